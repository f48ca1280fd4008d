package talretec.basic;

import javax.microedition.khronos.opengles.GL10;

/**
 * Steps through the frames of one sprite sheet row. Frame n is drawn from x = n*width, and the row
 * from y = spriteline*height.
 */
public class SpriteAnimation
{
	
	private int spriteline = 0;
	private float width, height;
	private int totalFrameCount;
	private int aniDelay;
	private int aniDuration;
	private int currentFrame;
	private boolean looped = false;
	
	public SpriteAnimation(int width, int height, int totalFrame, int delay)
	{
		this.width = width;
		this.height = height;
		totalFrameCount = totalFrame;
		aniDelay = delay;
		aniDuration = delay;
		currentFrame = 0;
	}
	
	public void PlayLooped(int startFrame, int EndFrame, long Updatetime)
    {
	   if(looped == false)// 해당 애니메이션이 반복 재생이 이루어 저있지 않은 상태임
	   {
		   currentFrame = startFrame;//해당 프레임부터 시작함.
		   looped = true;// 다시 true로 만들어 줌으로써 플레이 시작함.
	   }
	   
	   if(looped == true)// 애니메이션이 되는 상태임.
	   {
		   // Counts down in ms and carries leftover time. With delay 100 and steps of 30, frames
		   // advance at 120 ms, then 210 ms. At most one frame advances per call.
		   aniDuration = (int)(aniDuration - Updatetime);// 이레벨의 tick값을 대입함으로써 프레임을 표현함.
		   if(aniDuration <= 0)
		   {
			   aniDuration = aniDuration + aniDelay;
			   currentFrame += 1;
		   }
		   if(currentFrame >= EndFrame)// 해당 프레임을 초과하면
		   {
			   currentFrame = startFrame;// 첫프레임으로 돌아감.
		   }
	   }
    }
	
	public void Play(int startFrame, int EndFrame, long Updatetime)
    {
	   if(looped == false)// 해당 애니메이션이 반복 재생이 이루어 저있지 않은 상태임
	   {
		   currentFrame = startFrame;//해당 프레임부터 시작함.
		   looped = true;// 다시 true로 만들어 줌으로써 플레이 시작함.
	   }
	   
	   if(looped == true)// 애니메이션이 되는 상태임.
	   {
		   aniDuration = (int)(aniDuration - Updatetime);// 이레벨의 tick값을 대입함으로써 프레임을 표현함.
		   if(aniDuration <= 0)
		   {
			   aniDuration = aniDuration + aniDelay;
			   currentFrame += 1;
		   }
		   // EndFrame is exclusive. Clearing looped makes the next call restart at startFrame, so
		   // currentFrame equals EndFrame until then.
		   if(currentFrame >= EndFrame)// 해당 프레임을 초과하면
		   {
			   looped = false;
		   }
	   }
    }
	
	public void Render(GL10 gl, Texture tx, float x, float y)
    {
	   tx.DrawTexture(gl, x, y, currentFrame*width, spriteline*height, width, height, 0, 0, 0, 1, 1);
	   
    }
	
	public void Render(GL10 gl, int i, Texture tx, float x, float y)
    {
	   tx.DrawTexture(gl, 1, x, y, currentFrame*width, spriteline*height, width, height, 0, 0, 0, 1, 1);
	   
    }
	
	public void setSpriteLine(int line)
    {
	   spriteline = line;
    }
	
	public void setCurrentFrame(int frame)
    {
	   currentFrame = frame;
    }
	
	public int getCurrentFrame()
    {
	   return currentFrame;
    }
	
	
}
