/*
 * Sets up and runs the third stage scene. Open loads its textures, then, once per scene instance,
 * builds the camera room, map, hero, UI strip and the stage data for the chosen difficulty, and
 * last creates the three background pieces if they are absent. SceneUpdate and SceneRender then
 * advance and draw those pieces each frame. StopMusic stops the track and drops the pieces, so a
 * later Open rebuilds them while the one-time setup stays behind opencheck.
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

public class Stage3 extends BScene
{
	/**
	 * Backdrop pieces are created lazily in Open and cleared in StopMusic. SceneRender and
	 * SceneUpdate use them without null checks, so Open must have run since the last StopMusic.
	 */
	private BackGround Stage3Background=null;
	private BackGround_layer stage3Backlayer=null;
	private BackGround_layer stage3Backlayer2=null;
	@Override
	public void PlayMusic() 
	{
		// Registers the stage music under the Define.TITLE key, the same key the title scene uses,
		// and StopMusic stops it through that key.
		SoundManager.getInstance().addMusic(Define.TITLE, R.raw.bgm);
		SoundManager.getInstance().playMusic(Define.TITLE);	
	}

	@Override
	public void StopMusic() {
		SoundManager.getInstance().stopMusic(Define.TITLE);
		// Clearing the pieces here lets the null checks at the end of Open build fresh ones when
		// the scene opens again.
		Stage3Background=null;
		stage3Backlayer=null;
		stage3Backlayer2=null;
	}
	public void Open(GL10 gl)
	{
		// Textures load on every call, apart from the one-time setup below.
		BitmapManager.getInstance().load(R.drawable.hero,gl);
		BitmapManager.getInstance().load(R.drawable.ui_bg,gl);
		BitmapManager.getInstance().load(R.drawable.score,gl);
		BitmapManager.getInstance().load(R.drawable.button5,gl);
		BitmapManager.getInstance().load(R.drawable.s_object3,gl);
		BitmapManager.getInstance().load(R.drawable.number,gl);
		BitmapManager.getInstance().load(R.drawable.skill,gl);
		BitmapManager.getInstance().load(R.drawable.over_window,gl);
		BitmapManager.getInstance().load(R.drawable.result,gl);
		BitmapManager.getInstance().load(R.drawable.result2,gl);
		BitmapManager.getInstance().load(R.drawable.dobject,gl);
		BitmapManager.getInstance().load(R.drawable.enemy2,gl);
		BitmapManager.getInstance().load(R.drawable.result,gl);
		BitmapManager.getInstance().load(R.drawable.item1,gl);
		BitmapManager.getInstance().load(R.drawable.item2,gl);
		BitmapManager.getInstance().load(R.drawable.item3,gl);
		BitmapManager.getInstance().load(R.drawable.s_object1,gl);
		BitmapManager.getInstance().load(R.drawable.s_object2,gl);
		BitmapManager.getInstance().load(R.drawable.s_object3,gl);
		BitmapManager.getInstance().load(R.drawable.s_object4,gl);
		BitmapManager.getInstance().load(R.drawable.s_object5,gl);
		BitmapManager.getInstance().load(R.drawable.stag3_bg1,gl);
		BitmapManager.getInstance().load(R.drawable.stage3_bg2,gl);
		BitmapManager.getInstance().load(R.drawable.stage3_bg3,gl);
		BitmapManager.getInstance().load(R.drawable.stage3ball,gl);
		BitmapManager.getInstance().load(R.drawable.npc134,gl);
		BitmapManager.getInstance().load(R.drawable.npc2,gl);
		BitmapManager.getInstance().load(R.drawable.st3_01,gl);
		BitmapManager.getInstance().load(R.drawable.st3_02,gl);
		BitmapManager.getInstance().load(R.drawable.st3_03,gl);
		BitmapManager.getInstance().load(R.drawable.st3_04,gl);
		BitmapManager.getInstance().load(R.drawable.st3_05,gl);
		BitmapManager.getInstance().load(R.drawable.st3_06,gl);
		BitmapManager.getInstance().load(R.drawable.st3_07,gl);
		BitmapManager.getInstance().load(R.drawable.st3_08,gl);
		BitmapManager.getInstance().load(R.drawable.st3_09,gl);
		BitmapManager.getInstance().load(R.drawable.st3_10,gl);
		BitmapManager.getInstance().load(R.drawable.npc134,gl);
		BitmapManager.getInstance().load(R.drawable.npc2,gl);
		BitmapManager.getInstance().load(R.drawable.npc5,gl);
		BitmapManager.getInstance().load(R.drawable.npc6,gl);
		BitmapManager.getInstance().load(R.drawable.cutscene,gl);
		BitmapManager.getInstance().load(R.drawable.road3,gl);
		BitmapManager.getInstance().load(R.drawable.road3_s,gl);
		BitmapManager.getInstance().load(R.drawable.enemy3,gl);
		// opencheck stays false until this block ends, so the room, hero, UI and stage data are
		// built once per scene instance. Setting opencheck true and loading false marks the scene
		// ready.
		if(!opencheck)
		{
			
			stage_name=Define.STAGE3;
			MoonAuFrameWork.getInstance().setSceneState(0);
			RoomCamera.getInstance().setRoomPos(0,0);
			RoomCamera.getInstance().setMaxRoomSize(800, 480);
			RoomCamera.getInstance().getMapManager().Setting(19000, 640, 200, 40, Define.STAGE3);
			// The hero is registered first so getHero can set its state. It is 64 by 80 and placed
			// at x 0, y 530.
			RoomCamera.getInstance().getObjectList().HeroSetting(new Hero(R.drawable.hero, Define.OBJECT_HERO, 64, 80,  0, 530));
			RoomCamera.getInstance().getObjectList().getHero().setState(Define.HERO_WALK);
			// The UI strip is 800 by 80 at y 400, so it spans y 400 to 480, the last 80 rows of
			// the 480-high room set above.
			RoomCamera.getInstance().getObjectList().addUiObject(new UiBackground(R.drawable.ui_bg, Define.OBJECT_OTHER, 800, 80, Define.UI_OBJECT, 0,400));
			RoomCamera.getInstance().getObjectList().addUiObject(new MuckUI(R.drawable.score, Define.OBJECT_OTHER, 150, 40, Define.UI_OBJECT, 630, 25));
			RoomCamera.getInstance().getObjectList().addUiObject(new ScorePoint());
			// The five skill buttons share one texture and sit at y 408 inside that strip. They
			// are spaced 79 apart in x (64 wide plus a 15 gap): 210, 289, 368, 447, 526.
			RoomCamera.getInstance().getObjectList().addUiObject(new Fire(R.drawable.button5, Define.OBJECT_FIRE, 64, 64, Define.UI_OBJECT, 210, 408));
			RoomCamera.getInstance().getObjectList().addUiObject(new Water(R.drawable.button5, Define.OBJECT_WATER, 64, 64, Define.UI_OBJECT, 289, 408));
			RoomCamera.getInstance().getObjectList().addUiObject(new Jump(R.drawable.button5, Define.OBJECT_BARAM, 64, 64, Define.UI_OBJECT, 368, 408));
			RoomCamera.getInstance().getObjectList().addUiObject(new Ji(R.drawable.button5, Define.OBJECT_JI, 64, 64, Define.UI_OBJECT, 447, 408));
			RoomCamera.getInstance().getObjectList().addUiObject(new Namu(R.drawable.button5, Define.OBJECT_NAMU, 64, 64, Define.UI_OBJECT, 526,408));		
			// Picks the stage data file by difficulty. Any level other than the three known ones
			// falls back to the easy file, like LEVELEASY.
			switch(RoomCamera.getInstance().getGameInfo().getLevel())
			{
			case Define.LEVELEASY:
				StageLoad.Open(R.raw.chapter3_1,Define.STAGE3);
				break;
			case Define.LEVELMIDDLE:
				StageLoad.Open(R.raw.chapter3_2,Define.STAGE3);
				break;
			case Define.LEVELHARD:
				StageLoad.Open(R.raw.chapter3_3,Define.STAGE3);
				break;
			default:
				StageLoad.Open(R.raw.chapter3_1,Define.STAGE3);
				break;
			}
			// The walk state is applied again after the stage data has been read.
			RoomCamera.getInstance().getObjectList().getHero().setState(Define.HERO_WALK);
			opencheck=true;
			loading=false;
		}
		// Each piece is built only when null, that is on the first Open or after StopMusic cleared
		// it.
		if(Stage3Background==null)
			Stage3Background=new BackGround(R.drawable.stag3_bg1, 800, 720, 0, 0);
		if(stage3Backlayer==null)
			stage3Backlayer=new BackGround_layer(R.drawable.stage3_bg2, 0.5f, 800, 256, 0, 360);
		if(stage3Backlayer2==null)
			stage3Backlayer2=new BackGround_layer(R.drawable.stage3_bg3, 1, 800, 64, 0, 551);
		
	}
	public void SceneRender(GL10 gl)
	{
		// Each frame draws the full backdrop first, then the two layers after it.
		Stage3Background.Render(gl);
		stage3Backlayer.Render(gl);
		stage3Backlayer2.Render(gl);
	}
	public void SceneUpdate(long gametime)
	{
		Stage3Background.Update(gametime);
		stage3Backlayer.Update(gametime);
		stage3Backlayer2.Update(gametime);
	}
}
