/*
 * Launches the game and checks the three logos in turn. Each tap skips to the next logo until the
 * third, then Title comes up with its three buttons in list order.
 */
package talretec;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import talretec.basic.BObject;
import talretec.main.R;
import talretec.scene.Logo;
import talretec.scene.Title;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
	private static boolean logo() { return Host.scene() instanceof Logo; }

	@Test
	public void threeLogosFadeThenTitleShowsItsThreeButtons() throws Exception {
		Host host = new Host(false);
		host.frames(2);
		assertTrue(logo());
		// Draw counts per drawable show which logo is up: so far only the first has been drawn.
		assertTrue(Host.draws(R.drawable.logo1) > 0);
		assertEquals(0, Host.draws(R.drawable.logo2));
		host.tap(400, 240); // skips logo 1
		assertTrue(Host.draws(R.drawable.logo2) > 0);
		host.tap(400, 240); // skips logo 2
		assertTrue(Host.draws(R.drawable.logo3) > 0);
		host.tap(400, 240); // the third plays on: in 100 frames at 0.01 and out in 10
		host.frames(100);
		assertTrue(logo());
		// Fifteen more frames cover the ten-frame fade-out with some slack.
		host.frames(15);
		assertTrue(Host.scene() instanceof Title);
		List<Integer> buttons = new ArrayList<>();
		for (BObject button : Host.list("obm"))
			buttons.add(button.getType());
		// Button types in the order the object list holds them.
		assertEquals(List.of(34, 36, 74), buttons);
		assertTrue(Host.draws(R.drawable.button1) >= 2);
	}

}
