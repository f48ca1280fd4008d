/*
 * Plays a short sprite effect. The constructor places it and plays a sound, Setting picks the
 * sprite row from the element type, and Update plays frames 0–5 once and then removes it from the
 * etc list. With check 1 it spawns one follow-up effect with check 0, so the effect plays twice in
 * total.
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
import talretec.manager.SoundManager;

public class HanJaEffect extends BObject {
	private SpriteAnimation ani;
	private int check;
	
	public HanJaEffect(int resId, int type, int check, int width, int height, float x, float y) {
		this.resId = resId;
		this.type = type;
		this.width = width;
		this.height = height;
		// The -17/-20 shift applies on every construction, so a follow-up built from this position
		// shifts again. Dropped at (300,200), the first effect shows at (283,180) and the second
		// at (266,160).
		mPos.setXPos(x-17);
		mPos.setYPos(y - 20);
		ani = new SpriteAnimation(width, height, 5, 50);
		SoundManager.getInstance().play(Define.button);
		this.check = check;
	}

	@Override
	public boolean Setting() {
		// Only these six types choose a row; any other type keeps the animation's starting row.
		switch(type) {
		case Define.OBJECT_ITEM:
			ani.setSpriteLine(5);
			ani.setCurrentFrame(0);
			break;
		case Define.OBJECT_FIRE:
			ani.setSpriteLine(0);
			ani.setCurrentFrame(0);
			break;
		case Define.OBJECT_WATER:
			ani.setSpriteLine(1);
			ani.setCurrentFrame(0);
			break;
		case Define.OBJECT_BARAM:
			ani.setSpriteLine(2);
			ani.setCurrentFrame(0);
			break;
		case Define.OBJECT_JI:
			ani.setSpriteLine(3);
			ani.setCurrentFrame(0);
			break;
		case Define.OBJECT_NAMU:
			ani.setSpriteLine(4);
			ani.setCurrentFrame(0);
			break;
		}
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
		ani.Play(0, 5, elpsedtime);
		if(ani.getCurrentFrame() >= 5) {
			CleanUp();
			// Removal works on the etc list, which matches the addEtcObject calls in Fire and Gu.
			RoomCamera.getInstance().getObjectList().removeEtcObject(this);
			if(check == 1) {
				RoomCamera.getInstance().getObjectList().addEtcObject(new HanJaEffect(R.drawable.skill, type, 0, 100, 100, mPos.getXPos(), mPos.getYPos()));
			}
		}
	}

	@Override
	public void Control(IOClass mio) {
	}

}
