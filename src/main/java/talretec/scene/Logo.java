/*
 * Sets up the logo scene: Open loads three logo textures and, on the first call only, adds a
 * LogoObject to the camera's UI list. It has no music and no per-frame update.
 */
package talretec.scene;

import javax.microedition.khronos.opengles.GL10;

import talretec.admin.DebugMoonau;
import talretec.basic.BScene;
import talretec.main.R;
import talretec.manager.BitmapManager;
import talretec.manager.RoomCamera;
import talretec.object.LogoObject;

public class Logo extends BScene{

	@Override
	public void PlayMusic() {}

	@Override
	public void StopMusic() {}

	@Override
	public void Open(GL10 gl) {
		BitmapManager.getInstance().load(R.drawable.logo1, gl);
		BitmapManager.getInstance().load(R.drawable.logo2, gl);
		BitmapManager.getInstance().load(R.drawable.logo3, gl);
		if(!opencheck)
		{
			opencheck = true;
			RoomCamera.getInstance().getObjectList().addUiObject(new LogoObject());
		}
	}

	@Override
	public void SceneRender(GL10 gl) {
		// The scene draws nothing itself and only logs a debug message each frame.
		DebugMoonau.getInstance().Message("로고", "Render");
	}

	@Override
	public void SceneUpdate(long gametime) {}

}
