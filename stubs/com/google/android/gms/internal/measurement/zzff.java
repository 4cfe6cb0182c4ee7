// Stand-in for Firebase Analytics' measurement client: records nothing.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public final class zzff {
    public void zzy(String name, Bundle params) {
    }

    public void zzB(int level, String message, Object arg1, Object arg2, Object arg3) {
    }

    public void zzP(String origin, String name, Object value, boolean setOnDevice) {
    }
}
