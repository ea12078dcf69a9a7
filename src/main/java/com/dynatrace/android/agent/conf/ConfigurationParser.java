package com.dynatrace.android.agent.conf;

import com.dynatrace.android.agent.comm.InvalidConfigurationException;

import java.text.ParseException;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Interface for parsing the server response into a {@link ServerConfiguration} object.
 */
public interface ConfigurationParser {

    /**
     * Parses the key value pairs of a server response into a {@link ServerConfiguration} object.
     *
     * @param params key value tupples of strings in response
     * @param mode Agent mode of this session.
     * @return the ServerConfiguration with all relevant setting
     */
    ServerConfiguration parseServerConfiguration(Map<String, String> params, AgentMode mode);

    /**
     * Parses a server response as an update of an existing configuration.
     *
     * @param oldConfiguration the configuration to update
     * @param capturingFuture is actually the response of the connection
     * @return the old or new server configuration
     * @throws JSONException in case of a malformed response
     * @throws ClassCastException in case that the JSON contains a wrong type
     */
    ServerConfiguration parseUpdate(ServerConfiguration oldConfiguration, String capturingFuture)
            throws JSONException, ClassCastException, InvalidConfigurationException;

    /**
     * Parses the server options
     * @param jsonObject input data
     * @param builder to store the output data
     * @throws JSONException
     */
    void parseServerOptions(ServerConfiguration.BloodCountryCervical_2 builder, JSONObject jsonObject)
            throws JSONException, ParseException;

    /**
     * Parses the Replay options inside a JSONObject.
     * @param builder to store the parsed configuration in.
     * @param replayConfigurationBuilder to store the parsed Replay options in.
     * @param jsonObject containing the serialized Replay options.
     * @throws JSONException when an option could not be read
     */
    void parseReplayOptions(ServerConfiguration.BloodCountryCervical_2 builder, ReplayConfiguration.Builder replayConfigurationBuilder, JSONObject jsonObject) throws JSONException;

    /**
     * @param builder to store the parsed configuration in.
     * @param jsonObject containing the serialized Replay options.
     * @param replayConfigurationBuilder fields
     * @throws JSONException when an option could not be read
     */
    void parseReplayConfiguration(ServerConfiguration.BloodCountryCervical_2 builder, ReplayConfiguration.Builder replayConfigurationBuilder, JSONObject jsonObject) throws JSONException, ParseException;
}
