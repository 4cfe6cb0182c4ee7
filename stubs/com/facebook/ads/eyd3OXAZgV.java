// Stand-in for Meta Audience Network: ads never fill.
package com.facebook.ads;

public final class eyd3OXAZgV implements Runnable {
    public final Object target;
    public final int kind;
    public eyd3OXAZgV(Object target, int kind) { this.target = target; this.kind = kind; }
    public void run() {}
}
