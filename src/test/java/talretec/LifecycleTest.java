/*
 * Checks sound and lifecycle handling. The bgm plays from Title into a stage, and buttons and
 * skills play their sounds. A stop pauses the game behind the end window and silences the bgm
 * until restart. A stop before any frame still leads to Title, and touches on a larger screen are
 * scaled to 800x480.
 */
package talretec;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.media.SoundPool;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSoundPool;

import talretec.admin.MoonAuFrameWork;
import talretec.main.R;
import talretec.manager.SoundManager;
import talretec.scene.Select;
import talretec.scene.Title;

@RunWith(RobolectricTestRunner.class)
public class LifecycleTest {
	/**
	 * The SoundManager's pool seen through Robolectric's shadow, which records which resources
	 * were played.
	 */
	private static ShadowSoundPool sounds() {
		return shadowOf((SoundPool) Host.field(SoundManager.class, "m_SoundPool", SoundManager.getInstance()));
	}

	@Test
	public void bgmLoopsFromTitleOnButtonsAndSkillsPlayTheirSounds() throws Exception {
		Host host = new Host(false);
		host.frames(400);
		assertTrue(Host.musicPlaying());
		host.tap(400, 250); // START
		assertTrue(sounds().wasResourcePlayed(R.raw.button));
		host.tap(400, 270); // Stage 1
		// Plays until the hero walks (state 7), so the cut scene is over and skills can be
		// dropped.
		host.play("", () -> Host.hero().getState() == 7);
		assertTrue(Host.musicPlaying());
		// The sounds in skill button order 0 to 4: Fire, Water, Wind, Ji, Namu.
		int[] sounds = { R.raw.fire, R.raw.water, R.raw.wind, R.raw.effect, R.raw.tree };
		for (int button = 0; button < 5; button++) {
			host.drag(242 + 79 * button, 440, 500, 150);
			assertTrue(sounds().wasResourcePlayed(sounds[button]));
		}
	}

	@Test
	public void onStopPausesBehindTheEndWindowAndPausesTheMusicOnRestartPlaysIt() throws Exception {
		Host host = new Host(false);
		host.startStage(2, 1);
		host.frames(20);
		float x = Host.hero().getPos().getXPos();
		host.stop();
		assertTrue(MoonAuFrameWork.getInstance().getEndWindow());
		assertTrue(MoonAuFrameWork.getInstance().getPhoneState());
		assertFalse(Host.musicPlaying());
		host.frames(20); // in the background: no frame is drawn
		assertFalse(Host.musicPlaying());
		// The hero's x is unchanged, so no game step ran while stopped.
		assertEquals(x, Host.hero().getPos().getXPos(), 0);
		host.restart();
		assertTrue(Host.musicPlaying());
		host.frames(20);
		// Restart brings the music back but leaves the game paused until CONTINUE.
		assertEquals(x, Host.hero().getPos().getXPos(), 0);
		host.tap(465, 285); // CONTINUE
		host.frames(20);
		assertTrue(Host.hero().getPos().getXPos() > x);
	}

	@Test
	public void aStopBeforeTheFirstFrameComesBackToTheLogosBehindTheEndWindow() throws Exception {
		Host host = new Host(false);
		host.stop();
		host.restart();
		assertTrue(MoonAuFrameWork.getInstance().getEndWindow());
		host.back();
		host.frames(400);
		assertTrue(Host.scene() instanceof Title);
	}

	@Test
	@Config(qualifiers = "w1280dp-h720dp-mdpi")
	public void touchesAreScaledFromTheScreenTo800x480() throws Exception {
		Host host = new Host(false);
		host.frames(400);
		// On this 1280x720 mdpi screen, (640, 400) times 800/1280 and 480/720 gives about (400,
		// 267), which lies on START.
		host.tap(640, 400); // START at (400, 250)
		assertTrue(Host.scene() instanceof Select);
	}
}
