/*
 * Keeps the counters for one game: the cleared-level value, score, collected and placed muck
 * counts, the held gu count and the level. StageLoad calls infoReset before it reads a map, then
 * calls setTotalMuck once for each item it places.
 */
package talretec.admin;

public class GameInfo {
	/**
	 * Values run from 1 to 9, three per stage, in easy, middle and hard order.
	 */
	public static final int S1EASYCLEAR 	= 1;
	public static final int S1MIDDLECLEAR 	= 2;
	public static final int S1HARDCLEAR 	= 3;
	public static final int S2EASYCLEAR 	= 4;
	public static final int S2MIDDLECLEAR 	= 5;
	public static final int S2HARDCLEAR 	= 6;
	public static final int S3EASYCLEAR 	= 7;
	public static final int S3MIDDLECLEAR 	= 8;
	public static final int S3HARDCLEAR		= 9;
	
	/**
	 * 각 레벨 클리어 유무 인트 값을 저장
	 */
	private int clearStage = 0;
	private int muckcount = 0, score = 0;
	private int level = 0, gucount = 0;
	private int totalmuck = 0;
	
	public int getTotalMuck() { return totalmuck; }
	
	/**
	 * Adds one per call rather than assigning a value, so the total is rebuilt by counting items
	 * as they are placed.
	 */
	public void setTotalMuck() { totalmuck++; }
	
	public int getClearStage() { return clearStage; } 
	public void setClearStage(int s){ clearStage = s; }
	
	public void addScore(int point) { score += point; }
	public int getScore() { return score; }
	
	public void addMuck() { muckcount++; }
	public int getMuckCount() { return muckcount; }
	
	public void addGu() { gucount++; }
	public void useGu() { gucount--; }
	public int getGu() { return gucount; }
	
	public void setLevel(int l) { level = l; }
	public int getLevel() { return level; }
	
	/**
	 * Clears totalmuck along with the other counters, so a new map's total can be recounted;
	 * gameRestart leaves totalmuck and level as they are.
	 */
	public void infoReset() { totalmuck = 0; score=0; muckcount=0; gucount=0; }
	public void gameRestart() {score = 0; muckcount = 0; gucount = 0; }
}
