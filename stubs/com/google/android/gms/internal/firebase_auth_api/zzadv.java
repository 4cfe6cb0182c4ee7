// Stand-in for Firebase Auth: a sign-in screen that cannot go on ends, and the sign-in fails.
package com.google.android.gms.internal.firebase_auth_api;

import android.app.Activity;

public final class zzadv {
    public static void zzb(Activity activity, String message) {
        activity.finish();
    }
}
