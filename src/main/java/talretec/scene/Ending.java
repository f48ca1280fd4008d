/*
 * Sets up the ending scene. Rendering and updating do nothing here, and its only music call stops
 * the track stored under Define.TITLE.
 */
package talretec.scene;

import javax.microedition.khronos.opengles.GL10;

import talretec.basic.BScene;
import talretec.basic.Define;
import talretec.main.R;
import talretec.manager.BitmapManager;
import talretec.manager.RoomCamera;
import talretec.manager.SoundManager;
import talretec.object.EndingObject;

public class Ending extends BScene{

	@Override
	public void PlayMusic() {}

	@Override
	public void StopMusic() {
		// The bgm of the last stage plays on into Ending until this pauses it.
		SoundManager.getInstance().stopMusic(Define.TITLE);
	}

	@Override
	public void Open(GL10 gl) {
		BitmapManager.getInstance().load(R.drawable.ending, gl);
		// Texture loading repeats on every Open, but the opencheck flag lets only the first call
		// add the EndingObject, so reopening never stacks duplicates.
		if(!opencheck)
		{
			opencheck = true;
			RoomCamera.getInstance().getObjectList().addUiObject(new EndingObject());
		}
	}

	@Override
	public void SceneRender(GL10 gl) {}

	@Override
	public void SceneUpdate(long gametime) {}

}
