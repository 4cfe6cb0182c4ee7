// Stand-in for the Five ad SDK's listener hub of one ad (moved into this package by the renaming): no ad
// loads, so it holds no listener and its events reach nobody.
package com.selrabex.fotoaikeyboard.adcontrol;

public final class AdController {
    public Object cachedAds;

    public void updatePlayback() {
    }

    public void openLink(String link) {
    }

    public void update(int reason) {
    }
}
