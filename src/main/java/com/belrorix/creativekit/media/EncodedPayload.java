/*
 * Collects named numbers, strings and arrays in a builder and encodes them as one Base64 string of
 * a JSON object. Build turns each map entry into a JSON field, with arrays becoming JSON arrays,
 * and then encodes the JSON text.
 */
package com.belrorix.creativekit.media;

import android.util.Base64;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EncodedPayload {
    public String getEncoded() {
        return encoded;
    }

    private String encoded;

    public static class Builder {
        /**
         * A map keyed by name, so adding the same key twice keeps only the last value, whatever
         * its type. HashMap order also leaves the order of the JSON fields unspecified.
         */
        private HashMap params = new HashMap();

        public Builder addNumber(@NonNull String key, @NonNull Number value) {
            params.put(key, value);
            return this;
        }

        public Builder addString(@NonNull String key, @NonNull String value) {
            params.put(key, value);
            return this;
        }

        public Builder addStringArray(@NonNull String key, @NonNull String[] values) {
            params.put(key, values);
            return this;
        }

        public Builder addNumberArray(@NonNull String key, @NonNull Number[] values) {
            params.put(key, values);
            return this;
        }

        @Nullable
        public EncodedPayload build() {
            JSONObject jsonObject = new JSONObject();
            try {
                Set<Map.Entry> entries = params.entrySet();
                for (Map.Entry entry : entries) {
                    // Null values are skipped, so their keys do not appear in the JSON.
                    if (entry.getValue() == null) {
                        continue;
                    }
                    // An array such as {"a","b"} goes through the JSONArray array constructor and
                    // becomes ["a","b"]. Other values are stored as they are.
                    if (entry.getValue().getClass().isArray()) {
                        jsonObject.put((String)entry.getKey(), new JSONArray(entry.getValue()));
                    } else {
                        jsonObject.put((String)entry.getKey(), entry.getValue());
                    }
                }
            } catch (JSONException e) {
                // A JSON failure, such as a NaN or infinite number, makes build return null
                // instead of throwing.
                return null;
            }
            // getBytes uses the platform default charset, and NO_WRAP keeps the Base64 output on
            // one line.
            String encodedJsonString = Base64.encodeToString(jsonObject.toString().getBytes(), Base64.NO_WRAP);
            return new EncodedPayload(encodedJsonString);
        }
    }

    private EncodedPayload(String encoded) {
        this.encoded = encoded;
    }
}
