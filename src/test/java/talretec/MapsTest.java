package talretec;

import static org.junit.Assert.*;

import java.io.BufferedReader;
import java.io.FileReader;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import talretec.admin.MoonAuFrameWork;
import talretec.basic.BObject;
import talretec.manager.MapManager;
import talretec.manager.ObjectList;
import talretec.manager.RoomCamera;
import talretec.object.Result;

@RunWith(RobolectricTestRunner.class)
public class MapsTest {
	/** The map's object lines: type, x, y. */
	private static List<int[]> objects(int stage, int level, MapManager map) throws Exception {
		List<int[]> objects = new ArrayList<>();
		try (BufferedReader file = new BufferedReader(new FileReader("src/main/res/raw/chapter" + stage + "_" + level))) {
			file.readLine();
			String[] size = file.readLine().split(" ");
			file.readLine();
			if (map != null) {
				assertEquals((Integer.parseInt(size[0]) + 1) * 200, map.getSceneWidth());
				assertEquals(Integer.parseInt(size[1]) * 40, map.getSceneHeight());
			}
			int tiles = 0;
			String line;
			while (!(line = file.readLine()).equals("e")) {
				String[] w = line.split(" ");
				if (map != null)
					assertEquals(line, Integer.parseInt(w[0]), map.getMap(Integer.parseInt(w[1]), Integer.parseInt(w[2])).getMapNumber());
				tiles++;
			}
			if (map != null) {
				int ground = 0;
				for (int i = 0; i < map.getMap().length; i++)
					for (int j = 0; j < map.getMap()[0].length; j++)
						if (map.getMap(i, j).getMapNumber() != 0) ground++;
				assertEquals(tiles, ground);
			}
			while (!(line = file.readLine()).equals("e")) {
				String[] w = line.split(" ");
				objects.add(new int[] { Integer.parseInt(w[0]), Integer.parseInt(w[1]), Integer.parseInt(w[2]) });
			}
		}
		return objects;
	}

	@SuppressWarnings("unchecked")
	private static List<BObject> list(String name) throws Exception {
		Field f = ObjectList.class.getDeclaredField(name);
		f.setAccessible(true);
		return (List<BObject>) f.get(RoomCamera.getInstance().getObjectList());
	}

	private static String expectedClass(int type) {
		if (type >= 470) return "Building";
		if (type >= 54) return "Npc";
		switch (type) {
		case 18: return "Muck";
		case 20: return "Tree";
		case 25: return "Gu";
		default: return "FireTree";
		}
	}

	@Test
	public void eachMapLoadsThroughItsStageAsItsFileSays() throws Exception {
		for (int stage = 1; stage <= 3; stage++)
			for (int level = 1; level <= 3; level++) {
				Host host = new Host(false);
				host.startStage(stage, level);
				assertEquals("Stage" + stage, MoonAuFrameWork.getInstance().getCurrentScene().getClass().getSimpleName());
				assertEquals(46 + level, RoomCamera.getInstance().getGameInfo().getLevel());
				List<int[]> objects = objects(stage, level, RoomCamera.getInstance().getMapManager());
				List<BObject> placed = new ArrayList<>(list("obm"));
				placed.addAll(list("build"));
				int muck = 0;
				for (int[] o : objects) {
					if (o[0] == 18) muck++;
					BObject found = null;
					for (BObject b : placed)
						if (b.getPos().getXPos() == o[1] && b.getPos().getYPos() == o[2]
								&& b.getClass().getSimpleName().equals(expectedClass(o[0])))
							found = b;
					assertNotNull(stage + "_" + level + ": " + o[0] + " " + o[1] + " " + o[2], found);
					placed.remove(found);
				}
				assertEquals(muck, RoomCamera.getInstance().getGameInfo().getTotalMuck());
			}
	}

	@Test
	public void chapter1_1PlaysToItsResultWithTheSkills() throws Exception {
		Host host = new Host(false);
		host.startStage(1, 1);
		List<int[]> objects = objects(1, 1, null);
		boolean ladder = false, gap = false;
		boolean[] done = new boolean[objects.size()];
		for (int frame = 0; MoonAuFrameWork.getInstance().getSceneState() != 50; frame++) {
			assertTrue(host.status(), frame < 5000 && MoonAuFrameWork.getInstance().getSceneState() != 51);
			BObject hero = RoomCamera.getInstance().getObjectList().getHero();
			float x = hero.getPos().getXPos();
			if (hero.getState() == 66 && RoomCamera.getInstance().getHanjaTouch()) {
				host.tap(400, 100); // the cut scenes page on a tap
				continue;
			}
			for (int i = 0; i < objects.size(); i++) {
				int[] o = objects.get(i);
				if (done[i] || x < o[1] - 300) continue;
				if (o[0] == 20) host.skill(0, o[1], 520, 64, 64); // Fire on the tree
				if (o[0] == 27) host.skill(1, o[1] - 20, 400, 64, 64); // Water over the fire tree
				if (o[0] == 61) host.skill(0, o[1] + 20, 530, 64, 64); // Fire on the enemy
				done[i] = true;
			}
			if (!gap && x >= 1000) { // Ji fills the gap in column 7
				host.skill(3, 1500, 610, 64, 64);
				gap = true;
			}
			if (!ladder && x >= 2220) { // Namu's ladder against the raised ground from column 13
				host.skill(4, 2620, 370, 40, 80);
				ladder = true;
			}
			host.frames(1);
		}
		assertTrue(list("obmUi").get(list("obmUi").size() - 1) instanceof Result);
		assertEquals(1, RoomCamera.getInstance().getGameInfo().getGu());
		assertEquals(6, RoomCamera.getInstance().getGameInfo().getMuckCount());
		assertEquals(6, RoomCamera.getInstance().getGameInfo().getTotalMuck());
		assertEquals(1000, RoomCamera.getInstance().getGameInfo().getScore());
	}
}
