// Stand-in for Play Core in-app update: an install state (no update is ever installed).
package com.google.android.play.core.install;

public final class zza {
    public int HISPj7KHQ7_2;
}
