/*
 * Draws a fixed-screen HUD element: its own texture, an item1 icon at (630, 70), and an item2 icon
 * at (25, 25) only while the game info's getGu() is above zero. No camera offset is applied, so
 * positions are screen pixels.
 */
package talretec.object;

import javax.microedition.khronos.opengles.GL10;

import talretec.basic.BObject;
import talretec.basic.IOClass;
import talretec.basic.JPosition;
import talretec.basic.Texture;
import talretec.main.R;
import talretec.manager.BitmapManager;
import talretec.manager.RoomCamera;

public class MuckUI extends BObject {
	
	private Texture texture2 = new Texture();
	
	public MuckUI(int resId, int type, float width, float height, int action, float x, float y){
		this.type = type;
		this.resId = resId;
		this.currentstate = action;
		mPos = new JPosition(x, y);
		this.width = width;
		this.height = height;
	}

	
	@Override
	public boolean Setting() {
		
		return false;
	}

	@Override
	public void Render(GL10 gl) {
		BitmapManager.getInstance().getTexture(resId).DrawTexture(gl, this.mPos.getXPos(), this.mPos.getYPos(), 0, 0, this.width, this.height, 0, 0, 0, 1.0f, 1.0f);
		BitmapManager.getInstance().getTexture(R.drawable.item1).DrawTexture(gl, 630, 70, 0, 0, 32, 32, 0, 0, 0, 1.0f, 1.0f);
		// The item2 icon appears only when getGu() is 1 or more, so it disappears again when the
		// value drops to 0.
		if(RoomCamera.getInstance().getGameInfo().getGu() > 0)
			BitmapManager.getInstance().getTexture(R.drawable.item2).DrawTexture(gl, 25, 25, 0, 0, 32, 32, 0, 0, 0, 1.0f, 1.0f);
	}

	@Override
	public void CleanUp() {

	}

	@Override
	public void Update(long elpsedtime) {
		
	}

	@Override
	public void Control(IOClass io) {
		
	}

}
