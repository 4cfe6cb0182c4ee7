// Stand-in for the Facebook SDK core: it is set up but sends and records nothing.
package com.facebook;

import android.content.Context;
import android.os.AsyncTask;
import java.util.HashSet;
import java.util.concurrent.Executor;

public final class FacebookSdk {
    public static final FacebookSdk HISPj7KHQ7_2 = new FacebookSdk();
    public static final HashSet<LoggingBehavior> Wja3o2vx62_2 = new HashSet<>();
    public static volatile String DxDJysLV5r_2;
    public static volatile String R7N8DF4OVS;
    public static volatile boolean OooOO0;
    private static volatile Context applicationContext;
    private static volatile boolean autoLogAppEvents;

    public static void X(boolean enabled) {
    }

    public static void W(boolean enabled) {
    }

    public static void addLoggingBehavior(LoggingBehavior behavior) {
        synchronized (Wja3o2vx62_2) {
            Wja3o2vx62_2.add(behavior);
        }
    }

    public static void Y(boolean enabled) {
    }

    public static void sdkInitialize(Context context) {
        applicationContext = context.getApplicationContext();
    }

    public static void OooO00o() {
    }

    public static Context getApplicationContext() {
        // Gives null before sdkInitialize here, while the SDK throws instead.
        return applicationContext;
    }

    public static String getApplicationId() {
        return DxDJysLV5r_2;
    }

    public static Executor getExecutor() {
        return AsyncTask.THREAD_POOL_EXECUTOR;
    }

    public static boolean getAutoLogAppEventsEnabled() {
        // This is false until set here, while the SDK defaults to true.
        return autoLogAppEvents;
    }

    public static void setAutoLogAppEventsEnabled(boolean enabled) {
        autoLogAppEvents = enabled;
    }
}
