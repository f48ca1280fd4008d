package talretec;

import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;

import javax.microedition.khronos.opengles.GL10;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

import talretec.admin.GameInfo;
import talretec.admin.MoonAuFrameWork;
import talretec.basic.BObject;
import talretec.basic.BScene;
import talretec.basic.JPosition;
import talretec.main.JejuProjectActivity;
import talretec.main.Renderer;
import talretec.manager.BitmapManager;
import talretec.manager.RoomCamera;
import talretec.manager.SoundManager;
import talretec.object.MButton;
import talretec.scene.Select;

/**
 * The host's part: launches JejuProjectActivity under Robolectric from a fresh game state, plays
 * the GL thread with the GL10 stand-in, and passes touches, the Back key and lifecycle steps on.
 */
public class Host {
	public final ActivityController<JejuProjectActivity> controller;
	public final JejuProjectActivity activity;
	private final Renderer renderer = new Renderer();
	private final GL10 gl = GLStandIn.create();
	/** true: sleep 16 ms a frame; false: step the game's clock by 16 ms instead. */
	private final boolean realTime;

	public Host(boolean realTime) throws Exception {
		this.realTime = realTime;
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
		// the game's singletons outlive a run in Robolectric's sandbox: start them as a new process would
		set(MoonAuFrameWork.class, "framework", fresh(MoonAuFrameWork.class));
		set(RoomCamera.class, "rmc", fresh(RoomCamera.class));
		set(SoundManager.class, "s_instance", null);
		set(MButton.class, "count", 0);
		BitmapManager.getInstance().RemoveAllBitmap();
		MButton.setInfo(false);
		MButton.setCredit(false);
		BScene.loading = false;
		MoonAuFrameWork.nowlevel = 47;
		Select.nowlevel = 47;
		controller = Robolectric.buildActivity(JejuProjectActivity.class).setup();
		activity = controller.get();
		renderer.onSurfaceCreated(gl, null);
		renderer.onSurfaceChanged(gl, 800, 480);
	}

	private static <T> T fresh(Class<T> c) throws Exception {
		Constructor<T> constructor = c.getDeclaredConstructor();
		constructor.setAccessible(true);
		return constructor.newInstance();
	}

	private static void set(Class<?> c, String field, Object value) throws Exception {
		Field f = c.getDeclaredField(field);
		f.setAccessible(true);
		f.set(null, value);
	}

	public void frames(int n) throws InterruptedException {
		for (int i = 0; i < n; i++) {
			if (realTime)
				Thread.sleep(16);
			else
				MoonAuFrameWork.getInstance().setCurTick(System.currentTimeMillis() - 16);
			renderer.onDrawFrame(gl);
			ShadowLooper.idleMainLooper();
		}
	}

	private void touch(int action, float x, float y) {
		long now = SystemClock.uptimeMillis();
		MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
		activity.dispatchTouchEvent(event);
		event.recycle();
	}

	public void tap(float x, float y) throws InterruptedException {
		touch(MotionEvent.ACTION_DOWN, x, y);
		frames(1);
		touch(MotionEvent.ACTION_UP, x, y);
		frames(1);
	}

	/** Down at the start, ten moves with a frame each, up at the end. */
	public void drag(float x1, float y1, float x2, float y2) throws InterruptedException {
		touch(MotionEvent.ACTION_DOWN, x1, y1);
		for (int i = 1; i <= 10; i++) {
			frames(1);
			touch(MotionEvent.ACTION_MOVE, x1 + (x2 - x1) * i / 10, y1 + (y2 - y1) * i / 10);
		}
		touch(MotionEvent.ACTION_UP, x2, y2);
		frames(1);
	}

	public void back() throws InterruptedException {
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		frames(1);
	}

	public void stop() { controller.pause().stop(); }

	public void restart() { controller.restart().resume(); }

	/** From launch through Logo and Title's START to Select, then a level (1 easy .. 3 hard) and a stage. */
	public void startStage(int stage, int level) throws InterruptedException {
		frames(400);
		tap(400, 250);
		tap(level == 1 ? 499 : level == 2 ? 412 : 325, 200);
		tap(400, 270 + 65 * (stage - 1));
		frames(2);
	}

	/**
	 * Drags skill button 0..4 (Fire, Water, Wind, Ji, Namu) into the world so that the dragged
	 * copy's corner lands on (worldX, worldY): the copy sits (dx, dy) up and left of the finger.
	 */
	public void skill(int button, float worldX, float worldY, float dx, float dy) throws InterruptedException {
		JPosition camera = RoomCamera.getInstance().getRoomPos();
		// the camera follows the walking hero by about 14 px during the drag's 11 frames
		drag(242 + 79 * button, 440, worldX + dx - camera.getXPos() - 14, worldY + dy - camera.getYPos());
	}

	/** What the game's own objects say now. */
	public String status() {
		MoonAuFrameWork framework = MoonAuFrameWork.getInstance();
		BScene scene = framework.getCurrentScene();
		BObject hero = RoomCamera.getInstance().getObjectList().getHero();
		GameInfo info = RoomCamera.getInstance().getGameInfo();
		return "scene=" + (scene == null ? "none" : scene.getClass().getSimpleName())
				+ " state=" + framework.getSceneState()
				+ " end=" + framework.getEndWindow()
				+ (hero == null ? "" : String.format(" hero=(%.0f,%.0f) %d", hero.getPos().getXPos(), hero.getPos().getYPos(), hero.getState()))
				+ " score=" + info.getScore()
				+ " muck=" + info.getMuckCount() + "/" + info.getTotalMuck()
				+ " gu=" + info.getGu();
	}
}
