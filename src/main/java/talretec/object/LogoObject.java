/*
 * Shows three full-screen logos in turn, each fading in and then out, and switches to the Title
 * scene after the last one. Update moves alpha up or down, Clear resets the fade and advances
 * logocount, and Render picks the texture by logocount. Render uses the 800 by 480 size that
 * Setting assigns.
 */
package talretec.object;

import javax.microedition.khronos.opengles.GL10;

import talretec.admin.DebugMoonau;
import talretec.admin.MoonAuFrameWork;
import talretec.basic.BObject;
import talretec.basic.BScene;
import talretec.basic.Define;
import talretec.basic.IOClass;
import talretec.main.R;
import talretec.manager.BitmapManager;
import talretec.scene.Title;

public class LogoObject extends BObject {

	private int logocount = 0;
	private boolean event = false;
	private float radian = 0.0f;
	private float alpha = 0.0f;
	private float angle = 0.0f;

	void Clear() {
		radian = 0.0f;
		alpha = 0.0f;
		angle = 0.0f;
		event = false;
		logocount++;
	}

	@Override
	public boolean Setting() {
		this.width = 800.0f;
		this.height = 480.0f;

		return false;
	}

	@Override
	public void Render(GL10 gl) {
		switch (logocount) {
		case 0:
			BitmapManager.getInstance()
					.getTexture(R.drawable.logo1)
					.DrawTexture(gl, alpha, 0, 0, 0, 0, width, height, 0, 0, 0,
							1, 1);
			break;
		case 1:
			BitmapManager.getInstance()
					.getTexture(R.drawable.logo2)
					.DrawTexture(gl, alpha, 0, 0, 0, 0, width, height, 0, 0, 0,
							1, 1);
			break;
		case 2:
			BitmapManager.getInstance()
					.getTexture(R.drawable.logo3)
					.DrawTexture(gl, alpha, 0, 0, 0, 0, width, height, 0, 0, 0,
							1, 1);
			break;
		}
		DebugMoonau.getInstance().Message("로고", "Render22");
	}

	@Override
	public void CleanUp() {

	}

	@Override
	public void Update(long elpsedtime) {
		if (event == false) {
			angle += 10.0f;
			// Fade-in takes about 100 updates at 0.01 each. Fade-out at 0.1 each takes about 10,
			// and alpha may dip slightly below 0 before Clear resets it.
			alpha += 0.01f;
			if (angle >= 360.0f) {
				angle = 0.0f;
			}
			if (alpha >= 1.0f) {
				event = true;
			}
		} else {
			angle -= 10.0f;
			alpha -= 0.1f;
			if (angle <= -360.0f) {
				angle = 0.0f;
			}
			if (alpha <= 0.0f) {
				Clear();
			}
		}
		if (logocount >= 3) {
			BScene.loading = true;
			MoonAuFrameWork.getInstance().changeScene(new Title());
		}
	}

	@Override
	public void Control(IOClass io) {
		// A tap skips to the next logo only while the first or second logo is showing, so the
		// third always plays its full fade.
		if (io.getState() == Define.TOUCH_DOWN && logocount < 2) {
			Clear();
		}
	}

}
