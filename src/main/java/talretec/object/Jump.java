/*
 * Drives a draggable icon: pressing the idle icon plays a sound and spawns a moving copy, and
 * releasing the copy over a tile with map number 0 adds a Pung object and an effect at that spot,
 * while the icon cools down for 1000 ms before it can be grabbed again. The copy follows the
 * finger without snapping to tiles. Its move handling sits outside the idle-state branch of
 * Control, so it runs on every Control call. The shared touch flag on RoomCamera keeps only one
 * item held at a time.
 */
package talretec.object;

import javax.microedition.khronos.opengles.GL10;

import talretec.admin.DebugMoonau;
import talretec.basic.BObject;
import talretec.basic.Define;
import talretec.basic.IOClass;
import talretec.basic.JPosition;
import talretec.basic.SpriteAnimation;
import talretec.main.R;
import talretec.manager.BitmapManager;
import talretec.manager.RoomCamera;
import talretec.manager.SoundManager;

public class Jump extends BObject{
	private long delay;
	private SpriteAnimation ani;
	
	
	public  Jump(int resId,int type,float width,float height,int action, float x, float y) {
		delay = 0;
		ani = new SpriteAnimation(80, 80, 6, 100);
		this.type = type;
		this.resId = resId;
		currentstate = action;
		mPos = new JPosition(x, y);
		this.width = width;
		this.height = height;
	}
	public  Jump(int resId,int type,float width,float height,int action, float x, float y,BObject obj) {
		delay = 0;
		ani = new SpriteAnimation(80, 80, 6, 100);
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
		
		switch(currentstate){
		case Define.UI_OBJECT:
			// Icon cells lie on the sheet row at y = height * 2: column 0 when idle, width when
			// pressed, width * 2 during cooldown. They are drawn in screen space without the
			// camera offset.
			BitmapManager.getInstance().getTexture(resId).DrawTexture(gl,
					mPos.getXPos(), mPos.getYPos(), 0,  height * 2, width, height,
					0, 0, 0, 1, 1);
			break;	
		case Define.UI_NOT:
			BitmapManager.getInstance().getTexture(resId).DrawTexture(gl,
					mPos.getXPos(), mPos.getYPos(), width * 2,  height * 2, width, height,
					0, 0, 0, 1, 1);
			break;
		case Define.UI_MOVEOBJECT:
			// The drag animation, frames 0 to 3 of s_object3, is drawn only while a map tile lies
			// under the copy. A tile whose map number is not 0 gets the call with argument 1.
			if(RoomCamera.getInstance().getMapManager().getMap(mPos.getXPos(),mPos.getYPos()) != null){
			if(RoomCamera.getInstance().getMapManager().getMap(mPos.getXPos(),mPos.getYPos()).getMapNumber()==0){	 
				ani.Render(
						gl,
						BitmapManager.getInstance().getTexture(R.drawable.s_object3),
						mPos.getXPos() - RoomCamera.getInstance().getRoomPos().getXPos(),
						mPos.getYPos() - RoomCamera.getInstance().getRoomPos().getYPos());
					}else
				ani.Render(gl,1,
						BitmapManager.getInstance().getTexture(R.drawable.s_object3),
						mPos.getXPos() - RoomCamera.getInstance().getRoomPos().getXPos(),
						mPos.getYPos() - RoomCamera.getInstance().getRoomPos().getYPos());
			}
			break;
		case Define.UI_TOUCHOBJECT:
			BitmapManager.getInstance().getTexture(resId).DrawTexture(gl,
					mPos.getXPos(), mPos.getYPos(),  width ,  height * 2, width, height,
					0, 0, 0, 1, 1);
			break;
		}
	}
	
	@Override
	public void Update(long gametime) {	
		 ani.PlayLooped(0,3, gametime);
		// The icon drops its reference to the copy once the copy reports the placed state.
		if(checkObj != null)
		if(checkObj.getState() == Define.UI_SETOBJECT){
			checkObj = null;
		}
		if(currentstate == Define.UI_NOT){
			delay +=gametime;
			// Any time beyond 1000 ms is discarded by resetting delay to 0, so the next cooldown
			// starts from zero.
			if(delay >= 1000){
				currentstate = Define.UI_OBJECT;
				delay = 0;
			}
		}
	}

	@Override
	public void Control(IOClass io) {
		if(currentstate == Define.UI_OBJECT&&io.getState()!=Define.TOUCH_UP&&RoomCamera.getInstance().getHanjaTouch() == false ){
			if(clickCheck(io.getX(),io.getY())){
				SoundManager.getInstance().play(Define.WIND);
				currentstate = Define.UI_TOUCHOBJECT;
				// Dividing then multiplying by 128 in float arithmetic leaves the touch coordinate
				// essentially unchanged. Adding the room position converts it to world space.
				checkObj = new Jump(resId,Define.OBJECT_BARAM,width,height,Define.UI_MOVEOBJECT, io.getX() / 128.0F * 128.0F + RoomCamera.getInstance().getRoomPos().getXPos(),
						io.getY() / 128.0F * 128.0F + RoomCamera.getInstance().getRoomPos().getYPos(),this);
				RoomCamera.getInstance().getObjectList().addEtcObject(checkObj);
				RoomCamera.getInstance().setHanjaTouch(true);
			}else{
			DebugMoonau.getInstance().Message("바람안클릭","");
			}
		}else{
			if(currentstate == Define.UI_TOUCHOBJECT&&io.getState()==Define.TOUCH_UP){
				currentstate = Define.UI_NOT;
				RoomCamera.getInstance().setHanjaTouch(false);
			}	

		}
		if(currentstate == Define.UI_MOVEOBJECT){
			// The copy's top-left trails the finger by one width and height. For example, a touch
			// at (300, 200) with size 80 and room (0, 0) gives (220, 120).
			mPos.setXPos(io.getX() - width + RoomCamera.getInstance().getRoomPos().getXPos());
			mPos.setYPos(io.getY() - height + RoomCamera.getInstance().getRoomPos().getYPos());
			if(io.getState() == Define.TOUCH_UP){
				RoomCamera.getInstance().setHanjaTouch(false);
				// On release, setCheckObj is called on the icon that spawned the copy before the
				// copy is marked placed.
				if(checkObj != null){
					checkObj.setCheckObj();
				}
				// Marked placed before the tile test, so the icon releases its reference even when
				// the drop is rejected and the copy removes itself.
				currentstate = Define.UI_SETOBJECT;
				if(RoomCamera.getInstance().getMapManager().getMap(mPos.getXPos(),mPos.getYPos()) != null){
				if(RoomCamera.getInstance().getMapManager().getMap(mPos.getXPos(),mPos.getYPos()).getMapNumber()==0){		
					currentstate = Define.UI_SETOBJECT;
						RoomCamera.getInstance().getObjectList().addEtcObject(new Pung(type, mPos.getXPos(),mPos.getYPos() ) );
					RoomCamera.getInstance().getObjectList().addEtcObject(new HanJaEffect(R.drawable.skill, type, 1, 100, 100,
							mPos.getXPos(), mPos.getYPos() ) );
				}else{
					RoomCamera.getInstance().getObjectList().removeEtcObject(this);
				}
				}else{
					RoomCamera.getInstance().getObjectList().removeEtcObject(this);
				}
			}
		}
	}
	private boolean clickCheck(float checkx,float checky) {
	      if (mPos.getXPos() <= checkx && checkx <= mPos.getXPos() + width && mPos.getYPos() <= checky && checky <= mPos.getYPos() + height) 
	    	return true;
	    else
	      return false;
	  }


	@Override
	public void CleanUp() {
		
	}
}
