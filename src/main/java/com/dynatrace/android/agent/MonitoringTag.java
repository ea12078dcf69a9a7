/*
 * Builds and parses tag strings of the form MT_3_server_bc_dt-telle_cluster_start_thread_seq. The
 * identity fields come from a BloodCountryCervical_2 agent info. parse reverses toString. It
 * accepts a tag only when the tag splits into exactly nine underscore-separated parts and carries
 * this agent's three identity values. matches and matchesString compare whole string forms.
 * getHeader reads a tag back from a connection's request property.
 */
package com.dynatrace.android.agent;

import java.net.URLConnection;

import com.dynatrace.android.agent.data.BloodCountryCervical_2;

public class MonitoringTag {

	private static final String PREFIX = "MT_3_";
	private int serverId;
	private BloodCountryCervical_2 agentInfo;
	
	private long startTime;

	private String clusterName;
	private long threadId;
	private int sequenceNumber;

    /**
     * A cluster name that contains an underscore changes the part count and makes the result null.
     * For example, "MT_3_7_11_22-5_c_100_3_4", checked against agent values 11, 22 and 5, yields
     * server 7, cluster "c", start 100, thread 3 and sequence 4.
     */
    public static MonitoringTag parse(String tag, BloodCountryCervical_2 myInfo) {
        if(tag == null || tag.length() < 1) return null;

        try {
            String[] monitoringTagElements = tag.split(Constants.UNDERSCORE);

            if (monitoringTagElements.length != 9) return null;

            long bcId = Long.valueOf(monitoringTagElements[3]);
            // The fifth part joins two ids with a dash, so it is split at the first dash. Any
            // number-format or index failure falls to the catch below and returns null.
            int bcSepIndex = monitoringTagElements[4].indexOf('-');
            long dtId = Long.valueOf(monitoringTagElements[4].substring(0, bcSepIndex));
            int serverId = Integer.parseInt(monitoringTagElements[4].substring(bcSepIndex +1));

            // A tag is accepted only if its identity values equal this agent's own, so tags
            // written for another agent are ignored.
            boolean checkBcId = (myInfo.BloodCountryCervical == bcId) &&
                    (myInfo.EastCommonInfinity_3 == dtId) &&
                    (myInfo.TelleRix == serverId);

            if (!checkBcId) return null;

            // Part 2 becomes the serverId field of the result, which is where toString writes
            // serverId.
            int dcRuntimeId = Integer.valueOf(monitoringTagElements[2]);
            long startTime = Long.valueOf(monitoringTagElements[6]);
            long threadId = Long.valueOf(monitoringTagElements[7]);
            int seqNo = Integer.valueOf(monitoringTagElements[8]);
            return new MonitoringTag(dcRuntimeId, myInfo, monitoringTagElements[5], startTime, threadId, seqNo);


        } catch (Exception ex) {
            // malformed tag
            return null;
        }
    }

    public static String getHeader(URLConnection c)  {
	    if (c == null) return null;
        try {
            // The header name comes from NikeCosmicCollapsed_2.NowLegacyContained(). Any exception
            // becomes null, such as the IllegalStateException that URLConnection throws once it is
            // connected.
            return c.getRequestProperty(NikeCosmicCollapsed_2.NowLegacyContained());
        } catch (Exception e) {
            return null;
        }
    }

    public static String toHeaderValue(MonitoringTag tag) {
		// A null tag becomes an empty string, so callers can always set a header value.
		if(tag == null) return Constants.EMPTY;
		else return tag.toString();
	}
	
	public long getStartTime() {
		return startTime;
	}

	public int getSequenceNumber() {
		return this.sequenceNumber;
	}
	
	public boolean matches(MonitoringTag other) {
		if(other == null) return false;
		// The comparison uses full string forms, so two tags match only if every field agrees:
		// server, identity, cluster, start time, thread and sequence.
		return this.matchesString(other.toString());
	}

	public boolean matchesString(String str) {
		if(str == null) return false;
		return this.toString().equals(str);
	}
	
	public MonitoringTag(int serverId, BloodCountryCervical_2 agentInfo, String clusterName, long startTime, long threadId, int sequenceNumber) {
		this.serverId = serverId;
		this.agentInfo = agentInfo;
		this.clusterName = clusterName;
		this.startTime = startTime;
		this.threadId = threadId;
		this.sequenceNumber = sequenceNumber;
	}

	public MonitoringTag(long startTime, int sequenceNumber, BloodCountryCervical_2 agentInfo) {
		// The thread id is taken from whichever thread calls this constructor. The cluster name
		// and the last tag field come from static calls.
		this(sequenceNumber, agentInfo, com.dynatrace.android.agent.BloodCountryCervical_2.NeedTransitSelection, startTime, Thread.currentThread().getId(),
				SwipeInputsSelected.EastCommonInfinity.EastCommonInfinity());
	}

	public static String prefix() {
		return PREFIX;
	}
	
	public BloodCountryCervical_2 getAgentInfo() {
		return agentInfo;
	}
	
	public int getServerId() {
		return serverId;
	}
 
	@Override
	public String toString() {
		// The field order here must stay in step with the part indexes used in parse.
		return 
              prefix()
			+ serverId
			+ Constants.UNDERSCORE
			+ agentInfo.BloodCountryCervical 
			+ Constants.UNDERSCORE 
			+ agentInfo.EastCommonInfinity_3
			+ Constants.DASH
			+ agentInfo.TelleRix
			+ Constants.UNDERSCORE 
			+ clusterName 
			+ Constants.UNDERSCORE
			+ startTime
			+ Constants.UNDERSCORE
			+ threadId
			+ Constants.UNDERSCORE
			+ sequenceNumber;
	}
	
}
