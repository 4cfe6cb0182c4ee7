/*
 * Binds a k instance and an SDK initialization listener so that one of two static k methods can be
 * run later, on whatever thread executes this Runnable.
 */
package com.selrabex.fotoaikeyboard.init;

import com.applovin.impl.sdk.k;
import com.applovin.sdk.AppLovinSdk;

public final class SdkInitRunnable implements Runnable {
    public final int commandInt;
    public final k initTask;
    public final AppLovinSdk.SdkInitializationListener localListener;

    public SdkInitRunnable(k kVar, AppLovinSdk.SdkInitializationListener sdkInitializationListener, int i) {
        this.commandInt = i;
        this.initTask = kVar;
        this.localListener = sdkInitializationListener;
    }

    @Override
    public final void run() {
        // Tag 0 selects the first method, and every other tag selects the second.
        switch (this.commandInt) {
            case 0:
                k.HISPj7KHQ7(this.initTask, this.localListener);
                return;
            default:
                k.cWbN6pumKk(this.initTask, this.localListener);
                return;
        }
    }
}
