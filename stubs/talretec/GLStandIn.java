package talretec;

import java.lang.reflect.Proxy;

import javax.microedition.khronos.opengles.GL10;

/**
 * Stand-in for the device's OpenGL ES 1.0 renderer, which Robolectric does not have. It hands out
 * texture names from glGenTextures, counts glDrawArrays calls, and otherwise does nothing.
 */
public final class GLStandIn {
	public static int draws = 0;
	private static int names = 0;

	public static GL10 create() {
		return (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(), new Class<?>[] { GL10.class },
				(proxy, method, args) -> {
					if (method.getName().equals("glGenTextures"))
						for (int i = 0; i < (int) args[0]; i++)
							((int[]) args[1])[(int) args[2] + i] = ++names;
					else if (method.getName().equals("glDrawArrays"))
						draws++;
					return method.getReturnType() == int.class ? 0 : null;
				});
	}
}
