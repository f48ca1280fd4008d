/*
 * A scrolling background strip. It draws a fixed width × height region of a texture, taken from
 * (startx, starty), at its own position minus the camera's vertical offset, so it follows the
 * camera up and down. It moves left by speed on each Update, but only while a hero exists, the
 * camera x is not zero and the hero is in HERO_WALK. The object does no setup, cleanup or input
 * handling of its own.
 */
package talretec.basic;

import javax.microedition.khronos.opengles.GL10;

import talretec.manager.BitmapManager;
import talretec.manager.RoomCamera;

public class layer extends BObject {
	private float speed = 0.0f;
	private float startx = 0.0f, starty = 0.0f;
	
	public layer(int resId, float speed,int width, int height,float x,float y, float startx, float starty){
		this.resId = resId;
		this.width = width;
		this.height = height;
		mPos.setXPos(x);
		mPos.setYPos(y);
		this.speed = speed;
		this.startx = startx;
		this.starty = starty;
	}
	@Override
	public boolean Setting() {
		return false;
	}

	@Override
	public void CleanUp() {
		
	}

	@Override
	public void Render(GL10 gl) {
		// The camera y is subtracted here and x is not, so horizontal motion comes only from the
		// LeftMove calls in Update.
		BitmapManager.getInstance().getTexture(resId).DrawTexture(gl, mPos.getXPos(), mPos.getYPos()-RoomCamera.getInstance().getRoomPos().getYPos(), startx, starty, 
				width, height, 0, 0, 0, 1, 1);
		
	}

	@Override
	public void Update(long elpsedtime) {
		// The speed is applied once per call and elapsed time is ignored, so the scroll rate
		// depends on the frame rate.
		if(RoomCamera.getInstance().getObjectList().getHero()!=null){
			if(RoomCamera.getInstance().getRoomPos().getXPos() !=0.0f)
				if(RoomCamera.getInstance().getObjectList().getHero().getState()==Define.HERO_WALK)
					mPos.LeftMove(speed);
		}

	}

	@Override
	public void Control(IOClass io) {
		
	}
	

}
