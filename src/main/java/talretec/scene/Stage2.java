/*
 * Sets up and runs the second stage along the same lines as Stage1, with stage-two textures and
 * chapter files. On the first Open it also resets the framework's scene state, sizes the camera's
 * map for STAGE2 and puts the hero in the walking state, then clears the inherited loading flag.
 * Backgrounds follow the same null-then-rebuild cycle: StopMusic drops them and the next Open
 * creates them, which SceneRender and SceneUpdate need.
 */
package talretec.scene;

import javax.microedition.khronos.opengles.GL10;

import talretec.admin.MoonAuFrameWork;
import talretec.admin.StageLoad;
import talretec.basic.BScene;
import talretec.basic.BackGround;
import talretec.basic.BackGround_layer;
import talretec.basic.Define;
import talretec.main.R;
import talretec.manager.BitmapManager;
import talretec.manager.RoomCamera;
import talretec.manager.SoundManager;
import talretec.object.Fire;
import talretec.object.Hero;
import talretec.object.Ji;
import talretec.object.Jump;
import talretec.object.MuckUI;
import talretec.object.Namu;
import talretec.object.ScorePoint;
import talretec.object.UiBackground;
import talretec.object.Water;

public class Stage2 extends BScene{
	
	/**
	 * These are created lazily in Open and cleared in StopMusic; render and update assume they are
	 * set.
	 */
	private BackGround Stage2Background = null;
	private BackGround_layer stage2Backlayer = null;
	private BackGround_layer stage2Backlayer2 = null;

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
		// After this, an Open must run before the next render or update, or the null fields throw
		// NullPointerException.
		Stage2Background = null;
		stage2Backlayer = null;
		stage2Backlayer2 = null;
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
		BitmapManager.getInstance().load(R.drawable.enemy2, gl);
		BitmapManager.getInstance().load(R.drawable.result, gl);
		BitmapManager.getInstance().load(R.drawable.result2, gl);
		BitmapManager.getInstance().load(R.drawable.item1, gl);
		BitmapManager.getInstance().load(R.drawable.item2, gl);
		BitmapManager.getInstance().load(R.drawable.item3,gl);
		BitmapManager.getInstance().load(R.drawable.s_object1, gl);
		BitmapManager.getInstance().load(R.drawable.s_object2, gl);
		BitmapManager.getInstance().load(R.drawable.s_object3, gl);
		BitmapManager.getInstance().load(R.drawable.s_object4, gl);
		BitmapManager.getInstance().load(R.drawable.s_object5, gl);
		BitmapManager.getInstance().load(R.drawable.stage2_bg1, gl);
		BitmapManager.getInstance().load(R.drawable.stage2_bg2, gl);
		BitmapManager.getInstance().load(R.drawable.stage2_bg3, gl);
		BitmapManager.getInstance().load(R.drawable.stage2_b1234, gl);
		BitmapManager.getInstance().load(R.drawable.stage2_b5, gl);
		BitmapManager.getInstance().load(R.drawable.stage2_b6, gl);
		BitmapManager.getInstance().load(R.drawable.road2, gl);
		BitmapManager.getInstance().load(R.drawable.road2_s, gl);
		BitmapManager.getInstance().load(R.drawable.st2_1, gl);
		BitmapManager.getInstance().load(R.drawable.st2_2, gl);
		BitmapManager.getInstance().load(R.drawable.st2_3, gl);
		BitmapManager.getInstance().load(R.drawable.st2_4, gl);
		BitmapManager.getInstance().load(R.drawable.st2_5, gl);
		BitmapManager.getInstance().load(R.drawable.st2_6, gl);
		BitmapManager.getInstance().load(R.drawable.npc134, gl);
		BitmapManager.getInstance().load(R.drawable.npc2, gl);
		BitmapManager.getInstance().load(R.drawable.npc5, gl);
		BitmapManager.getInstance().load(R.drawable.npc6, gl);
		BitmapManager.getInstance().load(R.drawable.cutscene, gl);
		if(!opencheck)
		{
			stage_name = Define.STAGE2;
			// The framework's scene state is reset to 0 before the stage objects are built.
			MoonAuFrameWork.getInstance().setSceneState(0);
			RoomCamera.getInstance().setRoomPos(0, 0);
			RoomCamera.getInstance().setMaxRoomSize(800, 480);
			// The map manager gets this stage's dimensions before the hero and chapter objects are
			// placed.
			RoomCamera.getInstance().getMapManager().Setting(16400, 640, 200, 40, Define.STAGE2);
			RoomCamera.getInstance().getObjectList().HeroSetting(new Hero(R.drawable.hero,Define.OBJECT_HERO,64,80,0,530));
			// Walking is set here and again after the chapter loads, so the hero ends up walking
			// whatever state loading leaves.
			RoomCamera.getInstance().getObjectList().getHero().setState(Define.HERO_WALK);
			RoomCamera.getInstance().getObjectList().addUiObject(new UiBackground(R.drawable.ui_bg,Define.OBJECT_OTHER,800,80,Define.UI_OBJECT,0,400));
			RoomCamera.getInstance().getObjectList().addUiObject(new MuckUI(R.drawable.score,Define.OBJECT_OTHER,150,40,Define.UI_OBJECT,630,25));
			RoomCamera.getInstance().getObjectList().addUiObject(new ScorePoint());
			// These are the same five skill buttons as the first stage: 64 wide, at 79 px steps
			// from x 210 to 526.
			RoomCamera.getInstance().getObjectList().addUiObject(new Fire(R.drawable.button5,Define.OBJECT_FIRE,64,64,Define.UI_OBJECT,210,408));
			RoomCamera.getInstance().getObjectList().addUiObject(new Water(R.drawable.button5,Define.OBJECT_WATER,64,64,Define.UI_OBJECT,289,408));
			RoomCamera.getInstance().getObjectList().addUiObject(new Jump(R.drawable.button5,Define.OBJECT_BARAM,64,64,Define.UI_OBJECT,368,408));
			RoomCamera.getInstance().getObjectList().addUiObject(new Ji(R.drawable.button5,Define.OBJECT_JI,64,64,Define.UI_OBJECT,447,408));
			RoomCamera.getInstance().getObjectList().addUiObject(new Namu(R.drawable.button5,Define.OBJECT_NAMU,64,64,Define.UI_OBJECT,526,408));
			// Unknown difficulty values take the easy chapter file, the same as LEVELEASY.
			switch(RoomCamera.getInstance().getGameInfo().getLevel())
			{
				case Define.LEVELEASY:
					StageLoad.Open(R.raw.chapter2_1, Define.STAGE2);
					break;
				case Define.LEVELMIDDLE:
					StageLoad.Open(R.raw.chapter2_2, Define.STAGE2);
					break;
				case Define.LEVELHARD:
					StageLoad.Open(R.raw.chapter2_3, Define.STAGE2);
					break;
				default:
					StageLoad.Open(R.raw.chapter2_1, Define.STAGE2);
			}
			RoomCamera.getInstance().getObjectList().getHero().setState(Define.HERO_WALK);
			opencheck = true;
			// loading is cleared only on the first Open, together with opencheck.
			loading = false;
		}
		
		// Built only when null, so backgrounds survive a reopen but are recreated after StopMusic.
		if(Stage2Background == null)
			Stage2Background = new BackGround(R.drawable.stage2_bg1, 800, 720, 0, 0);
		// This middle layer sits at y 370, ten px higher than the first stage's, with the same 0.7
		// factor and 800 by 256 size.
		if(stage2Backlayer == null)
			stage2Backlayer = new BackGround_layer(R.drawable.stage2_bg2, 0.7f,800, 256, 0, 370);
		if(stage2Backlayer2 == null)
			stage2Backlayer2 = new BackGround_layer(R.drawable.stage2_bg3, 1.0f, 800, 64, 0, 539);
	}

	@Override
	public void SceneRender(GL10 gl) {
		// Drawn far to near, so later layers cover earlier ones.
		Stage2Background.Render(gl);
		stage2Backlayer.Render(gl);
		stage2Backlayer2.Render(gl);
	}

	@Override
	public void SceneUpdate(long gametime) {
		// Each background gets the same game time every frame.
		Stage2Background.Update(gametime);
		stage2Backlayer.Update(gametime);
		stage2Backlayer2.Update(gametime);
	}

}
