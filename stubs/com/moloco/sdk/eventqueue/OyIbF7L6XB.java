// Stand-in for the Moloco SDK: a queued event's two parts, which the app's helpers print as "first:second". No event is queued.
package com.moloco.sdk.eventqueue;

public final class OyIbF7L6XB {
    public String HISPj7KHQ7_2;
    public String Wja3o2vx62;
}
