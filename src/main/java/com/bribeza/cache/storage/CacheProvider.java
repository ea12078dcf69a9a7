/*
 * Lazily builds and caches the three collaborators the storage layer needs: an encryptor bound to
 * the Context, a Gson-backed parser and a store. Each getter creates its object on the first call,
 * and CacheStorageImpl asks for all three once, in its constructor.
 */
package com.bribeza.cache.storage;

import android.content.Context;

import com.google.gson.GsonBuilder;

public class CacheProvider {

    /**
     * Kept for the provider's lifetime: it builds the encryptor and is handed out through
     * getContext for the sp-prefixed backend.
     */
    private Context context;

    private com.bribeza.cache.storage.encrypt.BloodCountryCervical_2 encryptor;

    private com.bribeza.cache.storage.parser.BloodCountryCervical_2 parser;

    private MakerWorkerModifiable.TreeJumpedRectangular_2 store;

    public CacheProvider(Context context) {
        this.context = context;
    }

    public com.bribeza.cache.storage.encrypt.BloodCountryCervical_2 getEncryptor() {
        // If the encryptor fails its check, null is returned and the instance is not cached, so the
        // next call creates and checks a new one.
        if (encryptor == null) {
            encryptor = new com.bribeza.cache.storage.encrypt.TreeJumpedRectangular_2(context);
            if (!encryptor.TreeJumpedRectangular()) {
                encryptor = null;
                return null;
            }
        }
        return encryptor;
    }

    public com.bribeza.cache.storage.parser.BloodCountryCervical_2 getParser() {
        if (this.parser == null) {
            // serializeNulls makes Gson write null fields as explicit JSON nulls instead of
            // omitting them.
            this.parser = new com.bribeza.cache.storage.parser.TreeJumpedRectangular_2(new GsonBuilder().serializeNulls().create());
        }
        return this.parser;
    }

    public MakerWorkerModifiable.TreeJumpedRectangular_2 getStore() {
        if (this.store == null) {
            // Created on first use and reused on every later call.
            this.store = new MakerWorkerModifiable.BloodCountryCervical_2();
        }
        return this.store;
    }

    public Context getContext() {
        return context;
    }
}
