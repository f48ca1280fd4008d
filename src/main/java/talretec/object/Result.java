/*
 * Builds the clear screen. The constructor switches the framework to the GAMECLEAR scene, stores
 * score, achieved count and total from the room's game info as strings, and computes the achieved
 * percentage. Render draws the panel, each number digit by digit from the number texture, a grade
 * image chosen by the percentage, and two buttons, which also receive all input through Control.
 * Update does nothing, so the figures never change after construction.
 */
package talretec.object;

import javax.microedition.khronos.opengles.GL10;

import talretec.admin.MoonAuFrameWork;
import talretec.basic.BObject;
import talretec.basic.Define;
import talretec.basic.IOClass;
import talretec.main.R;
import talretec.manager.BitmapManager;
import talretec.manager.RoomCamera;

public class Result extends BObject {

	private float x=0;
	private float left = 0;
	private float top = 0.0f;
	private float persent = 0.0f;
	private int index = 0;
	
	private BObject bt1 , bt2;
	
	private String score , muckcount , maxmuckcount;  //점수 , 이룬기록, 최대기록

	public Result(){
		MoonAuFrameWork.getInstance().setSceneState(Define.GAMECLEAR);
		type = Define.WAIT;
		resId = R.drawable.result;
		width = 510.0f;
		height = 320.0f;
		mPos.setXPos(145.0f);
		mPos.setYPos(80.0f);
		bt1 = new MButton(Define.Button_BACK , 110 , 40,275.0f,340.0f);
		bt2 = new MButton(Define.Button_NEXT , 110 , 40,415.0f,340.0f);

		score = Integer.toString(RoomCamera.getInstance().getGameInfo().getScore());//점수
		muckcount = Integer.toString(RoomCamera.getInstance().getGameInfo().getMuckCount());//이룬기록
		maxmuckcount = Integer.toString(RoomCamera.getInstance().getGameInfo().getTotalMuck());//전체기록
		// Float division: 7 of 10 gives 70.0 and grade index 2. A total of 0 gives NaN (index 4)
		// or infinity (index 0).
		persent = (RoomCamera.getInstance().getGameInfo().getMuckCount()/(float)RoomCamera.getInstance().getGameInfo().getTotalMuck())*100.0f;//퍼센테이지 계산

	}
	@Override
	public boolean Setting() {

		return false;
	}

	@Override
	public void Render(GL10 gl) {

		BitmapManager.getInstance().getTexture(resId).DrawTexture(
				gl, mPos.getXPos() , mPos.getYPos(), 0.0f, 0.0f,
				width, height, 0.0f, 0.0f,
				0.0f, 1.0f, 1.0f);

		int i=0;
		// Score digits run left to right, 30 apart from x+300; digits past the fourth reuse the
		// fourth position. x and left are fields shared by all three loops.
		for(i=0;i<score.length();i++){
			switch(i){
			case 0:
				x=mPos.getXPos()+300.0f;
				break;
			case 1:
				x=mPos.getXPos()+330.0f;
				break;
			case 2:
				x=mPos.getXPos()+360.0f;
				break;
			case 3:
				x=mPos.getXPos()+390.0f;
				break;
			}

			// top is set only here, and this loop always runs since Integer.toString returns at
			// least one character. The later draws rely on this value.
			top=mPos.getYPos()+110.0f;
			setSize(Integer.parseInt(Character.toString(score.charAt(i))));
			BitmapManager.getInstance().getTexture(R.drawable.number)
			.DrawTexture(gl,x,top,left,30.0f,30.0f,30.0f,0.0f,0.0f,0.0f,1.0f,1.0f);

		}

		// The achieved count sits one row lower (top+70) and uses the first two columns; later
		// digits reuse the second.
		for(i=0;i<muckcount.length();i++){
			switch(i){
			case 0:
				x=mPos.getXPos()+300.0f;
				break;
			case 1:
				x=mPos.getXPos()+330.0f;
				break;
			}

			top=mPos.getYPos()+110.0f;
			setSize(Integer.parseInt(Character.toString(muckcount.charAt(i))));
			BitmapManager.getInstance().getTexture(R.drawable.number)
			.DrawTexture(gl,x,top+70.0f,left,30.0f,30.0f,30.0f,0.0f,0.0f,0.0f,1.0f,1.0f);

		}

		for(i=0;i<maxmuckcount.length();i++){
			// Before each digit of the total, a glyph from source x 300 is drawn at x+360, between
			// the achieved count and the total, which starts at x+390.
			BitmapManager.getInstance().getTexture(R.drawable.number)
			.DrawTexture(gl,mPos.getXPos()+360.0f,
					top+70.0f,
					300.0f,
					30.0f,
					30.0f,
					30.0f,
					0.0f,0.0f,0.0f,1.0f,1.0f);
			switch(i){
			case 0:
				x=mPos.getXPos()+390.0f;
				break;
			case 1:
				x=mPos.getXPos()+420.0f;
				break;
			}
			setSize(Integer.parseInt(Character.toString(maxmuckcount.charAt(i))));
			BitmapManager.getInstance().getTexture(R.drawable.number)
			.DrawTexture(gl,x,top+70.0f,left,30.0f,30.0f,30.0f,0.0f,0.0f,0.0f,1.0f,1.0f);

		}
		// Thresholds pick a 50-pixel row of result2: ≥90 gives 0, ≥80 gives 1, ≥60 gives 2, ≥40
		// gives 3, otherwise 4. This draw uses a fixed x of 220 rather than the panel position.
		if(persent >= 90.0f)
			index = 0;
		else if(persent >= 80.0f)
			index = 1;
		else if(persent >= 60.0f)
			index = 2;
		else if(persent >= 40.0f)
			index = 3;
		else
			index = 4;

		BitmapManager.getInstance().getTexture(R.drawable.result2)
		.DrawTexture(gl,220.0f ,
				top+10.0f,
				0.0f,index*50,
				135.0f,
				50.0f,
				0,0,0f,1.0f,1.0f);



		if(bt1!=null)
			bt1.Render(gl);
		if(bt2!=null)
			bt2.Render(gl);
	}

	@Override
	public void CleanUp() {

	}

	@Override
	public void Update(long gametime) {

	}
	@Override
	public void Control(IOClass io) {
		if(bt1!=null)
			bt1.Control(io);
		if(bt2!=null)
			bt2.Control(io);
	}

	/**
	 * Maps a digit to its source x in the number strip, where 1–9 come first in 30-pixel steps and
	 * 0 comes last: 5 gives 120, 0 gives 270.
	 */
	private void setSize(int number) {

		switch (number) {
		case 0:
			left = 270.0f;
			break;
		case 1:
			left = 0.0f;
			break;
		case 2:
			left = 30.0f;
			break;
		case 3:
			left = 60.0f;
			break;
		case 4:
			left = 90.0f;
			break;
		case 5:
			left = 120.0f;
			break;
		case 6:
			left = 150.0f;
			break;
		case 7:
			left = 180.0f;
			break;
		case 8:
			left = 210.0f;
			break;
		case 9:
			left = 240.0f;
			break;
		}
	}

}
