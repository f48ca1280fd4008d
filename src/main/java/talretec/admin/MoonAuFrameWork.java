/*
 * Single shared controller for scene switching, screen size and frame timing. changeScene only
 * queues a scene and raises BScene.loading; the switch happens on the next Open call, which
 * receives the GL handle. FrameTime measures the milliseconds between calls. BScene.Render reads
 * that elapsed time for its updates and then zeroes it with setElepsedtime. setWindowSize must run
 * before getWidth or getAspectRatio return anything but zero.
 */
package talretec.admin;

import android.app.Activity;
import android.util.DisplayMetrics;

import javax.microedition.khronos.opengles.GL10;

import talretec.basic.BScene;
import talretec.basic.Define;
import talretec.scene.Logo;

/**
 * 싱글톤으로 구현한 프레임워크 클래스
 *
 */
public class MoonAuFrameWork {
	public static int nowlevel = Define.LEVELEASY;
	private static MoonAuFrameWork framework = new MoonAuFrameWork();

	private DisplayMetrics dmetrics;
	private float mWidth, mHeight, aspectRatio;
	private int scenestate = 0;
	private int widthPixel, heightPixel;
	private boolean paused = false, endwindow = false;

	private BScene currentScene = null;		/// 현재 씬
	/**
	 * Starts non-null, so the first Open call opens the Logo scene.
	 */
	private BScene nextScene = new Logo();		/// 첫씬 로고

	private long 	curtick = System.currentTimeMillis(),
					lasttick = 0,
					elepsedtick = 0,
					totaltime = 0;
	private int 	mFPS = 0;

	private MoonAuFrameWork() {}

	public int 		getSceneState()	{ return scenestate; }
	public void		setSceneState(int s) { scenestate = s; }
	
	public BScene 	getCurrentScene() { return currentScene; }
	
	public boolean	getEndWindow() { return endwindow; }
	public void		setEndWindow(boolean b) { endwindow = b; }
	
	/**
	 * With a scene queued, the old scene is closed and garbage collection is requested before the
	 * new one opens; loading is cleared only after the new scene's Open returns. With nothing
	 * queued, the current scene is opened again and its music restarted.
	 */
	public void Open(GL10 gl) {
		if(nextScene != null) {
			curtick = System.currentTimeMillis();
			if(currentScene != null) {
				currentScene.Close();
				currentScene = null;
				System.gc();
			}
			nextScene.Open(gl);
			BScene.loading = false;
			currentScene = nextScene;
			nextScene = null;
		}else if(currentScene != null) {
			currentScene.Open(gl);
			currentScene.PlayMusic();
		}
	}
	
	public void changeScene(BScene scene) {
		nextScene = scene;
		BScene.loading = true;	
	}
	
	public void Paused() { paused = true; }
	public void Resume() { paused = false; }
	public boolean getPhoneState() { return paused; }

	public static MoonAuFrameWork getInstance() { return framework; }

	public float getWidth() { return mWidth; }
	public float getHeight() { return mHeight; }
	public float getAspectRatio() { return aspectRatio; }
	public int getWidthPixel() { return widthPixel; }
	public int getHeightPixel() { return heightPixel; }

	/**
	 * Logical height is fixed by the caller and width follows the display ratio; for example, a
	 * 1280x720 display with height 480 gives aspectRatio 1.777…, so mWidth is about 853.3.
	 */
	public void setWindowSize(Activity activity, float width, float height) {
		dmetrics = new DisplayMetrics();
		activity.getWindowManager().getDefaultDisplay().getMetrics(dmetrics);
		widthPixel = dmetrics.widthPixels;
		heightPixel = dmetrics.heightPixels;
		aspectRatio = (float)widthPixel / heightPixel;

		mHeight = height;
		mWidth = mHeight * aspectRatio;
	}

	public void setCurTick(long time) { curtick = time; }
	public long getElepsedtime() { return elepsedtick; }
	/**
	 * Zeroes the elapsed time once an update has used it; lasttick is overwritten again by the
	 * next FrameTime anyway.
	 */
	public void setElepsedtime() { elepsedtick = 0; lasttick = curtick; }
	
	/**
	 * Shifts curtick into lasttick, so the first call measures from construction or from the last
	 * setCurTick.
	 */
	public void FrameTime() {
		lasttick = curtick;
		curtick = System.currentTimeMillis();
		elepsedtick = curtick - lasttick;
	}
}
