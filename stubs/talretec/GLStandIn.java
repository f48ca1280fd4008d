package talretec;

import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

import javax.microedition.khronos.opengles.GL10;

/**
 * Stand-in for the device's OpenGL ES 1.0 renderer, which Robolectric does not have. It hands out
 * texture names from glGenTextures, counts glDrawArrays calls by the texture bound, and otherwise
 * does nothing.
 */
public final class GLStandIn {
	/** draws by texture name */
	public static final Map<Integer, Integer> draws = new HashMap<>();
	private static int names = 0, bound = 0;

	public static GL10 create() {
		return (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(), new Class<?>[] { GL10.class },
				(proxy, method, args) -> {
					if (method.getName().equals("glGenTextures"))
						for (int i = 0; i < (int) args[0]; i++)
							((int[]) args[1])[(int) args[2] + i] = ++names;
					else if (method.getName().equals("glBindTexture"))
						bound = (int) args[1];
					else if (method.getName().equals("glDrawArrays"))
						draws.merge(bound, 1, Integer::sum);
					return method.getReturnType() == int.class ? 0 : null;
				});
	}
}
