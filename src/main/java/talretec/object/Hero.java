/*
 * Moves a hero that runs by itself. Each Update lets the camera follow it, and unless it is in
 * WAIT, it reacts to a touching etc object: wind starts a jump, a ladder starts a climb. Falling
 * or walking is then decided by the map cell under the hero's feet, followed by per-state
 * handling. Leaving the map causes damage. Once the damage animation ends, a gu is spent to
 * restart at a stage- and level-specific spot with a 3-second pause; with no gu left, a GameOver
 * window is added.
 */
package talretec.object;

import javax.microedition.khronos.opengles.GL10;

import talretec.admin.MoonAuFrameWork;
import talretec.basic.BObject;
import talretec.basic.Define;
import talretec.basic.IOClass;
import talretec.basic.SpriteAnimation;
import talretec.manager.BitmapManager;
import talretec.manager.RoomCamera;

public class Hero extends BObject {
	public static final int HEROSOUND = 0x63;
	private SpriteAnimation ani;
	
	/**
	 * Falling speed. It resets to 0 on ground and gains 0.2 per falling frame, and gravity()
	 * receives it doubled: 0.4, 0.8, 1.2, and so on after leaving a ledge.
	 */
	private float move = 1;
	private float gravity = 0.2f;
	/**
	 * Jump lift factor. It starts each jump at 0, so the first frame does not rise. It grows by
	 * 0.02 per frame until it passes 0.5, roughly 26 frames, then the jump ends.
	 */
	private float jumppower = 0;
	
	private BObject save = null;
	
	private float savex = 0;
	private float savey = 0;
	
	private BObject ladder = null;
	/**
	 * Set true on each ladder pickup, which selects the climbing branch.
	 */
	private boolean ladderdir = false;
	/**
	 * Target y for the climb, found when the ladder is picked up.
	 */
	private float maxladder = 0;
	/**
	 * Milliseconds spent in GUUSE.
	 */
	private float gudelay = 0;
	
	public Hero(int id, int typeName, float width, float height, float x, float y) {
		resId = id;
		type = typeName;
		this.width = width;
		this.height = height;
		
		mPos.setXPos(x);
		mPos.setYPos(y);
		// Nothing in this class moves the hero out of WAIT; until another object does, Update only
		// moves the camera.
		currentstate = Define.WAIT;
		
	}
	@Override
	public boolean Setting() {
		// The animation is created only here, so Setting must run before Render or Update.
		ani = new SpriteAnimation((int)width, (int)height, 8, 100);
		return false;
	}

	@Override
	public void Render(GL10 gl) {
		ani.Render(gl, BitmapManager.getInstance().getTexture(resId), 
				mPos.getXPos()- RoomCamera.getInstance().getRoomPos().getXPos(), 
				mPos.getYPos() - RoomCamera.getInstance().getRoomPos().getYPos());
	}

	@Override
	public void CleanUp() {
		
	}

	@Override
	public void Update(long elpsedtime) {
		RoomCamera.getInstance().RoomMove(this);
		if(currentstate != Define.WAIT) {
			////////Picking Up/////////////////////////////////////
			BObject etc = RoomCamera.getInstance().getObjectList().etcCheck();
			if(etc != null) {
					switch(etc.getType()) {
					case Define.OBJECT_BARAM:
						currentstate = Define.HERO_JUMP;
						break;
					case Define.OBJECT_LADDER:
						currentstate = Define.HERO_LADDER;
						ladderdir = true;
						// Check Ladder Size
						if(RoomCamera.getInstance().getMapManager().getMap(etc.getPos().getXPos(), etc.getPos().getYPos()).getMapNumber() != 0) {
							maxladder = RoomCamera.getInstance().getMapManager().getMap(etc.getPos().getXPos(), etc.getPos().getYPos()).getYPos();
						} else if(RoomCamera.getInstance().getMapManager().getMap(etc.getPos().getXPos(), etc.getPos().getYPos() + RoomCamera.getInstance().getMapManager().getHeight()) != null && RoomCamera.getInstance().getMapManager().getMap(etc.getPos().getXPos(), etc.getPos().getYPos() + RoomCamera.getInstance().getMapManager().getHeight()).getMapNumber() != 0) {
							maxladder = RoomCamera.getInstance().getMapManager().getMap(etc.getPos().getXPos(), etc.getPos().getYPos() + RoomCamera.getInstance().getMapManager().getHeight()).getYPos();
						}
						else if(RoomCamera.getInstance().getMapManager().getMap(etc.getPos().getXPos(), etc.getPos().getYPos() + RoomCamera.getInstance().getMapManager().getHeight() + RoomCamera.getInstance().getMapManager().getHeight()) != null && RoomCamera.getInstance().getMapManager().getMap(etc.getPos().getXPos(), etc.getPos().getYPos() + RoomCamera.getInstance().getMapManager().getHeight() + RoomCamera.getInstance().getMapManager().getHeight()).getMapNumber() != 0) {
							maxladder = RoomCamera.getInstance().getMapManager().getMap(etc.getPos().getXPos(), etc.getPos().getYPos() + RoomCamera.getInstance().getMapManager().getHeight() + RoomCamera.getInstance().getMapManager().getHeight()).getYPos();
						} else 
							maxladder = etc.getPos().getYPos();
							
						break;	
					}
				}
			////////////Basic Move//////////////////////////////
			if(currentstate != Define.HERO_JUMP
					&& currentstate != Define.HERO_LADDER
					&& currentstate != Define.HERO_DAMMAGE
					&& currentstate != Define.GUUSE
					&& currentstate != Define.WAIT) {
				// Looks at the cell under the feet (y + height). No cell means the hero has left
				// the map, which sets HERO_DAMMAGE.
				if(RoomCamera.getInstance().getMapManager().getMap(mPos.getXPos(), mPos.getYPos() + height) != null) {
					if(RoomCamera.getInstance().getMapManager().getMap(mPos.getXPos(), mPos.getYPos() + height).getMapNumber() 
							== 0) {
						move += gravity;
						mPos.gravity(move*2);
						mPos.RightMove(0.08f * elpsedtime);
						ani.setSpriteLine(4);
						ani.Play(0, 4, elpsedtime);
						currentstate = Define.HERO_DOWN;
					} else {
						// On ground: y snaps to the y of the cell at the hero's position, and the
						// fall speed resets.
						mPos.setYPos(RoomCamera.getInstance().getMapManager().getMap(mPos.getXPos(), mPos.getYPos()).getYPos());
						move = 0;
						ani.setSpriteLine(0);
						ani.PlayLooped(0, 7, elpsedtime);
						// Walking speed is 0.08 px per ms, so 1.28 px in a 16 ms frame.
						mPos.RightMove(0.08f * elpsedtime);
						currentstate = Define.HERO_WALK;
					}	
				} else {
					currentstate = Define.HERO_DAMMAGE;
				}
			}
			/////////////Move Set/////////////////////////////////////
			switch(currentstate) {
			case Define.HERO_JUMP:
				// Rises by jumppower * elapsed * 1.5 and moves right at 0.3 px per ms, nearly four
				// times walking speed.
				mPos.UpMove(jumppower*elpsedtime*1.5f);
				mPos.RightMove(0.3f * elpsedtime);
				ani.setSpriteLine(3);
				ani.Play(0, 5, elpsedtime);
				if(jumppower <= 0.5f) {
					jumppower += 0.02f;
				} else {
					currentstate = Define.HERO_WALK;
					jumppower = 0;
				}
				break;
			case Define.HERO_WALK:
				if(RoomCamera.getInstance().getMapManager().getMap(mPos.getXPos(), mPos.getYPos() + height) != null) {
					// Each walking frame records the cell under the feet in savex/savey.
					savex = RoomCamera.getInstance().getMapManager().getMap(mPos.getXPos(), mPos.getYPos() + height).getXPos();
					savey = RoomCamera.getInstance().getMapManager().getMap(mPos.getXPos(), mPos.getYPos() + height).getYPos();
				}
				break;
			case Define.HERO_DAMMAGE:
				ani.setSpriteLine(6);
				ani.Play(0, 6, elpsedtime);
				// Damage resolves once frame 5 of row 6 is reached.
				if(ani.getCurrentFrame() >= 5) {
					if(RoomCamera.getInstance().getGameInfo().getGu() > 0) {
						RoomCamera.getInstance().getGameInfo().useGu();
						RoomCamera.getInstance().ReStart();
						// Each respawn sets y to the cell's y minus height, so the hero stands on
						// that cell. STAGE1 easy uses the point saved by Gu's SaveGu, which is the
						// last gu collected; the other cases use fixed cells passed to getMap.
						switch(MoonAuFrameWork.getInstance().getCurrentScene().getStageName()) {
						case Define.STAGE1:
							if(RoomCamera.getInstance().getGameInfo().getLevel() == Define.LEVELEASY) {
								mPos.setXPos(RoomCamera.getInstance().getSaveX());
								mPos.setYPos(RoomCamera.getInstance().getMapManager().getMap(RoomCamera.getInstance().getSaveX(),RoomCamera.getInstance().getSaveY()).getYPos()-height);
							} else if(RoomCamera.getInstance().getGameInfo().getLevel() == Define.LEVELMIDDLE) {
								mPos.setXPos(RoomCamera.getInstance().getMapManager().getMap(14, 6).getXPos());
								mPos.setYPos(RoomCamera.getInstance().getMapManager().getMap(RoomCamera.getInstance().getMapManager().getMap(14, 6).getXPos(), RoomCamera.getInstance().getMapManager().getMap(14, 6).getYPos()).getYPos()-height);
							} else {
								mPos.setXPos(RoomCamera.getInstance().getMapManager().getMap(14, 16).getXPos());
								mPos.setYPos(RoomCamera.getInstance().getMapManager().getMap(RoomCamera.getInstance().getMapManager().getMap(14, 16).getXPos(), RoomCamera.getInstance().getMapManager().getMap(14, 16).getYPos()).getYPos()-height);
							}
							break;
						case Define.STAGE2:
							mPos.setXPos(RoomCamera.getInstance().getMapManager().getMap(14, 5).getXPos());
							mPos.setYPos(RoomCamera.getInstance().getMapManager().getMap(RoomCamera.getInstance().getMapManager().getMap(14, 5).getXPos(), RoomCamera.getInstance().getMapManager().getMap(14, 5).getYPos()).getYPos()-height);
							break;
						case Define.STAGE3:
							if(RoomCamera.getInstance().getGameInfo().getLevel() == Define.LEVELEASY) {
								mPos.setXPos(RoomCamera.getInstance().getSaveX());
								// Here the cell is looked up 30 above the saved y.
								mPos.setYPos(RoomCamera.getInstance().getMapManager().getMap(RoomCamera.getInstance().getSaveX(),RoomCamera.getInstance().getSaveY() - 30).getYPos()-height);
							} else if(RoomCamera.getInstance().getGameInfo().getLevel() == Define.LEVELMIDDLE) {
								mPos.setXPos(RoomCamera.getInstance().getSaveX());
								mPos.setYPos(RoomCamera.getInstance().getMapManager().getMap(RoomCamera.getInstance().getSaveX(),RoomCamera.getInstance().getSaveY() - 30).getYPos()-height);
							} else {
								mPos.setXPos(RoomCamera.getInstance().getMapManager().getMap(11, 18).getXPos());
								mPos.setYPos(RoomCamera.getInstance().getMapManager().getMap(RoomCamera.getInstance().getMapManager().getMap(11, 18).getXPos(), RoomCamera.getInstance().getMapManager().getMap(11, 18).getYPos()).getYPos()-height);
							}
							break;
						}
						// The state becomes GUUSE even for a stage not listed, in which case the
						// position is left unchanged.
						currentstate = Define.GUUSE;
					} else {
						// With no gu left, a GameOver window is added to the UI list instead.
						RoomCamera.getInstance().getObjectList().addUiObject(new GameOver());
					}
				}
				break;
			case Define.HERO_LADDER:
				ani.setSpriteLine(5);
				if(ladderdir) {
					mPos.UpMove(0.09f * elpsedtime);
					// Top-out: with maxladder 200 and height 60, it begins once y ≤ 170. The extra
					// UpMove doubles the climb speed until frame 5 returns the hero to walking.
					if(maxladder >= mPos.getYPos()+ height/2) {
						ani.Play(4, 5, elpsedtime);
						mPos.UpMove(0.09f * elpsedtime);
						if(ani.getCurrentFrame() >= 5)
							currentstate = Define.HERO_WALK;
					} else {
						ani.PlayLooped(0, 3, elpsedtime);
					}
					
				} else {
					
					mPos.RightMove(0.08f * elpsedtime);
					mPos.DownMove(0.02f *elpsedtime);
					if(maxladder <= mPos.getYPos() + height) {
						currentstate = Define.HERO_WALK;
					} else {
						ani.PlayLooped(0, 3, elpsedtime);
					}
				}
				break;
			case Define.GUUSE:
				// A 3000 ms pause on row 3. GUUSE is excluded from the basic move, so there is no
				// gravity or walking during it.
				gudelay += elpsedtime;
				ani.setSpriteLine(3);
				if(gudelay >= 3000) {
					gudelay = 0;
					currentstate = Define.HERO_WALK;
				}
				break;
			}
			
		}
	}

	/**
	 * The hero moves on its own; touch input is not used here.
	 */
	@Override
	public void Control(IOClass mio) {
	}
	/**
	 * True for a touch inside the square x 750–800, y 0–50, with inclusive bounds.
	 */
	private boolean pressedCheck(float x, float y) {
		if(750 <= x && x <= 800) {
			if(0 <= y && y <= 50) {
				return true;
			}
			else 
				return false;
		}
		else
			return false;
	}
}
