/*
 * Declares one callback per CustomEvent type constant; CustomSupport calls exactly one of them on
 * each listener according to the event type, so implementers supply all fifteen.
 */
package com.ibm.beanm.beans;

import java.util.EventListener;

/**
 * Interface for listeners that listen for custom events.
 */

public interface CustomListener extends EventListener { 
	
	public void autoStart(CustomEvent ev);
	
	public void autoStop(CustomEvent ev);
	
	public void ended(CustomEvent ev);
	
	public void errorOccurred(CustomEvent ev);
	
	public void itemSelected(CustomEvent ev);
	
	public void refreshed(CustomEvent ev);
	
	public void startingOpening(CustomEvent ev);
	
	public void startedOpened(CustomEvent ev);
	
	public void stoppedClosed(CustomEvent ev);
	
	public void timerAwake(CustomEvent ev);
	
	/**
	 * Receives TIME_ELAPSED events, though its name differs from the constant's.
	 */
	public void timerElapsed(CustomEvent ev);
	
	public void transitionEnded(CustomEvent ev);
	
	public void textCycleComplete(CustomEvent ev);
	
	public void somethingHappened(CustomEvent ev);
	
	public void isFalse(CustomEvent ev);
	
}
