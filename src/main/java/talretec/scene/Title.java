/*
 * Builds the title screen. Open loads the menu and tutorial textures, then places three menu
 * buttons once per scene instance. SceneRender draws the background image and the logo each frame,
 * and SceneUpdate does nothing.
 */
package talretec.scene;

import javax.microedition.khronos.opengles.GL10;

import talretec.basic.BScene;
import talretec.basic.Define;
import talretec.main.R;
import talretec.manager.BitmapManager;
import talretec.manager.RoomCamera;
import talretec.manager.SoundManager;
import talretec.object.MButton;

public class Title extends BScene
{
	@Override
	public void PlayMusic() 
	{
		SoundManager.getInstance().addMusic(Define.TITLE, R.raw.bgm);
		SoundManager.getInstance().playMusic(Define.TITLE);	
	}

	@Override
	public void StopMusic() {
		SoundManager.getInstance().stopMusic(Define.TITLE);
	}
	public void Open(GL10 gl)
	{
		BitmapManager.getInstance().load(R.drawable.button1,gl);
		BitmapManager.getInstance().load(R.drawable.titleimage,gl);
		BitmapManager.getInstance().load(R.drawable.titlelogo,gl);
		BitmapManager.getInstance().load(R.drawable.tu1,gl);
		BitmapManager.getInstance().load(R.drawable.tu2,gl);
		BitmapManager.getInstance().load(R.drawable.tu3,gl);
		BitmapManager.getInstance().load(R.drawable.tuto_button,gl);
		BitmapManager.getInstance().load(R.drawable.info,gl);
		BitmapManager.getInstance().load(R.drawable.credit,gl);
		
		// The buttons are added only once, even though the textures reload on each Open.
		if(!opencheck)
		{
			RoomCamera.getInstance().setRoomPos(0,0);
			RoomCamera.getInstance().setMaxRoomSize(800, 480);
			stage_name=Define.TITLE;
			// Both 230-wide buttons start at x 285, which centres them in the 800-wide room: (800
			// - 230) / 2 = 285. They are stacked 60 apart, equal to their own height.
			RoomCamera.getInstance().getObjectList().addObject(new MButton(Define.GAME_START, 230, 60, 285, 220));
			RoomCamera.getInstance().getObjectList().addObject(new MButton(Define.GAME_MAKER, 230, 60, 285, 280));
			// The info button ends at x 780 and y 460, inside the room's 800 by 480 bounds.
			RoomCamera.getInstance().getObjectList().addObject(new MButton(Define.GAMEINFO, 64, 64,716,396));
			loading=false;
			opencheck=true;
		}
	}
	public void SceneRender(GL10 gl)
	{
		BitmapManager.getInstance().getTexture(R.drawable.titleimage).DrawTexture(gl, 0, 0, 1, 1);
		BitmapManager.getInstance().getTexture(R.drawable.titlelogo).DrawTexture(gl, 100, 50,0,0, 477, 119, 0, 0, 0, 1, 1);
		
	}
	public void SceneUpdate(long gametime){}
}
