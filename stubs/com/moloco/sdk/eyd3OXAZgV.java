// Stand-in for the Moloco SDK: the bid token request message, which has no fields (it encodes to no bytes).
package com.moloco.sdk;

public final class eyd3OXAZgV {
    public static Builder Wja3o2vx62() {
        return new Builder();
    }

    public byte[] toByteArray() {
        return new byte[0];
    }

    public static final class Builder {
        public eyd3OXAZgV build() {
            return new eyd3OXAZgV();
        }
    }
}
