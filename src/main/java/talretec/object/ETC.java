/*
 * Draws a fixed image that slides left with the scenery. Render offsets only its y by the camera.
 * Update moves it left 0.7 per update while a hero exists, is walking, and the camera is away from
 * x 0.
 */
package talretec.object;

import javax.microedition.khronos.opengles.GL10;

import talretec.basic.BObject;
import talretec.basic.Define;
import talretec.basic.IOClass;
import talretec.manager.BitmapManager;
import talretec.manager.RoomCamera;

public class ETC extends BObject{
	/**
	 * Any nonzero stage passed to the second constructor hides the image, but Update still moves
	 * it.
	 */
	private int stage2 = 0;
	
	public ETC(int resID, float x, float y, float width, float height) {
		resId = resID;
		type = Define.UI_OBJECT;
		mPos.setXPos(x);
		mPos.setYPos(y);
		this.width = width;
		this.height = height;
	}
	
	public ETC(int resID, float x, float y, float width, float height, int stage) {
		resId = resID;
		type = Define.UI_OBJECT;
		mPos.setXPos(x);
		mPos.setYPos(y);
		this.width= width;
		this.height = height;
		
		stage2 = stage;
	}
	
	public boolean Setting(){ return false; };
	
	public void Render(GL10 gl){
		if(stage2 == 0){
			BitmapManager.getInstance().getTexture(resId).DrawTexture(gl, mPos.getXPos(), mPos.getYPos()-RoomCamera.getInstance().getRoomPos().getYPos(), 0, 0, width, height, 0, 0, 0, 1, 1);
		}
	};
	public void CleanUp(){};
	
	/**
	 * The step is per update and not scaled by elapsed time, so the speed follows the update rate.
	 */
	public void Update(long elpsedtime) {
		if(RoomCamera.getInstance().getObjectList().getHero() != null)
			if(RoomCamera.getInstance().getRoomPos().getXPos() != 0)
				if(RoomCamera.getInstance().getObjectList().getHero().getState() == Define.HERO_WALK)
					mPos.LeftMove(0.7f);
	}
	
	public void Control(IOClass io){};
}
