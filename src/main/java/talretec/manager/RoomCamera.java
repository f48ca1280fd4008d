package talretec.manager;

import javax.microedition.khronos.opengles.GL10;

import talretec.admin.GameInfo;
import talretec.admin.MoonAuFrameWork;
import talretec.basic.BObject;
import talretec.basic.JPosition;

/**
 * Created eagerly as a singleton. After Cleanup, getInstance returns null.
 */
public class RoomCamera {
	private static RoomCamera rmc = new RoomCamera();

	// 카메라(화면)의 시작위치
	private JPosition RoomPos = new JPosition(0,0);
	// 방의 사격형 위치 (사냥전체 사각형)
	private JPosition RoomRect = new JPosition(0,410);

	// semi manager
	private ObjectList objlist;
	private GameInfo gameinfo;
	private MapManager map;
	
	// 방의 Width, Height
	private float width, height;
	// 카메라의 최대 Width, Height
	private float maxWidth, maxHeight;
	// 방의 새로 집입한 위치를 저장하기 우한 변수.
	private float savex = 0;
	private float savey = 0;
	// 저장한 번 호출 했는지 체크용 변수
	private boolean hanjatouch = false;
	// 방의 위치 저장하기위한 변수
	private JPosition saveRPos;
	private JPosition saveRePos;
	
	private RoomCamera()
	{
		objlist = new ObjectList();
		gameinfo = new GameInfo();
		map = new MapManager();
	}
	
	// 방의 위치를 저장
	public void SaveGu(float x, float y)
	{
		savex = x;
		savey = y;
		// These keep references to the live RoomPos and RoomRect, not copies, so later camera
		// moves change the saved positions too.
		saveRPos = RoomPos;
		saveRePos = RoomRect;
	}
	// 방의 위치 저장된 x를 받아 옴
	public float getSaveX()
	{
		return savex;
	}
	// 방의 위치 저장된 y를 받아 옴
	public float getSaveY()
	{
		return savey;
	}
	// 방의 들어가서 컨트롤러에서 처리 할 시에 이전에 한번 터치 했는지 기억하기위한변수
	public boolean getHanjaTouch()
	{
		return hanjatouch;
	}
	// 터치를 한번이라도 했는지
	public void setHanjaTouch(boolean set)
	{
		hanjatouch = set;
	}
	// 모든 정보를 Reset 하지만 실제 데이터는 계속 가지고 있는다.
	public void Reset()
	{
		gameinfo.infoReset();
		objlist.Reset();
		
		// Unlike ReStart, this leaves RoomRect's X unchanged. It also resets scene state, game
		// info, objects, map and the one-drag flag that a cut scene left set.
		MoonAuFrameWork.getInstance().setSceneState(0);
		hanjatouch = false;
		RoomRect.setYPos(410);
		RoomPos.setXPos(0);
		RoomPos.setYPos(0);
		map.Reset();
	}
	
	// 게임이 다시 시작되었거나 게임이 시작되었을경우 처음것과 같이 초기화 해야할 때
	public void ReStart()
	{
		
		RoomPos.setXPos(0);
		RoomPos.setYPos(0);
		
		RoomRect.setXPos(0);
		RoomRect.setYPos(410);
	}
	
	public void Cleanup()
	{
		RoomPos = null;
		RoomRect = null;
		objlist = null;
		gameinfo = null;
		rmc = null;
	}
	
	public static RoomCamera getInstance()
	{
		return rmc;
	}
	
	public ObjectList getObjectList()
	{
		return objlist;
	}
	
	public GameInfo getGameInfo()
	{
		return gameinfo;
	}
	
	public MapManager getMapManager()
	{
		return map;
	}
	
	// Map을 출력
	public void RoomRender(GL10 gl)
	{
		// Nothing is drawn until a map is loaded. The max size is truncated to int here.
		if(map.getMap() != null)
			map.MapRender(RoomPos, (int)maxWidth, (int)maxHeight, gl);
	}
	
	// 맥스 사이즈 를 결정
	public void setMaxRoomSize(float width, float height)
	{
		// RoomCheck and RoomRender use these values, and they stay 0 until this is called.
		this.maxWidth = width;
		this.maxHeight = height;
	}
	
	// 룸의 위치( 카메라가 하는 역활)
	public void setRoomPos(float x, float y)
	{
		RoomPos.setXPos(x);
		RoomPos.setYPos(y);
	}
	
	// 방의 위치 사격형을 움직임
	public void RoomMove(BObject target)
	{
		// Camera X trails the target by 150, so target x 400 gives RoomPos x 250. When the target
		// is below x 150, camera X is left as it was, not set to 0.
		if(!(target.getPos().getXPos()-150 < 0.0f))
			RoomPos.setXPos(target.getPos().getXPos()-150);
		
		// RoomPos Y Check
					if(target.getPos().getYPos() <= RoomRect.getYPos())
			{
				// When the target is 120 or more above the band, the band moves one unit per call,
				// so it catches up gradually.
				float temp = RoomRect.getYPos() - target.getPos().getYPos();
				if(temp >= 120)
				{
					RoomRect.UpMove(1.0f);
				}
			}
			// When the target's bottom reaches 200 past the band, the band snaps to target y -
			// 120, unless the target's middle y is 600 or more. For example, y 570 and height 40
			// give bottom 610 = 410 + 200 and middle 590, so the band becomes 450.
			if(target.getPos().getYPos()+target.getHeight() >= RoomRect.getYPos()+200)
			{
				if(target.getPos().getYPos()+target.getHeight()/2 >= 600)
					;
					else
				RoomRect.setYPos(target.getPos().getYPos()-120);
			}
			
			// Camera Y sits 170 before the band, so the initial band 410 gives RoomPos y 240.
			RoomPos.setYPos(RoomRect.getYPos()-170);
	}
	
	// 오브젝트의 위치가 방에서 벗어나는지 체크
	public boolean RoomCheck(BObject obj)
	{
		// True means the object is outside the view. Touching the left or right edge counts as
		// outside. Both vertical tests use the object's bottom, so a bottom past the view's bottom
		// counts as outside even when part of the object shows.
		if(RoomPos.getXPos() >= obj.getPos().getXPos()+obj.getWidth() ||
		   RoomPos.getXPos()+maxWidth <= obj.getPos().getXPos() ||
		   RoomPos.getYPos() > obj.getPos().getYPos()+obj.getHeight() ||
		   RoomPos.getYPos()+maxHeight < obj.getPos().getYPos()+obj.getHeight())
			return true;
		else
			return false;
	}
	
	public JPosition getRoomPos()
	{
		return RoomPos;
	}
	public float getRoomMaxWidth()
	{
		return this.maxWidth;
	}
	public float getRoomMaxHeight()
	{
		return this.maxHeight;
	}
	
	public float getRoomWidth()
	{
		return this.width;
	}
	public float getRoomHeight()
	{
		return this.height;
	}
}
