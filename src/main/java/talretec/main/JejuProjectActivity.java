/*
 * The Android entry activity. It goes full screen, hands the display size to MoonAuFrameWork,
 * registers sound clips under Define keys, and shows a JejuSurfaceView that is driven by Renderer.
 * Lifecycle callbacks forward pause and resume to the GL view. On stop they pause the framework,
 * raise its end window and stop the current scene's music; on restart the music plays again. The
 * Back key is used to close overlay windows one by one.
 */
package talretec.main;

import android.app.Activity;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.Display;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;

import talretec.admin.DebugMoonau;
import talretec.admin.MoonAuFrameWork;
import talretec.basic.BScene;
import talretec.basic.Define;
import talretec.manager.SoundManager;
import talretec.object.MButton;

public class JejuProjectActivity extends Activity
{
	
	private JejuSurfaceView jsface;
	/**
	 * Static handle that other code reaches through getActivity; it stays null until onCreate runs
	 * and is overwritten by each new instance.
	 */
	private static JejuProjectActivity currentactivity;
	
	private boolean powercheck = false;
	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		currentactivity = this;
		
		WindowManager wm  = (WindowManager)getSystemService(WINDOW_SERVICE);
		Display display = wm.getDefaultDisplay();
		// Passes the raw pixel size; JejuSurfaceView later divides 800 and 480 by these values to
		// map touches into game space.
		MoonAuFrameWork.getInstance().setWindowSize(this, display.getWidth(), display.getHeight());
		
		///////////////////////////////////////////  초기화
		
		
		
		SoundManager.getInstance().Init(this);
		// Sounds must be registered after SoundManager.Init, because Init is called with this
		// activity first.
		SoundManager.getInstance().addSound(Define.button, R.raw.button);
		SoundManager.getInstance().addSound(Define.effect, R.raw.effect);
		SoundManager.getInstance().addSound(Define.WATER, R.raw.water);
		SoundManager.getInstance().addSound(Define.WIND, R.raw.wind);
		SoundManager.getInstance().addSound(Define.FIRE, R.raw.fire);
		SoundManager.getInstance().addSound(Define.TREE, R.raw.tree);
		
		
		jsface = new JejuSurfaceView(this, new Renderer());
		setVolumeControlStream(AudioManager.STREAM_MUSIC);
		setContentView(jsface); 
		
		DebugMoonau.getInstance().Message("onCreate", "onCreate 호출");
		
		
	}


	@Override
	protected void onStart() 
	{
		DebugMoonau.getInstance().Message("onStart", "onStart 호출");
		super.onStart();
		
		// onStart also runs just after onCreate, so a second view and renderer replace the first
		// one here. The view is rebuilt each time the activity becomes visible again.
		jsface = new JejuSurfaceView(this, new Renderer());
		setContentView(jsface);
	}

	@Override
    public boolean onKeyDown(int keyCode, KeyEvent event) 
	{
		if(keyCode == KeyEvent.KEYCODE_BACK) 
		{
			// Back closes the info overlay first, then the credit overlay. Only when neither is
			// open does it toggle the end window, pausing the framework when the window opens and
			// resuming when it closes.
			if(MButton.getInfo()==true){
				MButton.setInfo(false);
			}
			else if(MButton.getCredit()==true){
				MButton.setCredit(false);
			}
			else {
				if(!MoonAuFrameWork.getInstance().getEndWindow()){
					MoonAuFrameWork.getInstance().setEndWindow(true);
					MoonAuFrameWork.getInstance().Paused();
				}
				else{
					MoonAuFrameWork.getInstance().setEndWindow(false);
					MoonAuFrameWork.getInstance().Resume();
				}
			}
        }
		else if(keyCode == KeyEvent.KEYCODE_POWER){
			powercheck = true;
		}
        return false;
    }

	
	
	@Override
	protected void onDestroy()
	{
		DebugMoonau.getInstance().Message("onDestroy", "onDestroy 호출");
		// Clears the static loading reference in BScene before the activity goes away.
		BScene.load = null;
		System.gc();
		super.onDestroy();
	}

	@Override
	protected void onPause() 
	{
		DebugMoonau.getInstance().Message("onPause", "onPause 호출");
		super.onPause();
		jsface.onPause();
	}

	@Override
	protected void onRestart() 
	{
		if(MoonAuFrameWork.getInstance().getCurrentScene()!=null){
			MoonAuFrameWork.getInstance().getCurrentScene().PlayMusic();
		}
		DebugMoonau.getInstance().Message("onRestart", "onRestart 호출");
		super.onRestart();
	}

	@Override
	protected void onResume() 
	{
		DebugMoonau.getInstance().Message("onResume", "onResume 호출");
		super.onResume();
		jsface.onResume();
	}

	@Override
	protected void onStop() 
	{
		// The framework is left paused with the end window shown, so when the activity returns the
		// player sees that window rather than live play.
		MoonAuFrameWork.getInstance().Paused();
		MoonAuFrameWork.getInstance().setEndWindow(true);
		// As in onRestart, there is no scene before the first frame.
		if(MoonAuFrameWork.getInstance().getCurrentScene()!=null){
			MoonAuFrameWork.getInstance().getCurrentScene().StopMusic();
		}
		
		DebugMoonau.getInstance().Message("onStop", "onStop 호출");
		super.onStop();
	}

	public static JejuProjectActivity getActivity(){
		return currentactivity;
	}
}
