/*
 * Sets up and runs the first stage. Open loads every texture the stage uses on each call. Only on
 * the first call, guarded by opencheck, does it reset the camera, place the hero, add the UI
 * strip, score display, five skill buttons and the opening cut scene, and load the chapter file
 * for the difficulty held by the camera's game info. The three background objects are rebuilt
 * whenever they are null, which StopMusic causes, so SceneRender and SceneUpdate depend on Open
 * having run after the last StopMusic.
 */
package talretec.scene;

import javax.microedition.khronos.opengles.GL10;

import talretec.admin.StageLoad;
import talretec.basic.BScene;
import talretec.basic.BackGround;
import talretec.basic.BackGround_layer;
import talretec.basic.Define;
import talretec.main.R;
import talretec.manager.BitmapManager;
import talretec.manager.RoomCamera;
import talretec.manager.SoundManager;
import talretec.object.CutScene;
import talretec.object.Fire;
import talretec.object.Hero;
import talretec.object.Ji;
import talretec.object.Jump;
import talretec.object.MuckUI;
import talretec.object.Namu;
import talretec.object.ScorePoint;
import talretec.object.UiBackground;
import talretec.object.Water;

public class Stage1 extends BScene{
	
	/**
	 * These hold the far background plus two layers drawn over it; all three are created lazily in
	 * Open and dropped in StopMusic.
	 */
	private BackGround Stage1Background = null;
	private BackGround_layer stage1Backlayer = null;
	private BackGround_layer stage1Backlayer2 = null;
	
	@Override
	public void PlayMusic() {
		//音楽の追加
		SoundManager.getInstance().addMusic(Define.TITLE, R.raw.bgm);
		SoundManager.getInstance().playMusic(Define.TITLE);
	}

	@Override
	public void StopMusic() {
		//音楽の終わり
		SoundManager.getInstance().stopMusic(Define.TITLE);
		// Dropping the backgrounds here makes the next Open build fresh ones; until then, render
		// and update would throw NullPointerException.
		Stage1Background = null;
		stage1Backlayer = null;
		stage1Backlayer2 = null;
	}

	@Override
	public void Open(GL10 gl) {
		// 이미지 로드 영역
		BitmapManager.getInstance().load(R.drawable.hero, gl);
		BitmapManager.getInstance().load(R.drawable.ui_bg, gl);
		BitmapManager.getInstance().load(R.drawable.score, gl);
		BitmapManager.getInstance().load(R.drawable.button5, gl);
		BitmapManager.getInstance().load(R.drawable.number, gl);
		BitmapManager.getInstance().load(R.drawable.skill, gl);
		BitmapManager.getInstance().load(R.drawable.over_window, gl);
		BitmapManager.getInstance().load(R.drawable.dobject, gl);
		BitmapManager.getInstance().load(R.drawable.enemy1, gl);
		BitmapManager.getInstance().load(R.drawable.result, gl);
		BitmapManager.getInstance().load(R.drawable.result2, gl);
		BitmapManager.getInstance().load(R.drawable.item1, gl);
		BitmapManager.getInstance().load(R.drawable.item2, gl);
		BitmapManager.getInstance().load(R.drawable.item3,gl);
		BitmapManager.getInstance().load(R.drawable.st1start_1,gl);
		BitmapManager.getInstance().load(R.drawable.st1start_2,gl);
		BitmapManager.getInstance().load(R.drawable.cutscene, gl);
		BitmapManager.getInstance().load(R.drawable.s_object1, gl);
		BitmapManager.getInstance().load(R.drawable.s_object2, gl);
		BitmapManager.getInstance().load(R.drawable.s_object3, gl);
		BitmapManager.getInstance().load(R.drawable.s_object4, gl);
		BitmapManager.getInstance().load(R.drawable.s_object5, gl);
		BitmapManager.getInstance().load(R.drawable.stage1_bg1, gl);
		BitmapManager.getInstance().load(R.drawable.stage1_bg2, gl);
		BitmapManager.getInstance().load(R.drawable.stage1_bg3, gl);
		BitmapManager.getInstance().load(R.drawable.road1, gl);
		BitmapManager.getInstance().load(R.drawable.road1_s, gl);
		BitmapManager.getInstance().load(R.drawable.stage1building, gl);
		BitmapManager.getInstance().load(R.drawable.npc134, gl);
		BitmapManager.getInstance().load(R.drawable.npc2, gl);
		BitmapManager.getInstance().load(R.drawable.npc5, gl);
		BitmapManager.getInstance().load(R.drawable.npc6, gl);
		BitmapManager.getInstance().load(R.drawable.st1ed_03, gl);
		BitmapManager.getInstance().load(R.drawable.st1ed_04, gl);
		BitmapManager.getInstance().load(R.drawable.st1ed_05, gl);
		BitmapManager.getInstance().load(R.drawable.st1ed_06, gl);
		BitmapManager.getInstance().load(R.drawable.st1ed_07, gl);
		BitmapManager.getInstance().load(R.drawable.st1ed_08, gl);
		BitmapManager.getInstance().load(R.drawable.st1ed_09, gl);
		BitmapManager.getInstance().load(R.drawable.st1ed_10, gl);
		if(!opencheck)
		{
			stage_name = Define.STAGE1;
			// The camera is reset to the origin and given an 800 by 480 room before anything is
			// placed.
			RoomCamera.getInstance().setRoomPos(0, 0);
			RoomCamera.getInstance().setMaxRoomSize(800, 480);
			// The hero is 64 by 80 and starts at x 0, y 530.
			RoomCamera.getInstance().getObjectList().HeroSetting(new Hero(R.drawable.hero,Define.OBJECT_HERO,64,80,0,530));
			RoomCamera.getInstance().getObjectList().addUiObject(new UiBackground(R.drawable.ui_bg,Define.OBJECT_OTHER,800,80,Define.UI_OBJECT,0,400));
			RoomCamera.getInstance().getObjectList().addUiObject(new MuckUI(R.drawable.score,Define.OBJECT_OTHER,150,40,Define.UI_OBJECT,630,25));
			RoomCamera.getInstance().getObjectList().addUiObject(new ScorePoint());
			// Five skill buttons share the button5 texture and differ by object type. Each is 64
			// wide and placed 79 px after the previous one (210, 289, 368, 447, 526), leaving a 15
			// px gap.
			RoomCamera.getInstance().getObjectList().addUiObject(new Fire(R.drawable.button5,Define.OBJECT_FIRE,64,64,Define.UI_OBJECT,210,408));
			RoomCamera.getInstance().getObjectList().addUiObject(new Water(R.drawable.button5,Define.OBJECT_WATER,64,64,Define.UI_OBJECT,289,408));
			RoomCamera.getInstance().getObjectList().addUiObject(new Jump(R.drawable.button5,Define.OBJECT_BARAM,64,64,Define.UI_OBJECT,368,408));
			RoomCamera.getInstance().getObjectList().addUiObject(new Ji(R.drawable.button5,Define.OBJECT_JI,64,64,Define.UI_OBJECT,447,408));
			RoomCamera.getInstance().getObjectList().addUiObject(new Namu(R.drawable.button5,Define.OBJECT_NAMU,64,64,Define.UI_OBJECT,526,408));
			RoomCamera.getInstance().getObjectList().addUiObject(new CutScene(Define.STAGE1OP));
			// The difficulty picks one of three chapter files; any unknown level falls back to the
			// easy file, the same as LEVELEASY.
			switch(RoomCamera.getInstance().getGameInfo().getLevel())
			{
				case Define.LEVELEASY:
					StageLoad.Open(R.raw.chapter1_1, Define.STAGE1);
					break;
				case Define.LEVELMIDDLE:
					StageLoad.Open(R.raw.chapter1_2, Define.STAGE1);
					break;
				case Define.LEVELHARD:
					StageLoad.Open(R.raw.chapter1_3, Define.STAGE1);
					break;
				default:
					StageLoad.Open(R.raw.chapter1_1, Define.STAGE1);
			}
			// This is set only after the chapter is loaded, so a second Open never reloads objects
			// or repeats the hero setup.
			opencheck = true;
		}
		// Each background is built only when null, so an Open after StopMusic recreates them while
		// a plain reopen keeps the existing ones.
		if(Stage1Background == null)
			Stage1Background = new BackGround(R.drawable.stage1_bg1, 800, 720, 0, 0);
		// The middle layer is 800 by 256 at y 380 with factor 0.7, against 1.0 for the 800 by 64
		// strip at y 539.
		if(stage1Backlayer == null)
			stage1Backlayer = new BackGround_layer(R.drawable.stage1_bg2, 0.7f,800, 256, 0, 380);
		if(stage1Backlayer2 == null)
			stage1Backlayer2 = new BackGround_layer(R.drawable.stage1_bg3, 1.0f, 800, 64, 0, 539);
		
	}

	@Override
	public void SceneRender(GL10 gl) {	
		// Drawn far to near, so each later layer covers the one before.
		Stage1Background.Render(gl);
		stage1Backlayer.Render(gl);
		stage1Backlayer2.Render(gl);
	}

	@Override
	public void SceneUpdate(long gametime) {
		Stage1Background.Update(gametime);
		stage1Backlayer.Update(gametime);
		stage1Backlayer2.Update(gametime);
	}
}
