package talretec;

import static org.junit.Assert.*;

import java.security.Permission;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import talretec.admin.MoonAuFrameWork;
import talretec.basic.BScene;
import talretec.main.R;
import talretec.object.MButton;
import talretec.scene.Select;
import talretec.scene.Title;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {
	private static BScene scene() { return MoonAuFrameWork.getInstance().getCurrentScene(); }

	private static Host title() throws Exception {
		Host host = new Host(false);
		host.frames(400);
		assertTrue(scene() instanceof Title);
		return host;
	}

	@Test
	public void startOpensSelectAndBackThereReturnsToTitle() throws Exception {
		Host host = title();
		host.tap(400, 250);
		assertTrue(scene() instanceof Select);
		host.back();
		host.frames(1);
		assertTrue(scene() instanceof Title);
		assertFalse(MoonAuFrameWork.getInstance().getEndWindow());
	}

	/** Whether the next frame draws the drawable. */
	private static boolean shows(Host host, int resId) throws Exception {
		int before = Host.draws(resId);
		host.frames(1);
		return Host.draws(resId) > before;
	}

	@Test
	public void creditShowsOverTitleUntilBack() throws Exception {
		Host host = title();
		host.tap(400, 310);
		assertTrue(MButton.getCredit());
		assertTrue(shows(host, R.drawable.credit));
		host.tap(400, 250); // START does nothing under the credit page
		assertTrue(scene() instanceof Title);
		host.back();
		assertFalse(shows(host, R.drawable.credit));
		assertFalse(MoonAuFrameWork.getInstance().getEndWindow());
	}

	@Test
	public void infoShowsTutorialPagesTheArrowsFlipUntilBack() throws Exception {
		Host host = title();
		host.tap(748, 428);
		assertTrue(MButton.getInfo());
		assertTrue(shows(host, R.drawable.tu1));
		host.tap(717, 452); // next
		assertTrue(shows(host, R.drawable.tu2));
		host.tap(717, 452); // next wraps to the first
		assertTrue(shows(host, R.drawable.tu1));
		host.tap(617, 452); // previous wraps to the second
		assertTrue(shows(host, R.drawable.tu2));
		host.back();
		assertFalse(MButton.getInfo());
		assertFalse(shows(host, R.drawable.tu2));
		assertFalse(MoonAuFrameWork.getInstance().getEndWindow());
	}

	@Test
	public void backOnTitleOpensTheEndWindowCancelResumes() throws Exception {
		Host host = title();
		host.back();
		assertTrue(MoonAuFrameWork.getInstance().getEndWindow());
		assertTrue(MoonAuFrameWork.getInstance().getPhoneState());
		host.tap(400, 250); // START is not taken behind the window
		assertTrue(scene() instanceof Title);
		assertTrue(shows(host, R.drawable.end_window));
		host.tap(465, 285);
		assertFalse(MoonAuFrameWork.getInstance().getEndWindow());
		assertFalse(MoonAuFrameWork.getInstance().getPhoneState());
		assertFalse(shows(host, R.drawable.end_window));
	}

	/** Turns System.exit into an exception that carries its status. */
	private static class Exit extends SecurityException {
		final int status;
		Exit(int status) { this.status = status; }
	}

	@Test
	@SuppressWarnings("removal")
	public void exitOnTheEndWindowFinishesTheActivityAndEndsTheProcess() throws Exception {
		Host host = title();
		host.back();
		System.setSecurityManager(new SecurityManager() {
			@Override public void checkPermission(Permission permission) {}
			@Override public void checkExit(int status) { throw new Exit(status); }
		});
		try {
			host.tap(340, 285);
			fail("no exit");
		} catch (Exit exit) {
			assertEquals(0, exit.status);
		} finally {
			System.setSecurityManager(null);
		}
		assertTrue(host.activity.isFinishing());
	}
}
