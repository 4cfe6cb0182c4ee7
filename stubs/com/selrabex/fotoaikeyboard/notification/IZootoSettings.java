// Stand-in for iZooto push's settings builder (moved into this package by the renaming): it holds
// what the app hands to AppContextHolder.register.
package com.selrabex.fotoaikeyboard.notification;

import android.app.Application;

public final class IZootoSettings {
    public final int kind;
    public final boolean defaultFlag;
    public Application application;
    public Object eventRelay;
    public Object callback;

    public IZootoSettings(int kind, boolean defaultFlag) {
        this.kind = kind;
        this.defaultFlag = defaultFlag;
    }
}
