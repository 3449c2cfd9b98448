/*
 * Carries a numeric event type and an optional value from a source object; the type constants run
 * from 10999 to 11013, and CustomSupport uses them to pick which CustomListener method to call.
 */
package com.ibm.beanm.beans;

import java.util.EventObject;

public class CustomEvent extends EventObject {

	public static final int STARTING_OPENING = 10999;
	public static final int STARTED_OPENED = 11000;
	public static final int STOPPED_CLOSED = 11001;
	public static final int AUTOSTART = 11002;
	public static final int AUTOSTOP = 11003;
	public static final int ERROR_OCCURRED = 11004;
	public static final int ENDED = 11005;
	public static final int TIMER_AWAKE = 11006;
	public static final int TIME_ELAPSED = 11007;
	public static final int TRANSITION_ENDED = 11008;
	public static final int REFRESHED = 11009;
	public static final int ITEM_SELECTED = 11010;
	public static final int TEXT_CYCLE_COMPLETE = 11011;
	public static final int SOMETHING_HAPPENED = 11012;
	public static final int IS_FALSE = 11013;

	/**
	 * Not checked against the constants; CustomSupport delivers an unknown type to no listener
	 * method.
	 */
	private int type;
	/**
	 * May be null, as fireCustomEvent(int) passes.
	 */
	private Object value;

    public CustomEvent(Object source, int type, Object value) { 
		super(source); 
		this.type = type;
		this.value = value;
	} 
    
	public int getType() { 
		return type; 
	}

	public void setType(int type) {
		this.type = type;
	}
	
	public Object getValue() {
		return value;
	}
	
	public void setValue(Object value) {
		this.value = value;
	}
}
