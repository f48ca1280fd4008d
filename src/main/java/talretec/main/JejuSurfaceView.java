/*
 * The GL surface that renders through the given Renderer and keeps the screen awake. It turns raw
 * touch events into IOClass messages and passes them to the current scene's Control method.
 * Touches that arrive before a scene exists are dropped.
 */
package talretec.main;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.view.MotionEvent;

import talretec.admin.MoonAuFrameWork;
import talretec.basic.Define;
import talretec.basic.IOClass;

public class JejuSurfaceView extends GLSurfaceView
{
	private GLSurfaceView.Renderer rd;
	
	public JejuSurfaceView(Context context, GLSurfaceView.Renderer renderer) 
	{
		super(context);
		rd = renderer;
		setRenderer(rd);
		setKeepScreenOn(true);
	}
	
	@Override
	public boolean onTouchEvent(MotionEvent event)
	{
		if(MoonAuFrameWork.getInstance().getCurrentScene() != null)
		{
			// scale screen coordinates to the 800x480 game space
			float scaleX = 800.0f/MoonAuFrameWork.getInstance().getWidthPixel();
			// Example: on a 1280×720 display, scaleX = 800/1280 = 0.625, so a touch at x = 640
			// becomes 400, the middle of the game space.
			float scaleY = 480.0f/MoonAuFrameWork.getInstance().getHeightPixel();
			// Only DOWN, UP and MOVE are forwarded; any other action, such as CANCEL or a second
			// pointer, is ignored.
			switch (event.getAction()) 
			{
				case MotionEvent.ACTION_DOWN:
					MoonAuFrameWork.getInstance().getCurrentScene().Control(new IOClass(Define.TOUCH_DOWN, event.getX()*scaleX, event.getY()*scaleY));
				break;
				case MotionEvent.ACTION_UP:
					MoonAuFrameWork.getInstance().getCurrentScene().Control(new IOClass(Define.TOUCH_UP, event.getX()*scaleX, event.getY()*scaleY));
				break;
				case MotionEvent.ACTION_MOVE:
					MoonAuFrameWork.getInstance().getCurrentScene().Control(new IOClass(Define.TOUCH_MOVE, event.getX()*scaleX, event.getY()*scaleY));
				break;
			
			}    
		}
		// Returns true even when no scene exists, so the view keeps receiving the rest of the
		// gesture.
		return true;
    
	}
}
