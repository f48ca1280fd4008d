/*
 * Fixed backdrop object that draws its texture at its x position, with the camera's room y
 * subtracted from its y. It follows the camera vertically but never scrolls sideways, and it has
 * no update or input behavior.
 */
package talretec.basic;

import javax.microedition.khronos.opengles.GL10;

import talretec.manager.BitmapManager;
import talretec.manager.RoomCamera;

public class BackGround extends BObject {

	public BackGround(int id, int w, int h, float x, float y) {
		resId = id;
		width = w;
		height = h;
		mPos.setXPos(x);
		mPos.setYPos(y);
	}

	@Override
	public boolean Setting() {
		return false;
	}

	@Override
	public void CleanUp() {}

	@Override
	public void Render(GL10 gl) {
		BitmapManager.getInstance().getTexture(resId).DrawTexture(gl, mPos.getXPos(), mPos.getYPos() - RoomCamera.getInstance().getRoomPos().getYPos(), 1, 1);
	}

	@Override
	public void Update(long t) {}

	@Override
	public void Control(IOClass o) {

	}

}
