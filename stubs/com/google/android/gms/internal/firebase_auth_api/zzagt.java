// Stand-in for Firebase Auth: the project config enables no provider.
package com.google.android.gms.internal.firebase_auth_api;

public final class zzagt {
    public boolean zzc(String provider) {
        return false;
    }
}
