package talretec.admin;

import android.widget.Toast;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import talretec.basic.Define;
import talretec.main.JejuProjectActivity;
import talretec.main.R;
import talretec.manager.RoomCamera;
import talretec.object.Building;
import talretec.object.FireTree;
import talretec.object.Gu;
import talretec.object.Muck;
import talretec.object.Npc;
import talretec.object.Tree;

public class StageLoad {
	private static InputStream 			load = null;
	private static InputStreamReader 	loadreader = null;
	private static BufferedReader 		reader = null;
	
	/**
	 * file is a raw resource id; stage is handed on to the map manager's Setting call.
	 */
	public static void Open(int file, int stage) {
		String read = null;
		String convert[] = null;

		// Stream fields still set from an earlier call are only dropped, not closed, before fresh
		// streams are opened.
		if(load != null) { load = null; } 
		if(loadreader != null) { loadreader = null; }
		if(reader != null) { reader = null; }
		load = JejuProjectActivity.getActivity().getResources().openRawResource(file);
		loadreader = new InputStreamReader(load);
		reader = new BufferedReader(loadreader);
		// Reset first so that setTotalMuck counts only this map's items.
		RoomCamera.getInstance().getGameInfo().infoReset();
		try {
			reader.readLine();
			read = reader.readLine();
			convert = read.split(" ");
			//가로길이
			int setlength = Integer.parseInt(convert[0])+1;
			setlength = setlength * 200;
			//세로길이
			int maxsetlength = Integer.parseInt(convert[1]);
			maxsetlength *= 40;
			DebugMoonau.getInstance().Message("w?", convert[0]);
			DebugMoonau.getInstance().Message("h?", convert[1]);
			RoomCamera.getInstance().getMapManager().Setting(setlength, maxsetlength, 200, 40, stage);
			// Skips the line between the size line and the tile section.
			read = reader.readLine();
			while(true)	{
				read = reader.readLine();
				convert = read.split(" ");
				if(convert[0].equals("e")) 
					break;
				DebugMoonau.getInstance().Message("type", convert[0]);
				// The tile line is "type x y", but setMap takes x, y, then type.
				RoomCamera.getInstance().getMapManager().setMap(Integer.parseInt(convert[1]), Integer.parseInt(convert[2]), Integer.parseInt(convert[0]));
			}
			while(true) {
				read = reader.readLine();
				convert = read.split(" ");
				if(convert[0].equals("e")) 
					break;
				int type = Integer.parseInt(convert[0]);
				switch(type) {
				// Each placed item also raises the map's item total, which setTotalMuck keeps.
				case Define.OBJECT_ITEM:
					RoomCamera.getInstance().getGameInfo().setTotalMuck();
					RoomCamera.getInstance().getObjectList().addObject(new Muck(Float.parseFloat(convert[1]), Float.parseFloat(convert[2])));
					break;
				case Define.OBJECT_TREE:
					RoomCamera.getInstance().getObjectList().addObject(
							new Tree(	
									R.drawable.dobject,
									Define.OBJECT_OTHER,
									80, 80,
									Float.parseFloat(convert[1]), 
									Float.parseFloat(convert[2])));
					break;
				case Define.OBJECT_GU:
					RoomCamera.getInstance().getObjectList().addObject(new Gu(Float.parseFloat(convert[1]), Float.parseFloat(convert[2])));
					break;
				case Define.OBJECT_FIRETREE:
					RoomCamera.getInstance().getObjectList().addObject(
							new FireTree(	
									R.drawable.dobject,
									Define.OBJECT_OTHER,
									80, 80,
									Float.parseFloat(convert[1]), 
									Float.parseFloat(convert[2])));
					break;
				case Define.NPC_TYPE1:
				case Define.NPC_TYPE2:
				case Define.NPC_TYPE3:
				case Define.NPC_TYPE4:
				case Define.NPC_TYPE5:
				case Define.NPC_TYPE6:
				case Define.NPC_TYPE7:
				case Define.NPC_ENEMY1:
				case Define.NPC_ENEMY2:
				case Define.NPC_ENEMY3:
					RoomCamera.getInstance().getObjectList().addObject(
							new Npc(Integer.parseInt(convert[0]), Float.parseFloat(convert[1]), Float.parseFloat(convert[2])));
					break;
				// Buildings go through addBuildObject, not addObject.
				case Define.STAGE1_B1:
				case Define.STAGE1_B2:
				case Define.STAGE1_B3:
				case Define.STAGE1_B4:
				case Define.STAGE1_B5:
				case Define.STAGE1_B6:
				case Define.STAGE2_B1:
				case Define.STAGE2_B2:
				case Define.STAGE2_B3:
				case Define.STAGE2_B4:
				case Define.STAGE2_B5:
				case Define.STAGE2_B6:
				case Define.STAGE3_B1:
				case Define.STAGE3_B2:
				case Define.STAGE3_B3:
					RoomCamera.getInstance().getObjectList().addBuildObject(new Building(Integer.parseInt(convert[0]), Float.parseFloat(convert[1]), Float.parseFloat(convert[2])));
					break;
				}
			}

			// Streams are closed and cleared only when both sections parse; after an IOException
			// they remain open and referenced.
			reader.close();
			loadreader.close();
			load.close();
			reader = null;
			loadreader = null;
			load = null;
		} catch (IOException e) {
			Toast.makeText(JejuProjectActivity.getActivity(), "맵 로드중 오류 발생 게임을 종료합니다.", Toast.LENGTH_SHORT).show();
		}
		
	}

}
