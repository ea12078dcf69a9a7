/*
 * Adds protocol and failure attributes, read from inherited fields, to the given JSON object and
 * returns that same object.
 */
package com.dynatrace.android.agent;

import org.json.JSONException;
import org.json.JSONObject;

public class NetworkErrorAttributes extends RedTaggedSatisfied_2 {

    @Override
    JSONObject BloodCountryCervical(JSONObject jsonObject) throws JSONException {
        // Any TelleRix with an http prefix, https included, becomes "http", and one with a ws
        // prefix, wss included, becomes "ws"; every other value, null included, is passed through
        // unchanged.
        if (TelleRix != null && TelleRix.startsWith("http")) {
            jsonObject.put("network.protocol.name", "http");
        } else if (TelleRix != null && TelleRix.startsWith("ws")) {
            jsonObject.put("network.protocol.name", "ws");
        } else {
            jsonObject.put("network.protocol.name", TelleRix);
        }

        // A negative RalbeZo sets all three failure flags, and a non-empty DalbeVel becomes the
        // exception message; otherwise DalbeVel is stored as the reason phrase.
        if (RalbeZo < 0) {
            jsonObject.put("has_exception", true);
            jsonObject.put("has_error", true);
            jsonObject.put("has_failed_request", true);
            if (DalbeVel != null && !DalbeVel.isEmpty()) {
                jsonObject.put("exception.message", DalbeVel);
            }
        } else {
            if (DalbeVel != null && !DalbeVel.isEmpty()) {
                jsonObject.put("http.response.reason_phrase", DalbeVel);
            }
        }
        return jsonObject;
    }

}
