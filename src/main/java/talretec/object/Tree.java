/*
 * Animated tree that holds the first frame of sprite row 0 in its normal state; once switched to
 * its fire state it plays row 1 and clears life when the fifth frame is reached. Drawing is
 * shifted by the room camera position.
 */
package talretec.object;

import javax.microedition.khronos.opengles.GL10;

import talretec.basic.BObject;
import talretec.basic.Define;
import talretec.basic.IOClass;
import talretec.basic.SpriteAnimation;
import talretec.manager.BitmapManager;
import talretec.manager.RoomCamera;

public class Tree extends BObject{
	int delay = 3000;
	private SpriteAnimation ani;
	public Tree(int resId,int type,int width,int height,float x,float y)  {
	this.type = type;
	this.resId = resId;
	this.width = width;
	this.height = height;
	this.mPos.setXPos(x);
	this.mPos.setYPos(y);
	this.currentstate =Define.TREE_NORMAL;
	// Sprite cells match the tree's own width and height.
	this.ani = new SpriteAnimation(width,height,8,100);
	}

	@Override
	public boolean Setting() {
		this.currentstate=Define.TREE_NORMAL;
		return false;
	}

	@Override
	public void Render(GL10 gl) {
		ani.Render(gl,BitmapManager.getInstance().getTexture(resId),mPos.getXPos()-
				RoomCamera.getInstance().getRoomPos().getXPos(),
				mPos.getYPos()-RoomCamera.getInstance().getRoomPos().getYPos());
	}

	@Override
	public void CleanUp() {

	}

	@Override
	public void Update(long elpsedtime) {
		switch (currentstate) {
		case Define.TREE_NORMAL:
			ani.setSpriteLine(0);
			ani.setCurrentFrame(0);
			break;
		case Define.TREE_FIRE:
			ani.setSpriteLine(1);
			ani.Play(0, 6, elpsedtime);
			// The tree ends at frame 5 instead of waiting for the end of the played range.
			if(ani.getCurrentFrame()>=5){
				life = false;
			}
			break;
		}
	}

	@Override
	public void Control(IOClass io) {

	}

}
