// Stand-in for the Moloco SDK: the bid token response message; no response is ever parsed.
package com.moloco.sdk;

import com.google.protobuf.InvalidProtocolBufferException;

public final class BsUTWEAMAI {
    public static BsUTWEAMAI R7N8DF4OVS(byte[] bytes) throws InvalidProtocolBufferException {
        throw new InvalidProtocolBufferException("bid token response not supported");
    }

    public String Wja3o2vx62() {
        return null;
    }

    public String DxDJysLV5r() {
        return null;
    }

    public boolean BsUTWEAMAI() {
        return false;
    }

    public Config eyd3OXAZgV() {
        return null;
    }

    public static final class Config {
        public long eyd3OXAZgV() {
            return 0L;
        }
    }
}
