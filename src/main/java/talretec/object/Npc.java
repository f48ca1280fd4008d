/*
 * Defines scenery characters and patrolling enemies: the constructor picks size and texture by
 * type, and Update chooses the sprite row and movement on each call. Friendly types only animate
 * in place. Enemy types walk back and forth over the 100 units to the right of their spawn x, and
 * once in ENEMY_DAMAGE they play a short sequence and then set life to false. Rendering subtracts
 * the room camera position, so mPos holds world coordinates. Control ignores input.
 */
package talretec.object;

import javax.microedition.khronos.opengles.GL10;

import talretec.basic.BObject;
import talretec.basic.Define;
import talretec.basic.IOClass;
import talretec.basic.SpriteAnimation;
import talretec.main.R;
import talretec.manager.BitmapManager;
import talretec.manager.RoomCamera;

public class Npc extends BObject {

	/**
	 * Spawn point; startx is the left end of the patrol range.
	 */
	private float startx=0.0f , starty=0.0f;
	/**
	 * True while walking right, false while walking left.
	 */
	private boolean dir = true;
	private SpriteAnimation ani;
	public Npc(int type,float xpos , float ypos){
		this.type = type;
		mPos.setXPos(xpos);
		mPos.setYPos(ypos);
		startx = xpos;
		starty = ypos;
		switch(type){
		case Define.NPC_TYPE1:
			width = 64.0f;
			height = 80.0f;
			resId = R.drawable.npc6;
			break;
		case Define.NPC_TYPE2:
			width = 64.0f;
			height = 80.0f;
			resId = R.drawable.npc134;
			break;
		case Define.NPC_TYPE3:
			width = 64.0f;
			height = 80.0f;
			resId = R.drawable.npc134;
			break;
		case Define.NPC_TYPE4:
			width = 64.0f;
			height = 80.0f;
			resId = R.drawable.npc5;
			break;
		case Define.NPC_TYPE5:
			width = 64.0f;
			height = 80.0f;
			resId = R.drawable.npc134;
			break;
		case Define.NPC_TYPE6:
			width = 90.0f;
			height = 110.0f;
			resId = R.drawable.npc2;
			break;
		case Define.NPC_ENEMY1:
			resId = R.drawable.enemy1;
			width = 64.0f;
			height = 64.0f;
			// This ENEMY_NORMAL is replaced by UI_SETOBJECT after the switch, so every type starts
			// in UI_SETOBJECT. The patrol code only tests for ENEMY_DAMAGE.
			currentstate = Define.ENEMY_NORMAL;
			break;
		case Define.NPC_ENEMY2:
			resId = R.drawable.enemy2;
			width = 64.0f;
			height = 64.0f;
			currentstate = Define.ENEMY_NORMAL;
			break;
		case Define.NPC_ENEMY3:
			resId = R.drawable.enemy3;
			width = 64.0f;
			height = 64.0f;
			currentstate = Define.ENEMY_NORMAL;
			break;
		}

		// Frame size follows the chosen width and height. A type with no case leaves width, height
		// and resId untouched by this constructor.
		ani = new SpriteAnimation((int)width,(int)height,8,100);
		currentstate = Define.UI_SETOBJECT;
	}
	
	@Override
	public boolean Setting() {
		return false;
	}

	@Override
	public void Render(GL10 gl) {
		ani.Render(gl,BitmapManager.getInstance().getTexture(resId)
				,mPos.getXPos()-RoomCamera.getInstance().getRoomPos().getXPos()
				,mPos.getYPos()-RoomCamera.getInstance().getRoomPos().getYPos());
	}

	@Override
	public void CleanUp() {
		
	}

	@Override
	public void Update(long time) {
		// Friendly types loop frames 0–3 on one row: row 0 for types 1, 4, 5 and 6, row 1 for type
		// 2, and row 2 for type 3, which shares npc134 with types 2 and 5.
		switch(type){
		case Define.NPC_TYPE1:
			ani.setSpriteLine(0);
			ani.PlayLooped(0, 3, time);
			break;
		case Define.NPC_TYPE2:
			ani.setSpriteLine(1);
			ani.PlayLooped(0, 3, time);
			break;
		case Define.NPC_TYPE3:
			ani.setSpriteLine(2);
			ani.PlayLooped(0, 3, time);
			break;
		case Define.NPC_TYPE4:
			ani.setSpriteLine(0);
			ani.PlayLooped(0, 3, time);
			break;
		case Define.NPC_TYPE5:
			ani.setSpriteLine(0);
			ani.PlayLooped(0, 3, time);
			break;
		case Define.NPC_TYPE6:
			ani.setSpriteLine(0);
			ani.PlayLooped(0, 3, time);
			break;
		case Define.NPC_ENEMY1:
			if(currentstate != Define.ENEMY_DAMAGE){
				// Moves 0.1*time per update while x ≤ startx+100. For example, startx 0, x 99 and
				// time 20 give x 101, which flips dir so the next update walks left. Row 1 is the
				// right-facing walk.
				if(dir){//right
					if(startx +100.0f >= mPos.getXPos() ){
						ani.setSpriteLine(1);
						ani.PlayLooped(0, 3, time);
						mPos.RightMove(0.1f * time);
						if(startx +100.0f <= mPos.getXPos()){
							dir = false;
						}
					}
				}else{//left
					// Mirror of the right leg: walks left on row 0 until x is at or below startx,
					// then turns.
					if(startx <= mPos.getXPos()){
						ani.setSpriteLine(0);
						ani.PlayLooped(0, 3, time);
						mPos.LeftMove(0.1f * time);
						if(startx >= mPos.getXPos()){
							dir = true;
						}
					}
				}
			}else{
				// Damage uses row 2; life is set to false once the current frame reaches 3.
				ani.setSpriteLine(2);
				ani.Play(0, 4, time);
				if(ani.getCurrentFrame() >= 3){
					life=false;
				}
			}
			break;
		case Define.NPC_ENEMY2:
			if(currentstate != Define.ENEMY_DAMAGE){
				if(dir){//right
					if(startx +100.0f >= mPos.getXPos() ){
						ani.setSpriteLine(1);
						ani.PlayLooped(0, 3, time);
						mPos.RightMove(0.1f * time);
						if(startx +100.0f <= mPos.getXPos()){
							dir = false;
						}
					}
				}else{//left
					if(startx <= mPos.getXPos()){
						ani.setSpriteLine(0);
						ani.PlayLooped(0, 3, time);
						mPos.LeftMove(0.1f * time);
						if(startx >= mPos.getXPos()){
							dir = true;
						}
					}
				}
			}else{
				ani.setSpriteLine(2);
				ani.Play(0, 4, time);
				if(ani.getCurrentFrame() >= 3){
					life=false;
				}
			}
			break;
		case Define.NPC_ENEMY3:
			// Same patrol as the other enemies, but the walk cycle loops only frames 0–1.
			if(currentstate != Define.ENEMY_DAMAGE){
				if(dir){//right
					if(startx +100.0f >= mPos.getXPos() ){
						ani.setSpriteLine(1);
						ani.PlayLooped(0, 1, time);
						mPos.RightMove(0.1f * time);
						if(startx +100.0f <= mPos.getXPos()){
							dir = false;
						}
					}
				}else{//left
					if(startx <= mPos.getXPos()){
						ani.setSpriteLine(0);
						ani.PlayLooped(0, 1, time);
						mPos.LeftMove(0.1f * time);
						if(startx >= mPos.getXPos()){
							dir = true;
						}
					}
				}
			}else{
				ani.setSpriteLine(2);
				ani.Play(0, 4, time);
				if(ani.getCurrentFrame() >= 3){
					life=false;
				}
			}
			break;
		}
	}

	@Override
	public void Control(IOClass io) {
		
	}

}
