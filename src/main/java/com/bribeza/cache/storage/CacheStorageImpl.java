/*
 * Stores objects under string keys in four steps: it turns each object into JSON with the
 * provider's parser, optionally encrypts it per key, wraps the result through the store, and
 * writes the string to a backend chosen by key prefix. Keys starting with "file" go to
 * PipePreviewSubgroup.TreeJumpedRectangular_2, and keys starting with "sp" go to
 * PipePreviewSubgroup.BloodCountryCervical_2 with the provider's Context. Reads reverse the steps:
 * fetch the string, unwrap it into a StorageEntry, decrypt it when the entry's enabled flag is
 * set, then parse it. The async variants run the same steps as tasks on an executor and deliver
 * their results through the callback.
 */
package com.bribeza.cache.storage;

import android.text.TextUtils;
import android.util.Base64;

import java.util.concurrent.Executor;

public class CacheStorageImpl implements CacheStorage {

    private CacheProvider provider;
    private com.bribeza.cache.storage.parser.BloodCountryCervical_2 parser;
    /**
     * Fetched once in the constructor. If the provider's check fails, this stays null for this
     * instance's lifetime, so every encrypted put returns false and every entry marked enabled
     * reads as null.
     */
    private com.bribeza.cache.storage.encrypt.BloodCountryCervical_2 encryptor;
    private MakerWorkerModifiable.TreeJumpedRectangular_2 store;

    public CacheStorageImpl(CacheProvider provider) {
        this.provider = provider;

        // All three collaborators are resolved here once, so later calls reuse them instead of
        // asking the provider again.
        this.parser = this.provider.getParser();
        this.store = this.provider.getStore();
        this.encryptor = this.provider.getEncryptor();
    }

    @Override
    public <T> boolean put(String key, T object, boolean encrypt) {
        // Only the prefix is checked: "sp_key_app_token" and "spx" both pass, while "key_x" or an
        // empty key throws before anything is serialised.
        if (TextUtils.isEmpty(key) ||
                (!key.startsWith("file") && !key.startsWith("sp"))) {
            throw new IllegalArgumentException("key cannot be empty, and must start with \"sp\" or \"file\". Please check the notes in YoloCacheConstants.java");
        }
        String jsonString = this.parser.toJson(object);
        if (TextUtils.isEmpty(jsonString)) {
            return false;
        }

        // Encryption takes the cache key along with the JSON text, and get passes the same key
        // when decrypting.
        if (encrypt) {
            if (encryptor == null) {
                return false;
            }
            try {
                jsonString = this.encryptor.NodeSensorTransformed(key, jsonString);
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        }

        // The encrypt flag goes to the store along with the payload and the original object. On
        // the read side, get decides whether to decrypt from the unwrapped entry's enabled field.
        // An empty result aborts the write.
        final String value = store.TreeJumpedRectangular(encrypt, jsonString, object);
        if (TextUtils.isEmpty(value)){
            return false;
        }
        // The prefix routing here matches get, contains and delete, so each read goes to the same
        // backend the value was written to.
        if (key.startsWith("file")) {
            return PipePreviewSubgroup.TreeJumpedRectangular_2.PinchBinaryApplicable(key, value);
        } else if (key.startsWith("sp")) {
            return PipePreviewSubgroup.BloodCountryCervical_2.DalbeVel(this.provider.getContext(), key, value);
        }
        return false;
    }

    /**
     * Base64-decodes value using the platform default charset and parses the text with the
     * parser's fromJson; for example, "e30=" decodes to "{}". Returns null when no encryptor is
     * held, when decoding throws (including for a null value) or when parsing throws.
     */
    public <T> T decode(String value, Class clazz) {
        if (this.encryptor == null) {
            return null;
        }
        String decode;
        try {
            decode = new String(Base64.decode(value.getBytes(), Base64.DEFAULT));
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        try {
            return this.parser.fromJson(decode, clazz);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public <T> T get(String key, Class clazz) {
        // A null or empty key returns null here instead of throwing. A key with neither prefix
        // also ends as null, because value stays null.
        if (TextUtils.isEmpty(key)) {
            return null;
        }

        String value = null;
        if (key.startsWith("file")) {
            value = PipePreviewSubgroup.TreeJumpedRectangular_2.NowLegacyContained(key);
        } else if (key.startsWith("sp")) {
            value = PipePreviewSubgroup.BloodCountryCervical_2.EastCommonInfinity(this.provider.getContext(), key);
        }
        if (TextUtils.isEmpty(value)) {
            return null;
        }
        // The store unwraps the raw string into an entry. A null entry reaches the caller the same
        // way as a missing key.
        final StorageEntry sensorTransformed = this.store.BloodCountryCervical(value);
        if (sensorTransformed == null) {
            return null;
        }

        String originalValue;
        // The stored entry, not the caller, decides whether decryption is needed, so get takes no
        // encrypt argument. An enabled entry with no encryptor, or a failed decrypt, yields null.
        if (sensorTransformed.enabled) {
            if (this.encryptor == null) {
                return null;
            }
            try {
                originalValue = this.encryptor.BloodCountryCervical(key, sensorTransformed.value);
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        } else {
            originalValue = sensorTransformed.value;
        }
        T t = null;
        try {
            // The parser receives the entry as well as the text and class. A parse exception is
            // logged and null is returned, so callers cannot tell a bad payload from a missing
            // one.
            t = this.parser.TreeJumpedRectangular(originalValue, sensorTransformed, clazz);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return t;
    }

    @Override
    public <T> T get(String key, T defaultT, Class clazz) {
        // Any null from get (empty key, missing value, failed decrypt or failed parse) is replaced
        // by defaultT.
        T object = this.get(key, clazz);
        if (object == null) {
            return defaultT;
        }
        return object;
    }

    @Override
    public boolean contains(String key) {
        // key is dereferenced without a check, so a null key throws NullPointerException. A
        // non-empty key with neither prefix reports false.
        if (key.startsWith("file")) {
            return PipePreviewSubgroup.TreeJumpedRectangular_2.TreeJumpedRectangular(key);
        } else if (key.startsWith("sp")) {
            return PipePreviewSubgroup.BloodCountryCervical_2.TreeJumpedRectangular(this.provider.getContext(), key);
        }
        return false;
    }

    @Override
    public boolean delete(String key) {
        // Uses the same prefix routing as contains; a key with neither prefix deletes nothing and
        // returns false.
        if (key.startsWith("file")) {
            return PipePreviewSubgroup.TreeJumpedRectangular_2.BloodCountryCervical(key);
        } else if (key.startsWith("sp")) {
            return PipePreviewSubgroup.BloodCountryCervical_2.BloodCountryCervical(this.provider.getContext(), key);
        }
        return false;
    }

    /**
     * Serialises obj with the parser and Base64-encodes the JSON bytes using the default charset,
     * as the counterpart of decode. Returns an empty string when no encryptor is held or when
     * encoding throws, for example when the parser yields null.
     */
    public <T> String encode(T obj) {
        if (this.encryptor == null) {
            return "";
        }
        String json = this.parser.toJson(obj);

        String encode = "";
        try {
            encode = Base64.encodeToString(json.getBytes(), Base64.DEFAULT);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return encode;
    }

    @Override
    public <T> void getAsync(final String key, final T defaultT, final Class clazz, final ConSendingInserting.TreeJumpedRectangular_2<T> callback) {
        // Delegates to the three-argument getAsync and swaps a null result for defaultT before
        // forwarding. This includes the empty-key case, which completes at once on the caller's
        // thread.
        this.getAsync(key, clazz, new ConSendingInserting.TreeJumpedRectangular_2<T>() {
            @Override
            public void TreeJumpedRectangular(T t) {
                if (t == null) {
                    if (callback != null) {
                        callback.TreeJumpedRectangular(defaultT);
                    }
                    return;
                }
                if (callback != null) {
                    callback.TreeJumpedRectangular(t);
                }
            }
        });
    }

    @Override
    public <T> void getAsync(final String key, final Class clazz, final ConSendingInserting.TreeJumpedRectangular_2<T> callback) {
        // An empty key completes synchronously: the callback gets null on the calling thread and
        // nothing is scheduled.
        if (TextUtils.isEmpty(key)) {
            if (callback != null) {
                callback.TreeJumpedRectangular(null);
            }
            return;
        }

        // All work below runs inside the executor's task, so the callback is invoked from wherever
        // that executor runs the task, not necessarily the caller's thread.
        NineQuartsCategory.TreeJumpedRectangular_2 executors = NineQuartsCategory.TreeJumpedRectangular_2.TreeJumpedRectangular();
        Executor executor = executors.BloodCountryCervical();
        executor.execute(new Runnable() {
            @Override
            public void run() {
                // Follows the same steps as get, but each early exit calls the callback with null
                // before returning, so a non-null callback fires exactly once per task on every
                // path.
                String value = null;
                if (key.startsWith("file")) {
                    value = PipePreviewSubgroup.TreeJumpedRectangular_2.NowLegacyContained(key);
                } else if (key.startsWith("sp")) {
                    value = PipePreviewSubgroup.BloodCountryCervical_2.EastCommonInfinity(provider.getContext(), key);
                }
                if (TextUtils.isEmpty(value)) {
                    if (callback != null) {
                        callback.TreeJumpedRectangular(null);
                    }
                    return;
                }
                final StorageEntry sensorTransformed = store.BloodCountryCervical(value);
                if (sensorTransformed == null) {
                    if (callback != null) {
                        callback.TreeJumpedRectangular(null);
                    }
                    return;
                }

                String originalValue;
                if (sensorTransformed.enabled) {
                    if (encryptor == null) {
                        if (callback != null) {
                            callback.TreeJumpedRectangular(null);
                        }
                        return;
                    }
                    try {
                        originalValue = encryptor.BloodCountryCervical(key, sensorTransformed.value);
                    } catch (Exception e) {
                        e.printStackTrace();
                        if (callback != null) {
                            callback.TreeJumpedRectangular(null);
                        }
                        return;
                    }
                } else {
                    originalValue = sensorTransformed.value;
                }
                T t = null;
                try {
                    // A parse failure is logged and t stays null, which the callback then
                    // receives.
                    t = parser.TreeJumpedRectangular(originalValue, sensorTransformed, clazz);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (callback != null) {
                    callback.TreeJumpedRectangular(t);
                }
            }
        });
    }

    @Override
    public void containsAsync(final String key, final ConSendingInserting.TreeJumpedRectangular_2<Boolean> callback) {
        // The prefix check runs inside the task, so a null key throws on the executor's thread and
        // the callback is never called. A key with neither prefix reports false.
        NineQuartsCategory.TreeJumpedRectangular_2 executors = NineQuartsCategory.TreeJumpedRectangular_2.TreeJumpedRectangular();
        Executor executor = executors.BloodCountryCervical();
        executor.execute(new Runnable() {
            @Override
            public void run() {
                if (key.startsWith("file")) {
                    boolean contains = PipePreviewSubgroup.TreeJumpedRectangular_2.TreeJumpedRectangular(key);
                    if (callback != null) {
                        callback.TreeJumpedRectangular(contains);
                    }
                } else if (key.startsWith("sp")) {
                    boolean contains = PipePreviewSubgroup.BloodCountryCervical_2.TreeJumpedRectangular(CacheStorageImpl.this.provider.getContext(), key);
                    if (callback != null) {
                        callback.TreeJumpedRectangular(contains);
                    }
                } else if (callback != null) {
                    callback.TreeJumpedRectangular(false);
                }
            }
        });
    }

    @Override
    public <T> void putAsync(final String key, final T object, final boolean encrypt, final ConSendingInserting.TreeJumpedRectangular_2<Boolean> callback) {
        // Validation runs on the caller's thread before anything is scheduled, so a bad key throws
        // IllegalArgumentException to the caller and the callback is never invoked.
        if (TextUtils.isEmpty(key) ||
                (!key.startsWith("file") && !key.startsWith("sp"))) {
            throw new IllegalArgumentException("key cannot be empty, and must start with \"sp\" or \"file\". Please check the notes in YoloCacheConstants.java");
        }
        NineQuartsCategory.TreeJumpedRectangular_2 executors = NineQuartsCategory.TreeJumpedRectangular_2.TreeJumpedRectangular();
        Executor executor = executors.BloodCountryCervical();
        executor.execute(new Runnable() {
            @Override
            public void run() {
                // Follows the same pipeline as put. Each failure (empty JSON, missing encryptor,
                // encryption exception or empty stored value) reports false to the callback and
                // stops the task.
                String jsonString = parser.toJson(object);
                if (TextUtils.isEmpty(jsonString)) {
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
                        jsonString = encryptor.NodeSensorTransformed(key, jsonString);
                    } catch (Exception e) {
                        e.printStackTrace();
                        if (callback != null) {
                            callback.TreeJumpedRectangular(false);
                        }
                        return;
                    }
                }
                final String value = store.TreeJumpedRectangular(encrypt, jsonString, object);
                if (TextUtils.isEmpty(value)) {
                    if (callback != null) {
                        callback.TreeJumpedRectangular(false);
                    }
                    return;
                }
                // The key passed validation above, so one of these two branches always runs and
                // reports the backend's result.
                if (key.startsWith("file")) {
                    boolean result = PipePreviewSubgroup.TreeJumpedRectangular_2.PinchBinaryApplicable(key, value);
                    if (callback != null) {
                        callback.TreeJumpedRectangular(result);
                    }
                } else if (key.startsWith("sp")) {
                    boolean result = PipePreviewSubgroup.BloodCountryCervical_2.DalbeVel(provider.getContext(), key, value);
                    if (callback != null) {
                        callback.TreeJumpedRectangular(result);
                    }
                }
            }
        });
    }
}
