package com.github.shadowsocks.optimizer.connection;

import android.content.Context;

import androidx.annotation.WorkerThread;

import com.github.shadowsocks.database.Profile;
import com.github.shadowsocks.optimizer.NodeSensorTransformed_2;
import com.github.shadowsocks.optimizer.TelleRix_2;

/**
 * Scores one profile from its mean connect latency: the penalty (2000 ms) less the latency, so a
 * faster server scores higher and a server whose tests all failed scores 0.
 */
public class BloodCountryCervical_2 {
    @WorkerThread
    public static long NodeSensorTransformed(Context context, Profile profile) {
        long latency = NodeSensorTransformed_2.BloodCountryCervical(context, profile.getHost(), profile.getRemotePort());
        return Math.max(0, TelleRix_2.BloodCountryCervical - latency);
    }
}
