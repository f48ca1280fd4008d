/*
 * Provides a draggable fire item. A ready icon (UI_OBJECT) that is touched spawns a second Fire in
 * UI_MOVEOBJECT, and that copy follows the finger. When the finger lifts, the copy places a Hwa
 * object and an effect, then removes itself. Meanwhile the icon shows its pressed frame, then
 * cools down in UI_NOT for 1000 ms before it is ready again. The two instances point at each other
 * through checkObj. RoomCamera's HanjaTouch flag blocks a second grab while one item is held.
 */
package talretec.object;

import javax.microedition.khronos.opengles.GL10;

import talretec.basic.BObject;
import talretec.basic.Define;
import talretec.basic.IOClass;
import talretec.basic.JPosition;
import talretec.basic.SpriteAnimation;
import talretec.main.R;
import talretec.manager.BitmapManager;
import talretec.manager.RoomCamera;
import talretec.manager.SoundManager;

public class Fire extends BObject {
	private long delay = 0;
	/**
	 * Only the dragged copy draws this animation, but Update advances frames 0–3 looped on every
	 * instance.
	 */
	private SpriteAnimation ani = new SpriteAnimation(80, 80, 8, 100);
	
	public Fire(int id, int typeName, float width, float height, int state, float x, float y) {
		type = typeName;
		resId = id;
		currentstate = state;
		mPos = new JPosition(x, y);
		this.width = width;
		this.height = height;
	}
	
	/**
	 * Builds the dragged copy; obj is the icon that spawned it, kept in checkObj so that placing
	 * can call back into it.
	 */
	public Fire(int id, int typeName, float width, float height, int state, float x, float y, BObject obj) {
		type = typeName;
		resId = id;
		currentstate = state;
		mPos = new JPosition(x, y);
		this.width = width;
		this.height = height;
		checkObj = obj;
	}

	@Override
	public boolean Setting() {
		return false;
	}

	@Override
	public void Render(GL10 gl) {
		// The three icon states pick a frame from one sheet by x offset: 0 when ready, width when
		// pressed, 2*width when cooling down (width 80 gives 0, 80, 160). Icons are drawn at mPos
		// with no camera offset.
		switch(currentstate) {
		case Define.UI_OBJECT:
			BitmapManager.getInstance().getTexture(resId).DrawTexture(gl, 
					mPos.getXPos(), 
					mPos.getYPos(), 
					0,0, width, height, 
					0, 0, 0, 1, 1);
			break;
		case Define.UI_NOT:
			BitmapManager.getInstance().getTexture(resId).DrawTexture(gl, 
					mPos.getXPos(), 
					mPos.getYPos(), 
					2*width,0, width, height, 
					0, 0, 0, 1, 1);
			break;
		case Define.UI_TOUCHOBJECT:
			BitmapManager.getInstance().getTexture(resId).DrawTexture(gl, 
					mPos.getXPos(), 
					mPos.getYPos(), 
					width,0, width, height, 
					0, 0, 0, 1, 1);
			break;
		case Define.UI_MOVEOBJECT:
			// The copy is drawn at world position minus the camera offset, and only over an
			// existing map cell. An empty cell (number 0) uses the plain Render; any other cell
			// uses the overload with the extra argument 1.
			if(RoomCamera.getInstance().getMapManager().getMap(mPos.getXPos(), mPos.getYPos()) 
					!= null) {
					if(RoomCamera.getInstance().getMapManager().getMap(mPos.getXPos(), mPos.getYPos()).getMapNumber()
					== 0) 
					ani.Render(gl, BitmapManager.getInstance().getTexture(R.drawable.s_object1), 
							mPos.getXPos() - RoomCamera.getInstance().getRoomPos().getXPos(), 
							mPos.getYPos() - RoomCamera.getInstance().getRoomPos().getYPos());
				else
					ani.Render(gl, 1, BitmapManager.getInstance().getTexture(R.drawable.s_object1), 
							mPos.getXPos() - RoomCamera.getInstance().getRoomPos().getXPos(), 
							mPos.getYPos() - RoomCamera.getInstance().getRoomPos().getYPos());
			}
			break;
			
		}
		
	}

	@Override
	public void CleanUp() {
	}

	@Override
	public void Update(long elpsedtime) {
		ani.PlayLooped(0, 3, elpsedtime);
		// On the icon, checkObj is the copy, and the copy reaches UI_SETOBJECT when it is dropped.
		// The icon then lets go of it.
		if(checkObj != null) {
			if(checkObj.getState() == Define.UI_SETOBJECT)
				checkObj = null;
		}
		// Cooldown: delay accumulates elapsed milliseconds. At 16 ms per frame, 63 frames reach
		// 1008 ≥ 1000, so the icon returns to UI_OBJECT and delay resets to 0.
		if(currentstate == Define.UI_NOT) {
			delay += elpsedtime;
			if(delay >= 1000) {
				currentstate = Define.UI_OBJECT;
				delay = 0;
			}
		}
		if(currentstate == Define.UI_USEOBJECT) {
			RoomCamera.getInstance().getObjectList().removeObject(this);
		}
	}
	/**
	 * Inclusive box test, in the same unshifted coordinates used to draw the icon.
	 */
	private boolean clickCheck(float x, float y) {
		if(mPos.getXPos() <= x && x <= mPos.getXPos() + width) {
			if(mPos.getYPos() <= y && y <= mPos.getYPos() + height)
				return true;
			else
				return false;
		} else {
			return false;
		}
			
	}

	@Override
	public void Control(IOClass mio) {
		// A grab needs the icon ready, a touch that is not a release, and no other item already
		// held.
		if(currentstate == Define.UI_OBJECT && mio.getState() != Define.TOUCH_UP) {
			if(RoomCamera.getInstance().getHanjaTouch() == false) {
				if(clickCheck(mio.getX(), mio.getY())) {
					SoundManager.getInstance().play(Define.FIRE);
					currentstate = Define.UI_TOUCHOBJECT;
					// The camera offset is added so the copy lives in world coordinates; the
					// UI_MOVEOBJECT rendering subtracts it again.
					checkObj = new Fire(resId, Define.OBJECT_FIRE, width, height, Define.UI_MOVEOBJECT, 
							mio.getX()/width * width + RoomCamera.getInstance().getRoomPos().getXPos(), 
							mio.getY()/height * height + RoomCamera.getInstance().getRoomPos().getYPos(),
							this);
					RoomCamera.getInstance().getObjectList().addObject(checkObj);
					RoomCamera.getInstance().setHanjaTouch(true);
				}
			}
		} else {
			// Releasing a pressed icon starts its cooldown and frees the shared flag. The next
			// check frees the flag again for releases that arrive while the icon is already
			// cooling.
			if(currentstate == Define.UI_TOUCHOBJECT && mio.getState() == Define.TOUCH_UP) {
				currentstate = Define.UI_NOT;
				RoomCamera.getInstance().setHanjaTouch(false);
			} 
			if(currentstate == Define.UI_NOT && mio.getState() == Define.TOUCH_UP) {
				RoomCamera.getInstance().setHanjaTouch(false);
			}
			if(currentstate == Define.UI_MOVEOBJECT) {
				// The copy sits up and left of the finger by its own size, in world coordinates.
				// For example, touch (400,300), size 80x80 and camera (1000,0) give (1320,220).
				mPos.setXPos(mio.getX()-width + RoomCamera.getInstance().getRoomPos().getXPos());
				mPos.setYPos(mio.getY()-height + RoomCamera.getInstance().getRoomPos().getYPos());
				if(mio.getState() == Define.TOUCH_UP) {
					RoomCamera.getInstance().setHanjaTouch(false);
					if(checkObj != null)
						checkObj.setCheckObj();
					// The state is set before removal so the icon's Update can see UI_SETOBJECT.
					// The effect gets check 1, so it plays twice.
					currentstate = Define.UI_SETOBJECT;
					RoomCamera.getInstance().getObjectList().addFireObject(new Hwa(type, mPos.getXPos(), mPos.getYPos()));
					RoomCamera.getInstance().getObjectList().addEtcObject(new HanJaEffect(R.drawable.skill, type, 1, 100, 100, mPos.getXPos(), mPos.getYPos()));
					RoomCamera.getInstance().getObjectList().removeObject(this);
				}
			}
		}
	}

}
