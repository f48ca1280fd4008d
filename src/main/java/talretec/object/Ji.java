/*
 * Drives a draggable placement icon: pressing the idle icon spawns a second instance in the moving
 * state that follows the touch over the map grid, and releasing it over a tile with map number 0
 * places it there. Control moves each instance through its states, Update runs the icon's
 * one-second cooldown and drops its link to the copy, and Render picks a sprite-sheet cell or
 * animation per state. The shared touch flag on RoomCamera stops another icon from being grabbed
 * while a copy is held.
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
import talretec.manager.Map2D;
import talretec.manager.RoomCamera;
import talretec.manager.SoundManager;

public class Ji extends BObject{
	private long delay;
	private SpriteAnimation ani;
	
	
	public  Ji(int resId,int type,float width,float height,int action, float x, float y) {
		delay = 0;
		ani = new SpriteAnimation(200, 40, 8, 100);
		this.type = type;
		this.resId = resId;
		currentstate = action;
		mPos = new JPosition(x, y);
		this.width = width;
		this.height = height;
	}
	public  Ji(int resId,int type,float width,float height,int action, float x, float y,BObject obj) {
		delay = 0;
		ani = new SpriteAnimation(200, 40, 8, 100);
		this.type = type;
		this.resId = resId;
		currentstate = action;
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
		ani.setSpriteLine(5);
		switch(currentstate){
		case Define.UI_OBJECT:
			// Icon cells lie on the sheet row at y = height * 3: column 0 when idle, width when
			// pressed, width * 2 during cooldown. They are drawn at mPos without the camera
			// offset.
			BitmapManager.getInstance().getTexture(resId).DrawTexture(gl,
					mPos.getXPos(), mPos.getYPos(), 0,  height * 3, width, height,
					0, 0, 0, 1, 1);
			break;	
		case Define.UI_NOT:
			BitmapManager.getInstance().getTexture(resId).DrawTexture(gl,
					mPos.getXPos(), mPos.getYPos(), width * 2,  height * 3, width, height,
					0, 0, 0, 1, 1);
			break;
		case Define.UI_MOVEOBJECT:
			// The copy is drawn from row 5 of s_object4 only while a map tile lies under it, using
			// the call with argument 1 when that tile's map number is not 0.
			if(RoomCamera.getInstance().getMapManager().getMap(mPos.getXPos(),mPos.getYPos()) != null){
			if(RoomCamera.getInstance().getMapManager().getMap(mPos.getXPos(),mPos.getYPos()).getMapNumber()==0){	 
				ani.Render(
						gl,
						BitmapManager.getInstance().getTexture(R.drawable.s_object4),
						mPos.getXPos() - RoomCamera.getInstance().getRoomPos().getXPos(),
						mPos.getYPos() - RoomCamera.getInstance().getRoomPos().getYPos());
					}else
				ani.Render(gl,1,
						BitmapManager.getInstance().getTexture(R.drawable.s_object4),
						mPos.getXPos() - RoomCamera.getInstance().getRoomPos().getXPos(),
						mPos.getYPos() - RoomCamera.getInstance().getRoomPos().getYPos());
			}
			break;
		case Define.UI_TOUCHOBJECT:
			BitmapManager.getInstance().getTexture(resId).DrawTexture(gl,
					mPos.getXPos(), mPos.getYPos(),  width ,  height * 3, width, height,
					0, 0, 0, 1, 1);
			break;
		}
	}
	
	@Override
	public void Update(long gametime) {
		ani.PlayLooped(0, 4, gametime);
		// The icon forgets its copy once the copy reaches the placed state, which release sets
		// whether the drop is kept or not.
		if(checkObj != null)
		if(checkObj.getState() == Define.UI_SETOBJECT){
			checkObj = null;
		}
		if(currentstate == Define.UI_NOT){
			delay +=gametime;
			if(delay >= 1000){
				currentstate = Define.UI_OBJECT;
				delay = 0;
			}
		}
	}

	@Override
	public void Control(IOClass io) {
		// Grabbing needs an idle icon, a non-release event and no item already held. A hit spawns
		// the copy as an etc object and raises the shared flag.
		if(currentstate == Define.UI_OBJECT&&io.getState()!=Define.TOUCH_UP&&RoomCamera.getInstance().getHanjaTouch() == false ){
			if(clickCheck(io.getX(),io.getY())){
			SoundManager.getInstance().play(Define.effect);
			currentstate = Define.UI_TOUCHOBJECT;
			// Dividing then multiplying by width in float arithmetic leaves the touch coordinate
			// essentially unchanged, so the copy starts at the touch point plus the room position,
			// in world space.
			checkObj = new Ji(resId,Define.OBJECT_JI,width,height,Define.UI_MOVEOBJECT, io.getX() / width * width+ RoomCamera.getInstance().getRoomPos().getXPos(),
					io.getY() / height * height + RoomCamera.getInstance().getRoomPos().getYPos(),this);
			RoomCamera.getInstance().getObjectList().addEtcObject(checkObj);
			RoomCamera.getInstance().setHanjaTouch(true);
			}
		}else{
				if(currentstate == Define.UI_TOUCHOBJECT&&io.getState()==Define.TOUCH_UP){
					currentstate = Define.UI_NOT;
					RoomCamera.getInstance().setHanjaTouch(false);
				}	
			if(currentstate == Define.UI_NOT&&io.getState()==Define.TOUCH_UP){
				RoomCamera.getInstance().setHanjaTouch(false); 
			}
			if(currentstate == Define.UI_MOVEOBJECT){	
				
				// The copy snaps to the origin of the tile found one width left of and one height
				// above the finger. When no tile is there it keeps its last position.
				if(RoomCamera.getInstance().getMapManager().getMap(io.getX() - width + RoomCamera.getInstance().getRoomPos().getXPos(),io.getY() - height + RoomCamera.getInstance().getRoomPos().getYPos())!= null){
				mPos.setXPos(RoomCamera.getInstance().getMapManager().getMap(io.getX() - width + RoomCamera.getInstance().getRoomPos().getXPos(),io.getY() - height + RoomCamera.getInstance().getRoomPos().getYPos()).getXPos());
				mPos.setYPos(RoomCamera.getInstance().getMapManager().getMap(io.getX() - width + RoomCamera.getInstance().getRoomPos().getXPos(),io.getY() - height + RoomCamera.getInstance().getRoomPos().getYPos()).getYPos());
				}
				if(io.getState() == Define.TOUCH_UP){
					RoomCamera.getInstance().setHanjaTouch(false);
					// Set before the tile test so the icon drops its link on its next update even
					// when the copy removes itself.
					currentstate = Define.UI_SETOBJECT;
					if(RoomCamera.getInstance().getMapManager().getMap(mPos.getXPos(),mPos.getYPos()) != null){
					// Only a tile with map number 0 keeps the drop: it is marked MAP_USER, a
					// DDangGi is added on it, and an effect is added 100 units to the right.
					if(RoomCamera.getInstance().getMapManager().getMap(mPos.getXPos(),mPos.getYPos()).getMapNumber()==0){		
						currentstate = Define.UI_SETOBJECT;
						RoomCamera.getInstance().getMapManager().setMap(mPos.getXPos(), mPos.getYPos(), Map2D.MAP_USER);
							RoomCamera.getInstance().getObjectList().addObject(new DDangGi(Define.OBJECT_TERRAIN, mPos.getXPos(),mPos.getYPos() ) );
						RoomCamera.getInstance().getObjectList().addEtcObject(new HanJaEffect(R.drawable.skill, type, 1, 100, 100,
								mPos.getXPos() + 100, mPos.getYPos() ) );
					}else{
						RoomCamera.getInstance().getObjectList().removeEtcObject(this);
					}
					}else{
						RoomCamera.getInstance().getObjectList().removeEtcObject(this);
					}
					}
			}
		}
	}
	private boolean clickCheck(float checkx,float checky) {
		if (mPos.getXPos() <= checkx && checkx <= mPos.getXPos() + width
				&& mPos.getYPos() <= checky && checky <= mPos.getYPos()
						+ height)
			return true;
		else
			return false;
	}


	@Override
	public void CleanUp() {
		
	}
}
