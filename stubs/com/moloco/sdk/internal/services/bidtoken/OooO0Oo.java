// Stand-in for the Moloco SDK: a parsed bid token response (token, public key, settings).
package com.moloco.sdk.internal.services.bidtoken;

public final class OooO0Oo {
    public final String HISPj7KHQ7;
    public final String Wja3o2vx62;
    public final Object eyd3OXAZgV;

    public OooO0Oo(String bidToken, String publicKey, Object config) {
        HISPj7KHQ7 = bidToken;
        Wja3o2vx62 = publicKey;
        eyd3OXAZgV = config;
    }
}
