// Stand-in for the Moloco SDK: the holder of its SDK-init state; the SDK is never initialised, so it holds none.
package com.moloco.sdk.internal;

public final class R7N8DF4OVS {
    public final State HISPj7KHQ7_2 = new State();

    public static final class State {
        public Object OooO0O0() {
            return null;
        }
    }
}
