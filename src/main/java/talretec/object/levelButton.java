/*
 * Difficulty selection button: its type picks one of three levels, and the static
 * MoonAuFrameWork.nowlevel holds the current choice. Releasing a touch inside the button writes
 * its level there. Every button's Update then shows itself pressed exactly when its type matches,
 * so the buttons act as a radio group.
 */
package talretec.object;

import javax.microedition.khronos.opengles.GL10;

import talretec.admin.MoonAuFrameWork;
import talretec.basic.BObject;
import talretec.basic.Define;
import talretec.basic.IOClass;
import talretec.manager.BitmapManager;

public class levelButton extends BObject {
	private boolean pressed=false;
	private int selectstage=0;
	public levelButton(int id,int type,int stage,float width,float height,float x, float y){
	resId = id;
	this.type = type;
	this.width = width;
	this.height = height;
	this.mPos.setXPos(x);
	this.mPos.setYPos(y);
	this.selectstage=stage;
	}
	public void setStage(int s){
		selectstage = s;
	}
	@Override
	public boolean Setting() {
		// Resets the shared choice to easy, whichever level this button stands for.
		MoonAuFrameWork.nowlevel=Define.LEVELEASY;
		return false;
	}

	@Override
	public void Render(GL10 gl) {
		// In the sheet the row is picked by level (0, height, 2*height) and the column by pressed
		// state (0 or width).
		switch( type){
		case Define.LEVELEASY:
		if(!pressed)
		BitmapManager.getInstance().getTexture(resId).DrawTexture(gl,mPos.getXPos(),mPos.getYPos(), 0, 0, width, height, 0, 0, 0, 1.0f, 1.0f);
		else
			BitmapManager.getInstance().getTexture(resId).DrawTexture(gl,mPos.getXPos(),mPos.getYPos(), width, 0, width, height, 0, 0, 0, 1.0f, 1.0f);
		break;
		case Define.LEVELMIDDLE:
			if(!pressed)
				BitmapManager.getInstance().getTexture(resId).DrawTexture(gl,mPos.getXPos(),mPos.getYPos()
						, 0, height, width, height, 0, 0, 0, 1.0f, 1.0f);
				else
					BitmapManager.getInstance().getTexture(resId).DrawTexture(gl,mPos.getXPos(),mPos.getYPos(), width, height, width, height, 0, 0, 0, 1.0f, 1.0f);
		break;
		case Define.LEVELHARD:
			if(!pressed)
				BitmapManager.getInstance().getTexture(resId).DrawTexture(gl,mPos.getXPos(),mPos.getYPos()
						, 0, 2*height, width, height, 0, 0, 0, 1.0f, 1.0f);
				else
					BitmapManager.getInstance().getTexture(resId).DrawTexture(gl,mPos.getXPos(),mPos.getYPos(), width, 2*height, width, height, 0, 0, 0, 1.0f, 1.0f);
		break;
		}
	}

	@Override
	public void CleanUp() {
		
	}

	@Override
	public void Update(long elpsedtime) {
		// Pressed is recomputed from the shared level on every update, overriding anything Control
		// set.
		if(type!=MoonAuFrameWork.nowlevel )
			pressed = false;
		else
			pressed = true;
	}

	@Override
	public void Control(IOClass io) {
		if(io.getState() == Define.TOUCH_DOWN){
			pressedCheck(io.getX(),io.getY());
		}
		if(io.getState() == Define.TOUCH_UP){
			// Selection happens only on release inside the bounds, so sliding off the button
			// before lifting cancels it.
			if(pressedCheck(io.getX(),io.getY())){
				switch(type){
				case Define.LEVELEASY:
					MoonAuFrameWork.nowlevel=Define.LEVELEASY; 
					break;
				case Define.LEVELMIDDLE:
					MoonAuFrameWork.nowlevel=Define.LEVELMIDDLE;
					break;
				case Define.LEVELHARD:
					MoonAuFrameWork.nowlevel=Define.LEVELHARD;
					break;
					default:
						break;
				}
			}
			else
				pressed =false;
		}
	}

	/**
	 * Hit test in screen coordinates with inclusive edges and no camera offset, matching Render.
	 */
	private boolean pressedCheck(float x,float y){
		return mPos.getXPos() <= x && x <= mPos.getXPos()
				+ width && mPos.getYPos() <= y && y <= mPos.getYPos() + height;
	}
}
