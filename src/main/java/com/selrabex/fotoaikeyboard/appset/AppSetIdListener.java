package com.selrabex.fotoaikeyboard.appset;

import com.google.android.gms.appset.AppSetIdInfo;

/** Keeps the app set id that Play services report, with its scope. */
public final class AppSetIdListener {
    public volatile String appSetId;
    public volatile int scope;

    public static void handleAppSetId(AppSetIdListener listener, AppSetIdInfo info) {
        listener.appSetId = info.getId();
        listener.scope = info.getScope();
    }
}
