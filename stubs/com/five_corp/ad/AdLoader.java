// Stand-in for the Five ad SDK's loader callbacks (its ad classes were moved into ad/ by the
// renaming) and its main thread handler; no ad loads, so nothing calls them.
package com.five_corp.ad;

import android.os.Handler;
import android.os.Looper;
import com.selrabex.fotoaikeyboard.ad.AdErrorReason;
import com.selrabex.fotoaikeyboard.ad.FiveAdView;
import com.selrabex.fotoaikeyboard.ad.FiveAdWrapper;

public final class AdLoader {
    public final Handler handler = new Handler(Looper.getMainLooper());

    public interface LoadBannerAdCallback {
        void onLoad(FiveAdView fiveAdView);

        void onError(AdErrorReason reason);
    }

    public interface LoadRewardAdCallback {
        void onLoad(FiveAdWrapper fiveAdWrapper);

        void onError(AdErrorReason reason);
    }
}
