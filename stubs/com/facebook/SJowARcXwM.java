// Stand-in for the Facebook SDK core: access-token refresh info (graph path, grant type), under both names callers use.
package com.facebook;

public interface SJowARcXwM {
    default String OooOO0o() {
        return getRefreshTokenKey();
    }

    default String SJowARcXwM() {
        return getIgRefreshTokenKey();
    }

    default String getRefreshTokenKey() {
        return OooOO0o();
    }

    default String getIgRefreshTokenKey() {
        return SJowARcXwM();
    }
}
