// Stand-in for Firebase Auth: no error asks for the reCAPTCHA fallback.
package com.google.android.gms.internal.firebase_auth_api;

public final class zzadr {
    public static boolean zzd(Exception exception) {
        return false;
    }
}
