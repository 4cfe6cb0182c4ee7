// Stand-in for Firebase Auth: a second-factor enrollment, of which there are none.
package com.google.android.gms.internal.firebase_auth_api;

public final class zzagz {
    public long zza() {
        return 0L;
    }

    public Object zzb() {
        return null;
    }

    public String zzc() {
        return null;
    }

    public String zzd() {
        return null;
    }

    public String zze() {
        return null;
    }
}
