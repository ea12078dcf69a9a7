/*
 * Reads typed values out of JSON with org.json, returning a caller-supplied default instead of
 * throwing. Each getter that takes JSON text goes through parseTyped, which parses it and hands
 * the object to fetchTyped. Getters that take a JSONObject call fetchTyped directly, and it picks
 * the org.json accessor by a TYPE_ byte flag. The class also pretty-prints JSON text and converts
 * Java values into JSON-compatible ones through wrap and toJsonArray, which call each other for
 * nested arrays.
 */
package n;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class JsonGetters {
	/**
	 * Flags passed to parseTyped and fetchTyped to choose the typed accessor; any other value
	 * makes fetchTyped return the default.
	 */
	public static final byte TYPE_BOOLEAN = 0;
	public static final byte TYPE_INT = 1;
	public static final byte TYPE_LONG = 2;
	public static final byte TYPE_DOUBLE = 3;
	public static final byte TYPE_STRING = 4;
	public static final byte TYPE_JSON_OBJECT = 5;
	public static final byte TYPE_JSON_ARRAY = 6;

	public JsonGetters() {
		// Construction always throws, so only the static methods are usable.
		throw new UnsupportedOperationException("u can't instantiate me...");
	}

	public static boolean getBoolean(String jsonStr, String jsonKey) {
		return getBoolean(jsonStr, jsonKey, false);
	}

	public static boolean getBoolean(String jsonStr, String jsonKey, boolean defValue) {
		return parseTyped(jsonStr, jsonKey, defValue, TYPE_BOOLEAN).booleanValue();
	}

	@SuppressWarnings("all")
	public static <T> T parseTyped(String jsonStr, String jsonKey, T defValue, byte typeFlag) {
		// Null or empty text or key returns the default without parsing.
		if ((jsonStr == null) || (jsonStr.length() == 0)
				|| (jsonKey == null) || (jsonKey.length() == 0)) {
			return defValue;
		}
		try {
			JSONObject json = new JSONObject(jsonStr);
			return fetchTyped(json, jsonKey, defValue, typeFlag);
		} catch (JSONException e) {
			// Malformed JSON text is logged and falls through to the default.
			e.printStackTrace();
		}

		return defValue;
	}

	public static boolean getBoolean(JSONObject json, String jsonKey) {
		return getBoolean(json, jsonKey, false);
	}

	public static boolean getBoolean(JSONObject json, String jsonKey, boolean defValue) {
		return fetchTyped(json, jsonKey, defValue, TYPE_BOOLEAN).booleanValue();
	}

	public static int getInt(String jsonStr, String jsonKey) {
		// -1 is returned whenever the lookup fails.
		return getInt(jsonStr, jsonKey, -1);
	}

	public static int getInt(String jsonStr, String jsonKey, int defValue) {
		return parseTyped(jsonStr, jsonKey, defValue, TYPE_INT).intValue();
	}

	public static int getInt(JSONObject json, String jsonKey) {
		return getInt(json, jsonKey, -1);
	}

	public static int getInt(JSONObject json, String jsonKey, int defValue) {
		return fetchTyped(json, jsonKey, defValue, TYPE_INT).intValue();
	}

	public static long getLong(String jsonStr, String jsonKey) {
		return getLong(jsonStr, jsonKey, -1);
	}

	public static long getLong(String jsonStr, String jsonKey, long defValue) {
		return parseTyped(jsonStr, jsonKey, defValue, TYPE_LONG).longValue();
	}

	public static long getLong(JSONObject json, String jsonKey) {
		return getLong(json, jsonKey, -1);
	}

	public static long getLong(JSONObject json, String jsonKey, long defValue) {
		return fetchTyped(json, jsonKey, defValue, TYPE_LONG).longValue();
	}

	public static double getDouble(String jsonStr, String jsonKey) {
		return getDouble(jsonStr, jsonKey, -1);
	}

	public static double getDouble(String jsonStr, String jsonKey, double defValue) {
		return parseTyped(jsonStr, jsonKey, defValue, TYPE_DOUBLE).doubleValue();
	}

	public static double getDouble(JSONObject json, String jsonKey) {
		return getDouble(json, jsonKey, -1);
	}

	public static double getDouble(JSONObject json, String jsonKey, double defValue) {
		return fetchTyped(json, jsonKey, defValue, TYPE_DOUBLE).doubleValue();
	}

	public static String getString(String jsonStr, String jsonKey) {
		return getString(jsonStr, jsonKey, "");
	}

	public static String getString(String jsonStr, String jsonKey, String defValue) {
		return parseTyped(jsonStr, jsonKey, defValue, TYPE_STRING);
	}

	public static String getString(JSONObject json, String jsonKey) {
		return getString(json, jsonKey, "");
	}

	public static String getString(JSONObject json, String jsonKey, String defValue) {
		return fetchTyped(json, jsonKey, defValue, TYPE_STRING);
	}

	public static JSONObject getJSONObject(String jsonStr, String jsonKey, JSONObject defValue) {
		return parseTyped(jsonStr, jsonKey, defValue, TYPE_JSON_OBJECT);
	}

	public static JSONObject getJSONObject(JSONObject json, String jsonKey, JSONObject defValue) {
		return fetchTyped(json, jsonKey, defValue, TYPE_JSON_OBJECT);
	}

	public static JSONArray getJSONArray(String jsonStr, String jsonKey, JSONArray defValue) {
		return parseTyped(jsonStr, jsonKey, defValue, TYPE_JSON_ARRAY);
	}

	public static JSONArray getJSONArray(JSONObject json, String jsonKey, JSONArray defValue) {
		return fetchTyped(json, jsonKey, defValue, TYPE_JSON_ARRAY);
	}

	@SuppressWarnings("all")
	public static <T> T fetchTyped(JSONObject json, String jsonKey, T defValue, byte typeFlag) {
		// A null object or empty key yields the default. The lookups below throw JSONException for
		// a missing key or a value that cannot be coerced, such as getInt on a value "abc"; that
		// exception is caught and replaced by defValue.
		if ((json == null) || (jsonKey == null) || (jsonKey.length() == 0)) {
			return defValue;
		}
		try {
			if (typeFlag == TYPE_BOOLEAN) {
				// Boxing to the wrapper type lets the unchecked cast to T succeed; T is the
				// wrapper of the default the caller passed.
				return (T) (Boolean) json.getBoolean(jsonKey);
			}
			if (typeFlag == TYPE_INT) {
				return (T) (Integer) json.getInt(jsonKey);
			}
			if (typeFlag == TYPE_LONG) {
				return (T) (Long) json.getLong(jsonKey);
			}
			if (typeFlag == TYPE_DOUBLE) {
				return (T) (Double) json.getDouble(jsonKey);
			}
			if (typeFlag == TYPE_STRING) {
				return (T) (String) json.getString(jsonKey);
			}
			if (typeFlag == TYPE_JSON_OBJECT) {
				return (T) json.getJSONObject(jsonKey);
			}
			if (typeFlag == TYPE_JSON_ARRAY) {
				return (T) json.getJSONArray(jsonKey);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// Reached both after a caught exception and for an unrecognized typeFlag.
		return defValue;
	}

	public static String formatJson(String jsonStr) {
		return formatJson(jsonStr, 4);
	}

	public static String formatJson(String jsonStr, int indentSpaces) {
		try {
			// Skips leading whitespace to find the first significant character: '{' parses as an
			// object, '[' as an array, and anything else returns the text unchanged. For example,
			// "  [1,2]" is re-indented with indentSpaces per level, while empty or all-whitespace
			// text comes back as given.
			for (int i = 0, len = jsonStr.length(); i < len; ++i) {
				char c = jsonStr.charAt(i);
				if (c == '{') {
					return new JSONObject(jsonStr).toString(indentSpaces);
				} else if (c == '[') {
					return new JSONArray(jsonStr).toString(indentSpaces);
				} else if (!Character.isWhitespace(c)) {
					return jsonStr;
				}
			}
		} catch (JSONException e) {
			// Text that starts like JSON but fails to parse is logged and returned unchanged.
			e.printStackTrace();
		}
		return jsonStr;
	}

	public static Object wrap(Object o) {
		if (o == null) {
			// Java null maps to the JSONObject.NULL sentinel so it can be stored in JSON
			// containers.
			return JSONObject.NULL;
		}
		if ((o instanceof JSONArray) || (o instanceof JSONObject)) {
			return o;
		}
		if (o.equals(JSONObject.NULL)) {
			return o;
		}
		try {
			if (o instanceof Collection) {
				return new JSONArray((Collection) o);
			} else if (o.getClass().isArray()) {
				// Arrays, including primitive ones, are converted element by element.
				return toJsonArray(o);
			}
			if (o instanceof Map) {
				return new JSONObject((Map) o);
			}
			if ((o instanceof Boolean) || (o instanceof Byte)
					|| (o instanceof Character) || (o instanceof Double)
					|| (o instanceof Float) || (o instanceof Integer)
					|| (o instanceof Long) || (o instanceof Short)
					|| (o instanceof String)) {
				return o;
			}
			// Other JDK types become their string form; for example, a java.math.BigDecimal 1.5
			// becomes "1.5". Any other type, or an exception while converting, yields null.
			if (o.getClass().getPackage().getName().startsWith("java.")) {
				return o.toString();
			}
		} catch (Exception e) {
		}
		return null;
	}

	public static JSONArray toJsonArray(Object array) throws JSONException {
		JSONArray result = new JSONArray();
		if (!array.getClass().isArray()) {
			throw new JSONException("Not a primitive array: " + array.getClass());
		}
		final int length = Array.getLength(array);
		for (int i = 0; i < length; i++) {
			// Each element goes through wrap, so nested arrays become nested JSONArrays and
			// unconvertible elements become null.
			result.put(wrap(Array.get(array, i)));
		}
		return result;
	}
}
