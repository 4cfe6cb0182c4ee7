// Stand-in for the Facebook SDK: its web dialog, which the SDK never opens here; cancel does nothing.
package com.facebook.internal;

public class Oooo0o {
    public void cancel() {
    }
}
