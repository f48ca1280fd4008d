package talretec;

import android.media.MediaPlayer;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.BooleanSupplier;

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
import talretec.basic.Texture;
import talretec.main.JejuProjectActivity;
import talretec.main.Renderer;
import talretec.manager.BitmapManager;
import talretec.manager.Map2D;
import talretec.manager.MapManager;
import talretec.manager.ObjectList;
import talretec.manager.RoomCamera;
import talretec.manager.SoundManager;
import talretec.object.FireTree;
import talretec.object.MButton;
import talretec.object.Tree;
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
	/** Between stop and restart: onPause has stopped the GL thread, so no frame is drawn. */
	private boolean stopped;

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
			if (stopped)
				continue;
			if (!realTime)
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

	public void stop() {
		controller.pause().stop();
		stopped = true;
	}

	public void restart() {
		controller.restart().resume();
		stopped = false;
	}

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

	/** A private field of the game's, as a test reads it. */
	public static Object field(Class<?> c, String name, Object of) {
		try {
			Field f = c.getDeclaredField(name);
			f.setAccessible(true);
			return f.get(of);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	/** One of the object list's lists: obm, obmUi, etc, fire, water or build. */
	@SuppressWarnings("unchecked")
	public static List<BObject> list(String name) {
		return (List<BObject>) field(ObjectList.class, name, RoomCamera.getInstance().getObjectList());
	}

	public static BObject hero() { return RoomCamera.getInstance().getObjectList().getHero(); }

	public static float heroX() { return hero().getPos().getXPos(); }

	public static BScene scene() { return MoonAuFrameWork.getInstance().getCurrentScene(); }

	public static int sceneState() { return MoonAuFrameWork.getInstance().getSceneState(); }

	/** Whether the bgm's player is started. */
	@SuppressWarnings("unchecked")
	public static boolean musicPlaying() {
		return ((Map<Integer, MediaPlayer>) field(SoundManager.class, "mMedia", SoundManager.getInstance())).get(42).isPlaying();
	}

	/** How often the drawable is drawn in the next frame. */
	public int drawn(int resId) throws InterruptedException {
		int before = draws(resId);
		frames(1);
		return draws(resId) - before;
	}

	/** How often the drawable has been drawn since it was last loaded. */
	public static int draws(int resId) {
		int[] name = (int[]) field(Texture.class, "name", BitmapManager.getInstance().getTexture(resId));
		return GLStandIn.draws.getOrDefault(name[0], 0);
	}

	/**
	 * Plays the stage as a user would until done says so or Result or Game Over shows: taps through
	 * the cut scenes and uses a skill on what comes up ahead, except on the kinds in leave: T trees
	 * (Fire), F fire trees (Water), E enemies (Fire), G gaps (Ji), L the raised ground (Namu).
	 */
	public void play(String leave, BooleanSupplier done) throws InterruptedException {
		MapManager map = RoomCamera.getInstance().getMapManager();
		Set<Object> used = new HashSet<>();
		float last = 0;
		for (int frame = 0; frame < 10000 && !done.getAsBoolean() && sceneState() != 50 && sceneState() != 51; frame++) {
			float x = hero().getPos().getXPos();
			if (x < last)
				used.clear(); // respawned: all that lies ahead comes again
			last = x;
			if (hero().getState() == 66 && RoomCamera.getInstance().getHanjaTouch()) {
				tap(400, 100);
				continue;
			}
			for (BObject o : new ArrayList<>(list("obm"))) {
				float ahead = o.getPos().getXPos() - x;
				if (!o.life || ahead > 300 || ahead < 0 || !used.add(o))
					continue;
				if (o instanceof Tree && leave.indexOf('T') < 0)
					skill(0, o.getPos().getXPos(), 520, 64, 64);
				else if (o instanceof FireTree && leave.indexOf('F') < 0)
					skill(1, o.getPos().getXPos() - 20, 400, 64, 64);
				else if (o.getType() >= 61 && o.getType() <= 63 && leave.indexOf('E') < 0)
					skill(0, o.getPos().getXPos() + 20, 530, 64, 64);
			}
			int column = (int) x / 200 + 2;
			Map2D ground = map.getMap(15, column), raised = map.getMap(10, column);
			if (ground != null && ground.getMapNumber() == 0 && raised.getMapNumber() == 0
					&& leave.indexOf('G') < 0 && used.add(ground))
				skill(3, column * 200 + 100, 610, 64, 64);
			if (ground != null && ground.getMapNumber() != 0 && raised.getMapNumber() != 0
					&& leave.indexOf('L') < 0 && x >= column * 200 - 380 && used.add(raised))
				skill(4, column * 200 + 20, 370, 40, 80);
			frames(1);
		}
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
