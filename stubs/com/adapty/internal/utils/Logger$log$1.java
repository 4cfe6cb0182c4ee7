// Stand-in for the Adapty SDK: its deferred log call, which logs nothing.
package com.adapty.internal.utils;

import com.adapty.utils.AdaptyLogLevel;

public final class Logger$log$1 implements Runnable {
    public Logger$log$1(AdaptyLogLevel level, String message) {
    }

    public void run() {
    }
}
