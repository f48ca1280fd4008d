package talretec.object;

import javax.microedition.khronos.opengles.GL10;

import talretec.basic.BObject;
import talretec.basic.Define;
import talretec.basic.IOClass;
import talretec.basic.JPosition;
import talretec.main.R;
import talretec.manager.BitmapManager;
import talretec.manager.RoomCamera;

/**
 * Collectible drawn only in state UI_SETOBJECT. Nothing in this class sets UI_USEOBJECT; once it is
 * set, the next Update saves the spot, adds 400 points and one gu, spawns an effect and removes the
 * item.
 */
public class Gu extends BObject {

	public Gu(float x, float y) {
		resId = R.drawable.item2;
		mPos = new JPosition(x,y);
		type = Define.OBJECT_ITEM;
		currentstate = Define.UI_SETOBJECT;
	}
	@Override
	public boolean Setting() {
		return false;
	}

	@Override
	public void Render(GL10 gl) {
		if(currentstate == Define.UI_SETOBJECT) {
			// Drawn at its room position minus the camera position.
			BitmapManager.getInstance().getTexture(resId).DrawTexture(gl, 
					mPos.getXPos() - RoomCamera.getInstance().getRoomPos().getXPos(), 
					mPos.getYPos() - RoomCamera.getInstance().getRoomPos().getYPos(), 
					1, 1);
		}
	}

	@Override
	public void CleanUp() {
		
	}

	@Override
	public void Update(long elpsedtime) {
		if(currentstate == Define.UI_USEOBJECT) {
			RoomCamera.getInstance().SaveGu(mPos.getXPos(), mPos.getYPos());
			RoomCamera.getInstance().getGameInfo().addScore(400);
			RoomCamera.getInstance().getGameInfo().addGu();
			// Check 0, so only one effect plays.
			RoomCamera.getInstance().getObjectList().addEtcObject(new HanJaEffect(R.drawable.skill, type, 0 ,100, 100, mPos.getXPos(), mPos.getYPos()));
			RoomCamera.getInstance().getObjectList().removeObject(this);
		}
	}

	@Override
	public void Control(IOClass mio) {

	}

}
