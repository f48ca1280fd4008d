/*
 * Draws one static texture region, width by height from the sheet's top-left corner, at a world
 * position shifted by the room camera's position so it scrolls with the room; it has no behaviour,
 * so its update, control and cleanup hooks do nothing.
 */
package talretec.object;

import javax.microedition.khronos.opengles.GL10;

import talretec.basic.BObject;
import talretec.basic.IOClass;
import talretec.basic.JPosition;
import talretec.basic.Texture;
import talretec.manager.BitmapManager;
import talretec.manager.RoomCamera;

public class Terrain extends BObject {
	private Texture tx = new Texture();

	public Terrain(int resId,int type, int width, int height) {
		this.type = type;
		this.resId =resId;
		this.width= width;
		this.height = height;
		// Without an explicit position the terrain sits at x 0 and a fixed y of 430.
		this.mPos = new JPosition(0, 430.0f);
	}
	
	public Terrain(int resId,int type, int width, int height,float x,float y) {
		this.type = type;
		this.resId =resId;
		this.width= width;
		this.height = height;
		this.mPos = new JPosition(x,y);
		
	}

	@Override
	public boolean Setting() {
		return false;
	}

	@Override
	public void Render(GL10 gl) {
		BitmapManager.getInstance().getTexture(resId).DrawTexture(gl
					, mPos.getXPos()-RoomCamera.getInstance().getRoomPos().getXPos()
						, mPos.getYPos()-RoomCamera.getInstance().getRoomPos().getYPos(), 0, 0, width, height, 0, 0, 0, 1.0f, 1.0f);
	}

	@Override
	public void CleanUp() {

	}

	@Override
	public void Update(long gametime) {

	}

	@Override
	public void Control(IOClass io) {

	}

}
