/*
 * Holds the stage's tile grid as rows of Map2D cells and converts between pixel positions and grid
 * cells. The grid is sized from the scene and tile dimensions passed to Setting. Cells carry a
 * tile number that setMap writes and that searchRespone and MapRender read. Setting must run
 * before any lookup that indexes the grid, since those read map[0] directly; MapRender returns
 * early on a null grid.
 */
package talretec.manager;

import javax.microedition.khronos.opengles.GL10;

import talretec.admin.DebugMoonau;
import talretec.basic.Define;
import talretec.basic.JPosition;
import talretec.main.R;

public class MapManager {
	// 2차원 맵데이터
	private Map2D[][] map = null;

	private int scenewidth = 0; // 스테이지 전체 크기 너비
	private int sceneheight = 0; // 스테이지 전체 크기 높이

	private int width = 200; // 타일 맵 너비 
	private int height = 50; //  타일 맵 높이 
	
	/**
	 * Textures drawn for MAP_TERRAIN and MAP_TERRAIN2 cells, picked by stage in Setting; a stage
	 * outside the three cases keeps the previous pair.
	 */
	private int resId = 0;
	private int resId2 = 0;

	private int currentStage = 0;
	
	
	public int getStage(){ return currentStage; }
	
	public int getSceneWidth() { return scenewidth; }
	
	public int getSceneHeight() { return sceneheight; }

	public int getWidth(){ return width;}

	public int getHeight(){ return height; }

	public void Reset(){ map = null; }
	
	public void Setting(int sw, int sh, int w, int h, int stage)
	{
		map = null;
		scenewidth = sw;
		sceneheight = sh;
		width = w;
		height = h;
		
		currentStage = stage;
		
		switch(currentStage){
		default: break;
		case Define.STAGE1:
			resId = R.drawable.road1;
			resId2 = R.drawable.road1_s;
			break;
		case Define.STAGE2:
			resId = R.drawable.road2;
			resId2 = R.drawable.road2_s;
			break;
		case Define.STAGE3:
			resId = R.drawable.road3;
			resId2 = R.drawable.road3_s;
			break;
		}

		// Integer division drops partial tiles: a scene 1000 wide with tiles 200 wide gives 5
		// columns, and 1050 wide also gives 5.
		map = new Map2D[sceneheight/height][ scenewidth/width ];
		if( map[0] == null ) DebugMoonau.getInstance().Message("null", "null");
		
		for( int i=0; i<map.length; i++ )
		{
			for( int j=0; j<map[0].length; j++ )
			{
				map[i][j] = new Map2D();
				map[i][j].setPos(i, j);
				map[i][j].setMapNumber(0);
			}
		}
	}

	/**
	 * Scans a 10 by 10 window of cells, from 5 before to 4 after the cell under gu, row by row. It
	 * returns the pixel position of the first terrain cell, or null if there is none. For example,
	 * x 1000 with width 200 is column 5, so columns 0 to 9 are checked.
	 */
	public JPosition searchRespone(JPosition gu) 
	{
		int indexWidth = (int)gu.getXPos()/width;
		int indexHeight = (int)gu.getYPos()/height;

		JPosition pos = new JPosition(0,0);
		for(int i = indexHeight-5; i < indexHeight+5; i++){
			for(int j = indexWidth-5; j < indexWidth+5; j++){
				if(i < 0 || j < 0 || i >= map.length || j >= map[0].length) continue;
				if(map[i][j] == null) continue;
				if(map[i][j].getMapNumber() == Map2D.MAP_USER) continue;
				if(map[i][j].getMapNumber() == Map2D.MAP_TERRAIN || map[i][j].getMapNumber() == Map2D.MAP_TERRAIN2){
					pos.setXPos(map[i][j].getXPos());
					pos.setYPos(map[i][j].getYPos());

					return pos;
				}
			}
		}
		return null;
	}

	public void setMap(int i, int j, int mapnumber)
	{
		if(map[i][j] != null)
			map[i][j].setMapNumber(mapnumber);
	}

	/**
	 * The int cast happens before the division, and Java division truncates toward zero, so x from
	 * -199 to 199 all land in column 0. Positions outside the grid are ignored.
	 */
	public void setMap(float x, float y, int mapnumber)
	{
		int indexWidth = (int)x/width;
		int indexHeight = (int)y/height;

		if(indexWidth>=0&&indexHeight>=0&&indexWidth<map[0].length&&indexHeight<map.length)
			if(map[indexHeight][indexWidth] != null)
				map[indexHeight][indexWidth].setMapNumber(mapnumber);
	}

	public Map2D getMap(int i, int j){
		return (i>=0&&j>=0&&j<map[0].length&&i<map.length) ?
				( map[i][j] != null ? map[i][j] : null ) : null;
	}

	public Map2D[][] getMap(){
		return map;
	}

	public Map2D getMap(float x, float y){
		int indexWidth = (int)x/width;
		int indexHeight = (int)y/height;
		
		return (indexWidth>=0&&indexHeight>=0&&indexWidth<map[0].length&&indexHeight<map.length)?
				(map[indexHeight][indexWidth] != null ? map[indexHeight][indexWidth] : null ) : null;
	}

	/**
	 * Finds the visible cell range from the room position and size. One extra column is added on
	 * the right to cover a partly shown tile; no extra row is added. Both ends are clamped to the
	 * grid size. Only terrain cells are drawn, each shifted by the room position into screen
	 * space.
	 */
	public void MapRender(JPosition roomPos, int roomwidth, int roomheight, GL10 gl)
	{
		int startwidth = ((int)roomPos.getXPos())/width;
		int endwidth   = ( (int)(roomPos.getXPos()+roomwidth) )/width + 1;
		int startheight = (int)roomPos.getYPos()/height;
		int endheight   = (int)(roomPos.getYPos()+roomheight)/height;
		
		if( endwidth >= scenewidth/width ) endwidth = scenewidth/width;
		if( endheight>= sceneheight/height ) endheight= sceneheight/height;
		
		if(map == null) return;
		for( int i=startheight; i<endheight; i++ )
		{
			for(int j=startwidth; j<endwidth; j++ )
			{
				switch(map[i][j].getMapNumber()){
				case Map2D.MAP_TERRAIN:
					BitmapManager.getInstance().getTexture(resId).DrawTexture(gl, map[i][j].getXPos()-roomPos.getXPos(), map[i][j].getYPos()-roomPos.getYPos(), 0, 0, width, height, 0, 0, 0, 1,1);
					break;
				case Map2D.MAP_TERRAIN2:
					BitmapManager.getInstance().getTexture(resId2).DrawTexture(gl, map[i][j].getXPos()-roomPos.getXPos(), map[i][j].getYPos()-roomPos.getYPos(), 0, 0, width, height, 0, 0, 0, 1,1);
					break;
				}
			}
		}
	}
}
