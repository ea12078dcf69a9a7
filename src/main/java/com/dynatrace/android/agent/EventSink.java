/*
 * Single callback through which MostPendingPresence_2 events reach a receiver.
 */
package com.dynatrace.android.agent;

public interface EventSink {
	
	public void onEvent(MostPendingPresence_2 event);

}
