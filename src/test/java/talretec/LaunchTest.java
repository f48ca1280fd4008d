package talretec;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import talretec.admin.MoonAuFrameWork;
import talretec.scene.Logo;
import talretec.scene.Title;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
	@Test
	public void logosFadeThenTitle() throws Exception {
		Host host = new Host(false);
		host.frames(2);
		System.out.println(host.status());
		assertTrue(MoonAuFrameWork.getInstance().getCurrentScene() instanceof Logo);
		host.frames(400);
		System.out.println(host.status());
		assertTrue(MoonAuFrameWork.getInstance().getCurrentScene() instanceof Title);
	}
}
