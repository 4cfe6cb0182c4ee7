// Stand-in for the ad SDKs' per-screen set-up that the install/uninstall screen runs after AdManager.configureAds
// (moved into this package by the renaming): ads are not rebuilt, so it starts nothing.
package com.selrabex.fotoaikeyboard.adcallbacks;

import android.app.Activity;

public final class AdsSetup {
    private AdsSetup() {
    }

    public static void setup(Activity activity) {
    }
}
