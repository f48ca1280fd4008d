/*
 * Implements a collectable item that plays a looping 32x32 sprite animation at its world position,
 * drawn relative to the camera. When its state becomes UI_USEOBJECT, it adds to the muck count and
 * the score once, then spawns a pickup effect.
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

public class Muck extends BObject {
	private SpriteAnimation ani;
	
	public Muck(float x, float y){
		ani = new SpriteAnimation(32, 32, 8, 100);
		this.type = Define.OBJECT_ITEM;
		this.resId = R.drawable.item1;
		this.width  = 32;
		this.height = 32;
		mPos.setXPos(x);
		mPos.setYPos(y);
		this.currentstate = Define.UI_SETOBJECT;
	}
	@Override
	public boolean Setting() {
		
		return false;
	}

	@Override
	public void Render(GL10 gl) {
		// Subtracting the camera's room position converts world coordinates to screen coordinates.
		ani.Render(gl, BitmapManager.getInstance().getTexture(resId), mPos.getXPos()-RoomCamera.getInstance().getRoomPos().getXPos(), mPos.getYPos()-RoomCamera.getInstance().getRoomPos().getYPos());		
	}

	@Override
	public void CleanUp() {

	}

	@Override
	public void Update(long elpsedtime) {
		// collected: count it once and spawn the pickup effect
		if(currentstate == Define.UI_USEOBJECT && life)
		{
			RoomCamera.getInstance().getGameInfo().addMuck();
			RoomCamera.getInstance().getGameInfo().addScore(100);
			life = false;
			RoomCamera.getInstance().getObjectList().addEtcObject(new HanJaEffect(R.drawable.skill, type, 0, 100, 100, mPos.getXPos(), mPos.getYPos()));
		}
		else
		{
			// Loops the animation over the frame range 0 to 4 as elapsed time passes.
			ani.PlayLooped(0, 4, elpsedtime);
		}
	}

	@Override
	public void Control(IOClass io) {
		
	}

}
