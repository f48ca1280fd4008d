package talretec.basic;

/**
 * One touch event in the 800x480 game space. state is Define.TOUCH_DOWN, TOUCH_MOVE or TOUCH_UP.
 */
public class IOClass {
	private int state;
	private float x, y;

	public IOClass(int state, float x, float y) {
		this.state = state;
		this.x = x;
		this.y = y;
	}

	public int getState() { return state; }
	public float getX() { return x; }
	public float getY() { return y; }
}
