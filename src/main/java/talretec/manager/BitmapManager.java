/*
 * Keeps one shared cache of textures keyed by resource id, so each id is turned into a Texture
 * only once until the cache is cleared.
 */
package talretec.manager;

import java.util.HashMap;

import javax.microedition.khronos.opengles.GL10;

import talretec.basic.Texture;

public class BitmapManager {
	private static BitmapManager bm = new BitmapManager(); 
	private HashMap<Integer,Texture> mBitmapMap;

	private BitmapManager()
	{
		mBitmapMap = new HashMap<Integer,Texture>();
	}

	public static BitmapManager getInstance()
	{
		return bm;
	}
	
	public void RemoveAllBitmap()
	{
		mBitmapMap.clear();
	}

	public void load(int resId, GL10 gl)
	{
		if(!mBitmapMap.containsKey(resId))
		{
			Texture tx = new Texture();
			tx.LoadTexture(gl, resId);
			mBitmapMap.put(resId, tx);
		}
	}
	
	/**
	 * Returns null for an id that load has not cached, or that was dropped by RemoveAllBitmap.
	 */
	public Texture getTexture(int resId)
	{
		return mBitmapMap.get(resId);
	}
}
