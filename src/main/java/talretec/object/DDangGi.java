/*
 * Shows a map object that idles on a looping animation for a set time, then plays a closing
 * animation. Once the closing animation reaches frame 7, it clears its map cell to 0 and removes
 * itself from the object list.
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

public class DDangGi extends BObject{
	private SpriteAnimation ani = new SpriteAnimation(200, 40, 8, 100);
	/**
	 * Countdown in the same units Update receives. It falls only while the object is alive and in
	 * UI_SETOBJECT state; for example, 10000 at 100 per update lasts 100 updates.
	 */
	private float delay  = 10000;
	private boolean dead = false;
	
	public DDangGi(int type, float x, float y) {
		this.type = type;
		width = 200;
		height = 40;
		currentstate = Define.UI_SETOBJECT;
		
		mPos.setXPos(x);
		mPos.setYPos(y);
		ani.setSpriteLine(5);
		resId = R.drawable.s_object4;
	}
	
	public boolean Setting(){ return false; };
	public void Render(GL10 gl) {
		ani.Render(gl, BitmapManager.getInstance().getTexture(resId), mPos.getXPos()-RoomCamera.getInstance().getRoomPos().getXPos(), 
						mPos.getYPos()-RoomCamera.getInstance().getRoomPos().getYPos());
	}
	
	public void CleanUp() {
	};
	
	public void Update(long elpsedtime) { 
		if(!dead) {
			ani.PlayLooped(3, 4, elpsedtime);
		}
		
		if(!dead) {
			if(currentstate == Define.UI_SETOBJECT) {
				delay -= elpsedtime;
			}
		}
		
		if(delay <= 0) {
			dead = true;
			// Removal is checked before this update's Play call, so it happens on the update after
			// frame 7 is first reached.
			if(ani.getCurrentFrame() >= 7) {
				RoomCamera.getInstance().getMapManager().setMap(mPos.getXPos(), mPos.getYPos(), 0);
				RoomCamera.getInstance().getObjectList().removeObject(this);
			}
		}
		
		if(dead) {
			ani.Play(4, 7, elpsedtime);
		}
	}
	
	public void Control(IOClass io) {
	}
}
