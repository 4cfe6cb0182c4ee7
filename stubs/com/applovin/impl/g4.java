// Stand-in for the AppLovin SDK: ads never fill.
package com.applovin.impl;

public class g4 {
    public static void Wja3o2vx62(Runnable runnable, boolean success, Object result, Object error) {}
    public interface a {
        void a(Object value);
    }
    public interface b {
        void a(boolean success, Object result, Object error);
    }
}
