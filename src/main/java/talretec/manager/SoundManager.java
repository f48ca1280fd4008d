package talretec.manager;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;

import java.util.HashMap;

import talretec.main.JejuProjectActivity;

public class SoundManager {
	private AudioManager m_AudioManager;
	private SoundPool m_SoundPool; 
	private HashMap m_SoundPoolMap;
	private Context m_Activity;
   
	
	private HashMap<Integer,MediaPlayer> mMedia = new HashMap<Integer,MediaPlayer>();
	private static SoundManager s_instance = null;

	/**
	 * This must run before addSound, play, playLooped or Stop.
	 */
	public void Init(Context _context)
	{
		// 4번..
		m_SoundPool = new SoundPool(4, AudioManager.STREAM_MUSIC, 0);
	    m_SoundPoolMap = new HashMap(); 
	    m_AudioManager = (AudioManager)_context.getSystemService(Context.AUDIO_SERVICE);
	    m_Activity = _context;
	}
	
	public void addSound( int _index, int _soundID )
	{
		int id = m_SoundPool.load(m_Activity, _soundID, 1); 
		// Maps the caller's index to the pool's sample id. play, playLooped and Stop unbox this
		// value, so an index never added throws NullPointerException.
		m_SoundPoolMap.put( _index, id );
	}
	
	public void addMusic( int index, int soundid )
	{
		
		// A repeated index keeps the first player.
		if( !mMedia.containsKey(index) ) {
			MediaPlayer mp = MediaPlayer.create( JejuProjectActivity.getActivity(), soundid );
			mMedia.put(index, mp);
		}
		
	}
	
	public void playMusic( int index )
	{
		mMedia.get(index).setLooping(true);
		mMedia.get(index).start();
	}
	
	public void stopMusic( int index )
	{
		
		// Pausing rather than stopping means the next playMusic resumes where it left off.
		mMedia.get(index).pause();
		
	}
	
	public void play( int _index )
	{
		float streamVolume = m_AudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
		// Scales to the 0..1 range SoundPool takes, so volume 6 of max 15 gives 0.4.
		streamVolume = streamVolume / m_AudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
		m_SoundPool.play((Integer)m_SoundPoolMap.get(_index), streamVolume, streamVolume, 1, 0, 1.0f); 
	}
	
	public void playLooped( int _index )
	{
		float streamVolume = m_AudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
		streamVolume = streamVolume / m_AudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
		// A loop count of -1 repeats until stopped.
		m_SoundPool.play((Integer)m_SoundPoolMap.get(_index), streamVolume, streamVolume, 1, -1, 1.0f); 
	}
	
	public void Stop( int _index )
	{
		m_SoundPool.stop((Integer)m_SoundPoolMap.get( _index ));
	}
	
	public static SoundManager getInstance()
	{
		if( s_instance == null )
		{
			s_instance = new SoundManager();
		}
		
		return s_instance;
	}
	
	public void Clear()
	{
		// Music at indexes 42, 44, 45 and 46 must have been added first.
		mMedia.get(44).release();
		mMedia.get(45).release();
		mMedia.get(46).release();
		mMedia.get(42).release();
	}
	
}
