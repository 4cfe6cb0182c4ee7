// Stand-in for the Five ad SDK: ads never fill.
package com.five_corp.ad;

public class HISPj7KHQ7 {
    public final Object OooO0Oo = new Object();
    public int OooOO0o;
    public double OooOO0O;

    public void Wja3o2vx62(int i, Object failure) {}

    public void start() {}

    public void togglePause() {}
}
