/*
 * Starts every stage at every level and checks the loaded map against its raw file: scene size,
 * each tile, and the count of non-empty cells. It also checks that each object line has a placed
 * object of the expected class at its coordinates, and that the muck total matches the muck lines.
 */
package talretec;

import static org.junit.Assert.*;

import java.io.BufferedReader;
import java.io.FileReader;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import talretec.basic.BObject;
import talretec.manager.MapManager;
import talretec.manager.RoomCamera;

@RunWith(RobolectricTestRunner.class)
public class MapsTest {
	/** Checks the map's size and tiles against its file and returns its object lines: type, x, y. */
	private static List<int[]> objects(int stage, int level, MapManager map) throws Exception {
		List<int[]> objects = new ArrayList<>();
		// The file is read by a path relative to the module directory, which must be the working
		// directory.
		try (BufferedReader file = new BufferedReader(new FileReader("src/main/res/raw/chapter" + stage + "_" + level))) {
			// The first and third lines are skipped; the second gives columns and rows.
			file.readLine();
			String[] size = file.readLine().split(" ");
			file.readLine();
			// The width is one column more than the file gives, at 200 each: a size of 20 gives
			// 4200.
			assertEquals((Integer.parseInt(size[0]) + 1) * 200, map.getSceneWidth());
			assertEquals(Integer.parseInt(size[1]) * 40, map.getSceneHeight());
			int tiles = 0;
			String line;
			// Tile lines give number, row and column, until a line reading e.
			while (!(line = file.readLine()).equals("e")) {
				String[] w = line.split(" ");
				assertEquals(line, Integer.parseInt(w[0]), map.getMap(Integer.parseInt(w[1]), Integer.parseInt(w[2])).getMapNumber());
				tiles++;
			}
			int ground = 0;
			for (int i = 0; i < map.getMap().length; i++)
				for (int j = 0; j < map.getMap()[0].length; j++)
					if (map.getMap(i, j).getMapNumber() != 0) ground++;
			// Equal counts mean no tile is set that the file does not list.
			assertEquals(tiles, ground);
			while (!(line = file.readLine()).equals("e")) {
				String[] w = line.split(" ");
				objects.add(new int[] { Integer.parseInt(w[0]), Integer.parseInt(w[1]), Integer.parseInt(w[2]) });
			}
		}
		return objects;
	}

	/**
	 * Types from 470 up are Buildings and 54 to 469 Npcs; any type below 54 other than 18, 20 or
	 * 25 is expected to be a FireTree.
	 */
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
				assertEquals("Stage" + stage, Host.scene().getClass().getSimpleName());
				assertEquals(46 + level, RoomCamera.getInstance().getGameInfo().getLevel());
				List<int[]> objects = objects(stage, level, RoomCamera.getInstance().getMapManager());
				List<BObject> placed = new ArrayList<>(Host.list("obm"));
				placed.addAll(Host.list("build"));
				int muck = 0;
				for (int[] o : objects) {
					if (o[0] == 18) muck++;
					BObject found = null;
					// The last match of position and class is taken. Removing it keeps one placed
					// object from answering two identical lines.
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
}
