/*
 * Single callback that receives a changed server configuration.
 */
package com.dynatrace.android.agent;

import com.dynatrace.android.agent.conf.ServerConfiguration;

public interface ConfigurationListener {
    void onConfigurationChanged(ServerConfiguration serverConfig);
}
