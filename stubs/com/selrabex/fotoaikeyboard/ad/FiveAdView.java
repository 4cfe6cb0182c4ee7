// Stand-in for the Five ad SDK's banner view (moved into this package by the renaming): an empty view; no ad
// loads into it, so it sends no event.
package com.selrabex.fotoaikeyboard.ad;

import android.content.Context;
import android.widget.FrameLayout;

import com.five_corp.ad.FiveAdCustomLayoutEventListener;

public final class FiveAdView extends FrameLayout {
    public FiveAdCustomLayoutEventListener eventListener;
    public boolean soundEnabled;

    public FiveAdView(Context context) {
        super(context);
    }

    public void enableSound(boolean enabled) {
        this.soundEnabled = enabled;
    }

    public void setEventListener(FiveAdCustomLayoutEventListener listener) {
        this.eventListener = listener;
    }
}
