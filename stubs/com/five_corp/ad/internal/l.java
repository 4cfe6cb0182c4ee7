// Stand-in for the Five ad SDK: the click listener it makes from a custom layout's event listener for one ad view.
// No ad fills, so it is never clicked.
package com.five_corp.ad.internal;

import com.five_corp.ad.FiveAdCustomLayoutEventListener;

public final class l {
    public final FiveAdCustomLayoutEventListener listener;
    public final Object adView;

    private l(FiveAdCustomLayoutEventListener listener, Object adView) {
        this.listener = listener;
        this.adView = adView;
    }

    public static l a(FiveAdCustomLayoutEventListener listener, Object adView) {
        return new l(listener, adView);
    }
}
