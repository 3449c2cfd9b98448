/*
 * Keeps CustomListener objects for a source and dispatches CustomEvents to them. Adding and
 * removing are synchronized, and firing copies the list under the same lock, so listeners changed
 * during a dispatch take effect only on the next one. The vector is transient and created on the
 * first add, so after deserialization it is null and firing does nothing until a listener is added
 * again.
 */
package com.ibm.beanm.beans;

import java.io.Serializable;
import java.util.Vector;

public class CustomSupport implements Serializable {

 
	private transient Vector listeners;
 
	private Object source;

	public CustomSupport(Object source) { 
		this.source = source; 
	}
 
	public synchronized void addCustomListener(CustomListener l) { 
		// A listener added twice is stored twice and called twice per event; removeCustomListener
		// drops only one occurrence.
		if(listeners == null) 
		listeners = new Vector(); 
			listeners.addElement(l);

	}
 
	public synchronized void removeCustomListener(CustomListener l) { 
		if(listeners == null) 
			return; 
			listeners.removeElement(l);
	}
 
	public void fireCustomEvent(int type) {
		fireCustomEvent(type, null);
	}
	
	public void fireCustomEvent(int type, Object value) { 
		Vector l; 
		synchronized(this) { 
			if(listeners == null) 
				return; 
			// Copying lets listeners add or remove listeners without disturbing this loop, and
			// avoids holding the lock while calling them.
			l = (Vector)listeners.clone(); 
		} 
		CustomEvent customEvent = new CustomEvent(source, type, value); 
		for(int i = 0; i < l.size(); i++) {
			CustomListener listener = (CustomListener)l.elementAt(i);
			switch (type) {
				case CustomEvent.STARTING_OPENING: listener.startingOpening(customEvent); break;
				case CustomEvent.STARTED_OPENED: listener.startedOpened(customEvent); break;
				case CustomEvent.STOPPED_CLOSED: listener.stoppedClosed(customEvent); break;
				case CustomEvent.TIMER_AWAKE: listener.timerAwake(customEvent); break;
				case CustomEvent.TIME_ELAPSED: listener.timerElapsed(customEvent); break;
				case CustomEvent.TRANSITION_ENDED: listener.transitionEnded(customEvent); break;
				case CustomEvent.REFRESHED: listener.refreshed(customEvent); break;
				case CustomEvent.AUTOSTART: listener.autoStart(customEvent); break;
				case CustomEvent.AUTOSTOP: listener.autoStop(customEvent); break;
				case CustomEvent.ERROR_OCCURRED: listener.errorOccurred(customEvent); break;
				case CustomEvent.ENDED: listener.ended(customEvent); break;
				case CustomEvent.ITEM_SELECTED: listener.itemSelected(customEvent); break;
				case CustomEvent.TEXT_CYCLE_COMPLETE: listener.textCycleComplete(customEvent); break;
				case CustomEvent.SOMETHING_HAPPENED: listener.somethingHappened(customEvent); break;
				case CustomEvent.IS_FALSE: listener.isFalse(customEvent); break;
				// Types outside the fifteen constants reach no method.
				default : ;
			}
		}
	}
}
