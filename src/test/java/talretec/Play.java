package talretec;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: plays the script in -Dscript (commands one a line or separated by ';', see README)
 * and prints what the game says after each command. Not part of the default test run.
 */
@RunWith(RobolectricTestRunner.class)
public class Play {
	@Test
	public void play() throws Exception {
		Host host = new Host(true);
		for (String line : System.getProperty("script", "").split("[;\n]")) {
			String[] w = line.trim().split("\\s+");
			switch (w[0]) {
			case "frames": host.frames(Integer.parseInt(w[1])); break;
			case "tap": host.tap(Float.parseFloat(w[1]), Float.parseFloat(w[2])); break;
			case "drag": host.drag(Float.parseFloat(w[1]), Float.parseFloat(w[2]), Float.parseFloat(w[3]), Float.parseFloat(w[4])); break;
			case "back": host.back(); break;
			case "stop": host.stop(); break;
			case "restart": host.restart(); break;
			case "": continue;
			default: throw new IllegalArgumentException("unknown command: " + line);
			}
			System.out.println(line.trim() + " -> " + host.status());
		}
	}
}
