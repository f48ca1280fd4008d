/*
 * Integer codes shared across the game, used as touch event types, hero and enemy states, object
 * kinds, menu and stage identifiers, and keys for loaded sounds. All values are plain int
 * constants with no enum, so any code can compare or store them freely. Most run in one sequence
 * from 0 to 81, but several button codes reuse numbers already given to other names, and a
 * separate block starts at 470. Because of these overlaps, a code only has meaning together with
 * the field or call that receives it.
 */
package talretec.basic;

public class Define
{
	/**
	 * Touch kinds that JejuSurfaceView places into IOClass for DOWN, MOVE and UP; NOTHING (0) is
	 * the value left when no code is set.
	 */
	public static final int NOTHING		= 0;
	public static final int TOUCH_DOWN	= 1;
	public static final int TOUCH_MOVE	= 2;
	public static final int TOUCH_UP	= 3;
	/**
	 * Hero states; layer.Update compares the hero's state with HERO_WALK to decide whether to
	 * scroll.
	 */
	public static final int HERO_STOP	= 4;
	public static final int HERO_DOWN	= 5;
	public static final int HERO_JUMP	= 6;
	public static final int HERO_WALK	= 7;
	public static final int HERO_DAMMAGE= 8;
	public static final int HERO_LADDER	= 9;
	public static final int HERO_LADDEREND = 10;
	
	/**
	 * UI interaction codes, numbered right after the hero states so the two groups do not share
	 * values.
	 */
	public static final int UI_OBJECT	= 11;
	public static final int UI_NOT		= 12;
	public static final int UI_MOVEOBJECT=13;
	public static final int UI_SETOBJECT = 14;
	public static final int UI_USEOBJECT = 15;
	public static final int UI_TOUCHOBJECT=16;
	
	/**
	 * Object kind codes, followed by the two-state codes for trees and fire trees.
	 */
	public static final int OBJECT_HERO	= 17;
	public static final int OBJECT_ITEM	= 18;
	public static final int OBJECT_TERRAIN=19;
	public static final int OBJECT_TREE = 20;
	public static final int OBJECT_BARAM= 21;
	public static final int OBJECT_FIRE = 22;
	public static final int OBJECT_WATER= 23;
	public static final int OBJECT_JI	= 24;
	public static final int OBJECT_GU	= 25;
	public static final int OBJECT_OTHER= 26;
	public static final int OBJECT_FIRETREE= 27;
	public static final int OBJECT_NAMU = 28;
	public static final int OBJECT_LADDER=29;
	public static final int TREE_NORMAL = 30;
	public static final int TREE_FIRE	= 31;
	public static final int FIRETREE_NORMAL	= 32;
	public static final int FIRETREE_WATER		= 33;
	
	/**
	 * Title-menu choices and the three road selections.
	 */
	public static final int GAME_START		= 34;
	public static final int GAME_EXPLANATION= 35;
	public static final int GAME_MAKER		= 36;
	public static final int TENACITY_ROAD	= 37;
	public static final int RELATIONSHIP_ROAD=38;
	public static final int MEDITATION_ROAD	= 39;
	
	
	/**
	 * JejuProjectActivity uses button and effect as keys when registering the button and effect
	 * sound clips.
	 */
	public static final int button	= 40;
	
	public static final int effect	= 41;
	public static final int TITLE		= 42;
	//stage select
	public static final int SELECT = 43;
	/**
	 * These button codes repeat earlier values: CANCELL equals effect (41), CONTINUE equals TITLE
	 * (42), END equals button (40) and BACK equals SELECT (43). A test such as code == Button_END
	 * is therefore also true for Define.button.
	 */
	public static final int Button_CANCELL = 41;
	public static final int Button_CONTINUE = 42;
	public static final int Button_END= 40;
	/**
	 * NEXT (44) and RESTART (45) have the same values as STAGE1 and STAGE2 below.
	 */
	public static final int Button_NEXT = 44;
	public static final int Button_RESTART = 45;
	public static final int Button_BACK = 43;
	
	//main stage drawing
	public static final int STAGE1		= 44;
	public static final int STAGE2		= 45;
	public static final int STAGE3		= 46;
	
	/**
	 * Difficulty levels and the end-of-game results.
	 */
	public static final int LEVELEASY	= 47;
	public static final int LEVELMIDDLE	= 48;
	public static final int LEVELHARD	= 49;
	public static final int GAMECLEAR	= 50;
	public static final int GAMEOVER	= 51;
	
	//NPC action definition
	public static final int FINAL		= 52;
	/**
	 * NPC kinds, enemy states, and opening/ending cutscene codes for each stage.
	 */
	public static final int NORMAL	= 53;
	public static final int NPC_TYPE1	= 54;
	public static final int NPC_TYPE2	= 55;
	public static final int NPC_TYPE3	= 56;
	public static final int NPC_TYPE4	= 57;
	public static final int NPC_TYPE5	= 58;
	public static final int NPC_TYPE6	= 59;
	public static final int NPC_TYPE7	= 60;
	public static final int NPC_ENEMY1	= 61;
	public static final int NPC_ENEMY2	= 62;
	public static final int NPC_ENEMY3	= 63;
	public static final int ENEMY_DAMAGE= 64;
	public static final int ENEMY_NORMAL= 65;
	public static final int WAIT		= 66;
	public static final int GO		= 67;
	public static final int STAGE1OP	= 68;
	public static final int STAGE1ED	= 69;
	public static final int STAGE2OP	= 70;
	public static final int STAGE2ED	= 71;
	public static final int STAGE3OP	= 72;
	public static final int STAGE3ED	= 73;
	
	public static final int GAMEINFO		= 74;
	public static final int INFOLEFT		= 75;
	public static final int INFORIGHT		= 76;


	/**
	 * WIND, FIRE, TREE and WATER are also registered as sound keys in JejuProjectActivity.
	 */
	public static final int GUUSE 		= 77;
	public static final int WIND		= 78;
	public static final int FIRE		= 79;
	public static final int TREE		= 80;
	public static final int WATER		= 81;
	
	/**
	 * Stage-part codes start at 470, so they stay clear of the sequence above; stage 1 and stage 2
	 * have six parts each and stage 3 has three.
	 */
	public static final int STAGE1_B1 = 470;
	public static final int STAGE1_B2 = 471;
	public static final int STAGE1_B3 = 472;
	public static final int STAGE1_B4 = 473;
	public static final int STAGE1_B5 = 474;
	public static final int STAGE1_B6 = 475;
	
	public static final int STAGE2_B1	= 476;
	public static final int STAGE2_B2	= 477;
	public static final int STAGE2_B3	= 478;
	public static final int STAGE2_B4	= 479;
	public static final int STAGE2_B5	= 480;
	public static final int STAGE2_B6	= 481;
	
	public static final int STAGE3_B1 = 482;
	public static final int STAGE3_B2 = 483;
	public static final int STAGE3_B3 = 484;
	
	
}
