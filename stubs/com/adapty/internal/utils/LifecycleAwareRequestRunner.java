// Stand-in for the Adapty SDK: its request runner; nothing is ever requested.
package com.adapty.internal.utils;

public final class LifecycleAwareRequestRunner {
    public static void HISPj7KHQ7(LifecycleAwareRequestRunner runner, long timeMillis) {
    }
}
