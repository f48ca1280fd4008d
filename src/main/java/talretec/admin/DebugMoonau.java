package talretec.admin;

import android.util.Log;

public class DebugMoonau {
	private static DebugMoonau debug = new DebugMoonau();
	
	private DebugMoonau() {	}
	
	public static DebugMoonau getInstance()	{
		return debug;
	}
	
	public void Message(String str1, String str2) {
		Log.d(str1, str2);
	}
	
	/**
	 * Appends x and then y to str2, with a fixed separator between them.
	 */
	public void Message(String str1, String str2, float x, float y) {
		Log.d(str1, str2 + Float.toString(x) + "오" + Float.toString(y));
	}
}
