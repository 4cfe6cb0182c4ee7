/*
 * Chooses what to draw for one AdPart inside a Compose content block. invoke works out whether the
 * part changed and skips when the composer allows it. Otherwise it opens a replaceable group whose
 * key depends on the part's type. Only DecPart and MraidPart draw anything: a DecPart hands its
 * viewModel and a label from ResourceLookup to a helper, and an MraidPart builds an
 * MraidContentLambda from the captured factory, web view, mode, state, logger and dismiss
 * dispatcher and passes it to ComposeHelper.content. Companion, linear, null and any other part
 * open an empty group.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview;

import com.selrabex.fotoaikeyboard.adcallbacks.AdCallbackDispatcher;
import com.selrabex.fotoaikeyboard.app.log.AppLogger;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import com.selrabex.fotoaikeyboard.render.RenderLabels;
import com.selrabex.fotoaikeyboard.resources.ResourceLookup;
import com.selrabex.fotoaikeyboard.state.StateHolder;
import com.selrabex.fotoaikeyboard.ui.ComposeHelper;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.MraidWebView;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.AdPart;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.CompanionPart;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.DecPart;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.LinearPart;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.MraidPart;

public final class AdContentLambda extends Lambda implements Function3 {
    public final StateHolder visibleState;
    public final FullscreenAdViewFactory adModel;
    public final MraidWebView mraidBridge;
    public final AppLogger eventHandler;
    public final AdCallbackDispatcher onDismiss;
    public final int renderMode;

    public AdContentLambda(FullscreenAdViewFactory fullscreenAdViewFactory, MraidWebView mraidWebView, int i, StateHolder stateHolder, AppLogger appLogger, AdCallbackDispatcher adCallbackDispatcher) {
        super(3);
        this.adModel = fullscreenAdViewFactory;
        this.mraidBridge = mraidWebView;
        this.renderMode = i;
        this.visibleState = stateHolder;
        this.eventHandler = appLogger;
        this.onDismiss = adCallbackDispatcher;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        AdPart adPart = (AdPart) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        // When the bits worth 14 (2, 4 and 8) are all clear, the caller has not said whether
        // adPart changed, so the composer is asked: 4 marks a changed part, 2 marks the same
        // value.
        if ((intValue & 14) == 0) {
            intValue |= composer.changed(adPart) ? 4 : 2;
        }
        // Skip the content when nothing changed and the composer allows skipping.
        if ((intValue & 91) != 18 || !composer.getSkipping()) {
            // Every branch opens and closes its own group, so the group structure stays balanced
            // whichever type arrives, including null.
            if (adPart instanceof CompanionPart) {
                composer.startReplaceableGroup(1878992711);
                composer.endReplaceableGroup();
            } else if (adPart instanceof LinearPart) {
                composer.startReplaceableGroup(1878992774);
                composer.endReplaceableGroup();
            } else if (adPart instanceof DecPart) {
                composer.startReplaceableGroup(1878992854);
                com.facebook.appevents.OooO0o.DxDJysLV5r(((DecPart) adPart).viewModel, null, null, ResourceLookup.getValue(RenderLabels.LABEL), composer, 3504);
                composer.endReplaceableGroup();
            } else if (adPart instanceof MraidPart) {
                composer.startReplaceableGroup(1878993130);
                ComposeHelper.content(new MraidContentLambda(this.adModel, this.mraidBridge, this.renderMode, this.visibleState, this.eventHandler, this.onDismiss), null, null, composer, 0, 6);
                composer.endReplaceableGroup();
            } else if (adPart == null) {
                composer.startReplaceableGroup(1878993738);
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(1878993754);
                composer.endReplaceableGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
