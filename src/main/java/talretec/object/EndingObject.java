package talretec.object;

import javax.microedition.khronos.opengles.GL10;

import talretec.admin.MoonAuFrameWork;
import talretec.basic.BObject;
import talretec.basic.Define;
import talretec.basic.IOClass;
import talretec.main.R;
import talretec.manager.BitmapManager;
import talretec.scene.Title;

public class EndingObject extends BObject {
	private float alpha = 0;
	private boolean event = false;
	
	public boolean Setting() { 
		width = 800;
		height = 480;
		return false; 
	}
	
	public void Render(GL10 gl) {
		BitmapManager.getInstance().getTexture(R.drawable.ending).DrawTexture(gl, alpha, 0, 0, 0, 0, width, height, 0, 0, 0, 1, 1);
	}
	
	public void CleanUp() { 
	}
	
	/**
	 * Alpha rises 0.01 per update up to 1, so the fade-out takes 100 updates however long the
	 * wait. Title is requested on every update once alpha reaches 0.
	 */
	public void Update(long elpsedtime) { 
		if(event != true){
			alpha += 0.01f;
			if(alpha >= 1){
				alpha = 1;
			}
		}
		else{
			alpha -= 0.01f;
			if(alpha <= 0){
				MoonAuFrameWork.getInstance().changeScene(new Title());
			}
		}
	}
	
	public void Control(IOClass io) {
		if(event != true && io.getState() == Define.TOUCH_UP){
			event = true;
		}
	}
}
