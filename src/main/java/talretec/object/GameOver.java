/*
 * Shows a game-over window. Setting switches the framework scene to GAMEOVER, fixes the 350x160
 * window at (225,160) and creates back and restart buttons. Render draws the window, then both
 * buttons, and Control passes every input event to the two buttons.
 */
package talretec.object;

import javax.microedition.khronos.opengles.GL10;

import talretec.admin.MoonAuFrameWork;
import talretec.basic.BObject;
import talretec.basic.Define;
import talretec.basic.IOClass;
import talretec.main.R;
import talretec.manager.BitmapManager;

public class GameOver extends BObject {
	private BObject bt1 = null;
	private BObject bt2 = null;
	@Override
	public boolean Setting() {
		MoonAuFrameWork.getInstance().setSceneState(Define.GAMEOVER);
		type = Define.WAIT;
		resId = R.drawable.over_window;
		mPos.setXPos(225);
		mPos.setYPos(160);
		width = 350;
		height = 160;
		bt1 = new MButton(Define.Button_BACK,110,40,285, 265);
		bt2 = new MButton(Define.Button_RESTART,110,40,410, 265);
		return false;
	}

	@Override
	public void Render(GL10 gl) {
		BitmapManager.getInstance().getTexture(resId).DrawTexture(gl, mPos.getXPos(), mPos.getYPos(), 0, 0, width, height, 0, 0, 0, 1, 1);
		bt1.Render(gl);
		bt2.Render(gl);
	}

	@Override
	public void CleanUp() {
		
	}

	@Override
	public void Update(long elpsedtime) {

	}

	@Override
	public void Control(IOClass mio) {
		// The null checks let Control run before Setting has created the buttons; input is simply
		// ignored then.
		if(bt1 != null)
			bt1.Control(mio);
		if(bt2 != null)
			bt2.Control(mio);
	}

}
