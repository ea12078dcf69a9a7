/*
 * Produces random identifier strings and rebuilds org.json trees with each java.util.Date value
 * replaced by a formatted timestamp. convertObject and convertArray call each other for nested
 * objects and arrays. convertInto applies the same per-key conversion while writing into an
 * existing object. getOffsetHours reports a time zone's UTC offset at a given instant.
 */
package n;

import java.security.SecureRandom;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;
import java.util.Random;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class JsonHelper {

    /**
     * get random hex16
     *
     * @return hex16
     */
    public static String randomHex16() {
        String hex16 = "";
        // Each of the 16 iterations appends one lowercase hex digit from 0 to f, drawn from a
        // newly created Random, giving a 16-character string.
        for (int i = 0; i < 16; i++) {
            hex16 = hex16 + Integer.toHexString(new Random().nextInt(16));
        }
        return hex16;
    }

    /**
     * get random number
     *
     * @return random number
     */
    public static String randomLongString() {
        SecureRandom random = new SecureRandom();
        long rand = random.nextLong();
        // Removing the minus sign turns a negative value into its digits alone, so the result
        // holds only digits, at most 19 of them; for example, -42 becomes "42".
        return String.valueOf(rand).replace("-", "");
    }


    /**
     * convert json array, formatting dates and skipping null entries
     *
     * @param d source array
     * @return converted array
     */
    public static JSONArray convertArray(JSONArray d, TimeZone timeZone) {
        JSONArray result = new JSONArray();
        for (int i = 0; i < d.length(); i++) {
            Object value = d.opt(i);
            // Entries holding Java null are dropped, so the result can be shorter than the input;
            // JSONObject.NULL entries are not null and are kept.
            if (value == null) {
                continue;
            }
            if (value instanceof Date) {
                // A new formatter is built for each date. Without a time zone the JVM default
                // applies, so a Date at epoch 0 formats as "1970-01-01 08:00:00.000" under UTC+8.
                DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.CHINA);
                if (timeZone != null) {
                    dateFormat.setTimeZone(timeZone);
                }
                result.put(dateFormat.format((Date) value));
            } else if (value instanceof JSONArray) {
                result.put(convertArray((JSONArray) value, timeZone));
            } else if (value instanceof JSONObject) {
                result.put(convertObject((JSONObject) value, timeZone));
            } else {
                result.put(value);
            }
        }
        return result;
    }

    /**
     * copy the converted entries of d1 into d2
     *
     * @param d1 source
     * @param d2 destination
     * @throws JSONException exp
     */
    public static void convertInto(final JSONObject d1, JSONObject d2, TimeZone timeZone) throws JSONException {
        // Keys already present in d2 are overwritten. Unlike convertObject, a JSONException here
        // propagates to the caller.
        @SuppressWarnings("unchecked")
        Iterator<String> iterator = d1.keys();
        while (iterator.hasNext()) {
            String key = iterator.next();
            Object value = d1.get(key);
            if (value instanceof Date) {
                DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.CHINA);
                if (timeZone != null) {
                    dateFormat.setTimeZone(timeZone);
                }
                d2.put(key, dateFormat.format((Date) value));
            } else if (value instanceof JSONArray) {
                d2.put(key, convertArray((JSONArray) value, timeZone));
            } else if (value instanceof JSONObject) {
                d2.put(key, convertObject((JSONObject) value, timeZone));
            } else {
                d2.put(key, value);
            }
        }
    }

    public static double getOffsetHours(long time, TimeZone timeZone) {
        if (timeZone == null) {
            timeZone = TimeZone.getDefault();
        }
        // getOffset includes daylight saving at that instant; for example, an offset of 19800000
        // ms divides to 5.5 hours.
        return (double) (timeZone.getOffset(time) * 1.0 / (3600 * 1000));
    }

    /**
     * convert json object, formatting dates
     *
     * @param data data
     * @return converted object
     */
    public static JSONObject convertObject(JSONObject data, TimeZone timeZone) {
        JSONObject result = new JSONObject();
        @SuppressWarnings("unchecked")
        Iterator<String> iterator = data.keys();
        while (iterator.hasNext()) {
            String key = iterator.next();
            try {
                Object value = data.get(key);
                if (value instanceof Date) {
                    DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.CHINA);
                    if (timeZone != null) {
                        dateFormat.setTimeZone(timeZone);
                    }
                    result.put(key, dateFormat.format((Date) value));
                } else if (value instanceof JSONArray) {
                    result.put(key, convertArray((JSONArray) value, timeZone));
                } else if (value instanceof JSONObject) {
                    result.put(key, convertObject((JSONObject) value, timeZone));
                }else {
                    result.put(key, value);
                }
            } catch (JSONException e) {
                // A failing key is logged and skipped, so the rest of the object is still
                // converted.
                e.printStackTrace();
            }
        }
        return result;
    }
}
