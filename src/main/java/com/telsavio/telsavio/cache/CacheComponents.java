/*
 * Holds the cache's encryptor, parser and memory store, each created lazily on first request and
 * then reused.
 */
package com.telsavio.telsavio.cache;

import android.content.Context;

import com.google.gson.GsonBuilder;

public class CacheComponents {
    private Context context;
    private com.telsavio.telsavio.cache.encrypt.Encryptor encrypt;
    private com.telsavio.telsavio.cache.parser.BloodCountryCervical_2 parser;
    private TitleFisheyeSilenced.TreeJumpedRectangular_2 memory;

    public CacheComponents(Context context) {
        this.context = context;
    }

    // 返回null表示加密工具初始化失败
    public com.telsavio.telsavio.cache.encrypt.Encryptor encryptor() {
        if (encrypt == null) {
            encrypt = new com.telsavio.telsavio.cache.encrypt.ConcealEncryptor(context);
            // If the encryptor reports itself unavailable, the field is cleared so the next call
            // builds and checks a new instance.
            if (!encrypt.isAvailable()) {
                encrypt = null;
                return null;
            }
        }
        return encrypt;
    }

    public com.telsavio.telsavio.cache.parser.BloodCountryCervical_2 parser() {
        if (parser == null) {
            // The Gson instance is built with serializeNulls, so null fields are written out
            // rather than dropped.
            parser = new com.telsavio.telsavio.cache.parser.TreeJumpedRectangular_2(new GsonBuilder().serializeNulls().create());
        }
        return parser;
    }

    public TitleFisheyeSilenced.TreeJumpedRectangular_2 memory() {
        if (memory == null) {
            memory = new TitleFisheyeSilenced.BloodCountryCervical_2();
        }
        return memory;
    }

    public Context getContext() {
        return context;
    }
}
