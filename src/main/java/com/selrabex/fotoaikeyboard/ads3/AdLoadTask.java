/*
 * Runnable that starts one of three ad loads from the Unity ironSource ad library, passing it the
 * source object it was built with.
 */
package com.selrabex.fotoaikeyboard.ads3;

import com.ironsource.dn;
import com.unity3d.ironsourceads.banner.BannerAdLoader;
import com.unity3d.ironsourceads.interstitial.InterstitialAdLoader;
import com.unity3d.ironsourceads.rewarded.RewardedAdLoader;

public final class AdLoadTask implements Runnable {
    public final int type;
    public final dn adSource;

    public AdLoadTask(dn source, int type) {
        this.type = type;
        this.adSource = source;
    }

    @Override
    public final void run() {
        // The type picks the loader: 0 banner, 1 rewarded, and any other value, such as 2 or -1,
        // interstitial.
        switch (this.type) {
            case 0:
                BannerAdLoader.HISPj7KHQ7(this.adSource);
                return;
            case 1:
                RewardedAdLoader.HISPj7KHQ7(this.adSource);
                return;
            default:
                InterstitialAdLoader.HISPj7KHQ7(this.adSource);
                return;
        }
    }
}
