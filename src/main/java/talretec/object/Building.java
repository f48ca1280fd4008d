/*
 * Static scenery that draws one rectangular cut of a texture at its world position, shifted by the
 * room camera. Two constructors take the cut (startx, starty, width, height) directly, and the
 * second also stores a stage2 value. A third picks a preset texture and cut from a Define build
 * type. Control, Update and CleanUp do nothing, and Setting returns false.
 */
package talretec.object;

import javax.microedition.khronos.opengles.GL10;

import talretec.basic.BObject;
import talretec.basic.Define;
import talretec.basic.IOClass;
import talretec.main.R;
import talretec.manager.BitmapManager;
import talretec.manager.RoomCamera;

public class Building extends BObject{

	/**
	 * Top-left corner, in texture pixels, of the region cut from the resId texture.
	 */
	private float startx = 0.0f;
	private float starty = 0.0f;
	private float width = 0.0f;
	private float height = 0.0f;
	/**
	 * Stays 0 unless the nine-argument constructor sets it.
	 */
	private int stage2 = 0;
	int type;
	
	public Building(int id,int type, float x, float y, float startx, float starty, float width, float height)
	{
		 
		resId = id;
		this.type = type;
		mPos.setXPos(x);
		mPos.setYPos(y);
		this.startx = startx;
		this.starty = starty;
		this.width = width;
		this.height = height;
		 
	}
	
	public Building(int id,int type, float x, float y, float startx, float starty, float width, float height, int i)
	{
		 
		resId = id;
		this.type = type;
		mPos.setXPos(x);
		mPos.setYPos(y);
		this.startx = startx;
		this.starty = starty;
		this.width = width;
		this.height = height;
		stage2 = i;
		 
	}
	
	/**
	 * Marks the type NORMAL, then fills the cut from buildtype; a value matching no case leaves
	 * the region 0 by 0.
	 */
	public Building( int buildtype, float x, float y )
	{
		type = Define.NORMAL;
		mPos.setXPos(x);
		mPos.setYPos(y);
		
		switch( buildtype )
		{
			//470~475	Background
			case Define.STAGE1_B1:
				resId = R.drawable.stage1building;
				startx = 0.0f;
				starty = 0.0f;
				width = 300;
				height = 160;
				break;
			case Define.STAGE1_B2:
				resId = R.drawable.stage1building;
				startx = 300.0f;
				starty = 0.0f;
				width = 130;
				height = 80;
				break;
			case Define.STAGE1_B3:
				resId = R.drawable.stage1building;
				startx = 430.0f;
				starty = 0.0f;
				width = 300;
				height = 160;
				break;
			case Define.STAGE1_B4:
				resId = R.drawable.stage1building;
				startx = 730.0f;
				starty = 0.0f;
				width = 90;
				height = 140;
				break;
			case Define.STAGE1_B5:
				resId = R.drawable.stage1building;
				startx = 820.0f;
				starty = 0.0f;
				width = 130;
				height = 160;
				break;
				
			// B6 starts at y 160, just below the 160-high first row.
			case Define.STAGE1_B6:
				resId = R.drawable.stage1building;
				startx = 0.0f;
				starty = 160.0f;
			   width = 430;
			   height = 200;
				break;
				
		    //476~479	집 Object(stage2 건물의 1/4 조각입니다.)
			case Define.STAGE2_B1:
				resId = R.drawable.stage2_b1234;
				startx = 0.0f;
				starty = 0.0f;
			  width = 715;
			  height = 140;
				break;
			case Define.STAGE2_B2:
				resId = R.drawable.stage2_b1234;
				startx = 0.0f;
				starty = 140.0f;
			  width = 390;
			  height = 170;
				break;
			case Define.STAGE2_B3:
				resId = R.drawable.stage2_b1234;
				startx = 390.0f;
				starty = 140.0f;
			  width = 310;
			  height = 135;
				break;
			case Define.STAGE2_B4:
				resId = R.drawable.stage2_b1234;
				startx = 0.0f;
				starty = 310.0f;
			  width = 800;
			  height = 128;
				break;
		    //480~481	집 Object(등잔과 집이 하나 로 된 오브젝트 입니다.)
			case Define.STAGE2_B5:
				resId = R.drawable.stage2_b5;
				startx = 0.0f;
				starty = 0.0f;
			  width = 700;
			  height = 720;
				break;
			case Define.STAGE2_B6:
				resId = R.drawable.stage2_b6;
				startx = 0.0f;
				starty = 0.0f;
			  width = 786;
			  height = 573;
				break;
		    //482	건물(stage3의 왼쪽 건물입니다.)
			case Define.STAGE3_B1:
				resId = R.drawable.stage3ball;
				startx = 0.0f;
				starty = 0.0f;
			  width = 430;
			  height = 200;
				break;
		    //483	건물(stage3의 오른쪽 건물입니다.)
			case Define.STAGE3_B2:
				resId = R.drawable.stage3ball;
				startx = 0.0f;
				starty = 200;
			  width = 260;
			  height = 170;
				break;
		    //484	건물(stage3의 AS입니다.)
			case Define.STAGE3_B3:
				resId = R.drawable.stage3ball;
				startx = 260.0f;
				starty = 200.0f;
			  width = 195;
			  height = 140;
				break;
	
		}
	}
	
	@Override
	public boolean Setting() {
		return false;
	}

	@Override
	public void Render(GL10 gl) {
		// Screen position is world position minus the camera's RoomPos, so a building at x 500
		// with the camera at x 350 is drawn at x 150.
		if(stage2 == 0)
		{
			BitmapManager.getInstance().getTexture(resId).DrawTexture(gl, mPos.getXPos() - RoomCamera.getInstance().getRoomPos().getXPos(), mPos.getYPos() - RoomCamera.getInstance().getRoomPos().getYPos(), startx, starty, width, height,
		    	0.0f, 0.0f,
		    	0.0f, 1.0f, 1.0f);
		}
		else
		{
			BitmapManager.getInstance().getTexture(resId).DrawTexture(gl, mPos.getXPos() - RoomCamera.getInstance().getRoomPos().getXPos(), mPos.getYPos() - RoomCamera.getInstance().getRoomPos().getYPos(), startx, starty, width, height,
		    	0.0f, 0.0f,
		    	0.0f, 1.0f, 1.0f);
		}
	}

	@Override
	public void Control(IOClass io) {

	}

	@Override
	public void Update(long elpsedtime) {

	}

	@Override
	public void CleanUp() {

	}

}
