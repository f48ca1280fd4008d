/*
 * Drives the Title menu. START opens Select and Back returns to Title. Credit and Info show pages
 * over Title that Back closes, and Info's arrows flip between two pages. Back on Title opens the
 * end window: its right button resumes, and its left finishes the activity and calls System.exit.
 */
package talretec;

import static org.junit.Assert.*;

import java.security.Permission;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import talretec.admin.MoonAuFrameWork;
import talretec.main.R;
import talretec.object.MButton;
import talretec.scene.Select;
import talretec.scene.Title;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {
	/**
	 * Each test starts from Title, reached after 400 frames of logos.
	 */
	private static Host title() throws Exception {
		Host host = new Host(false);
		host.frames(400);
		assertTrue(Host.scene() instanceof Title);
		return host;
	}

	@Test
	public void startOpensSelectAndBackThereReturnsToTitle() throws Exception {
		Host host = title();
		host.tap(400, 250);
		assertTrue(Host.scene() instanceof Select);
		host.back();
		host.frames(1);
		assertTrue(Host.scene() instanceof Title);
		assertFalse(MoonAuFrameWork.getInstance().getEndWindow());
	}

	@Test
	public void creditShowsOverTitleUntilBack() throws Exception {
		Host host = title();
		host.tap(400, 310);
		assertTrue(MButton.getCredit());
		assertTrue(host.drawn(R.drawable.credit) > 0);
		host.tap(400, 250); // START does nothing under the credit page
		assertTrue(Host.scene() instanceof Title);
		host.back();
		assertFalse(host.drawn(R.drawable.credit) > 0);
		assertFalse(MoonAuFrameWork.getInstance().getEndWindow());
	}

	@Test
	public void infoShowsTutorialPagesTheArrowsFlipUntilBack() throws Exception {
		Host host = title();
		host.tap(748, 428);
		assertTrue(MButton.getInfo());
		assertTrue(host.drawn(R.drawable.tu1) > 0);
		host.tap(717, 452); // next
		assertTrue(host.drawn(R.drawable.tu2) > 0);
		host.tap(717, 452); // next wraps to the first
		assertTrue(host.drawn(R.drawable.tu1) > 0);
		host.tap(617, 452); // previous wraps to the second
		assertTrue(host.drawn(R.drawable.tu2) > 0);
		host.back();
		assertFalse(MButton.getInfo());
		assertFalse(host.drawn(R.drawable.tu2) > 0);
		assertFalse(MoonAuFrameWork.getInstance().getEndWindow());
	}

	@Test
	public void backOnTitleOpensTheEndWindowCancelResumes() throws Exception {
		Host host = title();
		host.back();
		assertTrue(MoonAuFrameWork.getInstance().getEndWindow());
		assertTrue(MoonAuFrameWork.getInstance().getPhoneState());
		host.tap(400, 250); // START is not taken behind the window
		assertTrue(Host.scene() instanceof Title);
		assertTrue(host.drawn(R.drawable.end_window) > 0);
		// The right button at (465, 285) closes the window and clears the phone state.
		host.tap(465, 285);
		assertFalse(MoonAuFrameWork.getInstance().getEndWindow());
		assertFalse(MoonAuFrameWork.getInstance().getPhoneState());
		assertFalse(host.drawn(R.drawable.end_window) > 0);
	}

	/** Turns System.exit into an exception that carries its status. */
	private static class Exit extends SecurityException {
		/**
		 * The status passed to System.exit.
		 */
		final int status;
		Exit(int status) { this.status = status; }
	}

	@Test
	@SuppressWarnings("removal")
	public void exitOnTheEndWindowFinishesTheActivityAndEndsTheProcess() throws Exception {
		Host host = title();
		host.back();
		// checkPermission is emptied so that only exit is blocked. The manager is removed in
		// finally so later tests run without it.
		System.setSecurityManager(new SecurityManager() {
			@Override public void checkPermission(Permission permission) {}
			@Override public void checkExit(int status) { throw new Exit(status); }
		});
		try {
			// The left button at (340, 285) exits; the thrown Exit comes back out of the tap's
			// dispatch.
			host.tap(340, 285);
			fail("no exit");
		} catch (Exit exit) {
			assertEquals(0, exit.status);
		} finally {
			System.setSecurityManager(null);
		}
		// Checked after the exit, so the activity was finished before System.exit was called.
		assertTrue(host.activity.isFinishing());
	}
}
