/*
 * Holds a running integer score that only ever grows by added points.
 */
package talretec.manager;

import javax.microedition.khronos.opengles.GL10;

public class Score {

	private int score = 0;
	public Score()
	{
		
	}
	
	public void addPoint(int point)
	{
		score += point;
	}
	
	public void Render(GL10 gl)
	{
		
	}
}
