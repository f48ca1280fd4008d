/*
 * Animates an 80x200 placed object. While alive, it loops frames 3–8 on row 0 and counts down a
 * 5000-unit timer, but only in UI_SETOBJECT. When the timer runs out, it plays frames 8–11 and
 * removes itself from the room's water object list once frame 11 is reached. Rendering subtracts
 * the camera position, and input is ignored.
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

public class Su extends BObject{

	private SpriteAnimation ani = new SpriteAnimation(80, 200, 8, 100);
	private float delay = 5000.0f;//데드 에니메이션이 시작되기까지의 시간
	private boolean dead = false;

	public Su(int type , float xpos , float ypos){
		this.type=type;
		width=80.0f;
		height=200;
		currentstate = Define.UI_SETOBJECT;
		mPos.setXPos(xpos);
		mPos.setYPos(ypos);
		resId = R.drawable.s_object2;
	}


	@Override
	public boolean Setting() {
		return false;
	}

	@Override
	public void Render(GL10 gl) {
		ani.Render(gl, BitmapManager.getInstance().getTexture(resId),mPos.getXPos()-RoomCamera.getInstance().getRoomPos().getXPos(), mPos.getYPos()-RoomCamera.getInstance().getRoomPos().getYPos());
	}

	@Override
	public void CleanUp() {

	}

	@Override
	public void Update(long gametime) {

		if(!dead){
			ani.setSpriteLine(0);
			ani.PlayLooped(3, 8, gametime);
		}
		// delay can go well below 0 after a large gametime; only ≤ 0 is tested.
		if(!dead && currentstate == Define.UI_SETOBJECT)
			delay-=gametime;

		if(delay <= 0){
			dead = true;
			// Checked before this update's Play, so removal comes one update after frame 11 is
			// reached.
			if(ani.getCurrentFrame() >= 11){
				RoomCamera.getInstance().getObjectList().removeWaterObject(this);
			}
		}

		if(dead){
			ani.Play(8, 11, gametime);
		}
	}

	@Override
	public void Control(IOClass io) {

	}



}
