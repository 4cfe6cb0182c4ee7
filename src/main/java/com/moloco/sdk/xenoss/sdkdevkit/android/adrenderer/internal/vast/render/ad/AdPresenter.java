package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad;

import com.selrabex.fotoaikeyboard.oO0o0O0.OoooOoO;
import com.selrabex.fotoaikeyboard.oO0o0O0.o00ooo;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.ButtonListener;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ComposeFunction;

/**
 * Adds the ad container, the ad state, and pause, resume and release hooks to a composable button
 * listener.
 */
public interface AdPresenter extends ComposeFunction, ButtonListener {
    o00ooo getAdContainer();

    OoooOoO getAdState();

    void onPause();

    void onRelease();

    void onResume();
}
