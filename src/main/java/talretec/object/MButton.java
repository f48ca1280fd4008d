/*
 * Turns touch input into menu, tutorial, stage-select, end-window and stage-result actions, and
 * draws each button from a sprite sheet chosen by its type. Control hit-tests TOUCH_DOWN and
 * TOUCH_UP against the button's rectangle; a release inside it calls clickButton, which changes
 * scenes, resets the stage through RoomCamera, or toggles the tutorial and credit overlays. Those
 * overlay flags and the tutorial page index are static, so every instance shares them. Setting
 * must run before Render so that setButtonSize has picked the sprite-sheet row. Render then uses
 * getButtonTexture and the pressed flag to choose the frame.
 */
package talretec.object;

import javax.microedition.khronos.opengles.GL10;

import talretec.admin.DebugMoonau;
import talretec.admin.MoonAuFrameWork;
import talretec.basic.BObject;
import talretec.basic.BScene;
import talretec.basic.Define;
import talretec.basic.IOClass;
import talretec.basic.JPosition;
import talretec.main.JejuProjectActivity;
import talretec.main.R;
import talretec.manager.BitmapManager;
import talretec.manager.RoomCamera;
import talretec.manager.SoundManager;
import talretec.scene.Ending;
import talretec.scene.Select;
import talretec.scene.Stage1;
import talretec.scene.Stage2;
import talretec.scene.Stage3;
import talretec.scene.Title;

public class MButton extends BObject{
	/**
	 * Tutorial page index shared by all buttons. Only the INFOLEFT and INFORIGHT clicks change it,
	 * and they keep it at 0 or 1, which matches the two pages GAMEINFO draws.
	 */
	private static int count = 0;
	/**
	 * Set on a touch-down inside the button and cleared on the next touch-up. Render uses it to
	 * draw the frame that sits one button-width to the right.
	 */
	private boolean pressed = false;
	/**
	 * Source x in the sprite sheet for the unpressed frame. Nothing here changes it from 0.
	 */
	private float left = 0.0f;
	/**
	 * Source y of the sprite-sheet row. setButtonSize fills it in, and it stays 0 for types that
	 * method does not list.
	 */
	private float top = 0.0f;
	/**
	 * Static flags for the tutorial overlay and the credit overlay. GAME_START and GAME_MAKER read
	 * them to avoid opening a scene or the credits while an overlay is showing.
	 */
	private static boolean info = false;
	private static boolean credit = false;
	/**
	 * Page buttons that only a GAMEINFO button creates. For every other type they stay null.
	 */
	private MButton bt1 = null;
	private MButton bt2 = null;
	
	public MButton(int type, int width, int height, float x, float y)
	{
		this.type   = type;
		this.width  = width;
		this.height = height;
		this.mPos = new JPosition(x, y);
		// the tutorial button owns the previous / next page buttons
		if(type == Define.GAMEINFO){
			// Both page buttons sit on the bottom row, 100 px apart: x 585 and 685, y 420, each
			// 64x64.
			bt1 = new MButton(Define.INFOLEFT, 64,  64, 585, 420);
			bt2 = new MButton(Define.INFORIGHT, 64, 64, 685, 420);
		}
	}
	
	public void setType(int button){
		this.type = button;
	}
	
	@Override
	public boolean Setting() {
		// Must run before the first Render. Until it does, top is 0 and every title or road button
		// draws the first row of its sheet.
		setButtonSize();
		return false;
	}

	@Override
	public void Render(GL10 gl) {
		
			// The six end-window buttons share one sheet and differ only by source y, in 40 px
			// steps: END 0, CANCELL 40, CONTINUE 80, BACK 120, NEXT 160, RESTART 200. These
			// buttons have no pressed frame.
			if(getButtonTexture() == R.drawable.button2)
			{
				switch(type)
				{
				case Define.Button_END :
					BitmapManager.getInstance().getTexture(getButtonTexture()).DrawTexture(gl, mPos.getXPos(), mPos.getYPos(), 0, 0, width, height, 0, 0, 0, 1.0f, 1.0f);
					break;
				case Define.Button_CANCELL :
					BitmapManager.getInstance().getTexture(getButtonTexture()).DrawTexture(gl, mPos.getXPos(), mPos.getYPos(), 0, 40, width, height, 0, 0, 0, 1.0f, 1.0f);
					break;
				case Define.Button_CONTINUE : 
					BitmapManager.getInstance().getTexture(getButtonTexture()).DrawTexture(gl, mPos.getXPos(), mPos.getYPos(), 0, 80, width, height, 0, 0, 0, 1.0f, 1.0f);
					break;
				case Define.Button_BACK :
					BitmapManager.getInstance().getTexture(getButtonTexture()).DrawTexture(gl, mPos.getXPos(), mPos.getYPos(), 0, 120, width, height, 0, 0, 0, 1.0f, 1.0f);
					break;
				case Define.Button_NEXT : 
					BitmapManager.getInstance().getTexture(getButtonTexture()).DrawTexture(gl, mPos.getXPos(), mPos.getYPos(), 0, 160, width, height, 0, 0, 0, 1.0f, 1.0f);
					break;
				case Define.Button_RESTART : 
					BitmapManager.getInstance().getTexture(getButtonTexture()).DrawTexture(gl, mPos.getXPos(), mPos.getYPos(), 0, 200, width, height, 0, 0, 0, 1.0f, 1.0f);
					break;

				}
			}
			else
			{
				switch(this.type)
				{
					// Title and road buttons take their row from top. The pressed frame is the
					// next cell to the right, so with a width of 200 it is read from x 200 instead
					// of x 0.
					case Define.GAME_START : 
						if(!pressed)
							BitmapManager.getInstance().getTexture(getButtonTexture()).DrawTexture(gl, mPos.getXPos(), mPos.getYPos(), left, top, width, height, 0, 0, 0, 1.0f, 1.0f);
						else
							BitmapManager.getInstance().getTexture(getButtonTexture()).DrawTexture(gl, mPos.getXPos(), mPos.getYPos(), left+width, top, width, height, 0, 0, 0, 1.0f, 1.0f);
						break;
						
					case Define.GAME_EXPLANATION : 
						if(!pressed)
							BitmapManager.getInstance().getTexture(getButtonTexture()).DrawTexture(gl, mPos.getXPos(), mPos.getYPos(), left, top, width, height, 0, 0, 0, 1.0f, 1.0f);
						else
							BitmapManager.getInstance().getTexture(getButtonTexture()).DrawTexture(gl, mPos.getXPos(), mPos.getYPos(), left+width, top, width, height, 0, 0, 0, 1.0f, 1.0f);
						break;
						
					case Define.TENACITY_ROAD : 
						if(!pressed)
							BitmapManager.getInstance().getTexture(getButtonTexture()).DrawTexture(gl, mPos.getXPos(), mPos.getYPos(), left, top, width, height, 0, 0, 0, 1.0f, 1.0f);
						else
							BitmapManager.getInstance().getTexture(getButtonTexture()).DrawTexture(gl, mPos.getXPos(), mPos.getYPos(), left+width, top, width, height, 0, 0, 0, 1.0f, 1.0f);
				    	break;
						
					case Define.RELATIONSHIP_ROAD : 
						if(!pressed)
							BitmapManager.getInstance().getTexture(getButtonTexture()).DrawTexture(gl, mPos.getXPos(), mPos.getYPos(), left, top, width, height, 0, 0, 0, 1.0f, 1.0f);
						else
							BitmapManager.getInstance().getTexture(getButtonTexture()).DrawTexture(gl, mPos.getXPos(), mPos.getYPos(), left+width, top, width, height, 0, 0, 0, 1.0f, 1.0f);
						break;
				
					case Define.MEDITATION_ROAD : 
						if(!pressed)
							BitmapManager.getInstance().getTexture(getButtonTexture()).DrawTexture(gl, mPos.getXPos(), mPos.getYPos(), left, top, width, height, 0, 0, 0, 1.0f, 1.0f);
						else
							BitmapManager.getInstance().getTexture(getButtonTexture()).DrawTexture(gl, mPos.getXPos(), mPos.getYPos(), left+width, top, width, height, 0, 0, 0, 1.0f, 1.0f);
						break;
						
					case Define.GAMEINFO:
						
						// The info icon is always read as a fixed 64x64 cell at the sheet origin,
						// whatever width and height the button was given.
						BitmapManager.getInstance().getTexture(getButtonTexture()).DrawTexture(gl, mPos.getXPos(), mPos.getYPos(), 0, 0, 64, 64, 0, 0, 0, 1.0f, 1.0f);
						// While the tutorial is open, a full 800x480 page is drawn over the
						// screen. The page buttons are drawn after it so they stay on top.
						if(info){
							switch(count){
							case 0 : 
								BitmapManager.getInstance().getTexture(R.drawable.tu1).DrawTexture(gl, 0, 0, 0, 0, 800, 480, 0, 0, 0, 1.0f, 1.0f);	
								break;
							case 1 : 
								BitmapManager.getInstance().getTexture(R.drawable.tu2).DrawTexture(gl, 0, 0, 0, 0, 800, 480, 0, 0, 0, 1.0f, 1.0f);
								break ;
							
							}
							
							bt1.Render(gl);
							bt2.Render(gl);	
						}
						break;
						
					// Both page arrows come from one 2x2 sheet. The column picks unpressed or
					// pressed, and the row picks the arrow: row 0 is left, row `height` is right.
					case Define.INFOLEFT : 
						if(!pressed)
							BitmapManager.getInstance().getTexture(getButtonTexture()).DrawTexture(gl, mPos.getXPos(), mPos.getYPos(), 0, 0, width, height, 0, 0, 0, 1.0f, 1.0f);
						else
							BitmapManager.getInstance().getTexture(getButtonTexture()).DrawTexture(gl, mPos.getXPos(), mPos.getYPos(), width, 0, width, height, 0, 0, 0, 1.0f, 1.0f);
						break;

						
					case Define.INFORIGHT : 
						if(!pressed)
							BitmapManager.getInstance().getTexture(getButtonTexture()).DrawTexture(gl, mPos.getXPos(), mPos.getYPos(), 0, height, width, height, 0, 0, 0, 1.0f, 1.0f);
						else
							BitmapManager.getInstance().getTexture(getButtonTexture()).DrawTexture(gl, mPos.getXPos(), mPos.getYPos(), width, height, width, height, 0, 0, 0, 1.0f, 1.0f);
						break;
							
					case Define.GAME_MAKER : 
						if(!pressed)
							BitmapManager.getInstance().getTexture(getButtonTexture()).DrawTexture(gl, mPos.getXPos(), mPos.getYPos(), left, top, width, height, 0, 0, 0, 1.0f, 1.0f);
						else
							BitmapManager.getInstance().getTexture(getButtonTexture()).DrawTexture(gl, mPos.getXPos(), mPos.getYPos(), left+width, top, width, height, 0, 0, 0, 1.0f, 1.0f);
						
						// The credits image is drawn after the maker button itself, so it covers
						// the whole 800x480 screen on top of it.
						if(credit)
							BitmapManager.getInstance().getTexture(R.drawable.credit).DrawTexture(gl, 0, 0, 0, 0, 800, 480, 0, 0, 0, 1.0f, 1.0f);
						break;
				}
			}
			
	}

	@Override
	public void Update(long gametime) {

	}

	@Override
	public void Control(IOClass io) {
		// While the tutorial is open, the page buttons receive the event before this button
		// handles it.
		if(info && this.type == Define.GAMEINFO){
			this.bt1.Control(io);
			this.bt2.Control(io);
		}
		
		// while the end window is open these buttons ignore input
		if(MoonAuFrameWork.getInstance().getEndWindow() == true)
		{
			// With the end window open, the three title-menu buttons skip all touch handling.
			// Every other type handles touches exactly as in the else branch.
			switch(this.type)
			{
			case Define.GAME_START : break;
			case Define.GAME_EXPLANATION : break;
			case Define.GAME_MAKER : break;
			default : 
				if(io.getState() == Define.TOUCH_DOWN)
				{
					if(this.pressedCheck(io.getX(), io.getY()))
					{
						this.pressed = true;
						SoundManager.getInstance().play(Define.button);
					}
				}
				
				// A click fires on any TOUCH_UP that lands inside the rectangle. This check does
				// not look at pressed, so the matching touch-down does not have to have hit this
				// button. A release outside only clears pressed.
				if(io.getState() == Define.TOUCH_UP)
				{
					if(this.pressedCheck(io.getX(), io.getY()))
					{
						DebugMoonau.getInstance().Message("클릭", "클릭클릭");
						this.pressed = false;
						clickButton();
						
					}
					else
					{
						this.pressed = false;
					}
				}
			}
		}
		else
		{
			if(io.getState() == Define.TOUCH_DOWN)
			{
				if(this.pressedCheck(io.getX(), io.getY()))
				{
					this.pressed = true;
					SoundManager.getInstance().play(Define.button);
				}
			}
			
			if(io.getState() == Define.TOUCH_UP)
			{
				if(this.pressedCheck(io.getX(), io.getY())){
					DebugMoonau.getInstance().Message("클릭", "클릭클릭");
					this.pressed = false;
					clickButton();
				}
				else
				{
					this.pressed = false;
				}
			}
		}
			
		
	}

	@Override
	public void CleanUp() {
		
	}

	
	/**
	 * Both edges are inclusive. For a button at (585, 420) sized 64x64, the hit area is x 585 to
	 * 649 and y 420 to 484.
	 */
	private boolean pressedCheck(float touchX, float touchY)
	{
		if(mPos.getXPos() <= touchX && touchX <= mPos.getXPos()+width)
		{
			if(mPos.getYPos() <= touchY && touchY <= mPos.getYPos()+height)
			{
				return true;
			}
			else
			{
				return false;
			}
		}
		else
		{
			return false;
		}
	}
	
	/**
	 * Maps the button type to a drawable id: button2 for end-window buttons, button1 for the title
	 * menu, button3 for the roads, plus the info and tutorial sheets. Render compares the result
	 * with button2 to choose its drawing branch, and an unlisted type yields 0.
	 */
	private int getButtonTexture()
	{
		int type = R.drawable.button1;
		switch(this.getType())
		{
			case Define.Button_END : 
				type = R.drawable.button2;
				break;
				
			case Define.Button_CANCELL :
				type = R.drawable.button2;
				break;
				
			case Define.Button_CONTINUE :
				type = R.drawable.button2;
				break;
				
			case Define.Button_BACK : 
				type = R.drawable.button2;
				break;
				
			case Define.Button_NEXT :
				type = R.drawable.button2;
				break;
				
			case Define.Button_RESTART : 
				type = R.drawable.button2;
				break;
				
			case Define.GAME_START : 
				type = R.drawable.button1;
				break;
				
			case Define.GAME_EXPLANATION : 
				type = R.drawable.button1;
				break;
				
			case Define.GAME_MAKER : 
				type = R.drawable.button1;
		    	break;
				
			case Define.TENACITY_ROAD : 
				type = R.drawable.button3;
				break;
		
			case Define.RELATIONSHIP_ROAD : 
				type = R.drawable.button3;
				break;
			case Define.GAMEINFO : 
				type = R.drawable.info;
				break;
			case Define.INFOLEFT : 
				type = R.drawable.tuto_button;
				break;
			case Define.INFORIGHT : 
				type = R.drawable.tuto_button;
				break;
				
			case Define.MEDITATION_ROAD : 
				type = R.drawable.button3;
				break;
				
			default : 
				type = 0;
				break;
		}
		return type;
	}
	
	/**
	 * Runs on a completed tap. Each type's action is chosen by type, and several of them depend on
	 * the current scene's stage name or the framework's scene state.
	 */
	private void clickButton()
	{
		switch(this.getType())
		{
			
			case Define.GAME_START : 
				// Starting the game is ignored while either the tutorial or the credits overlay is
				// open.
				if(!info && !credit){
					RoomCamera.getInstance().Reset();
					MoonAuFrameWork.getInstance().setSceneState(0);
				 	MoonAuFrameWork.getInstance().changeScene(new Select());
				}
				break;
				
			case Define.TENACITY_ROAD : 
				// Each road click raises the loading flag and copies MoonAuFrameWork.nowlevel into
				// the game info before switching to its own stage scene.
				BScene.loading = true;
				RoomCamera.getInstance().getGameInfo().setLevel(MoonAuFrameWork.nowlevel);
				MoonAuFrameWork.getInstance().changeScene(new Stage1());
				break;
				
			case Define.RELATIONSHIP_ROAD : 
				BScene.loading = true;
				RoomCamera.getInstance().getGameInfo().setLevel(MoonAuFrameWork.nowlevel);
				MoonAuFrameWork.getInstance().changeScene(new Stage2());
				break;
				
			case Define.MEDITATION_ROAD : 
				BScene.loading = true;
				RoomCamera.getInstance().getGameInfo().setLevel(MoonAuFrameWork.nowlevel);
				MoonAuFrameWork.getInstance().changeScene(new Stage3());
		    	break;
				
			case Define.INFOLEFT : 
				// With two pages, both page buttons simply toggle count between 0 and 1. For
				// example, left from page 0 wraps to 1, and right from page 1 wraps to 0.
				if(count == 0){
					count = 1;
					
				}else{
					count--;
				}

				break;
			case Define.INFORIGHT : 
				if(count == 1)
					count = 0;
				else
					count++;
				break;
				
			case Define.GAMEINFO : 
				info = true;
				break;
				
			case Define.GAME_MAKER : 
				// Credits open only when the tutorial is not showing.
				if(!info)
					credit = true;
				break;
				
			case Define.Button_END : 
				// Quitting only happens from the title scene, where it closes the scene, finishes
				// the activity and ends the process. In any other scene this button does nothing.
				switch(MoonAuFrameWork.getInstance().getCurrentScene().getStageName()){
				case Define.TITLE : 
					MoonAuFrameWork.getInstance().getCurrentScene().Close();
					JejuProjectActivity.getActivity().finish();
					System.exit(0);
					break;
				default : 
					break;
				}
				break;
			case Define.Button_CANCELL : 
				// Cancel and continue act the same: they close the end window and resume the
				// framework.
				MoonAuFrameWork.getInstance().setEndWindow(false);
				MoonAuFrameWork.getInstance().Resume();
				
				break;
			case Define.Button_CONTINUE : 
				MoonAuFrameWork.getInstance().setEndWindow(false);
				MoonAuFrameWork.getInstance().Resume();
				
				break;
			case Define.Button_BACK : 
				if(bt1 != null)
					bt1.CleanUp();
				if(bt2 != null)
					bt2.CleanUp();
				bt1 = null;
				bt2 = null;
				
				// From the select scene, back returns to Title. From any of the three stages,
				// every scene-state branch closes the end window, resets the scene state to 0 and
				// goes to Select; the framework is then resumed.
				switch(MoonAuFrameWork.getInstance().getCurrentScene().getStageName()){
				case Define.SELECT : 
					MoonAuFrameWork.getInstance().setEndWindow(false);
					MoonAuFrameWork.getInstance().setSceneState(0);
					MoonAuFrameWork.getInstance().changeScene(new Title());
					break;
					
				case Define.STAGE1 : 
				case Define.STAGE2 : 
				case Define.STAGE3 : 
					BScene.loading = true;
					if(MoonAuFrameWork.getInstance().getSceneState() == Define.GAMEOVER)
					{
						MoonAuFrameWork.getInstance().setEndWindow(false);
						MoonAuFrameWork.getInstance().setSceneState(0);
						MoonAuFrameWork.getInstance().changeScene(new Select());
					}
					else if(MoonAuFrameWork.getInstance().getSceneState() == Define.GAMECLEAR)
					{
						MoonAuFrameWork.getInstance().setEndWindow(false);
						MoonAuFrameWork.getInstance().setSceneState(0);
						MoonAuFrameWork.getInstance().changeScene(new Select());
					}
					else
					{

						MoonAuFrameWork.getInstance().setEndWindow(false);
						MoonAuFrameWork.getInstance().setSceneState(0);
						MoonAuFrameWork.getInstance().changeScene(new Select());
					}
					MoonAuFrameWork.getInstance().Resume();
					break;
					
			}
				break;
			case Define.Button_RESTART : 
				// Restarts the current stage in place rather than building a new scene. It resets
				// game info, the camera and the object list, returns the hero to (0, 530), removes
				// the game-over object and resumes. Loading stays raised for the whole sequence.
				switch(MoonAuFrameWork.getInstance().getCurrentScene().getStageName()){
				case Define.STAGE1 : 
					BScene.loading = true;
					MoonAuFrameWork.getInstance().setEndWindow(false);
					RoomCamera.getInstance().getGameInfo().gameRestart();
					RoomCamera.getInstance().ReStart();
					RoomCamera.getInstance().getObjectList().stageReset();
					MoonAuFrameWork.getInstance().setSceneState(0);
					RoomCamera.getInstance().getObjectList().getHero().getPos().setXPos(0);
					RoomCamera.getInstance().getObjectList().getHero().getPos().setYPos(530);
					RoomCamera.getInstance().getObjectList().getHero().setState(Define.WAIT);
					RoomCamera.getInstance().getObjectList().removeGameOver();
					// Only stage 1 restarts with the hero waiting and replays its opening cut
					// scene. Stages 2 and 3 restart with the hero already walking.
					RoomCamera.getInstance().getObjectList().addUiObject(new CutScene(Define.STAGE1OP));
					MoonAuFrameWork.getInstance().Resume();
					BScene.loading = false;
					break;
					
				case Define.STAGE2 : 
					BScene.loading = true;
					MoonAuFrameWork.getInstance().setEndWindow(false);
					RoomCamera.getInstance().getGameInfo().gameRestart();
					RoomCamera.getInstance().ReStart();
					RoomCamera.getInstance().getObjectList().stageReset();
					MoonAuFrameWork.getInstance().setSceneState(0);
					RoomCamera.getInstance().getObjectList().getHero().getPos().setXPos(0);
					RoomCamera.getInstance().getObjectList().getHero().getPos().setYPos(530);
					RoomCamera.getInstance().getObjectList().getHero().setState(Define.HERO_WALK);
					RoomCamera.getInstance().getObjectList().removeGameOver();
					MoonAuFrameWork.getInstance().Resume();
					BScene.loading = false;
					break;
				case Define.STAGE3 : 
					BScene.loading = true;
					MoonAuFrameWork.getInstance().setEndWindow(false);
					RoomCamera.getInstance().getGameInfo().gameRestart();
					RoomCamera.getInstance().ReStart();
					RoomCamera.getInstance().getObjectList().stageReset();
					MoonAuFrameWork.getInstance().setSceneState(0);
					RoomCamera.getInstance().getObjectList().getHero().getPos().setXPos(0);
					RoomCamera.getInstance().getObjectList().getHero().getPos().setYPos(530);
					RoomCamera.getInstance().getObjectList().getHero().setState(Define.HERO_WALK);
					RoomCamera.getInstance().getObjectList().removeGameOver();
					MoonAuFrameWork.getInstance().Resume();
					BScene.loading = false;
					break;
					default : 
						break;
				}
				break;
			case Define.Button_NEXT : 
				switch(MoonAuFrameWork.getInstance().getCurrentScene().getStageName()){
				case Define.STAGE1 : 
				{
					BScene.loading = true;
					// The level is read before changeScene and written back both before and after
					// it. The new stage therefore ends up with the same level even if the scene
					// switch changes it.
					int level = RoomCamera.getInstance().getGameInfo().getLevel();
					RoomCamera.getInstance().getGameInfo().setLevel(level);
					MoonAuFrameWork.getInstance().changeScene(new Stage2());
					RoomCamera.getInstance().getGameInfo().setLevel(level);
					break;
				}
				case Define.STAGE2 : 
				{
					BScene.loading = true;
					int level = RoomCamera.getInstance().getGameInfo().getLevel();
					RoomCamera.getInstance().getGameInfo().setLevel(level);
					MoonAuFrameWork.getInstance().changeScene(new Stage3());
					RoomCamera.getInstance().getGameInfo().setLevel(level);
					break;
				}
				case Define.STAGE3 : 
					BScene.loading = true;
					// After stage 3, next leads to the ending scene; no level is carried over.
					MoonAuFrameWork.getInstance().changeScene(new Ending());
					break;
				default : 
					break;
				}
				break;
		}
	}

	private void setButtonSize()
	{
		// Picks the sprite-sheet row. Title buttons are spaced 60 px apart (0, 60, 120) and road
		// buttons 64 px apart (0, 64, 128).
		switch(this.getType())
		{
			
		case Define.GAME_START : 
			top = 0;
			break;
			
		case Define.GAME_EXPLANATION : 
			top = 60;
			break;
			
		case Define.GAME_MAKER : 
			top = 120;
	    	break;
	    case Define.TENACITY_ROAD : 
			top = 0;
			break;
		case Define.RELATIONSHIP_ROAD : 
			top = 64;
			break;
		case Define.MEDITATION_ROAD : 
			top = 128;
			break;
		}
	}


	/**
	 * Static accessors let other code open or close the shared tutorial and credit overlays.
	 */
	public static void setInfo(boolean info) {
		MButton.info = info;
	}
	public static boolean getInfo() {
		return info;
	}
	public static boolean getCredit() {
		return credit;
	}

	public static void setCredit(boolean credit) {
		MButton.credit = credit;
	}
}
