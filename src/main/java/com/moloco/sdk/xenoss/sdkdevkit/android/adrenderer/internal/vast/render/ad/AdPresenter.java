/*
 * Contract for a presenter that is also composable and handles button events. It exposes the
 * current ad container as a StateFlow, the ad state, and the pause, resume and release lifecycle
 * calls.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad;

import com.selrabex.fotoaikeyboard.oO0o0O0.OoooOoO;
import kotlinx.coroutines.flow.StateFlow;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.ButtonListener;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ComposeFunction;

public interface AdPresenter extends ComposeFunction, ButtonListener {
    StateFlow getAdContainer();

    OoooOoO getAdState();

    void onPause();

    void onRelease();

    void onResume();
}
