/*
 * Plays a looping animation at a fixed world position until a 5000 ms countdown runs out, then
 * plays a closing animation and removes itself from the object list's fire group. The countdown
 * runs only while the object is in the placed state, which the constructor sets, and has no linked
 * object. Render draws only in that state, shifted by the camera's room position.
 */
package talretec.object;

import javax.microedition.khronos.opengles.GL10;

import talretec.basic.BObject;
import talretec.basic.Define;
import talretec.basic.IOClass;
import talretec.basic.SpriteAnimation;
import talretec.main.R;
import talretec.manager.BitmapManager;
import talretec.manager.RoomCamera;

public class Hwa extends BObject {
	private SpriteAnimation ani = new SpriteAnimation(80, 80, 8, 100);
	private float delay = 5000;
	private boolean dead = false;

	public Hwa(int type, float x, float y) {
		this.type = type;
		this.width = 80;
		this.height = 80;
		currentstate = Define.UI_SETOBJECT;
		mPos.setXPos(x);
		mPos.setYPos(y);

		resId = R.drawable.s_object1;

	}

	@Override
	public boolean Setting() {

		return false;
	}

	@Override
	public void Render(GL10 gl) {
		if(currentstate == Define.UI_SETOBJECT){
		ani.Render(
				gl,
				BitmapManager.getInstance().getTexture(resId),
				mPos.getXPos() - RoomCamera.getInstance().getRoomPos().getXPos(),
				mPos.getYPos() - RoomCamera.getInstance().getRoomPos().getYPos());
		}
	}

	@Override
	public void CleanUp() {
		 
	}

	@Override
	public void Update(long elpsedtime) {
		if (!dead) {
			ani.setSpriteLine(0);
			ani.PlayLooped(3, 5, elpsedtime);
		}
		// 생성된 시점 딜레이
		//체크된 곳이 없으면 생성된채로 시간지나가기
		if (!dead && checkObj == null && currentstate == Define.UI_SETOBJECT ) {
			delay -= elpsedtime;
		}
		//생성된후 지워졌을때 애니메이션 멈춤
		if (delay <= 0) {
			dead = true;
			// The removal test runs before the closing Play call, so the object is removed on the
			// update after frame 8 is reached.
			if (ani.getCurrentFrame() >= 8)
				RoomCamera.getInstance().getObjectList()
						.removeFireObject(this);
		}
		if (dead)
			ani.Play(5, 8, elpsedtime);
	}

	@Override
	public void Control(IOClass io) {
		
	}

}
