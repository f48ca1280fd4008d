/*
 * Draws a tree fixed in the world, relative to the camera. In FIRETREE_NORMAL it loops frames 0–4
 * of sprite row 2. Nothing in this class sets FIRETREE_WATER, but once something does, Update
 * plays row 3 once and clears life.
 */
package talretec.object;

import javax.microedition.khronos.opengles.GL10;

import talretec.basic.BObject;
import talretec.basic.Define;
import talretec.basic.IOClass;
import talretec.basic.SpriteAnimation;
import talretec.manager.BitmapManager;
import talretec.manager.RoomCamera;

public class FireTree extends BObject {
	int delay = 3000;
	private SpriteAnimation ani ;
	public FireTree(int resId, int typeName, int width, int height, float x, float y) {
		type = typeName;
		this.resId = resId;
		this.width = width;
		this.height = height;
		mPos.setXPos(x);
		mPos.setYPos(y);
		currentstate = Define.FIRETREE_NORMAL;
		ani = new SpriteAnimation(width,height,8,100);
	}

	@Override
	public boolean Setting() {
		return false;
	}

	@Override
	public void Render(GL10 gl) {
		ani.Render(gl, BitmapManager.getInstance().getTexture(resId), 
				mPos.getXPos() - RoomCamera.getInstance().getRoomPos().getXPos(), 
				mPos.getYPos() - RoomCamera.getInstance().getRoomPos().getYPos());
	}

	@Override
	public void CleanUp() {
		
	}

	@Override
	public void Update(long elpsedtime) {
		if(currentstate == Define.FIRETREE_NORMAL ) {
			ani.setSpriteLine(2);
			ani.PlayLooped(0, 4, elpsedtime);
		} else if(currentstate == Define.FIRETREE_WATER) {
			ani.setSpriteLine(3);
			// Play does not loop, and life is cleared as soon as frame 4 is reached, without
			// waiting for the sequence to end.
			ani.Play(0, 5, elpsedtime);
			if(ani.getCurrentFrame() >= 4)
				life = false;
		}
	}

	@Override
	public void Control(IOClass mio) {

	}

}
