/*
 * Abstract base for every game object. It holds position, size, type, resource id, state, a life
 * flag and a checkObj reference. Subclasses supply setup, cleanup, drawing, per-frame update and
 * input handling.
 */
package talretec.basic;

import javax.microedition.khronos.opengles.GL10;

public abstract class BObject {
	protected JPosition 	mPos = new JPosition(0, 0);
	protected boolean 		modechange = false;
	protected int 			type, resId, currentstate;
	protected float			width, height;
	protected BObject		checkObj = null;

	public boolean		life = true;

	public int getType() { return type; }
	public int getState() { return currentstate; }
	public float getWidth() { return width; }
	public float getHeight() { return height; }
	public JPosition getPos() { return mPos; }

	/**
	 * Setting a state also clears modechange.
	 */
	public void setState(int s) { currentstate = s; modechange = false; }
	/**
	 * Despite its name, this only clears checkObj to null.
	 */
	public void setCheckObj() { checkObj = null; }
	public BObject getCheckObj() { return checkObj; }
	
	public abstract boolean Setting();
	public abstract void CleanUp();
	
	public abstract void Render(GL10 gl);
	public abstract void Update(long t);
	public abstract void Control(IOClass o);
}
