// Stand-in for the Moloco SDK: its service locator's link opener, which the privacy button hands a page to. Opens nothing.
package com.moloco.sdk.service_locator;

public final class OyIbF7L6XB {
    private static final Object LINK_HANDLER = new Object();

    public static Object HISPj7KHQ7() {
        return LINK_HANDLER;
    }
}
