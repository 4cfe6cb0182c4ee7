// Stand-in for the Five ad SDK's per-ad event reporter (moved into this package by the renaming): its main
// thread handler only; nothing is reported.
package com.selrabex.fotoaikeyboard.ad2;

import android.os.Handler;
import android.os.Looper;

public final class AdRequestManager {
    public final Handler handler = new Handler(Looper.getMainLooper());
}
