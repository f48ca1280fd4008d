/*
 * Plays Stage 3 through to its Result, takes NEXT into the Ending, and follows the Ending's fade.
 * It is halfway in after 50 frames, holds through a stop and restart, and comes fully in. After a
 * tap it fades out until Title takes over.
 */
package talretec;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import talretec.admin.MoonAuFrameWork;
import talretec.object.EndingObject;
import talretec.scene.Ending;
import talretec.scene.Title;

@RunWith(RobolectricTestRunner.class)
public class EndingTest {
	/**
	 * Alpha is read from the first UI object, cast as the EndingObject.
	 */
	private static float alpha() {
		return (float) Host.field(EndingObject.class, "alpha", Host.list("obmUi").get(0));
	}

	@Test
	public void afterStage3TheEndingFadesInATapFadesItOutTitleReturns() throws Exception {
		Host host = new Host(false);
		host.startStage(3, 1);
		host.play("", () -> false);
		host.tap(470, 360); // NEXT on Stage 3's Result
		host.frames(1);
		assertTrue(Host.scene() instanceof Ending);
		host.frames(50);
		assertEquals(0.5f, alpha(), 0.02f);
		assertTrue(Host.musicPlaying()); // the bgm of Stage 3 plays on
		host.stop();
		assertFalse(Host.musicPlaying());
		assertTrue(MoonAuFrameWork.getInstance().getEndWindow());
		// Back closes the end window left by the stop, and the fade runs on.
		host.restart();
		host.back();
		host.frames(200); // a long look at it
		assertEquals(1, alpha(), 0);
		host.tap(400, 240);
		float tapped = alpha();
		host.frames(10);
		// Ten frames take off 0.1, so the fade-out runs at 0.01 a frame.
		assertEquals(tapped - 0.1f, alpha(), 0.001f);
		host.frames(80);
		assertTrue(Host.scene() instanceof Ending);
		host.frames(12);
		assertTrue(Host.scene() instanceof Title);
	}
}
