/*
 * Abstract base for scenes. Render runs each frame: it requests the shared textures, then shows
 * either the loading screen or the scene and its objects. It draws a stage-specific end or pause
 * window, then advances objects and the scene by the frame's elapsed time. Control sends input to
 * every object, and also to the two window buttons while the end-window flag is set. Close resets
 * the camera state and removes all bitmaps.
 */
package talretec.basic;

import javax.microedition.khronos.opengles.GL10;

import talretec.admin.MoonAuFrameWork;
import talretec.main.R;
import talretec.manager.BitmapManager;
import talretec.manager.RoomCamera;
import talretec.object.MButton;
import talretec.scene.Title;

public abstract class BScene {
	//로딩시 씬 변환 상수
	public static boolean loading = false;
	public static Texture load = new Texture();
	public static SpriteAnimation her =
		new SpriteAnimation(64, 80, 8, 100);
	
	protected boolean opencheck 	= false;
	protected int stage_name 		= 0;

	/**
	 * One pair of buttons per scene; Render swaps their types for each stage before drawing them.
	 */
	MButton button1 = new MButton(Define.Button_END, 110, 40, 285.0f, 265.0f);
	MButton button2 = new MButton(Define.Button_CANCELL, 110, 40, 410.0f, 265.0f);

	public void setOpen() { opencheck = true; }
	public int getStageName() { return stage_name; }
	
	public abstract void Open(GL10 gl);
	public abstract void SceneUpdate(long t);
	public abstract void SceneRender(GL10 gl);
	
	public static void SceneLoading(GL10 gl) {
		BitmapManager.getInstance().getTexture(R.drawable.loading).
		DrawTexture(gl, 0, 0, 0, 0, 800, 480,
				0, 0, 0, 1, 1);
		her.Render(gl, BitmapManager.getInstance().getTexture(R.drawable.loading), 550, 380);
	}
	/**
	 * Animates the loading sprite on row 0, using the frame's elapsed time.
	 */
	public static void SceneLoadingUpdate(long gametime) {
		her.setSpriteLine(0);
		her.PlayLooped(0, 7, gametime);
	}
	
	/**
	 * Objects receive input on every call; the buttons receive it only while the end window is
	 * shown.
	 */
	public void Control(IOClass io) {
		RoomCamera.getInstance().getObjectList().allControl(io);
		if(MoonAuFrameWork.getInstance().getEndWindow()) {
			button1.Control(io);
			button2.Control(io);
		}
	}

	public void Render(GL10 gl) {
		// Shared textures are requested before either branch, so the loading screen and both
		// windows can draw.
		BitmapManager.getInstance().load(R.drawable.loading, gl);
		BitmapManager.getInstance().load(R.drawable.hero, gl);
		BitmapManager.getInstance().load(R.drawable.end_window, gl);		// 엔드윈도우 텍스쳐
		BitmapManager.getInstance().load(R.drawable.pause_window, gl);		// 일시정지 윈도우
		BitmapManager.getInstance().load(R.drawable.button2, gl);
		if(BScene.loading) {
			BScene.SceneLoading(gl);
			BScene.SceneLoadingUpdate(MoonAuFrameWork.getInstance().getElepsedtime());
		} else {
			SceneRender(gl);
			/// 오브젝트 출력
			RoomCamera.getInstance().getObjectList().allRender(gl);

			if(!loading && MoonAuFrameWork.getInstance().getEndWindow()) {
				switch(stage_name) {
				case Define.TITLE:
					button1.setType(Define.Button_END);
					button2.setType(Define.Button_CANCELL);
					// Draws the window only if its texture is present; the buttons are drawn
					// either way.
					if(BitmapManager.getInstance().getTexture(R.drawable.end_window) != null)
						BitmapManager.getInstance().getTexture(R.drawable.end_window).DrawTexture(gl, 225, 160, 0, 0, 512, 162, 0,0,0,1,1);
					button1.Render(gl);
					button2.Render(gl);
					break;
				// In the select scene the flag draws no window; it goes straight back to Title and
				// clears the window flag, the scene state and the paused state.
				case Define.SELECT:
					MoonAuFrameWork.getInstance().setEndWindow(false);
					MoonAuFrameWork.getInstance().setSceneState(0);
					MoonAuFrameWork.getInstance().changeScene(new Title());
					MoonAuFrameWork.getInstance().Resume();
					break;
				case Define.STAGE1:
					button1.setType(Define.Button_BACK);
					button2.setType(Define.Button_CONTINUE);
					if(BitmapManager.getInstance().getTexture(R.drawable.pause_window) != null)
						BitmapManager.getInstance().getTexture(R.drawable.pause_window).DrawTexture(gl, 225, 160, 0, 0, 512, 162, 0,0,0,1,1);
					button1.Render(gl);
					button2.Render(gl);
					break;
				case Define.STAGE2:
					button1.setType(Define.Button_BACK);
					button2.setType(Define.Button_CONTINUE);
					if(BitmapManager.getInstance().getTexture(R.drawable.pause_window) != null)
						BitmapManager.getInstance().getTexture(R.drawable.pause_window).DrawTexture(gl, 225, 160, 0, 0, 512, 162, 0,0,0,1,1);
					button1.Render(gl);
					button2.Render(gl);
					break;
				case Define.STAGE3:
					button1.setType(Define.Button_BACK);
					button2.setType(Define.Button_CONTINUE);
					if(BitmapManager.getInstance().getTexture(R.drawable.pause_window) != null)
						BitmapManager.getInstance().getTexture(R.drawable.pause_window).DrawTexture(gl, 225, 160, 0, 0, 512, 162, 0,0,0,1,1);
					button1.Render(gl);
					button2.Render(gl);
					break;
				}
			}
			// In the game-clear or game-over state, or while paused, objects are still drawn but
			// neither updated nor given time, and elapsed time is not zeroed here.
			if(MoonAuFrameWork.getInstance().getSceneState() != Define.GAMECLEAR
					&& MoonAuFrameWork.getInstance().getSceneState() != Define.GAMEOVER
					&& !MoonAuFrameWork.getInstance().getPhoneState()) {
				RoomCamera.getInstance().getObjectList().allUpdate(MoonAuFrameWork.getInstance().getElepsedtime());
				SceneUpdate(MoonAuFrameWork.getInstance().getElepsedtime());
				MoonAuFrameWork.getInstance().setElepsedtime();
			}
		}
	}
	/**
	 * Resets the shared camera state and frees all bitmaps, so the next scene must load its own
	 * textures.
	 */
	public void Close() {
		RoomCamera.getInstance().Reset();
		BitmapManager.getInstance().RemoveAllBitmap();
		opencheck = false;
	}
	public abstract void StopMusic();
	public abstract void PlayMusic();
}
