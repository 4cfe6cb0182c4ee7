package com.selrabex.fotoaikeyboard.stickerbinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

/** The banner slot of a screen: the frame the banner ad is put in. */
public final class BannerAdBinding implements ViewBinding {
    public final FrameLayout adContainer;

    public BannerAdBinding(FrameLayout adContainer) {
        this.adContainer = adContainer;
    }

    @Override
    public final View getRoot() {
        return adContainer;
    }
}
