/*
 * Holds one shared instance that tracks a stage number and an event counter; callers move the
 * counter forward with nextEvent, or set it directly with setEventCount.
 */
package talretec.admin;

public class EventManager {
	private static EventManager ev = new EventManager();
	
	private int stage = 0;
	private int createcount = 0, eventcount = 0;
	
	private EventManager() {}
	
	public static EventManager getInstance() { return ev; }
	
	public void setStage(int s) { stage = s; }
	public void setCreateCount(int c) { createcount = c; }
	public void setEventCount(int e) { eventcount = e; }
	
	public int getStage() { return stage; }
	public int getEventCount() {return eventcount; }
	
	/**
	 * Adds one per call, with no upper bound.
	 */
	public void nextEvent() {
		eventcount++;
	}
	
	public void Event1() {
		switch(eventcount) {
		case 0:
			break;
		}
	}
	

}
