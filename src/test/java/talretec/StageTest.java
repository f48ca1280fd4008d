/*
 * Plays stages with the Host's automated player and checks game rules through states and counts.
 * It covers walking, falling into a gap, the camera, the opening cut scenes, pickups and score,
 * and each hazard killing the hero. It also covers the gu's respawn, Game Over, the Result and
 * NEXT, and the pause window. Hero state 7 is walking and 66 a cut scene; 77 lasts while the gu
 * brings him back. Scene state 50 shows Result and 51 Game Over.
 */
package talretec;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import talretec.admin.GameInfo;
import talretec.admin.MoonAuFrameWork;
import talretec.basic.BObject;
import talretec.basic.BackGround_layer;
import talretec.basic.JPosition;
import talretec.main.R;
import talretec.manager.RoomCamera;
import talretec.object.CutScene;
import talretec.object.GameOver;
import talretec.object.Result;
import talretec.scene.Select;
import talretec.scene.Stage1;
import talretec.scene.Stage2;

@RunWith(RobolectricTestRunner.class)
public class StageTest {
	private static float heroY() { return Host.hero().getPos().getYPos(); }
	private static GameInfo info() { return RoomCamera.getInstance().getGameInfo(); }

	/**
	 * The newest object of a list, where the latest UI window such as Result, Game Over or a cut
	 * scene is found.
	 */
	private static BObject last(String list) { return Host.list(list).get(Host.list(list).size() - 1); }

	@Test
	public void heroWalksTheGroundFallsIntoAGapTheCameraFollowsTheStageDraws() throws Exception {
		Host host = new Host(false);
		host.startStage(1, 1);
		// G leaves gaps unfilled, so the hero can fall into one later.
		host.play("G", () -> Host.heroX() > 1000);
		assertEquals(7, Host.hero().getState());
		assertEquals(520, heroY(), 0);
		// The camera keeps the hero 150 px from its left edge, to within 1.3 px.
		assertEquals(Host.heroX() - 150, RoomCamera.getInstance().getRoomPos().getXPos(), 1.3f);
		for (int resId : new int[] { R.drawable.stage1_bg1, R.drawable.stage1_bg2, R.drawable.stage1_bg3,
				R.drawable.road1, R.drawable.stage1building, R.drawable.hero, R.drawable.ui_bg, R.drawable.score })
			assertTrue(host.drawn(resId) > 0);
		assertEquals(500, info().getScore());
		// Four digit draws: 5, 0 and 0 for the score, and 1 for the muck count.
		assertEquals(4, host.drawn(R.drawable.number)); // 500 and 1 muck
		host.play("G", () -> Host.hero().getState() == 5);
		assertTrue(Host.heroX() >= 1400);
		host.play("G", () -> Host.hero().getState() == 8);
		// In state 8 he is below the ground line of 520 and short of x 1600.
		assertTrue(heroY() > 520 && Host.heroX() < 1600);
	}

	@Test
	public void stage1OpensWithACutSceneStages2And3OpenTheirsAtTheirNpc() throws Exception {
		Host host = new Host(false);
		host.startStage(1, 1);
		host.frames(100);
		// During the opening cut scene the hero has not moved from x 0.
		assertEquals(0, Host.heroX(), 0);
		assertEquals(66, Host.hero().getState());
		assertTrue(host.drawn(R.drawable.st1start_1) > 0);
		host.tap(400, 100);
		assertTrue(host.drawn(R.drawable.st1start_2) > 0);
		host.tap(400, 100);
		host.frames(10);
		assertTrue(Host.heroX() > 0);
		int[][] openers = { { 2, R.drawable.st2_1, R.drawable.st2_2 }, { 3, R.drawable.st3_01, R.drawable.st3_02 } };
		for (int[] stage : openers) {
			host = new Host(false);
			host.startStage(stage[0], 1);
			host.frames(250);
			assertEquals(66, Host.hero().getState());
			// Stages 2 and 3 stop him at their Npc, 64 px short of x 300.
			assertEquals(300 - 64, Host.heroX(), 2);
			assertTrue(last("obmUi") instanceof CutScene);
			assertTrue(host.drawn(stage[1]) > 0);
			host.tap(400, 100);
			assertTrue(host.drawn(stage[2]) > 0);
			host.tap(400, 100);
			assertEquals(7, Host.hero().getState());
			assertFalse(RoomCamera.getInstance().getHanjaTouch());
		}
	}

	@Test
	public void muckAndTheGuArePickedUpTheGuShowsInTheHud() throws Exception {
		Host host = new Host(false);
		host.startStage(1, 1);
		host.play("", () -> Host.heroX() > 420);
		assertEquals(0, host.drawn(R.drawable.item2) - 1); // the gu in the world only
		host.play("", () -> info().getGu() > 0);
		// The gu alone scores 400.
		assertEquals(400, info().getScore());
		host.frames(1);
		assertEquals(1, host.drawn(R.drawable.item2)); // now in the HUD
		host.play("", () -> info().getMuckCount() > 0);
		// One muck adds 100, for 500 in all.
		assertEquals(500, info().getScore());
		assertEquals(6, info().getTotalMuck());
	}

	@Test
	public void eachHazardKillsTheHero() throws Exception {
		// Trees, fire trees and enemies are each left unhandled in turn. Each entry of at is where
		// that hazard should kill him, checked within 100 px of his last walking x plus 64.
		String[] leave = { "T", "F", "E" };
		float[] at = { 900, 1900, 2300 };
		for (int i = 0; i < leave.length; i++) {
			Host host = new Host(false);
			host.startStage(1, 1);
			// A one-element array, since the lambda cannot assign a local.
			float[] alive = new float[1]; // where he was last seen walking
			host.play(leave[i], () -> {
				if (Host.hero().getState() == 7)
					alive[0] = Host.heroX();
				return Host.hero().getState() == 8 || Host.hero().getState() == 77;
			});
			assertEquals(leave[i], at[i], alive[0] + 64, 100);
		}
	}

	@Test
	public void aGuBringsTheHeroBackWithoutOneTheGameIsOverRestartOrBack() throws Exception {
		Host host = new Host(false);
		host.startStage(1, 1);
		host.play("T", () -> Host.hero().getState() == 77); // died at the tree
		// The gu respawns him where it was picked up, at x 480, and is spent.
		assertEquals(480, Host.heroX(), 0); // where the gu was
		assertEquals(0, info().getGu());
		host.frames(180); // 3 s at 16 ms a frame, a little more now and then
		assertEquals(77, Host.hero().getState());
		// The respawn takes about 3 s: he is still in 77 after 180 frames and walking 8 frames
		// later.
		host.frames(8);
		assertEquals(7, Host.hero().getState());
		// Without a gu, the next death at the tree ends in Game Over, scene state 51.
		host.play("T", () -> false);
		assertEquals(51, Host.sceneState());
		assertTrue(last("obmUi") instanceof GameOver);
		host.tap(465, 285); // RESTART
		// RESTART resets the stage: state 0, hero at 0, score 0, and the opening cut scene again.
		assertEquals(0, Host.sceneState());
		assertEquals(0, Host.heroX(), 0);
		assertEquals(0, info().getScore());
		assertTrue(last("obmUi") instanceof CutScene);
		host.play("T", () -> false);
		assertEquals(51, Host.sceneState());
		host.tap(340, 285); // BACK
		host.frames(1);
		assertTrue(Host.scene() instanceof Select);
	}

	@Test
	public void theLastNpcEndsTheStageResultGradesItNextGoesOnBackGoesToSelect() throws Exception {
		Host host = new Host(false);
		host.startStage(1, 1);
		host.play("", () -> false);
		assertEquals(50, Host.sceneState());
		// The background layer keeps a second copy, and the two must stay 800 apart, one screen
		// width, however often it wraps.
		BObject layer = (BObject) Host.field(Stage1.class, "stage1Backlayer", Host.scene());
		float copy2 = ((JPosition) Host.field(BackGround_layer.class, "mPos2", layer)).getXPos();
		assertEquals(800, Math.abs(copy2 - layer.getPos().getXPos()), 0.01f); // no seam after its wraps
		assertEquals(6, info().getMuckCount());
		assertEquals(6, info().getTotalMuck());
		// Six muck at 100 each plus the gu's 400 give 1000.
		assertEquals(1000, info().getScore());
		assertTrue(last("obmUi") instanceof Result);
		assertTrue(host.drawn(R.drawable.result2) > 0);
		assertEquals(0, Host.field(Result.class, "index", last("obmUi"))); // the top grade for all the muck
		host.tap(470, 360); // NEXT
		host.frames(1);
		assertTrue(Host.scene() instanceof Stage2);
		// NEXT keeps the level, 47 for easy.
		assertEquals(47, info().getLevel());
		host.play("", () -> false);
		assertEquals(50, Host.sceneState());
		host.tap(330, 360); // BACK
		host.frames(1);
		assertTrue(Host.scene() instanceof Select);
	}

	@Test
	public void backInAStageOpensThePauseWindowContinueResumesBackGoesToSelect() throws Exception {
		Host host = new Host(false);
		host.startStage(2, 1);
		host.frames(30);
		host.back();
		// With the pause window up, the hero's x stays put over the next 30 frames.
		float x = Host.heroX();
		host.frames(30);
		assertEquals(x, Host.heroX(), 0);
		assertTrue(host.drawn(R.drawable.pause_window) > 0);
		host.tap(465, 285); // CONTINUE
		host.frames(10);
		assertTrue(Host.heroX() > x);
		// CONTINUE also leaves the end-window flag cleared.
		assertFalse(MoonAuFrameWork.getInstance().getEndWindow());
		host.back();
		host.tap(340, 285); // BACK
		host.frames(1);
		assertTrue(Host.scene() instanceof Select);
	}
}
