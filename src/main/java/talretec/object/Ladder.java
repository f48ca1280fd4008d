/*
 * Shows a sprite at a world position, held on frame 2 for 10000 ms of update time. It then plays
 * frames 2 to 4 once and removes itself from the object list's etc group. The countdown runs only
 * in the placed state, which the constructor sets.
 */
package talretec.object;

import javax.microedition.khronos.opengles.GL10;

import talretec.basic.BObject;
import talretec.basic.Define;
import talretec.basic.IOClass;
import talretec.basic.JPosition;
import talretec.basic.SpriteAnimation;
import talretec.manager.BitmapManager;
import talretec.manager.RoomCamera;

public class Ladder extends BObject {
	private SpriteAnimation ani = new SpriteAnimation(80, 160, 8, 100);
	private float delay = 10000;
	private boolean dead = false;

	public Ladder(int resId, int type, float width,float height, float x, float y) {
		this.type = type;
		this.resId = resId;
		currentstate = Define.UI_SETOBJECT;
		mPos = new JPosition(x, y);
		this.width = width;
		this.height = height;
	}

	@Override
	public boolean Setting() {

		return false;
	}

	@Override
	public void Render(GL10 gl) {
		ani.Render(
				gl,
				BitmapManager.getInstance().getTexture(resId),
				mPos.getXPos() - RoomCamera.getInstance().getRoomPos().getXPos(),
				mPos.getYPos() - RoomCamera.getInstance().getRoomPos().getYPos());
	}

	@Override
	public void CleanUp() {
		 
	}

	@Override
	public void Update(long elpsedtime) {
		if (!dead)
			ani.setCurrentFrame(2);
		// 생성된 시점 딜레이
		if (!dead && currentstate == Define.UI_SETOBJECT ) {
			delay -= elpsedtime;
		}
		//생성된후 지워졌을때 애니메이션 멈춤
		if (delay <= 0) {
			dead = true;
			// Removal is tested before Play advances the frame, so the object is removed on the
			// update after frame 4 is reached.
			if (ani.getCurrentFrame() >= 4)
				RoomCamera.getInstance().getObjectList()
						.removeEtcObject(this);
		}
		if (dead)
			ani.Play(2, 4, elpsedtime);
	}

	@Override
	public void Control(IOClass io) {
		
	}

}
