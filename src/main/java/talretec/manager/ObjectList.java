/*
 * Holds the hero and six object lists (world, UI, extra, fire, water and build) and drives them
 * each frame through control, update and render passes in fixed orders. Every add method calls
 * Setting on the object before storing it. allUpdate also resolves contact between objects. Fire
 * and water objects change the states of trees and enemies. Touching a normal tree, a burning tree
 * or an enemy puts the hero into damage. Reaching an NPC starts a cut scene. In allUpdate, every
 * pass except the hero's is skipped while the framework reports an end window.
 */
package talretec.manager;

import java.util.ArrayList;

import javax.microedition.khronos.opengles.GL10;

import talretec.admin.MoonAuFrameWork;
import talretec.basic.BObject;
import talretec.basic.Crash;
import talretec.basic.Define;
import talretec.basic.IOClass;
import talretec.object.CutScene;

public class ObjectList {
	private BObject hero = null;
	private ArrayList<BObject> obm = new ArrayList<BObject>();
	private ArrayList<BObject> obmUi = new ArrayList<BObject>();
	private ArrayList<BObject> etc = new ArrayList<BObject>();
	private ArrayList<BObject> fire = new ArrayList<BObject>();
	private ArrayList<BObject> water = new ArrayList<BObject>();
	private ArrayList<BObject> build = new ArrayList<BObject>();
	
	public void HeroSetting(BObject obj)
	{
		obj.Setting();
		hero = obj;
	}
	
	public BObject getHero(){
		return hero;
	}
	
	public void Reset(){ allClear(); }
	
	public void addObject(BObject obj)
	{
		obj.Setting();
		obm.add(obj);
	}

	public void addUiObject(BObject obj)
	{
		obj.Setting();
		obmUi.add(obj);
	}

	public void addEtcObject(BObject obj)
	{
		obj.Setting();
		etc.add(obj);
	}

	/**
	 * Drops every UI object of type WAIT; the i-- makes sure the element shifted into slot i is
	 * checked too.
	 */
	public void removeGameOver(){
		for(int i = 0; i < obmUi.size(); i++)
		{
			if(obmUi.get(i).getType() == Define.WAIT){
				obmUi.remove(i--);
			}
		}
	}
	
	public void addFireObject(BObject obj)
	{
		obj.Setting();
		fire.add(obj);
	}

	public void addWaterObject(BObject obj)
	{
		obj.Setting();
		water.add(obj);
	}

	public void addBuildObject(BObject obj)
	{
		obj.Setting();
		build.add(obj);
	}

	public void removeObject(BObject obj)
	{
		obm.remove(obj);
	}

	public void removeEtcObject(BObject obj)
	{
		etc.remove(obj);
	}

	public void removeUIObject(BObject obj)
	{
		obmUi.remove(obj);
	}
	
	public void removeFireObject(BObject obj)
	{
		fire.remove(obj);
	}

	public void removeWaterObject(BObject obj)
	{
		water.remove(obj);
	}
	
	public void removeBuildObject(BObject obj)
	{
		build.remove(obj);
	}
	
	public void ReStart(BObject save){
		
		for( int i=0; i<obm.size(); i++ ){
			BObject obj = obm.get(i);
			
		}
	}
	
	/**
	 * Draws in this order: buildings, then the room, world objects that are alive and for which
	 * RoomCheck is false, fire, water, extra objects, the hero, and UI last.
	 */
	public void allRender(GL10 gl)
	{
		for( int i=0; i<build.size(); i++ )
		{
			BObject obj = build.get(i);
			obj.Render(gl);
		}
		
		RoomCamera.getInstance().RoomRender(gl);
		
		
		for( int i=0; i<obm.size(); i++ )
		{
			BObject obj = obm.get(i);
			if( !RoomCamera.getInstance().RoomCheck(obj) && obj.life )
				obj.Render(gl);
		}

		for( int i=0; i<fire.size(); i++ )
		{
			BObject obj = fire.get(i);
			obj.Render(gl);
		}

		for( int i=0; i<water.size(); i++ )
		{
			BObject obj = water.get(i);
			obj.Render(gl);
		}

		for( int i=0; i<etc.size(); i++ )
		{
			BObject obj = etc.get(i);
			obj.Render(gl);
		}
		if(hero != null)
			hero.Render(gl);

		for( int i=0; i<obmUi.size(); i++ )
		{
			BObject obj = obmUi.get(i);
			obj.Render(gl);
		}
	}

	
	/**
	 * Updates in this order: UI, build, fire, water, world objects with collision handling, extra
	 * objects, and the hero last. UI is also frozen during game clear and game over. The hero is
	 * updated whenever set, even with an end window open.
	 */
	public void allUpdate(long gametime)
	{
		
		if(MoonAuFrameWork.getInstance().getSceneState() != Define.GAMECLEAR 
				&& MoonAuFrameWork.getInstance().getSceneState() != Define.GAMEOVER
				&& !MoonAuFrameWork.getInstance().getEndWindow())
			for( int i=0; i<obmUi.size(); i++ )
			{
				BObject obj = obmUi.get(i);
				obj.Update(gametime);
			}
		
		if(!MoonAuFrameWork.getInstance().getEndWindow())
			for( int i=0; i<build.size(); i++ )
			{
				BObject obj = build.get(i);
				obj.Update(gametime);
			}
		if(!MoonAuFrameWork.getInstance().getEndWindow())
			for( int i=0; i<fire.size(); i++ )
			{
				BObject obj = fire.get(i);
				obj.Update(gametime);
			}
		if(!MoonAuFrameWork.getInstance().getEndWindow())
			for( int i=0; i<water.size(); i++ )
			{
				BObject obj = water.get(i);
				obj.Update(gametime);
			}
		if(!MoonAuFrameWork.getInstance().getEndWindow())
			for( int i=0; i<obm.size(); i++ )
			{
				BObject obj = obm.get(i);
				if( !RoomCamera.getInstance().RoomCheck(obj) && obj.life )
				{
					// 맘보 충돌
					if(obj.getType() == Define.OBJECT_ITEM && obj.life)
					{
						if( obj.getState() == Define.UI_SETOBJECT && 
							Crash.CrashCheck( hero.getWidth(), hero.getHeight(), hero.getPos().getXPos(), hero.getPos().getYPos(),
							  obj.getWidth()/2.0F, obj.getHeight(), obj.getPos().getXPos() + obj.getWidth()/2.0F,obj.getPos().getYPos()))
						{
							obj.setState(Define.UI_USEOBJECT);
						}
					}
					else if( obj.getType() == Define.OBJECT_OTHER)
					{
						
						if( obj.getState() == Define.TREE_NORMAL && obj.life )
						{
							// FireCheck may have just set the tree to TREE_FIRE, so the state is
							// tested again before it can hurt the hero.
							FireCheck(obj);
							if( hero != null)
								if(obj.getState() == Define.TREE_NORMAL && Crash.CrashCheck( hero.getWidth(), hero.getHeight(), hero.getPos().getXPos(), hero.getPos().getYPos(),
								  obj.getWidth(), obj.getHeight(), obj.getPos().getXPos(),obj.getPos().getYPos()))
								{
									hero.setState(Define.HERO_DAMMAGE);
								}
						}
						else if(obj.getState() == Define.FIRETREE_NORMAL && obj.life)
						{
							// WaterCheck may have just set FIRETREE_WATER, so the state is
							// re-tested before it can hurt the hero.
							WaterCheck(obj);
							if( hero != null)
								if(obj.getState() == Define.FIRETREE_NORMAL && Crash.CrashCheck( hero.getWidth(), hero.getHeight(), hero.getPos().getXPos(), hero.getPos().getYPos(),
								  obj.getWidth(), obj.getHeight(), obj.getPos().getXPos(),obj.getPos().getYPos()))
								{
									hero.setState(Define.HERO_DAMMAGE);
								}
						}
					}
					else if(obj.getType() == Define.NPC_ENEMY1 ||
							obj.getType() == Define.NPC_ENEMY2 ||
							obj.getType() == Define.NPC_ENEMY3)
					{
						// A fire hit puts the enemy into ENEMY_DAMAGE. The hero is then hurt only
						// if it is not jumping and the enemy is not already damaged.
						FireCheck(obj);
						if( hero != null)
							// 회오리 밟기의 문제가 있으므로 일단 히어로의 상황이 밟기가 아닐때만...
							if(hero.getState() != Define.HERO_JUMP && obj.getState() != Define.ENEMY_DAMAGE &&
									Crash.CrashCheck( hero.getWidth(), hero.getHeight(), hero.getPos().getXPos(), hero.getPos().getYPos(),
							  obj.getWidth(), obj.getHeight(), obj.getPos().getXPos(),obj.getPos().getYPos()))
							{
								hero.setState(Define.HERO_DAMMAGE);
							}
					}
					else if( obj.getType() == Define.NPC_TYPE1 ||
							obj.getType() == Define.NPC_TYPE2 || obj.getType() == Define.NPC_TYPE3 ||
							obj.getType() == Define.NPC_TYPE4 || obj.getType() == Define.NPC_TYPE5 ||
							obj.getType() == Define.NPC_TYPE6 
							)
						if(obj.life)
						NpcCheck(obj);
					
					// Every living world object for which RoomCheck is false is updated after its
					// checks, whatever its type.
					obj.Update(gametime);
				}
			}
		
		if(!MoonAuFrameWork.getInstance().getEndWindow())
			for( int i=0; i<etc.size(); i++ )
			{
				BObject obj = etc.get(i);
				// Objects wholly left of the camera are removed from etc instead of updated, and the
				// next one, now at i, is not skipped.
				if( RoomLeftDelete(obj, 1) )
					i--;
				else if( !RoomCamera.getInstance().RoomCheck(obj) )
					obj.Update(gametime);
			}
		
		if(hero != null)
			hero.Update(gametime);

	}

	
	/**
	 * Triggers once the hero's right edge reaches the NPC's left x while the NPC is still
	 * UI_SETOBJECT. Setting the NPC to UI_USEOBJECT keeps it from firing again. The hero is set to
	 * WAIT, and a cut scene is added for every type except NPC_TYPE2.
	 */
	public void NpcCheck(BObject npc)
	{
		if( npc.getState() == Define.UI_SETOBJECT &&
				hero.getPos().getXPos()+hero.getWidth() >= npc.getPos().getXPos() )
		{
			hero.setState(Define.WAIT);
			npc.setState(Define.UI_USEOBJECT);

			switch(npc.getType())
			{
			case Define.NPC_TYPE1:
				addUiObject(new CutScene(Define.STAGE1ED));
				break;
			case Define.NPC_TYPE3:
				addUiObject(new CutScene(Define.STAGE2OP));
				break;
			case Define.NPC_TYPE4:
				addUiObject(new CutScene(Define.STAGE3ED));
				break;
			case Define.NPC_TYPE5:
				addUiObject(new CutScene(Define.STAGE2ED));
				break;
			case Define.NPC_TYPE6:
				addUiObject(new CutScene(Define.STAGE3OP));
				break;
			}
		}
			
	}
	
	/**
	 * Every unused fire object that overlaps obj is marked UI_USEOBJECT so it acts only once. An
	 * OBJECT_OTHER target is set to TREE_FIRE and any other target to ENEMY_DAMAGE.
	 */
	public void FireCheck(BObject obj){
		for( int i=0; i < fire.size(); i++ )
		{
			BObject firehanja = fire.get(i);
			if( firehanja.getState() == Define.UI_USEOBJECT ) continue;
			if( Crash.CrashCheck( firehanja.getWidth(), firehanja.getHeight(), firehanja.getPos().getXPos(), firehanja.getPos().getYPos(),
					obj.getWidth(), obj.getHeight(), obj.getPos().getXPos(),obj.getPos().getYPos() ))
			{
				if(obj.getType() != Define.OBJECT_OTHER) obj.setState(Define.ENEMY_DAMAGE);
				else obj.setState(Define.TREE_FIRE);
				firehanja.setState(Define.UI_USEOBJECT);
			}
		}
	}
	
	/**
	 * A hit needs the water object's horizontal centre to lie inside obj's x span, with obj's y at
	 * or below the water's y. For example, a tree at x 100 and width 50 is hit by water at x 110
	 * and width 40, whose centre is 130.
	 */
	public void WaterCheck(BObject obj){
		for(int i=0; i < water.size(); i++ )
		{
			BObject waterhanja = water.get(i);
			if( waterhanja.getState() == Define.UI_USEOBJECT ) continue;
			if(obj.getPos().getXPos() <= waterhanja.getPos().getXPos()+waterhanja.getWidth()/2.0F &&
				waterhanja.getPos().getXPos()+waterhanja.getWidth()/2.0F <= obj.getPos().getXPos()+obj.getWidth() &&
				obj.getPos().getYPos() >= waterhanja.getPos().getYPos())
			{
				obj.setState(Define.FIRETREE_WATER);
				waterhanja.setState(Define.UI_USEOBJECT);
			}
		}
	}
	
	/**
	 * A null io returns at the first object of any list, so nothing else, the hero included, gets
	 * control that frame; with all lists empty, the final check skips the hero. Extra and world
	 * objects take input even during an end window.
	 */
	public void allControl(IOClass io)
	{
		if(!MoonAuFrameWork.getInstance().getEndWindow())
			for( int i=0; i<obmUi.size(); i++ )
			{
				BObject obj = obmUi.get(i);
				// 게임오버 중에는 게임오버 UI만 입력을 받는다
				if( MoonAuFrameWork.getInstance().getSceneState() == Define.GAMECLEAR ||
					MoonAuFrameWork.getInstance().getSceneState() == Define.GAMEOVER)
						if(obj.getType() != Define.WAIT) continue;
								
				if(io != null)
					obj.Control(io);
				else return; 
			}
		
		for( int i=0; i<etc.size(); i++ )
		{
			BObject obj = etc.get(i);
			if(io != null)
				obj.Control(io);
			else return; 
		}

		for( int i=0; i<obm.size(); i++ )
		{
			BObject obj = obm.get(i);
			if(io != null)
				obj.Control(io);
			else return; 
		}

		if(io != null && hero != null)
			hero.Control(io);
	}
	
	/**
	 * Calls CleanUp on every listed object and the hero, then empties all lists and drops the
	 * hero.
	 */
	public void allClear()
	{
		
		for( int i=0; i<obmUi.size(); i++ )
		{
			BObject obj = obmUi.get(i);
			obj.CleanUp();
		}
		for( int i=0; i<obm.size(); i++ )
		{
			BObject obj = obm.get(i);
			obj.CleanUp();
			removeUIObject(obj);
		}

		for( int i=0; i<etc.size(); i++ )
		{
			BObject obj = etc.get(i);
			obj.CleanUp();
			removeUIObject(obj);
		}
		for( int i=0; i<fire.size(); i++ )
		{
			BObject obj = fire.get(i);
			obj.CleanUp();
			removeUIObject(obj);
		}

		for( int i=0; i<water.size(); i++ )
		{
			BObject obj = water.get(i);
			obj.CleanUp();
			removeUIObject(obj);
		}

		for( int i=0; i<build.size(); i++ )
		{
			BObject obj = build.get(i);
			obj.CleanUp();
			removeUIObject(obj);
		}
		obmUi.clear();
		obm.clear();
		etc.clear();
		fire.clear();
		water.clear();
		build.clear();
		if(hero != null)
			hero.CleanUp();
		
		hero = null;
	}
	

	/**
	 * Revives objects for a retry. It restores burned and watered trees and sets enemies, NPCs and
	 * items back to UI_SETOBJECT so they can trigger again. Fire and water objects are cleaned up
	 * and dropped rather than revived. The hero is left untouched.
	 */
	public void stageReset()
	{
		for( int i=0; i<obmUi.size(); i++ )
		{
			BObject obj = obmUi.get(i);
			obj.life = true;
		}

		for( int i=0; i<obm.size(); i++ )
		{
			BObject obj = obm.get(i);
			obj.life = true;
			if( obj.getState() == Define.TREE_FIRE )
				obj.setState(Define.TREE_NORMAL);
			if( obj.getState() == Define.FIRETREE_WATER )
				obj.setState(Define.FIRETREE_NORMAL);
			if( obj.getType() == Define.NPC_ENEMY1 || 
				obj.getType() == Define.NPC_ENEMY2 ||
				obj.getType() == Define.NPC_ENEMY3 )
				obj.setState(Define.UI_SETOBJECT);
			if( obj.getType() == Define.NPC_TYPE1 || 
				obj.getType() == Define.NPC_TYPE2 || obj.getType() == Define.NPC_TYPE3 ||
				obj.getType() == Define.NPC_TYPE4 || obj.getType() == Define.NPC_TYPE5 ||
				obj.getType() == Define.NPC_TYPE6
				)
				obj.setState(Define.UI_SETOBJECT);
			if( obj.getType() == Define.OBJECT_ITEM )
				obj.setState(Define.UI_SETOBJECT);
		}

		
		
		for( int i=0; i<etc.size(); i++ )
		{
			BObject obj = etc.get(i);
			obj.life = true;
		}

		for( int i=0; i<fire.size(); i++ )
		{
			BObject obj = fire.get(i);
			obj.CleanUp();
			removeUIObject(obj);
		}
		fire.clear();

		for( int i=0; i<water.size(); i++ )
		{
			BObject obj = water.get(i);
			obj.CleanUp();
			removeUIObject(obj);
		}
		water.clear();

		for( int i=0; i<build.size(); i++ )
		{
			BObject obj = build.get(i);
			obj.life = true;
		}
	}
	
	/**
	 * Mode 0 removes from the world list and mode 1 from the extra list. Either applies only when
	 * the object's right edge is left of the room x, for example room x 500 against an object at x
	 * 400 and width 80, whose right edge is 480. Any other mode returns false.
	 */
	private boolean RoomLeftDelete(BObject obj, int i)
	{
		boolean flag = true;
		if( i == 0 )
		{
			if( RoomCamera.getInstance().getRoomPos().getXPos() >
					obj.getPos().getXPos() + obj.getWidth() )
			{
				removeObject(obj);
			}
			else
			{
				flag = false;
			}
		}
		else if( i == 1)
		{
			if( RoomCamera.getInstance().getRoomPos().getXPos() >
					obj.getPos().getXPos() + obj.getWidth() )
			{
				removeEtcObject(obj);
			}
			else
			{
				flag = false;
			}
		}
		else
		{
			flag = false;
		}

		return flag;
		
	}
	
	/**
	 * Returns the first extra object that is for RoomCheck false, still UI_SETOBJECT and touching
	 * the hero, after marking it UI_USEOBJECT so later calls skip it. A ladder's box is shifted
	 * right by its own width. Returns null if no object qualifies or the hero is unset.
	 */
	public BObject etcCheck(){
		for(int i=0; i<etc.size(); i++ )
		{
			BObject obj = etc.get(i);
			if(RoomCamera.getInstance().RoomCheck(obj)) continue;
			if(hero == null) continue;
			if(obj.getState() != Define.UI_SETOBJECT ) continue;
			
			if(obj.getType() == Define.OBJECT_LADDER)
			{
				if( Crash.CrashCheck( hero.getWidth(), hero.getHeight(), hero.getPos().getXPos(), hero.getPos().getYPos(),
						  obj.getWidth(), obj.getHeight(), obj.getPos().getXPos()+obj.getWidth(),obj.getPos().getYPos()))
				{
					obj.setState(Define.UI_USEOBJECT);
					return obj;
				}
			}
			else
			{
			
			if( Crash.CrashCheck( hero.getWidth(), hero.getHeight(), hero.getPos().getXPos(), hero.getPos().getYPos(),
					  obj.getWidth(), obj.getHeight(), obj.getPos().getXPos(),obj.getPos().getYPos()))
			{
				obj.setState(Define.UI_USEOBJECT);
				return obj;
			}
			}
		}
		return null;
	}
}
