package talretec;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import talretec.basic.BObject;
import talretec.basic.JPosition;
import talretec.manager.Map2D;
import talretec.manager.RoomCamera;
import talretec.object.DDangGi;
import talretec.object.FireTree;
import talretec.object.Ladder;
import talretec.object.Npc;
import talretec.object.Pung;
import talretec.object.Tree;

@RunWith(RobolectricTestRunner.class)
public class SkillsTest {
	private static BObject first(Class<?> kind, String list) {
		for (BObject o : Host.list(list))
			if (kind.isInstance(o))
				return o;
		return null;
	}

	@Test
	public void fireBurnsTheTreeAndTheEnemyWaterDousesTheFireTree() throws Exception {
		Host host = new Host(false);
		host.startStage(1, 1);
		host.play("", () -> Host.heroX() > 2500);
		assertEquals(0, Host.sceneState());
		BObject tree = first(Tree.class, "obm"), fireTree = first(FireTree.class, "obm"), enemy = first(Npc.class, "obm");
		assertEquals(61, enemy.getType());
		assertEquals(31, tree.getState());
		assertEquals(33, fireTree.getState());
		assertEquals(64, enemy.getState());
		assertFalse(tree.life || fireTree.life || enemy.life);
		assertEquals(2, Host.list("fire").size());
		assertEquals(1, Host.list("water").size());
	}

	@Test
	public void jiFillsAnEmptyCellForTenSeconds() throws Exception {
		Host host = new Host(false);
		host.startStage(1, 1);
		// a cell far enough ahead to stay in view for the 10 s (objects out of view do not update)
		host.play("", () -> Host.hero().getState() == 7 && (Host.heroX() + 570) % 200 >= 20 && (Host.heroX() + 570) % 200 < 60);
		Map2D cell = RoomCamera.getInstance().getMapManager().getMap(12, (int) (Host.heroX() + 570) / 200);
		host.skill(3, Host.heroX() + 570, 490, 64, 64);
		assertEquals(125, cell.getMapNumber());
		int[] frames = { 0 };
		host.play("", () -> frames[0]++ > 700 || cell.getMapNumber() == 0);
		assertTrue(frames[0] + " frames", frames[0] >= 600 && frames[0] < 680);
	}

	@Test
	public void namuLiftsTheHeroOntoTheRaisedGroundWindMakesHimJump() throws Exception {
		Host host = new Host(false);
		host.startStage(1, 1);
		host.play("", () -> Host.hero().getState() == 9);
		assertEquals(15, first(Ladder.class, "etc").getState());
		host.play("", () -> Host.heroX() > 2750);
		assertEquals(320, Host.hero().getPos().getYPos(), 0); // on the raised ground
		host.skill(2, Host.heroX() + 150, 260, 64, 64);
		assertNotNull(first(Pung.class, "etc"));
		host.play("", () -> Host.hero().getState() == 6);
		host.frames(10);
		assertTrue(Host.hero().getPos().getYPos() < 300);
	}

	@Test
	public void aButtonCoolsDownOneSecondAndADropOnGroundIsDiscarded() throws Exception {
		Host host = new Host(false);
		host.startStage(2, 1);
		BObject water = Host.list("obmUi").get(4);
		host.skill(1, Host.heroX() + 300, 610, 64, 64); // onto the ground of row 15
		assertEquals(0, Host.list("water").size());
		assertEquals(12, water.getState());
		int objects = Host.list("obm").size();
		host.drag(321, 440, 500, 200); // cooling down: no drag
		assertEquals(objects, Host.list("obm").size());
		int frames = 12;
		for (; water.getState() == 12; frames++)
			host.frames(1);
		assertTrue(frames + " frames", frames > 60 && frames <= 63); // 16 ms a frame, a little more now and then
		host.skill(1, Host.heroX() + 300, 400, 64, 64);
		assertEquals(1, Host.list("water").size());
		for (int button = 2; button <= 4; button++)
			host.skill(button, Host.heroX() + 300, 610, button == 4 ? 40 : 64, button == 4 ? 80 : 64);
		assertEquals(0, Host.list("etc").size()); // no balloon, no ladder
		assertNull(first(DDangGi.class, "obm"));
	}

	@Test
	public void skillsWorkInTheNextStageAfterLeavingAStageDuringItsCutScene() throws Exception {
		Host host = new Host(false);
		host.startStage(1, 1);
		assertTrue(RoomCamera.getInstance().getHanjaTouch()); // the opening cut scene
		host.back();
		host.tap(340, 285); // BACK on the pause window
		host.tap(400, 335); // Stage 2
		host.frames(2);
		host.skill(0, Host.heroX() + 300, 520, 64, 64);
		assertEquals(1, Host.list("fire").size());
	}

	@Test
	public void aLadderDroppedLowInAPitLetsTheHeroClimbWithoutACrash() throws Exception {
		Host host = new Host(false);
		host.startStage(1, 3);
		host.play("", () -> Host.hero().getState() == 9); // on the ladder to the raised ground
		JPosition camera = RoomCamera.getInstance().getRoomPos();
		// while he climbs the camera stands still: a ladder into the gap of column 17, its top in row 14
		host.drag(558, 440, 3400.2f + 40 - camera.getXPos(), 560 + 80 - camera.getYPos());
		Ladder low = (Ladder) Host.list("etc").get(Host.list("etc").size() - 2);
		assertEquals(3400.2f, low.getPos().getXPos(), 0.01f);
		host.play("G", () -> low.getState() == 15);
		assertEquals(9, Host.hero().getState());
		host.frames(200); // he climbs to the ladder's top, falls and dies: the gu brings him back
		assertEquals(77, Host.hero().getState());
	}
}
