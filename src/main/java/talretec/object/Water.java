/*
 * Water glyph button and the drop it spawns, both instances of this one state machine. Touching
 * the idle button while no other drag is active creates a second Water in the move state, links
 * the pair through checkObj and raises the camera's shared touch flag. The copy follows the finger
 * and, on release, either places a Su with an effect on a map cell numbered 0 or removes itself.
 * After release the button waits out a cool-down before it accepts touches again.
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

public class Water extends BObject {
	/**
	 * Sum of the values passed to Update while in UI_NOT; reset to 0 once it reaches 1000.
	 */
	private long delay = 0;
	private
	SpriteAnimation ani = new SpriteAnimation(80,200,8,100);
	public Water(int resId,int type,float width,float height,int action, float x,
			float y){
		this.type = type;
		this.resId = resId;
		this.currentstate =action;
		this.mPos = new JPosition(x,y);
		this.width = width;
		this.height = height;
		
	}
	/**
	 * Used for the dragged copy; o is the button that spawned it.
	 */
	public Water(int resId,int type,float width,float height,int action, float x,
			float y,BObject o){
		this.type = type;
		this.resId = resId;
		this.currentstate =action;
		this.mPos = new JPosition(x,y);
		this.width = width;
		this.height = height;
		this.checkObj = o;
		
	}

	@Override
	public boolean Setting() {
		return false;
	}

	@Override
	public void Render(GL10 gl) {
		switch(this.currentstate){
		// Button source cells sit one width apart on row 1: idle at column 0, touched at column 1,
		// cooling down at column 2.
		case Define.UI_OBJECT :
			BitmapManager.getInstance().getTexture(resId).DrawTexture(gl,mPos.getXPos(), mPos.getYPos(),0,height, width, height, 0, 0, 0, 1.0f,
					1.0f);
			break;
		case Define.UI_NOT:

			BitmapManager.getInstance().getTexture(resId).DrawTexture(gl, mPos.getXPos(), mPos.getYPos(), 2*width, height, width, height, 0, 0, 0, 1.0f,
					1.0f);
			break;
		case Define.UI_MOVEOBJECT:
			// The dragged copy uses its own sheet and, unlike the button, is offset by the camera
			// because its position is kept in world coordinates.
			ani.Render(gl
						,BitmapManager.getInstance().getTexture(R.drawable.s_object2)
						, mPos.getXPos() - RoomCamera.getInstance().getRoomPos().getXPos(), mPos.getYPos() - RoomCamera.getInstance().getRoomPos().getYPos());
			break;
		case Define.UI_TOUCHOBJECT :
			BitmapManager.getInstance().getTexture(resId).DrawTexture(gl,mPos.getXPos(), mPos.getYPos(),width, height, width, height, 0, 0, 0, 1.0f,
					1.0f);
			break;
		}
	}

	@Override
	public void CleanUp() {

	}

	@Override
	public void Update(long gametime) {
		ani.PlayLooped(0, 3, gametime);
		// The button drops its reference once the copy is released, because the copy's release
		// step always sets UI_SETOBJECT.
		if(checkObj!=null)
			if(checkObj.getState()==Define.UI_SETOBJECT)
				checkObj=null;
		if(currentstate==Define.UI_NOT){
			delay+=gametime;
			// Cool-down example: with Update given 16 each call, 63 calls (1008) pass before the
			// button returns to UI_OBJECT.
			if(delay>=1000){
				currentstate=Define.UI_OBJECT;
				delay=0;
			}
		}

	}

	@Override
	public void Control(IOClass io) {
		if (currentstate == Define.UI_OBJECT) {
			if(io.getState() != Define.TOUCH_UP){
					// The camera's touch flag lets only one Water drag start at a time; TOUCH_UP
					// clears it.
					if(!RoomCamera.getInstance().getHanjaTouch()){
						if(clickCheck(io.getX(),io.getY())){
							
								SoundManager.getInstance().play(Define.WATER);
								currentstate = Define.UI_TOUCHOBJECT;
								checkObj = new Water(resId,Define.OBJECT_WATER,width,height,Define.UI_MOVEOBJECT,(io.getX()/width)*width+RoomCamera.getInstance().getRoomPos().getXPos(),
											(io.getY()/height)*height+RoomCamera.getInstance().getRoomPos().getYPos(),this);
				
								RoomCamera.getInstance().getObjectList().addObject(checkObj);
								RoomCamera.getInstance().setHanjaTouch(true);
					
						}
					}
			}
		}else 
		if(currentstate == Define.UI_TOUCHOBJECT ){
			if(io.getState() == Define.TOUCH_UP){
				currentstate = Define.UI_NOT ;
				RoomCamera.getInstance().setHanjaTouch(false);
			}
		}else 
			if(currentstate == Define.UI_NOT){
			if(io.getState() == Define.TOUCH_UP){
				RoomCamera.getInstance().setHanjaTouch(false);						
			}
		}else
			if(currentstate == Define.UI_MOVEOBJECT){
			// the dragged drop follows the touch point
			mPos.setXPos(io.getX()-width+RoomCamera.getInstance().getRoomPos().getXPos());
			mPos.setYPos(io.getY()-height+RoomCamera.getInstance().getRoomPos().getYPos());
			if(io.getState()==Define.TOUCH_UP){
				
				RoomCamera.getInstance().setHanjaTouch(false);
					if(checkObj!=null)
					checkObj.setCheckObj();	
					// Setting the state before the map check means both outcomes leave
					// UI_SETOBJECT, which the button's Update watches for.
					currentstate = Define.UI_SETOBJECT;
					// Only a map cell numbered 0 accepts the drop; off-map or on any other cell
					// the copy removes itself from the object list.
					if( RoomCamera.getInstance().getMapManager().getMap(mPos.getXPos(), mPos.getYPos())!=null)
			  		if(RoomCamera.getInstance().getMapManager().getMap(mPos.getXPos(), mPos.getYPos()).getMapNumber()==0){
					currentstate = Define.UI_SETOBJECT ;
					RoomCamera.getInstance().getObjectList().addWaterObject(new Su(type,mPos.getXPos(),mPos.getYPos()));
					RoomCamera.getInstance().getObjectList().addEtcObject(new HanJaEffect(R.drawable.skill,type,1,100,100,mPos.getXPos(),mPos.getYPos()));
					}else
						RoomCamera.getInstance().getObjectList().removeObject(this);
			  		else
			  			RoomCamera.getInstance().getObjectList().removeObject(this);
					
			}
			}
		}

	private boolean clickCheck(float x,float y){
		return mPos.getXPos() <= x && x <= mPos.getXPos()
				+ width && mPos.getYPos() <= y && y <= mPos.getYPos() + height;
	}
}
