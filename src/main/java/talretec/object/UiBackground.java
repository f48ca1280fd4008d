/*
 * Fixed screen image: it draws the sheet region at the origin, at its own size and position,
 * without subtracting the camera, so it stays put while the room scrolls; the action argument only
 * sets its state.
 */
package talretec.object;

import javax.microedition.khronos.opengles.GL10;

import talretec.basic.BObject;
import talretec.basic.IOClass;
import talretec.basic.JPosition;
import talretec.manager.BitmapManager;

public class UiBackground extends BObject {
	public UiBackground(int resId,int type,float width,float height,int action, float x,
			float y) {
		this.type = type;
		this.resId = resId;
		this.currentstate =action;
		this.mPos = new JPosition(x,y);
		this.width=width;
		this.height = height;
		
		
	}
	@Override
	public boolean Setting() {
		return false;
	}

	@Override
	public void Render(GL10 gl) {
		BitmapManager.getInstance().getTexture(resId).DrawTexture(gl,mPos.getXPos(),mPos.getYPos(), 0, 0, width, height, 0, 0, 0, 1.0f, 1.0f);
	}

	@Override
	public void CleanUp() {

	}

	@Override
	public void Update(long elpsedtime) {
		
	}

	@Override
	public void Control(IOClass io) {

	}

}
