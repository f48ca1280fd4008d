/*
 * Animates a placed object that loops frames 3–5 until a 5000-unit timer, counted only in
 * UI_SETOBJECT, runs out. It then runs frames 5–7 and removes itself from the room's etc object
 * list. It draws only in UI_SETOBJECT, offset by the camera position, and takes no input.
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

public class Pung extends BObject{

	/**
	 * 80x80 animation frames.
	 */
	private SpriteAnimation ani = new SpriteAnimation(80, 80, 8, 100);
	private float delay = 5000.0f;  //데드 에니메이션이 시작되기까지의 시간
	private boolean dead = false;
	
	public Pung(int type , float xpos , float ypos){
		this.type=type;
		width=128.0f;
		height=128.0f;
		currentstate = Define.UI_SETOBJECT;
		mPos.setXPos(xpos);
		mPos.setYPos(ypos);
		resId = R.drawable.s_object3;
	}
	
	@Override
	public boolean Setting() {
		return false;
	}

	@Override
	public void Render(GL10 gl) {
		if(currentstate == Define.UI_SETOBJECT){
			ani.Render(gl, BitmapManager.getInstance().getTexture(resId),mPos.getXPos()-RoomCamera.getInstance().getRoomPos().getXPos(), mPos.getYPos()-RoomCamera.getInstance().getRoomPos().getYPos());
		}
	}

	@Override
	public void CleanUp() {

	}

	@Override
	public void Update(long gametime) {//시간에 따라 풍선 터짐
		if(!dead)
			ani.PlayLooped(3, 5, gametime);

		if(!dead && currentstate == Define.UI_SETOBJECT)
			delay-=gametime;

		// The frame check runs before this update's Play, so removal happens on the update after
		// frame 7 is reached.
		if(delay <= 0){
			dead = true;
			if(ani.getCurrentFrame() >= 7){
				RoomCamera.getInstance().getObjectList().removeEtcObject(this);
			}
		}
		if(dead){
			ani.Play(5, 7, gametime);
		}
	}

	@Override
	public void Control(IOClass io) {
		
	}


}
