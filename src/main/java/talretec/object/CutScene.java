/*
 * Runs a tap-through dialogue for the opening or ending of a stage. The type passed to the
 * constructor picks a script. Each frame, Render draws the page selected by currentcount: a
 * portrait from the shared cutscene sheet plus that page's line image, in an 800x200 box at
 * (0,280). Control advances currentcount on each accepted touch-up. The case after a script's last
 * page does the scene's exit action, which starts the hero walking for openings or adds a Result
 * UI object for endings. Clear then drops the touch flag and removes this object from the UI list.
 */
package talretec.object;

import javax.microedition.khronos.opengles.GL10;

import talretec.basic.BObject;
import talretec.basic.Define;
import talretec.basic.IOClass;
import talretec.main.R;
import talretec.manager.BitmapManager;
import talretec.manager.RoomCamera;

public class CutScene extends BObject {
	/**
	 * Index of the page being shown. It starts at 0, and only Control raises it, by one per
	 * accepted tap. It is never reset, so each instance plays its script once.
	 */
	private int currentcount = 0;
	
	/**
	 * The box spans the full 800 width, and its bottom edge sits at y 480 (280 plus height 200).
	 */
	public CutScene(int type) {
		this.type = type;
		width = 800;
		height = 200;
		mPos.setXPos(0);
		mPos.setYPos(280);
		currentstate = Define.UI_SETOBJECT;
		// This flag stays set for the whole scene and is cleared in Clear, so every script must
		// end on a case that calls Clear; RoomCamera.Reset clears it when the scene is left.
		RoomCamera.getInstance().setHanjaTouch(true);
	}
	
	/**
	 * Does no setup and returns false; all state is set in the constructor.
	 */
	public boolean Setting() {
		return false;
	}
	
	public void Render(GL10 gl) {
		// A type with no script here draws nothing and never reaches Clear, so the object stays in
		// the UI list with the touch flag still set.
		switch(type) {
		case Define.STAGE1OP: 	
			// Pages 0 and 1 show the two lines and count 2 is the exit step. A count above 2
			// matches no case and draws nothing.
			switch(currentcount) {
				case 0:
					// Each page draws two images. The first is a region of the shared cutscene
					// sheet at screen x 50 or 530. The second is the page's line image at the box
					// position, cropped to width by height from its top-left corner.
					BitmapManager.getInstance().getTexture(R.drawable.cutscene).DrawTexture(gl, 50.0f, 110, 0, 0, 190, 240, 0, 0, 0, 1, 1);
					BitmapManager.getInstance().getTexture(R.drawable.st1start_1).DrawTexture(gl, mPos.getXPos(), mPos.getYPos(), 0, 0, width, height, 0, 0, 0, 1, 1);
					break;
				case 1:
					BitmapManager.getInstance().getTexture(R.drawable.cutscene).DrawTexture(gl, 50.0f, 110, 0, 0, 190, 240, 0, 0, 0, 1, 1);
					BitmapManager.getInstance().getTexture(R.drawable.st1start_2).DrawTexture(gl, mPos.getXPos(), mPos.getYPos(), 0, 0, width, height, 0, 0, 0, 1, 1);
					break;
				case 2:
					// The exit step runs inside Render, on the first frame after the last page's
					// tap, so the hero starts walking only once the dialogue is over.
					RoomCamera.getInstance().getObjectList().getHero().setState(Define.HERO_WALK);
					// Clear comes after the exit action, so the scene is removed only once that
					// action has been issued.
					Clear();
					break;
			}
			break;
		// Ending script has eight pages (counts 0 to 7), and count 8 brings up the result.
		case Define.STAGE1ED:
			switch(currentcount) {
			case 0:
				BitmapManager.getInstance().getTexture(R.drawable.cutscene).DrawTexture(gl, 530.0f, 110, 670, 0, 190, 250, 0, 0, 0, 1, 1);
				BitmapManager.getInstance().getTexture(R.drawable.st1ed_03).DrawTexture(gl, mPos.getXPos(), mPos.getYPos(), 0, 0, width, height, 0, 0, 0, 1, 1);
				break;
			case 1:
				BitmapManager.getInstance().getTexture(R.drawable.cutscene).DrawTexture(gl, 530.0f, 110, 670, 0, 190, 250, 0, 0, 0, 1, 1);
				BitmapManager.getInstance().getTexture(R.drawable.st1ed_04).DrawTexture(gl, mPos.getXPos(), mPos.getYPos(), 0, 0, width, height, 0, 0, 0, 1, 1);
				break;
			case 2:
				BitmapManager.getInstance().getTexture(R.drawable.cutscene).DrawTexture(gl, 530.0f, 110, 670, 0, 190, 250, 0, 0, 0, 1, 1);
				BitmapManager.getInstance().getTexture(R.drawable.st1ed_05).DrawTexture(gl, mPos.getXPos(), mPos.getYPos(), 0, 0, width, height, 0, 0, 0, 1, 1);
				break;
			case 3:
				BitmapManager.getInstance().getTexture(R.drawable.cutscene).DrawTexture(gl, 50.0f, 110, 0, 0, 190, 240, 0, 0, 0, 1, 1);
				BitmapManager.getInstance().getTexture(R.drawable.st1ed_06).DrawTexture(gl, mPos.getXPos(), mPos.getYPos(), 0, 0, width, height, 0, 0, 0, 1, 1);
				break;
			case 4:
				BitmapManager.getInstance().getTexture(R.drawable.cutscene).DrawTexture(gl, 530.0f, 110, 670, 0, 190, 250, 0, 0, 0, 1, 1);
				BitmapManager.getInstance().getTexture(R.drawable.st1ed_07).DrawTexture(gl, mPos.getXPos(), mPos.getYPos(), 0, 0, width, height, 0, 0, 0, 1, 1);
				break;
			case 5:
				BitmapManager.getInstance().getTexture(R.drawable.cutscene).DrawTexture(gl, 50.0f, 110, 0, 0, 190, 240, 0, 0, 0, 1, 1);
				BitmapManager.getInstance().getTexture(R.drawable.st1ed_08).DrawTexture(gl, mPos.getXPos(), mPos.getYPos(), 0, 0, width, height, 0, 0, 0, 1, 1);
				break;
			case 6:
				BitmapManager.getInstance().getTexture(R.drawable.cutscene).DrawTexture(gl, 530.0f, 110, 670, 0, 190, 250, 0, 0, 0, 1, 1);
				BitmapManager.getInstance().getTexture(R.drawable.st1ed_09).DrawTexture(gl, mPos.getXPos(), mPos.getYPos(), 0, 0, width, height, 0, 0, 0, 1, 1);
				break;
			case 7:
				BitmapManager.getInstance().getTexture(R.drawable.cutscene).DrawTexture(gl, 50.0f, 110, 0, 0, 190, 240, 0, 0, 0, 1, 1);
				BitmapManager.getInstance().getTexture(R.drawable.st1ed_10).DrawTexture(gl, mPos.getXPos(), mPos.getYPos(), 0, 0, width, height, 0, 0, 0, 1, 1);
				break;
			case 8:
				// Endings hand over to a new Result object instead of resuming play. It is added
				// before Clear removes this scene.
				RoomCamera.getInstance().getObjectList().addUiObject(new Result());
				Clear();
				break;
			}
			break;
		// Same layout as the stage 1 opening: two pages, then the hero walks at count 2.
		case Define.STAGE2OP:
			switch(currentcount) {
				case 0:
					BitmapManager.getInstance().getTexture(R.drawable.cutscene).DrawTexture(gl, 530.0f, 110, 0, 240, 170, 230, 0, 0, 0, 1, 1);
					BitmapManager.getInstance().getTexture(R.drawable.st2_1).DrawTexture(gl, mPos.getXPos(), mPos.getYPos(), 0, 0, width, height, 0, 0, 0, 1, 1);
					break;
				case 1:
					BitmapManager.getInstance().getTexture(R.drawable.cutscene).DrawTexture(gl, 530.0f, 110, 0, 240, 170, 230, 0, 0, 0, 1, 1);
					BitmapManager.getInstance().getTexture(R.drawable.st2_2).DrawTexture(gl, mPos.getXPos(), mPos.getYPos(), 0, 0, width, height, 0, 0, 0, 1, 1);
					break;
				case 2:
					RoomCamera.getInstance().getObjectList().getHero().setState(Define.HERO_WALK);
					Clear();
					break;
			}
			break;
		// Four pages, then count 4 adds Result.
		case Define.STAGE2ED:
			switch(currentcount) {
				case 0:
					BitmapManager.getInstance().getTexture(R.drawable.cutscene).DrawTexture(gl, 530.0f, 110, 190, 0, 220, 230, 0, 0, 0, 1, 1);
					BitmapManager.getInstance().getTexture(R.drawable.st2_3).DrawTexture(gl, mPos.getXPos(), mPos.getYPos(), 0, 0, width, height, 0, 0, 0, 1, 1);
					break;
				case 1:
					BitmapManager.getInstance().getTexture(R.drawable.cutscene).DrawTexture(gl, 50.0f, 110, 0, 0, 190, 240, 0, 0, 0, 1, 1);
					BitmapManager.getInstance().getTexture(R.drawable.st2_4).DrawTexture(gl, mPos.getXPos(), mPos.getYPos(), 0, 0, width, height, 0, 0, 0, 1, 1);
					break;
				case 2:
					BitmapManager.getInstance().getTexture(R.drawable.cutscene).DrawTexture(gl, 530.0f, 110, 190, 0, 220, 230, 0, 0, 0, 1, 1);
					BitmapManager.getInstance().getTexture(R.drawable.st2_5).DrawTexture(gl, mPos.getXPos(), mPos.getYPos(), 0, 0, width, height, 0, 0, 0, 1, 1);
					break;
				case 3:
					BitmapManager.getInstance().getTexture(R.drawable.cutscene).DrawTexture(gl, 50.0f, 110, 0, 0, 190, 240, 0, 0, 0, 1, 1);
					BitmapManager.getInstance().getTexture(R.drawable.st2_6).DrawTexture(gl, mPos.getXPos(), mPos.getYPos(), 0, 0, width, height, 0, 0, 0, 1, 1);
					break;
				case 4:
					RoomCamera.getInstance().getObjectList().addUiObject(new Result());
					Clear();
					break;
			}
			break;
		// Two pages, then the hero walks at count 2.
		case Define.STAGE3OP:
			switch(currentcount) {
			case 0:
				BitmapManager.getInstance().getTexture(R.drawable.cutscene).DrawTexture(gl, 530.0f, 110, 410, 0, 260, 230, 0, 0, 0, 1, 1);
				BitmapManager.getInstance().getTexture(R.drawable.st3_01).DrawTexture(gl, mPos.getXPos(), mPos.getYPos(), 0, 0, width, height, 0, 0, 0, 1, 1);
				break;
			case 1:
				BitmapManager.getInstance().getTexture(R.drawable.cutscene).DrawTexture(gl, 50.0f, 110, 0, 0, 190, 240, 0, 0, 0, 1, 1);
				BitmapManager.getInstance().getTexture(R.drawable.st3_02).DrawTexture(gl, mPos.getXPos(), mPos.getYPos(), 0, 0, width, height, 0, 0, 0, 1, 1);
				break;
			case 2:
				RoomCamera.getInstance().getObjectList().getHero().setState(Define.HERO_WALK);
				Clear();
				break;
			}
			break;
		// Seven pages (counts 0 to 6), then count 7 adds Result.
		case Define.STAGE3ED:
			switch(currentcount) {
			case 0:
				BitmapManager.getInstance().getTexture(R.drawable.cutscene).DrawTexture(gl, 50.0f, 110, 0, 0, 190, 240, 0, 0, 0, 1, 1);
				BitmapManager.getInstance().getTexture(R.drawable.st3_04).DrawTexture(gl, mPos.getXPos(), mPos.getYPos(), 0, 0, width, height, 0, 0, 0, 1, 1);
				break;
			case 1:
				BitmapManager.getInstance().getTexture(R.drawable.cutscene).DrawTexture(gl, 530.0f, 110, 170, 260, 170, 240, 0, 0, 0, 1, 1);
				BitmapManager.getInstance().getTexture(R.drawable.st3_05).DrawTexture(gl, mPos.getXPos(), mPos.getYPos(), 0, 0, width, height, 0, 0, 0, 1, 1);
				break;
			case 2:
				BitmapManager.getInstance().getTexture(R.drawable.cutscene).DrawTexture(gl, 50.0f, 110, 0, 0, 190, 240, 0, 0, 0, 1, 1);
				BitmapManager.getInstance().getTexture(R.drawable.st3_06).DrawTexture(gl, mPos.getXPos(), mPos.getYPos(), 0, 0, width, height, 0, 0, 0, 1, 1);
				break;
			case 3:
				BitmapManager.getInstance().getTexture(R.drawable.cutscene).DrawTexture(gl, 530.0f, 110, 170, 260, 170, 240, 0, 0, 0, 1, 1);
				BitmapManager.getInstance().getTexture(R.drawable.st3_07).DrawTexture(gl, mPos.getXPos(), mPos.getYPos(), 0, 0, width, height, 0, 0, 0, 1, 1);
				break;
			case 4:
				BitmapManager.getInstance().getTexture(R.drawable.cutscene).DrawTexture(gl, 50.0f, 110, 0, 0, 190, 240, 0, 0, 0, 1, 1);
				BitmapManager.getInstance().getTexture(R.drawable.st3_08).DrawTexture(gl, mPos.getXPos(), mPos.getYPos(), 0, 0, width, height, 0, 0, 0, 1, 1);
				break;
			case 5:
				BitmapManager.getInstance().getTexture(R.drawable.cutscene).DrawTexture(gl, 530.0f, 110, 170, 260, 170, 240, 0, 0, 0, 1, 1);
				BitmapManager.getInstance().getTexture(R.drawable.st3_09).DrawTexture(gl, mPos.getXPos(), mPos.getYPos(), 0, 0, width, height, 0, 0, 0, 1, 1);
				break;
			case 6:
				BitmapManager.getInstance().getTexture(R.drawable.cutscene).DrawTexture(gl, 50.0f, 110, 0, 0, 190, 240, 0, 0, 0, 1, 1);
				BitmapManager.getInstance().getTexture(R.drawable.st3_10).DrawTexture(gl, mPos.getXPos(), mPos.getYPos(), 0, 0, width, height, 0, 0, 0, 1, 1);
				break;
			case 7:
				RoomCamera.getInstance().getObjectList().addUiObject(new Result());
				Clear();
				break;
			}
		}
	}
	
	/**
	 * Nothing to release; textures are looked up from BitmapManager on each draw rather than held
	 * here.
	 */
	public void CleanUp() {
	}
	
	/**
	 * Empty, because pages change only through Control, never by elapsed time.
	 */
	public void Update(long elpsedtime) { 
	}
	
	/**
	 * Only the TOUCH_UP state can advance the page; every other input state is ignored.
	 */
	public void Control(IOClass io) {
		if(io.getState() == Define.TOUCH_UP) {
			if(clickCheck(mPos.getXPos(), mPos.getYPos())) {
				currentcount++;
			}
		}
	}
	/**
	 * Undoes what the constructor set up: it drops the touch flag, then takes this object out of
	 * the UI list. It is reached only from a script's exit step.
	 */
	private void Clear() {
		RoomCamera.getInstance().setHanjaTouch(false);
		RoomCamera.getInstance().getObjectList().removeUIObject(this);
	}
	
	/**
	 * Inclusive on all four edges. With the default box, a point passes when 0 <= x <= 800 and 280
	 * <= y <= 480, so the corner (800, 480) itself counts as inside.
	 */
	private boolean clickCheck(float x, float y) {
		if(mPos.getXPos() <= x  && x <= mPos.getXPos() + width 
				&& mPos.getYPos() <= y && y <= mPos.getYPos() + height) {
			return true;
		}
		return false;
	}
}
