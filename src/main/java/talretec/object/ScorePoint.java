/*
 * Draws the live score and achieved count near the top-right corner as 30x30 digits from the
 * number texture. Update copies the score from the room's game info into value, while Render
 * formats value and reads the achieved count itself on each call. Digits start at x 680 and step
 * 30 to the right, with the score at y 30 and the count at y 70.
 */
package talretec.object;

import javax.microedition.khronos.opengles.GL10;

import talretec.basic.BObject;
import talretec.basic.Define;
import talretec.basic.IOClass;
import talretec.main.R;
import talretec.manager.BitmapManager;
import talretec.manager.RoomCamera;

public class ScorePoint extends BObject {

	private String scoreText,muckText;
	private int value = 0;
	private float x=0;
	private float left = 0;
	private float top = 0;

	public ScorePoint() {
		resId = R.drawable.number;
		type = Define.UI_OBJECT;
		width = 30.0f;
		height = 30.0f;
	}

	@Override
	public boolean Setting() {
		return false;
	}

	@Override
	public void Render(GL10 gl) {
		scoreText = Integer.toString(value);
		int i;
		// Only four column positions exist; a fifth digit reuses x 770.
		for(i=0;i<scoreText.length();i++){
			switch(i){
			case 0:
				x=680.0f;
				break;
			case 1:
				x=710.0f;
				break;
			case 2:
				x=740.0f;
				break;
			case 3:
				x=770.0f;
				break;
			}
			setSize(Integer.parseInt(Character.toString(scoreText.charAt(i))));
			BitmapManager.getInstance().getTexture(resId).DrawTexture(gl,x,30.0f,left,top,width,height,0.0f,0.0f,0.0f,1.0f,1.0f);
		}
		muckText = Integer.toString(RoomCamera.getInstance().getGameInfo().getMuckCount());
		for(i=0;i<muckText.length();i++){
			switch(i){
			case 0:
				x=680.0f;break;
			case 1:
				x=710.0f;break;
			case 2:
				x=740.0f;break;
			case 3:
				x=770.0f;break;
			}
			setSize(Integer.parseInt(Character.toString(muckText.charAt(i))));
			// y = 10 + (30 + height) = 70, one row under the score.
			BitmapManager.getInstance().getTexture(resId).DrawTexture(gl,x,10.0f+(30.0f+height),left,top,width,height,0.0f,0.0f,0.0f,1.0f,1.0f);

		}
		
	}

	@Override
	public void CleanUp() {
	}

	@Override
	public void Update(long gametime) {
		value = RoomCamera.getInstance().getGameInfo().getScore();
	}

	@Override
	public void Control(IOClass io) {
	}

	private int process(int data){
		if(data <= 0){
			return data%10;
		}else{
			return -1;
		}
	}

	/**
	 * Source x is width times the digit's place in a 1–9-then-0 strip: 3 gives 60, 0 gives 270.
	 * top is always 0.
	 */
	private void setSize(int number){
		top = 0;

		switch(number){
		case 0:
			left = width * 9;
			break;
		case 1:
			left = width * 0;
			break;
		case 2:
			left = width * 1;
			break;
		case 3:
			left = width * 2;
			break;
		case 4:
			left = width * 3;
			break;
		case 5:
			left = width * 4;
			break;
		case 6:
			left = width * 5;
			break;
		case 7:
			left = width * 6;
			break;
		case 8:
			left = width * 7;
			break;
		case 9:
			left = width * 8;
			break;
		}
	}




}
