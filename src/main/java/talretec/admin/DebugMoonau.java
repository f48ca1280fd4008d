package talretec.admin;

import android.util.Log;

public class DebugMoonau {
	private static DebugMoonau debug = new DebugMoonau();
	
	private DebugMoonau() {	}
	
	public static DebugMoonau getInstance()	{
		return debug;
	}
	
	public void Message(String tag, String msg) {
		Log.d(tag, msg);
	}
	
	/**
	 * Appends x and then y to msg, with a fixed separator between them.
	 */
	public void Message(String tag, String msg, float x, float y) {
		Log.d(tag, msg + Float.toString(x) + "오" + Float.toString(y));
	}
}
