/*
 * A mutable 2D float position that objects move in place. x grows to the right and y grows
 * downward, so UpMove subtracts from y while DownMove and gravity add to it. This matches the
 * top-left origin set by gluOrtho2D(0, 800, 480, 0) in Renderer.
 */
package talretec.basic;

public class JPosition
{
  private float x = 0.0f;
  private float y = 0.0f;
  
  
  public JPosition()
    {
	  x = 0.0f;
	  y = 0.0f;
    }
  
  public JPosition(float x, float y)
    {
	  this.x = x;
	  this.y = y;
    }
  
  public void setXPos(float x)
    {
	  this.x = x;
    }

  public void setYPos(float y)
    {
	  this.y = y;
    }
  
  public void RightMove(float movement)
    {
	  this.x = this.x + movement;
    }
  
  public void LeftMove(float movement)
    {
	  this.x = this.x - movement;
    }
  
  public void UpMove(float movement)
    {
	  this.y = this.y - movement;
    }
  
  public void DownMove(float movement)
    {
	  this.y = this.y + movement;
    }
  
  /**
   * Gravity is simply added to y, so a positive value pulls downward on screen.
   */
  public void gravity(float gravity)
    {
	  this.y = this.y + gravity;
    }
  
  public void Move(float xMovement, float yMovement)
    {
	  this.x = this.x + xMovement;
	  this.y = this.y + yMovement;
    }
  
  public float getXPos()
    {
	  return x;
    }
  
  public float getYPos()
    {
	  return y;
    }
}
