/*
 * Supplies the key prefixes for the cache and a join helper. Each literal prefix here starts with
 * "sp" or "file", which CacheStorageImpl uses to pick the storage backend. KEY_PREFIX_DEFAULT
 * re-exposes the inherited TelleRix_2 value.
 */
package com.bribeza.cache.storage;

import android.text.TextUtils;

import java.security.InvalidParameterException;

public class KeyComposer extends TelleRix_2 {

    public static final String KEY_PREFIX_DEFAULT = TelleRix_2.EastCommonInfinity;

    public static final String SP_KEY_APP_PREFIX = "sp_key_app_";

    public static final String SP_KEY_INVITE_PREFIX = "sp_key_invite_";

    public static final String SP_KEY_CREDIT_PREFIX = "sp_key_credit_";

    public static final String SP_KEY_CORE_PREFIX = "sp_key_core_";

    public static final String SP_KEY_COMMON_PREFIX = "sp_key_common_";

    public static final String FILE_KEY_INSTALL_PREFIX = "file_key_install_";

    public static final String FILE_KEY_PREFIX = "file_key_";

    public static final String FILE_KEY_CLOUD_PREFIX = "file_key_cloud_";

    public static final String SP_KEY_AUTH_PREFIX = "sp_key_auth_";

    /**
     * A complete key rather than a prefix: it has no trailing underscore and can be passed to the
     * cache as it is.
     */
    public static final String SP_KEY_AUTH_USER = "sp_key_auth_user";

    public static final String SP_KEY_INSTALL_PREFIX = "sp_key_install_";

    /**
     * Concatenates without a separator; for example, join(SP_KEY_APP_PREFIX, "token") gives
     * "sp_key_app_token". A null or empty argument throws InvalidParameterException.
     */
    public static String join(String prefix, String key) {
        if (TextUtils.isEmpty(prefix) || TextUtils.isEmpty(key)) {
            throw new InvalidParameterException();
        }
        return prefix + key;
    }
}
