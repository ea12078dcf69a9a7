/*
 * Names the four kinds of authorization request: revoke, refresh, grant and a token-based grant.
 */
package com.belrorix.corekit.internal;

public enum  AuthAction {
    REVOKE,
    REFRESH,
    GRANT,
    FIREBASE_TOKEN_GRANT
}
