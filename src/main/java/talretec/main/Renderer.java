/*
 * The GL callbacks that run each frame and handle surface setup. On every frame it clears the
 * screen, advances the framework clock, opens the framework with this GL context and then renders
 * the current scene. When the surface changes, it sets a fixed 800×480 orthographic space with a
 * top-left origin, so game coordinates do not depend on screen size. It also resets the frame tick
 * and removes all bitmaps held by BitmapManager.
 */
package talretec.main;

import android.opengl.GLSurfaceView;
import android.opengl.GLU;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import talretec.admin.MoonAuFrameWork;
import talretec.manager.BitmapManager;

public class Renderer implements GLSurfaceView.Renderer
{

	@Override
	public void onDrawFrame(GL10 gl)
	{
		//그리는 부분.
		gl.glClear(GL10.GL_COLOR_BUFFER_BIT | GL10.GL_DEPTH_BUFFER_BIT);
		// The clock is advanced before Open and Render, so the scene sees the current frame's
		// time.
		MoonAuFrameWork.getInstance().FrameTime();
		MoonAuFrameWork.getInstance().Open(gl);
		
		if(MoonAuFrameWork.getInstance().getCurrentScene() != null)
		{
			MoonAuFrameWork.getInstance().getCurrentScene().Render(gl);
		}
	}
	
	@Override
	public void onSurfaceChanged(GL10 gl, int width, int height) 
	{
		// 변화 불러올 때 사용함.
		gl.glMatrixMode(GL10.GL_MODELVIEW);
		gl.glViewport(0, 0, width, height);
		gl.glEnable(GL10.GL_TEXTURE_2D);
		gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
		gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
		
		
		
		//이미지 블랜드해줌
		gl.glEnable(GL10.GL_BLEND);
		// Blending with GL_ONE and GL_ONE_MINUS_SRC_ALPHA expects textures whose colour is already
		// multiplied by alpha.
		gl.glBlendFunc(GL10.GL_ONE, GL10.GL_ONE_MINUS_SRC_ALPHA);
		
		gl.glClear(GL10.GL_COLOR_BUFFER_BIT | GL10.GL_DEPTH_BUFFER_BIT);
		gl.glLoadIdentity();
		// The bottom is given as 480 and the top as 0, which flips y so that it grows downward, as
		// JPosition assumes.
		GLU.gluOrtho2D(gl, 0, 800, 480, 0);
		
		MoonAuFrameWork.getInstance().setCurTick(System.currentTimeMillis());
		// This runs on every surface change, so all bitmaps held by BitmapManager are discarded
		// whenever the surface is recreated or resized.
		BitmapManager.getInstance().RemoveAllBitmap();
	}
	
	@Override
	public void onSurfaceCreated(GL10 gl, EGLConfig config) 
	{
		// 초기화 때 사용함.
		gl.glClearColor(0.0f, 0.6f, 0.8f, 0.5f);
		gl.glClearDepthf(1.0f);
		gl.glMatrixMode(GL10.GL_PROJECTION);
		gl.glHint(GL10.GL_PERSPECTIVE_CORRECTION_HINT, GL10.GL_NICEST);
		
		
		
	}


}
