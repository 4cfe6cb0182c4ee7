/*
 * Casts a stored listener and ad by kind and hands them to the static l.b. Kind 0 pairs the native
 * listener with FiveAdContainerView, and any other kind pairs the custom-layout listener with
 * FiveAdView. That numbering differs from AdEventDispatcher, where 0 means custom layout.
 */
package com.selrabex.fotoaikeyboard.ad2;

import com.five_corp.ad.FiveAdCustomLayoutEventListener;
import com.five_corp.ad.FiveAdInterface;
import com.five_corp.ad.FiveAdNativeEventListener;
import com.five_corp.ad.internal.l;
import com.selrabex.fotoaikeyboard.ad.FiveAdContainerView;
import com.selrabex.fotoaikeyboard.ad.FiveAdView;

public final class AdEventTask implements l {
    public final int kind;
    public final Object target;
    public final FiveAdInterface ad;

    public AdEventTask(Object target, FiveAdInterface ad, int kind) {
        this.kind = kind;
        this.target = target;
        this.ad = ad;
    }

    @Override
    public final void a() {
        // A mismatched kind makes the cast fail with ClassCastException before l.b is reached.
        switch (kind) {
            case 0:
                FiveAdContainerView fiveAdContainerView = (FiveAdContainerView)ad;
                l.b((FiveAdNativeEventListener)target, fiveAdContainerView);
                return;
            default:
                FiveAdView fiveAdView = (FiveAdView)ad;
                l.b((FiveAdCustomLayoutEventListener)target, fiveAdView);
        }
    }
}
