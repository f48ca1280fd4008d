/*
 * One cell of the stage's tile grid, holding its row i, column j and a tile number, with its pixel
 * position worked out from the tile size of the map manager reached through RoomCamera.
 */
package talretec.manager;

import talretec.basic.JPosition;

public class Map2D {
	
	private int i = 0;
	private int j = 0;
	private int mapnumber = 0;

	public final static int MAP_USER = 125;
	public final static int MAP_TERRAIN = 124;
	public final static int MAP_TERRAIN2 = 126;

	private JPosition pos = new JPosition();
	
	public Map2D() {}
	
	public void setPos(int i, int j){
		this.i = i;
		this.j = j;
	}
	
	
	/**
	 * Column times tile width, so column 3 with width 200 gives x 600; getYPos does the same with
	 * row and tile height.
	 */
	public float getXPos(){
		return j*RoomCamera.getInstance().getMapManager().getWidth();
	}
	
	public float getYPos(){
		return i*RoomCamera.getInstance().getMapManager().getHeight();
	}

	public void setMapNumber(int in){
		mapnumber = in;
	}
	
	public int getMapNumber(){
		return mapnumber;
	}
}
