/*
 * Builds the road and level selection screen. Open loads the title textures on each call and, the
 * first time only, places three road buttons and three level buttons in the camera's object list
 * and starts the title track. SceneRender draws the background and title logo every frame. The
 * chosen difficulty lives in the static nowlevel, which setLevel writes and SceneUpdate forces
 * back to easy when it holds any other value.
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
import talretec.object.levelButton;

public class Select extends BScene{
	
	/*밑의 레벨은 3가지의 레벨중 현재 선택되어진 레벨을 나타내 준다.
	 * 47면,48면,49면
	 * */
	public static int nowlevel = Define.LEVELEASY;
	
	/**
	 * Stores the value unchecked; an out-of-range level is corrected on the next SceneUpdate.
	 */
	public static void setLevel(int l)
	{
		nowlevel = l;
	}
	
	@Override
	public void PlayMusic() {
		//음악 추가...
		SoundManager.getInstance().addMusic(Define.TITLE, R.raw.bgm);
		SoundManager.getInstance().playMusic(Define.TITLE);
	}

	@Override
	public void StopMusic() {
		//음악 종료...
		SoundManager.getInstance().stopMusic(Define.TITLE);
	}

	@Override
	public void Open(GL10 gl) {
		BitmapManager.getInstance().load(R.drawable.titlelogo, gl);
		BitmapManager.getInstance().load(R.drawable.button2, gl);
		BitmapManager.getInstance().load(R.drawable.button3, gl);
		BitmapManager.getInstance().load(R.drawable.button4, gl);
		BitmapManager.getInstance().load(R.drawable.titleimage, gl); //background
		
		if(!opencheck)
		{
			stage_name = Define.SELECT;
			// Road buttons are 64 tall and stacked 65 px apart (y 240, 305, 370), so each sits 1
			// px below the one above.
			RoomCamera.getInstance().getObjectList().addObject(new MButton(Define.TENACITY_ROAD,256, 64,285.0f, 240.0f));
			RoomCamera.getInstance().getObjectList().addObject(new MButton(Define.RELATIONSHIP_ROAD,256, 64,285.0f, 305.0f));
			RoomCamera.getInstance().getObjectList().addObject(new MButton(Define.MEDITATION_ROAD,256, 64,285.0f, 370.0f));
			// Level buttons sit 87 px apart (x 285, 372, 459) and are 80 wide, leaving 7 px
			// between them, with hard on the left and easy on the right.
			RoomCamera.getInstance().getObjectList().addObject(new levelButton(R.drawable.button4,Define.LEVELHARD,Define.STAGE1,80.0f, 64.0f, 285.0f, 170.0f));
			RoomCamera.getInstance().getObjectList().addObject(new levelButton(R.drawable.button4,Define.LEVELMIDDLE,Define.STAGE1,80.0f, 64.0f, 372.0f, 170.0f));
			RoomCamera.getInstance().getObjectList().addObject(new levelButton(R.drawable.button4,Define.LEVELEASY,Define.STAGE1,80.0f, 64.0f, 459.0f, 170.0f));
			SoundManager.getInstance().playMusic(Define.TITLE);
		}
		opencheck = true;
		// loading is cleared on every Open, not only the first.
		loading = false;
	}

	@Override
	public void SceneRender(GL10 gl) {
		//배경 그려주기 
		BitmapManager.getInstance().getTexture(R.drawable.titleimage).DrawTexture(gl, 0, 0, 1.0f,1.0f);
		BitmapManager.getInstance().getTexture(R.drawable.titlelogo).DrawTexture(gl, 100, 50, 0, 0, 477, 119, 0,0,0,1.0f,1.0f);
	}

	@Override
	public void SceneUpdate(long gametime) {
		// Any value other than the three levels falls back to easy, so for example setLevel(99)
		// shows as easy after the next update.
		if(nowlevel != Define.LEVELEASY && nowlevel != Define.LEVELMIDDLE && nowlevel != Define.LEVELHARD)
		{
			nowlevel = Define.LEVELEASY;
		}
	}

}
