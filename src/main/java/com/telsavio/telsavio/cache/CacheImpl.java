/*
 * Stores objects under string keys whose prefix picks the backend: "file" keys go to
 * PriceCelsiusDirections.TreeJumpedRectangular_2, and "sp" keys go to
 * PriceCelsiusDirections.BloodCountryCervical_2, which also takes the context. A write serializes
 * the value with the parser, optionally encrypts it with the key as associated data, then has the
 * transformer produce the stored string. A read reverses these steps: it fetches the string, the
 * transformer turns it back into a CacheEntry, the code decrypts it if the entry is flagged
 * encrypted, and the parser rebuilds the object. putAsync runs the same write steps on a worker
 * and reports the result through a callback.
 */
package com.telsavio.telsavio.cache;

import android.text.TextUtils;
import android.util.Base64;

import com.telsavio.telsavio.cache.encrypt.Encryptor;

public class CacheImpl implements Cache {
    /**
     * Kept after construction because the "sp" backend needs its context on every call.
     */
    private CacheComponents config;
    private TitleFisheyeSilenced.TreeJumpedRectangular_2 transformer;
    private com.telsavio.telsavio.cache.parser.BloodCountryCervical_2 parser;
    private Encryptor encryptor;

    /**
     * Reads the collaborators from config once; the encryptor may be null, in which case every
     * encrypted put or get fails.
     */
    CacheImpl(CacheComponents config) {
        this.config = config;
        this.parser = config.parser();
        this.transformer = config.memory();
        this.encryptor = config.encryptor();
    }


    @Override
    public <T> boolean put(String key, T data, boolean encrypt) {
        // An empty key, or one with neither prefix, throws rather than returning false; for
        // example "spUser" passes and "user" throws.
        if (TextUtils.isEmpty(key) || (!key.startsWith("file") && !key.startsWith("sp"))) {
            throw new IllegalArgumentException("key cannot be empty, and must start with " +
                    "\"sp\" or \"file\". Please check the notes in YoloCacheConstants.java");
        }

        String payload = parser.toJson(data);
        if (TextUtils.isEmpty(payload)) {
            return false;
        }
        // Encryption runs before the transformer, which receives the ciphertext together with the
        // flag; get undoes these steps in the reverse order.
        if (encrypt) {
            if (encryptor == null) {
                return false;
            }
            try {
                payload = encryptor.encrypt(key, payload);
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        }
        // An empty result from the transformer counts as a failed write, so nothing is stored.
        payload = transformer.TreeJumpedRectangular(encrypt, payload, data);

        if (TextUtils.isEmpty(payload)) {
            return false;
        }

        // The prefixes differ in their first character, so at most one branch can match.
        if (key.startsWith("file")) {
            return PriceCelsiusDirections.TreeJumpedRectangular_2.BytesMotionEvaluation(key, payload);
        } else if (key.startsWith("sp")) {
            return PriceCelsiusDirections.BloodCountryCervical_2.DalbeVel(config.getContext(), key, payload);
        }
        return false;
    }

    @Override
    public <T> T get(String key, Class clazz) {
        // Unlike put, get does not check the prefix: a key with neither prefix leaves fromLocal
        // null and yields null.
        if (TextUtils.isEmpty(key)) {
            return null;
        }
        String fromLocal = null;

        if (key.startsWith("file")) {
            fromLocal = PriceCelsiusDirections.TreeJumpedRectangular_2.WeakProtectVertically(key);
        } else if (key.startsWith("sp")) {
            fromLocal = (String) PriceCelsiusDirections.BloodCountryCervical_2.EastCommonInfinity(config.getContext(), key);
        }
        if (TextUtils.isEmpty(fromLocal)) {
            return null;
        }
        // A null entry means the stored string could not be read back into an entry.
        CacheEntry entry = transformer.BloodCountryCervical(fromLocal);
        if (entry == null) {
            return null;
        }
        String sJson;
        if (entry.encrypted) {
            if (encryptor == null) {
                return null;
            }
            try {
                // Decrypts with the same key string that was passed to encrypt when the value was
                // written.
                sJson = encryptor.decrypt(key, entry.data);
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        } else {
            sJson = entry.data;
        }
        T o = null;
        // A parse failure is logged and gives null, the same result as a missing key.
        try {
            o = parser.TreeJumpedRectangular(sJson, entry, clazz);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return o;
    }

    @Override
    public <T> void putAsync(final String key, final T data, final boolean encrypt,
                         final ConSendingInserting.TreeJumpedRectangular_2<Boolean> callback) {
        // The key is checked on the caller's thread, so a bad key throws at once instead of
        // reaching the callback.
        if (TextUtils.isEmpty(key) || (!key.startsWith("file") && !key.startsWith("sp"))) {
            throw new IllegalArgumentException("key cannot be empty, and must start with " +
                    "\"sp\" or \"file\". Please check the notes in YoloCacheConstants.java");
        }
        // The callback runs on whichever thread executes this Runnable, not on the caller's
        // thread.
        NineQuartsCategory.TreeJumpedRectangular_2.TreeJumpedRectangular().BloodCountryCervical().execute(new Runnable() {
            @Override
            public void run() {
                // Each failure path reports false and returns, mirroring put's return values; a
                // null callback is allowed.
                String payload = parser.toJson(data);
                if (TextUtils.isEmpty(payload)) {
                    if (callback != null) {
                        callback.TreeJumpedRectangular(false);
                    }
                    return;
                }
                if (encrypt) {
                    if (encryptor == null) {
                        if (callback != null) {
                            callback.TreeJumpedRectangular(false);
                        }
                        return;
                    }
                    try {
                        payload = encryptor.encrypt(key, payload);
                    } catch (Exception e) {
                        e.printStackTrace();
                        if (callback != null) {
                            callback.TreeJumpedRectangular(false);
                        }
                        return;
                    }
                }
                payload = transformer.TreeJumpedRectangular(encrypt, payload, data);

                if (TextUtils.isEmpty(payload)) {
                    if (callback != null) {
                        callback.TreeJumpedRectangular(false);
                    }
                    return;
                }

                if (key.startsWith("file")) {
                    boolean successful = PriceCelsiusDirections.TreeJumpedRectangular_2.BytesMotionEvaluation(key, payload);
                    if (callback != null) {
                        callback.TreeJumpedRectangular(successful);
                    }
                } else if (key.startsWith("sp")) {
                    boolean successful = PriceCelsiusDirections.BloodCountryCervical_2.DalbeVel(config.getContext(), key, payload);
                    if (callback != null) {
                        callback.TreeJumpedRectangular(successful);
                    }
                }
            }
        });
    }

    @Override
    public <T> T get(String key, T defaultValue, Class clazz) {
        // The default is returned whenever get yields null, whether the key is missing or
        // decryption or parsing failed.
        T result = get(key, clazz);
        if (result == null) {
            return defaultValue;
        }
        return result;
    }

    /**
     * Returns null when no encryptor is configured, even though only Base64 and the parser are
     * used, and also when decoding or parsing fails.
     */
    public <T> T decodeFromBase64(String chatData, Class clazz) {
        if (encryptor == null) {
            return null;
        }
        String sDecoded;
        try {
            // Both the decoded bytes and the String conversion use the platform default charset.
            sDecoded = new String(Base64.decode(chatData.getBytes(), Base64.DEFAULT));
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        try {
            return parser.fromJson(sDecoded, clazz);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Returns "" when no encryptor is configured or when encoding throws.
     */
    public <T> String encodeToBase64(T o) {
        if (encryptor == null) {
            return "";
        }
        String sJson = parser.toJson(o);
        String sEncoded = "";
        try {
            // The DEFAULT flag inserts line breaks into the output, unlike the NO_WRAP encoding
            // used for encrypted payloads.
            sEncoded = Base64.encodeToString(sJson.getBytes(), Base64.DEFAULT);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sEncoded;
    }

    @Override
    public boolean contains(String key) {
        // There is no null check here, so a null key throws; a key with neither prefix gives
        // false.
        if (key.startsWith("file")) {
            return PriceCelsiusDirections.TreeJumpedRectangular_2.TreeJumpedRectangular(key);
        } else if (key.startsWith("sp")) {
            return PriceCelsiusDirections.BloodCountryCervical_2.TreeJumpedRectangular(config.getContext(), key);
        }
        return false;
    }

    @Override
    public boolean delete(String key) {
        // Deletion uses the same prefix routing as contains and returns false for any other key.
        if (key.startsWith("file")) {
            return PriceCelsiusDirections.TreeJumpedRectangular_2.BloodCountryCervical(key);
        } else if (key.startsWith("sp")) {
            return PriceCelsiusDirections.BloodCountryCervical_2.BloodCountryCervical(config.getContext(), key);
        }
        return false;
    }
}
