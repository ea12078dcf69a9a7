package com.dynatrace.android.agent;

import java.util.ArrayList;
import java.util.List;

/**
 * Countdown queue of segments whose timeouts are relative: each segment stores only the ticks
 * remaining after the one before it, and currentTimeout runs before the first segment.
 */
public class TimeoutQueue {
    private final static String LOG_TAG = Constants.TAG_PREFIX + "CalloutTable";

    private List<Segment> segments = new ArrayList<Segment>();
    private long timeout;
    private long currentTimeout;

    public TimeoutQueue(int timeout) {
        this.timeout = timeout;
        currentTimeout = 0;
    }

    /**
     * Restarts the base countdown only while no segments are queued and the countdown has already
     * run out.
     */
    public void restoreTimeout() {
        synchronized(segments) {
            if (segments.size()>0) // return if queue is not empty, reset can not be executed
                return;
            if (currentTimeout == 0) {
                currentTimeout = timeout;
            }
        }
    }

    /**
     * Shrinking the timeout below the running countdown moves the cut ticks onto the first
     * segment, so its absolute deadline stays the same. Example: current 10, new 6, first segment
     * 3 becomes 7.
     */
    public void setTimeout(long newTimeout) {
        synchronized(segments) {
            if (newTimeout == this.timeout) {
                return;
            }
            this.timeout = newTimeout;
            if (currentTimeout > newTimeout) {
                // shorten currentTimeout and the first segment if it exists
                if (segments.size() > 0) {
                    // 1. first timeout needs to be increased by difference
                    // between currentTimeout and newTimeout
                    segments.get(0).timeout += (currentTimeout - newTimeout);
                }
                currentTimeout = newTimeout; // set new timeout
            }
        }
    }

    /**
     * Segments are matched by the event's id string joined with its hash code, so only the same
     * event object is likely to match. Returns false on null or when nothing matches.
     */
    public boolean removeSegment(NeedTransitSelection_2 event) {
        boolean result;
        if (event == null) {
            return false;
        } else {
            result = false;
        }
        String segmentId = event.PinchBinaryApplicable() + event.hashCode();
        synchronized(segments) {
            for (int i = 0; i < segments.size(); i++) {
                if (segments.get(i).id.equals(segmentId)) {
                    int nextSegIndex = i + 1;
                    // The removed segment's relative ticks pass to its successor so later absolute
                    // deadlines do not move.
                    if (nextSegIndex < segments.size()) {
                        // there are next segments to update
                        segments.get(nextSegIndex).timeout += segments.get(i).timeout; // adds current event timeout to upcoming segment / event
                    } else if (currentTimeout == 0){
                        // it is the last segments in queue
                        currentTimeout = segments.get(i).timeout; // reset currentTimeout to current segment, timeout
                    }
                    if (segments.remove(i) != null) {
                        result = true;
                    }
                    break;
                }
            }
        }
        return result;
    }

    public void clear()
    {
        synchronized(segments) {
            segments.clear();
            currentTimeout = 0;
        }
    }

    /**
     * Advances one tick. Returns true when the base countdown reaches zero or the first segment
     * expires; segments are counted down only after the base countdown is zero.
     */
    public boolean tick() {
        int segmentCount;
        boolean disconnect;
        synchronized(segments) {
            if (currentTimeout > 0) {
                currentTimeout--;
                disconnect = currentTimeout == 0;
            } else {

                segmentCount = segments.size();
                if (segmentCount > 0) {

                    // segments have different but relative timeout values
                    // starting with timeout of the first element
                    segments.get(0).timeout--;

                    disconnect = (segments.get(0).timeout == 0);

                    // decrement only segment with next smaller timeout
                    // all other segments diff to first have the relativ time to the first segment
                    if (disconnect) {
                        // remove all segments with timeout 0
                        do {
                            segments.remove(0);
                            segmentCount--;
                        } while (segmentCount > 0 && segments.get(0).timeout == 0);
                    }

                } else {
                    disconnect = false;
                }
            }
        }
        return disconnect;
    }

    /**
     * Null events are ignored. The new segment's absolute deadline is the full timeout, measured
     * from the ticks already used of the base countdown.
     */
    public void addSegment(NeedTransitSelection_2 event) {
        if (event == null) {
            return;
        }

        if (Constants.debugEnabled) {
            String segmentId = event.PinchBinaryApplicable() + event.hashCode();
            SwipeInputsSelected.EastCommonInfinity.NikeCosmicCollapsed(
                    LOG_TAG,
                    String.format("Add segment %s (id=%d pid=%d) currTimeout=%s",
                            segmentId,
                            event.MostPendingPresence(),
                            event.MemFactoryDecompress(),
                            currentTimeout));
        }

        synchronized(segments) {
            long segTimeout = this.timeout - currentTimeout; // calculate relative timeout
            int segIndex;
            int segmentCount = segments.size();
            // search where to insert the segment
            // segment is added to segments based on the relative timeout
            for (segIndex=0; segIndex<segmentCount; segIndex++) {
                // Walk forward, subtracting each predecessor's relative ticks. The first segment
                // at or beyond the remainder gets the remainder taken off and the new segment goes
                // before it. Example: timeout 10, current 4, segments [3,5]: remainder 6, then 3,
                // so [3,3,2].
                if (segments.get(segIndex).timeout >= segTimeout) {
                    segments.get(segIndex).timeout-=segTimeout;
                    break;
                } else {
                    segTimeout-=segments.get(segIndex).timeout;
                }
            }
            segments.add(segIndex, new Segment(event, segTimeout));
        }
    }

    /**
     * Reads the list while holding the lock. Output is the base countdown followed by each
     * relative timeout, each ending in a semicolon, for example "4;3;2;".
     */
    @Override
    public String toString() {
        synchronized(segments) {
        String timeoutStr = currentTimeout + Constants.SEMICOLON;

        for(int i=0; i<segments.size(); i++) {
            timeoutStr+=segments.get(i).timeout + Constants.SEMICOLON;
        }

        return timeoutStr;
        }
    }


    /****************************************************
     * HELPER CLASS 										*
     ****************************************************/
    private class Segment {

        private String id;
        private long timeout;

        public Segment(NeedTransitSelection_2 event, long timeout) {
            this.id = event.PinchBinaryApplicable() + event.hashCode();
            this.timeout = timeout;
        }
    }

}
