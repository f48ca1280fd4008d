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
	private HashMap<Integer,Integer> m_SoundPoolMap;
	private HashMap<Integer,Integer> m_StreamMap = new HashMap<Integer,Integer>();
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
	    m_SoundPoolMap = new HashMap<Integer,Integer>(); 
	    m_AudioManager = (AudioManager)_context.getSystemService(Context.AUDIO_SERVICE);
	    m_Activity = _context;
	}
	
	public void addSound( int _index, int _soundID )
	{
		int id = m_SoundPool.load(m_Activity, _soundID, 1); 
		// Maps the caller's index to the pool's sample id. play and playLooped unbox this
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
		m_SoundPool.play(m_SoundPoolMap.get(_index), streamVolume, streamVolume, 1, 0, 1.0f); 
	}
	
	public void playLooped( int _index )
	{
		float streamVolume = m_AudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
		streamVolume = streamVolume / m_AudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
		// A loop count of -1 repeats until stopped. Stop needs the stream id that play returns.
		m_StreamMap.put(_index, m_SoundPool.play(m_SoundPoolMap.get(_index), streamVolume, streamVolume, 1, -1, 1.0f)); 
	}
	
	public void Stop( int _index )
	{
		// Stream id 0, for an index never looped, stops nothing.
		m_SoundPool.stop(m_StreamMap.getOrDefault( _index, 0 ));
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
		// Releases every added music player and the sound pool; Init and addMusic make new ones.
		for( MediaPlayer mp : mMedia.values() )
			mp.release();
		mMedia.clear();
		m_StreamMap.clear();
		m_SoundPool.release();
	}
	
}
