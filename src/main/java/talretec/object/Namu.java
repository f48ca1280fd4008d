/*
 * Implements a draggable object with two roles: an icon that, when touched, spawns a second
 * instance of the same class in the UI_MOVEOBJECT state and adds it to the room's object list, and
 * that spawned instance, which follows the finger and on release either adds a Ladder and a
 * HanJaEffect or removes itself. The two instances point at each other through checkObj.
 * RoomCamera's HanjaTouch flag is set when a drag starts and cleared on release, and no new drag
 * starts here while it is set. After release the icon shows a second image for 1000 time units
 * before it accepts touches again.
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

public class Namu extends BObject {

	/**
	 * Time counted while in UI_NOT; reset to 0 when it reaches 1000 and the icon returns to
	 * UI_OBJECT.
	 */
	private long delay = 0;
	/**
	 * Drawn only by the dragged instance: 80x160 frames, which match the 40/80 centring offsets in
	 * Control and the Ladder size.
	 */
	private SpriteAnimation ani = new SpriteAnimation(80, 160, 8, 100);
	public Namu(int resid , int type , float width , float height, int state , float xpos , float ypos){
		this.type = type;
		this.resId = resid;
		this.currentstate = state;
		mPos = new JPosition(xpos,ypos);
		this.width=width;
		this.height=height;
	}
	/**
	 * Used for the spawned drag instance; checkObj links it back to the icon that created it.
	 */
	public Namu(int resid , int type , float width , float height, int state , float xpos , float ypos , BObject checkObj){
		this.type = type;
		this.resId = resid;
		this.currentstate = state;
		mPos = new JPosition(xpos,ypos);
		this.width=width;
		this.height=height;
		this.checkObj = checkObj;
	}
	@Override
	public boolean Setting() {
		
		return false;
	}

	@Override
	public void Render(GL10 gl) {

		// UI_OBJECT, UI_NOT and UI_TOUCHOBJECT draw from one texture row at y = 4*height, in
		// columns 0, 2 and 1. These draws use screen coordinates, unlike the camera-offset drag
		// sprite. States without a case, such as UI_SETOBJECT, draw nothing.
		switch(currentstate){
		case Define.UI_OBJECT:
			BitmapManager.getInstance().getTexture(resId).DrawTexture(
					gl, mPos.getXPos() , mPos.getYPos(), 0.0f, 4.0f
					* height, width, height, 0.0f, 0.0f,
					0.0f, 1.0f, 1.0f);
			break;
		case Define.UI_NOT:
			BitmapManager.getInstance().getTexture(resId).DrawTexture(
					gl, mPos.getXPos() , mPos.getYPos(), 2.0f
					* width, 4.0f * height, width, height, 0.0f, 0.0f,
					0.0f, 1.0f, 1.0f);
			break;
		case Define.UI_MOVEOBJECT:
			// The sprite is drawn only while over a map cell. Cells with map number 0 use the
			// plain Render call; other cells use the overload with an extra argument of 1.
			if(RoomCamera.getInstance().getMapManager().getMap(mPos.getXPos(), mPos.getYPos()) != null){
				if(RoomCamera.getInstance().getMapManager().getMap(mPos.getXPos(),mPos.getYPos()).getMapNumber() == 0){
					ani.Render(gl, BitmapManager.getInstance().getTexture(R.drawable.s_object5),mPos.getXPos()-RoomCamera.getInstance().getRoomPos().getXPos(), mPos.getYPos()-RoomCamera.getInstance().getRoomPos().getYPos());
				}else{
					ani.Render(gl,1, BitmapManager.getInstance().getTexture(R.drawable.s_object5),mPos.getXPos()-RoomCamera.getInstance().getRoomPos().getXPos(), mPos.getYPos()-RoomCamera.getInstance().getRoomPos().getYPos());
				}
			}
			break;
		case Define.UI_TOUCHOBJECT:
			BitmapManager.getInstance().getTexture(resId).DrawTexture(
					gl, mPos.getXPos() , mPos.getYPos(),
					width, 4.0f
					* height, width, height, 0.0f, 0.0f,
					0.0f, 1.0f, 1.0f);
			break;
		}			
	}

	@Override
	public void CleanUp() {
		
	}

	@Override
	public void Update(long gametime) {
		// Frames 0–3 loop on every update, whatever the state.
		ani.PlayLooped(0, 3, gametime);
		
		// Once the linked instance has been dropped (UI_SETOBJECT), the link is cleared.
		if(checkObj != null){
			if(checkObj.getState() == Define.UI_SETOBJECT)

				checkObj = null;
		}
		
		if(currentstate == Define.UI_NOT){
			delay += gametime;
			if(1000 <= delay){
				currentstate = Define.UI_OBJECT;
				delay = 0;
			}
		}
	}
	
	@Override
	public void Control(IOClass io) {

		// Any touch state except TOUCH_UP inside the icon's bounds starts a drag, unless another
		// drag already holds the HanjaTouch flag.
		if(currentstate == Define.UI_OBJECT && io.getState() != Define.TOUCH_UP){ /** 기본 좌표에서 클릭하면 */
			if(!RoomCamera.getInstance().getHanjaTouch() && clickCheck(io.getX(), io.getY())){
				SoundManager.getInstance().play(Define.TREE);
				currentstate = Define.UI_TOUCHOBJECT;
				// Adding the room offset turns the screen touch into world coordinates; the
				// camera-relative render subtracts it again.
				checkObj = new Namu(resId,Define.OBJECT_NAMU,width,height,Define.UI_MOVEOBJECT,io.getX()/80.0f*80.0f+RoomCamera.getInstance().getRoomPos().getXPos(),io.getY()/160.0f*160.0f+RoomCamera.getInstance().getRoomPos().getYPos(),this);
				RoomCamera.getInstance().getObjectList().addObject(checkObj);
				RoomCamera.getInstance().setHanjaTouch(true);
			}
		}else{
			// Releasing after a touch moves the icon to its cooldown image. The next check then
			// also sees UI_NOT with TOUCH_UP and clears the flag again in the same call.
			if(currentstate == Define.UI_TOUCHOBJECT && io.getState() == Define.TOUCH_UP){
				currentstate = Define.UI_NOT;
				RoomCamera.getInstance().setHanjaTouch(false);
			}
			if(currentstate == Define.UI_NOT && io.getState() == Define.TOUCH_UP){
				RoomCamera.getInstance().setHanjaTouch(false);
				io = null;
			}
			if(currentstate == Define.UI_MOVEOBJECT){//드래그 중
				// The drag follows the finger only while the point one sprite size up and left of
				// it lies on the map; otherwise the last valid position is kept.
				if(RoomCamera.getInstance().getMapManager().getMap(io.getX()-width + RoomCamera.getInstance().getRoomPos().getXPos(), io.getY()-height+RoomCamera.getInstance().getRoomPos().getYPos()) !=null){
					// Subtracting 40 and 80, half of the 80x160 frame, centres the sprite under
					// the finger.
					mPos.setXPos(io.getX()/80.0f*80.0f -40.0f + RoomCamera.getInstance().getRoomPos().getXPos());
					mPos.setYPos(io.getY()/160.0f*160.0f -80.0f+RoomCamera.getInstance().getRoomPos().getYPos());
				}
				if(io.getState() == Define.TOUCH_UP){//드래그 끝
					RoomCamera.getInstance().setHanjaTouch(false);
					currentstate = Define.UI_SETOBJECT;
					// Over a map-number-0 cell, the instance stays in the list as UI_SETOBJECT,
					// drawing nothing, and a Ladder of the same frame size plus an effect are
					// added at its position. Over any other cell, or off the map, it removes
					// itself.
					if(RoomCamera.getInstance().getMapManager().getMap(mPos.getXPos(),mPos.getYPos()) != null){//맵을 벗어나지 않으면
						if(RoomCamera.getInstance().getMapManager().getMap(mPos.getXPos(),mPos.getYPos()).getMapNumber() == 0){
							//사다리 정보 추가
							RoomCamera.getInstance().getObjectList().addEtcObject(new Ladder(R.drawable.s_object5,Define.OBJECT_LADDER,80.0f,160.0f,mPos.getXPos(),mPos.getYPos()));
							RoomCamera.getInstance().getObjectList().addEtcObject(new HanJaEffect(R.drawable.skill,type,1,100,100,mPos.getXPos(),mPos.getYPos()));
						}else{
							RoomCamera.getInstance().getObjectList().removeObject(this);
						}
					}else{
						RoomCamera.getInstance().getObjectList().removeObject(this);
					}
				}
			}
		}
	}
	
	/**
	 * Inclusive bounds test in the icon's screen coordinates; for example, x 100 and width 50
	 * accept touches from 100 to 150.
	 */
	private boolean clickCheck(float xPos,float yPos){
		return mPos.getXPos() <= xPos && xPos <= mPos.getXPos() + width && mPos.getYPos() <= yPos && yPos <= mPos.getYPos() + height;
	}

}
