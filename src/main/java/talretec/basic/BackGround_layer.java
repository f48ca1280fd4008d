/*
 * Endless horizontal backdrop made of two copies of one texture that start 800 apart. Update moves
 * both copies left by speed and wraps each one when it passes -800. Render draws both copies,
 * shifted vertically by the camera's room y.
 */
package talretec.basic;

import javax.microedition.khronos.opengles.GL10;

import talretec.manager.BitmapManager;
import talretec.manager.RoomCamera;

public class BackGround_layer extends BObject {
	private float 		speed = 0;
	/**
	 * The second copy always starts at x 800, whatever x is passed in.
	 */
	private JPosition 	mPos2 = new JPosition(0, 0);
	
	public BackGround_layer(int id, float s, int w, int h, float x, float y) {
		resId = id;
		width = w;
		height = h;
		mPos.setXPos(x);
		mPos.setYPos(y);
		speed = s;
		mPos2.setXPos(800);
		mPos2.setYPos(y);
	}

	@Override
	public boolean Setting() {
		return false;
	}

	@Override
	public void CleanUp() {}

	@Override
	public void Render(GL10 gl) {
		BitmapManager.getInstance().getTexture(resId).
		DrawTexture(gl, mPos.getXPos(), mPos.getYPos() - RoomCamera.getInstance().getRoomPos().getYPos(),
					0, 0, width, height, 0, 0, 0, 1, 1);
		
		BitmapManager.getInstance().getTexture(resId).
		DrawTexture(gl, mPos2.getXPos(), mPos2.getYPos() - RoomCamera.getInstance().getRoomPos().getYPos(),
					0, 0, width, height, 0, 0, 0, 1, 1);
	}

	@Override
	public void Control(IOClass o) {
		
	}

	@Override
	public void Update(long t) {
		// Scrolls only when a hero exists, the camera x is not 0, and the hero is walking. It
		// moves speed units per call, not scaled by t; for example, speed 2 moves each copy 2
		// units per frame.
		if(	RoomCamera.getInstance().getObjectList().getHero() != null &&
				RoomCamera.getInstance().getRoomPos().getXPos() != 0 &&
			RoomCamera.getInstance().getObjectList().getHero().getState() == Define.HERO_WALK) {
			mPos.LeftMove(speed);
			mPos2.LeftMove(speed);
		}
		
		// A copy that has moved fully off the left edge (-800) wraps 1600 to the right, keeping
		// its overshoot so that it stays 800 right of the other copy.
		if(mPos.getXPos() <= -800)
			mPos.setXPos(mPos.getXPos() + 1600);
		if(mPos2.getXPos() <= -800)
			mPos2.setXPos(mPos2.getXPos() + 1600);
	}
}
