/*
 * Implements a Kotlin function reference whose single invoke(Object) runs one of several
 * operations on the bound receiver, chosen by the $arity value fixed at construction. Most
 * branches cast the argument and receiver, check for nulls, forward the call and return Unit. Two
 * branches return boxed long values, and two pass a continuation through. The banner branch builds
 * a render config from a bid, creates the ad view, records it and its native text in the banner's
 * ad state, and restarts a visibility collector. It then adds the view, an optional touch overlay
 * and a privacy button to the banner. The fullscreen branch picks one of two renderer types from
 * the bid's flags and records it in the ad context.
 */
package com.selrabex.fotoaikeyboard.callbacks11;

import android.content.Context;
import android.content.res.Resources;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.staticrenderer.StaticAdActivity;

import java.util.List;

public final class FunctionDispatcher extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    // Selects which bound function invoke() forwards to.
    public final int $arity;

    /**
     * The first six arguments go unchanged to FunctionReferenceImpl, which keeps obj as the
     * receiver each branch casts. i3 is stored apart from the arity i given to super, so one class
     * can serve many references, each tied to one branch for its lifetime.
     */
    public FunctionDispatcher(int i, Object obj, Class cls, String str, String str2, int i2, int i3) {
        super(i, obj, cls, str, str2, i2);
        this.$arity = i3;
    }

    @Override // com.selrabex.fotoaikeyboard.functions.Function1
    public final Object invoke(Object obj) {
        // Never reassigned, so it is the null fallback written as billingUrl in the fullscreen
        // branch when the bid has no billing URL.
        com.moloco.sdk.internal.publisher.OooOo00 noBillingUrl = null;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.$arity) {
            case 0: {
                ((ErrorReceiver) this.receiver).onError((Throwable) obj);
                return unit;
            }
            case 1: {
                // Taking Number accepts both Integer and Long; for example an Integer 5 becomes 5L
                // before it is handed to the receiver.
                long value = ((Number) obj).longValue();
                long resolved = ((com.moloco.sdk.internal.publisher.HISPj7KHQ7) this.receiver).HISPj7KHQ7(value);
                // The long result is boxed in LongBox because invoke must return an Object.
                return new com.selrabex.fotoaikeyboard.values.LongBox(resolved);
            }
            case 2: {
                com.moloco.sdk.internal.ortb.model.R7N8DF4OVS bid = (com.moloco.sdk.internal.ortb.model.R7N8DF4OVS) obj;
                // Fails at once with an exception naming p0 if the bid is null, before the banner
                // is touched.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bid, "p0");
                com.moloco.sdk.internal.publisher.Oooo00O banner = (com.moloco.sdk.internal.publisher.Oooo00O) this.receiver;
                // Calling getClass() on the receiver throws NullPointerException if it is null,
                // before any banner field is read.
                banner.getClass();
                banner.HISPj7KHQ7(null);
                // These banner fields are copied into locals so they can be null-checked together
                // and then passed to the ad view constructor below.
                com.moloco.sdk.internal.services.OooOOo loadService = banner.OooOoOO;
                com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.OooO0oO renderUi = banner.Oooo000;
                com.moloco.sdk.internal.publisher.OooOo0 defaults = banner.OooOo0O_2;
                Context context = banner.OooOOOo;
                com.moloco.sdk.internal.services.events.eyd3OXAZgV eventTracker = banner.OooOOo;
                com.selrabex.fotoaikeyboard.adsettings.AdSettings settings = banner.OooOo0_2;
                com.selrabex.fotoaikeyboard.sdkscope.SdkScope sdkScope = banner.OooOo0o;
                com.moloco.sdk.internal.BsUTWEAMAI bidListener = banner.OooOoO0;
                defaults.getClass();
                // Each dependency is checked in order p0 to p7; the first null one throws, so no
                // render config or view is created.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "p0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(eventTracker, "p1");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bid, "p2");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(settings, "p3");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sdkScope, "p4");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bidListener, "p5");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(loadService, "p6");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(renderUi, "p7");
                // A layout carried by the bid takes priority; without one the lazily built shared
                // default is used.
                com.moloco.sdk.internal.ortb.model.OooOo0 layout = bid.DxDJysLV5r.HISPj7KHQ7;
                com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.OooO0Oo renderConfig;
                if (layout != null) {
                    kotlin.Lazy defaultLayoutLazy = com.moloco.sdk.internal.OooO0O0.HISPj7KHQ7_2;
                    // Both branches build the config the same way, and the same WebViewConfig is
                    // passed as both the second and third constructor argument.
                    com.selrabex.fotoaikeyboard.webview.WebViewConfig webViewConfig = com.moloco.sdk.internal.OooO0O0.Wja3o2vx62(layout, true);
                    com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.OooOO0O mainConfig = com.moloco.sdk.internal.OooO0O0.BsUTWEAMAI(layout, true);
                    renderConfig = new com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.OooO0Oo(mainConfig, webViewConfig, webViewConfig);
                } else {
                    // Lazy.getValue computes the default layout on first use and returns that same
                    // instance on later calls.
                    com.moloco.sdk.internal.ortb.model.OooOo0 defaultLayout = (com.moloco.sdk.internal.ortb.model.OooOo0) com.moloco.sdk.internal.OooO0O0.HISPj7KHQ7_2.getValue();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(defaultLayout, "<this>");
                    com.selrabex.fotoaikeyboard.webview.WebViewConfig webViewConfig = com.moloco.sdk.internal.OooO0O0.Wja3o2vx62(defaultLayout, true);
                    com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.OooOO0O mainConfig = com.moloco.sdk.internal.OooO0O0.BsUTWEAMAI(defaultLayout, true);
                    renderConfig = new com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.OooO0Oo(mainConfig, webViewConfig, webViewConfig);
                }
                com.selrabex.fotoaikeyboard.scheduling.Scheduler defaultScheduler = Schedulers.DEFAULT;
                MainDispatcher mainDispatcher = com.selrabex.fotoaikeyboard.coroutines.MainDispatcherHolder.dispatcher;
                ContextHolder contextHolder = CoroutineLauncher.createContextHolder();
                mainDispatcher.getClass();
                // Each call gets a new scope built from the main dispatcher plus a fresh context
                // holder, so every ad view has its own scope.
                com.selrabex.fotoaikeyboard.coroutines.CoroutineScope renderScope = CoroutineLauncher.createScope(com.selrabex.fotoaikeyboard.contexts.CoroutineContexts.plus(mainDispatcher, contextHolder));
                com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.OooO00o adView = (com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.OooO00o) new com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.OooOOO(context, eventTracker, bid, renderConfig, settings, sdkScope, bidListener, renderScope, loadService, renderUi);
                com.selrabex.fotoaikeyboard.adstate.AdState adState = banner.OooOooo_2;
                // The ad state now points at the new view; the visibility flow below reads it back
                // from here.
                adState.view = adView;
                com.moloco.sdk.internal.ortb.model.SJowARcXwM detail = bid.DxDJysLV5r;
                adState.content = detail.DxDJysLV5r;
                String billingUrl = bid.eyd3OXAZgV;
                // A missing billing URL leaves the field null rather than wrapping a null string.
                adState.billingUrl = billingUrl != null ? new com.moloco.sdk.internal.publisher.OooOo00(billingUrl) : null;
                com.moloco.sdk.internal.ortb.model.OooOOOO extras = detail.BsUTWEAMAI;
                com.moloco.sdk.internal.ortb.model.DxDJysLV5r nativeData;
                String title;
                // The title is null when either the extras or their native data is absent; the
                // body below follows the same rule.
                if (extras != null && (nativeData = extras.HISPj7KHQ7) != null) {
                    title = nativeData.Wja3o2vx62;
                } else {
                    title = null;
                }
                adState.title = title;
                com.moloco.sdk.internal.ortb.model.DxDJysLV5r nativeData2;
                String body;
                if (extras != null && (nativeData2 = extras.HISPj7KHQ7) != null) {
                    body = nativeData2.HISPj7KHQ7;
                } else {
                    body = null;
                }
                adState.body = body;
                // True only when both extras and their native data exist; this flag later decides
                // whether the touch overlay is added.
                adState.hasNativeData = (extras != null ? extras.HISPj7KHQ7 : null) != null;
                adView.setAdShowListener(banner.Oooo0O0);
                // A collector left from an earlier bid on the same banner is cancelled first, so
                // only one visibility job runs per ad state.
                kotlinx.coroutines.Job previousJob = (kotlinx.coroutines.Job) adState.job;
                if (previousJob != null) {
                    previousJob.cancel(null);
                }
                com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.OooO00o currentView = (com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.OooO00o) adState.view;
                // currentView was just set to adView, so the choice here turns on banner.OooOo00
                // alone: when it is false the view's own flow is used, otherwise
                // banner.isViewShown().
                com.selrabex.fotoaikeyboard.flow.Flow visibility = !banner.OooOo00 && currentView != null ? currentView.m() : banner.isViewShown();
                com.moloco.sdk.internal.publisher.OooOoOO visibilityHandler = new com.moloco.sdk.internal.publisher.OooOoOO(2, null);
                com.selrabex.fotoaikeyboard.flow.FlowTransform transformed = new com.selrabex.fotoaikeyboard.flow.FlowTransform(visibility, visibilityHandler, 3);
                com.moloco.sdk.internal.publisher.OooOoo0 onVisibility = new com.moloco.sdk.internal.publisher.OooOoo0(banner, adState, null);
                com.selrabex.fotoaikeyboard.flowops.FlowStep step = new com.selrabex.fotoaikeyboard.flowops.FlowStep(2, transformed, onVisibility);
                com.selrabex.fotoaikeyboard.coroutines.CoroutineScope bannerScope = banner.OooOooO;
                // The job is saved in the ad state so the next bid on this banner can cancel it
                // before starting its own.
                adState.job = com.selrabex.fotoaikeyboard.flow.Flows.run(step, bannerScope);
                com.selrabex.fotoaikeyboard.adsize.AdSize adSize = banner.OooOoO;
                // The ad size is scaled by screen density and truncated to whole pixels; for
                // example a 320 by 50 size at density 2.75 gives 880 by 137 pixels.
                int width = (int) (adSize.width * Resources.getSystem().getDisplayMetrics().density);
                int height = (int) (adSize.height * Resources.getSystem().getDisplayMetrics().density);
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(width, height);
                // The pixel-sized ad stays centred when the banner is
                // larger.
                layoutParams.gravity = Gravity.CENTER;
                // The ad view is added first, so the overlay and button added later lie above it.
                banner.addView(adView, layoutParams);
                boolean hasNativeData = adState.hasNativeData;
                // This is the same banner context that was passed to the ad view.
                Context viewContext = banner.OooOOOo;
                if (hasNativeData) {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewContext, "context");
                    // Transparent full-size overlay whose touches are fed into the channel below.
                    com.selrabex.fotoaikeyboard.views.MediaView mediaView = new com.selrabex.fotoaikeyboard.views.MediaView(viewContext, 1);
                    // The overlay covers the whole banner. Colour 0 is fully transparent.
                    mediaView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                    mediaView.setBackgroundColor(0);
                    // The same channel is read by the coroutine launched next and fed by the touch
                    // listener, and the reader is started before the listener is set.
                    com.selrabex.fotoaikeyboard.flow.Channel touchChannel = com.selrabex.fotoaikeyboard.flow.Flows.createChannel(0, 0, null, 7);
                    CoroutineLauncher.launch(bannerScope, null, null, new com.moloco.sdk.internal.publisher.OooOooO(touchChannel, banner, null), 3);
                    mediaView.setOnTouchListener(new com.moloco.sdk.internal.publisher.OooOoO0(banner, mediaView, touchChannel));
                    // Added after the ad view, the overlay sits on top and gets touches before the
                    // ad.
                    banner.addView(mediaView);
                }
                com.selrabex.fotoaikeyboard.adsettings.AdSettings privacySettings = banner.OooOo0_2;
                com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.BsUTWEAMAI privacyButton = new com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.BsUTWEAMAI(privacySettings, viewContext);
                FrameLayout.LayoutParams privacyParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // The button is added last, so it draws
                // above both the ad and the overlay.
                privacyParams.gravity = Gravity.START | Gravity.BOTTOM;
                // setPadding takes raw pixels, not density-scaled units, so the 12-pixel inset
                // from the left and bottom edges looks smaller on denser screens.
                privacyButton.setPadding(12, 0, 0, 12);
                privacyButton.setPrivacyUrl("https://cdn-f.adsmoloco.com/moloco-cdn/privacy.html");
                privacyButton.setOnButtonRenderedListener(new com.selrabex.fotoaikeyboard.streamcopy.DispatchLambda(banner, 7));
                privacyButton.setLayoutParams(privacyParams);
                banner.addView(privacyButton);
                // The returned view is now a child of the banner and is also held in its ad state.
                return adView;
            }
            case 3: {
                // Same steps as the branch for $arity 1, on the same receiver type.
                long value = ((Number) obj).longValue();
                long resolved = ((com.moloco.sdk.internal.publisher.HISPj7KHQ7) this.receiver).HISPj7KHQ7(value);
                return new com.selrabex.fotoaikeyboard.values.LongBox(resolved);
            }
            case 4: {
                com.moloco.sdk.internal.ortb.model.R7N8DF4OVS bid = (com.moloco.sdk.internal.ortb.model.R7N8DF4OVS) obj;
                // A null bid throws here, before the fullscreen receiver is touched or its state
                // changed.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bid, "p0");
                com.moloco.sdk.internal.publisher.OoooOOO fullscreen = (com.moloco.sdk.internal.publisher.OoooOOO) this.receiver;
                fullscreen.getClass();
                fullscreen.HISPj7KHQ7(null);
                com.moloco.sdk.internal.ortb.model.SJowARcXwM detail = bid.DxDJysLV5r;
                com.moloco.sdk.internal.ortb.model.OooOOo0 flags = detail.eyd3OXAZgV;
                com.selrabex.fotoaikeyboard.adcontext.AdContext adContext = fullscreen.OooOo0o;
                com.selrabex.fotoaikeyboard.sdkscope.SdkScope sdkScope = fullscreen.OooOoO0;
                com.moloco.sdk.internal.services.events.eyd3OXAZgV eventTracker = fullscreen.OooOOo;
                com.selrabex.fotoaikeyboard.adsettings.AdSettings settings = fullscreen.OooOo0;
                Context context = fullscreen.OooOOOo;
                com.moloco.sdk.internal.ortb.model.OooOoO0 content = detail.DxDJysLV5r;
                String billingUrl = bid.eyd3OXAZgV;
                Object renderer;
                if (flags != null) {
                    Boolean enabled = Boolean.TRUE;
                    // areEqual with Boolean.TRUE means a null or false flag falls through to the
                    // default renderer; only an explicit true chooses this one.
                    if (kotlin.jvm.internal.Intrinsics.areEqual(flags.HISPj7KHQ7, enabled)) {
                        // This branch creates a fresh load service on each call, built from the
                        // fullscreen settings and event tracker.
                        com.moloco.sdk.internal.services.OooOOo loadService = new com.moloco.sdk.internal.services.OooOOo(settings, eventTracker);
                        String adm = bid.HISPj7KHQ7;
                        // A null markup string throws here, before anything is written to the ad
                        // context.
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adm, "adm");
                        // Settings and transport come from the service locator here, not from the
                        // fullscreen receiver.
                        com.selrabex.fotoaikeyboard.adsettings.AdSettings locatorSettings = com.moloco.sdk.service_locator.OyIbF7L6XB.HISPj7KHQ7();
                        com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport.OooO0o transport = com.moloco.sdk.service_locator.OooO00o.Wja3o2vx62();
                        renderer = new com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.OooOoOO(context, adm, loadService, sdkScope, locatorSettings, transport);
                        // Both branches write the same three ad context fields before returning
                        // the renderer.
                        adContext.renderer = renderer;
                        adContext.content = content;
                        adContext.billingUrl = billingUrl != null ? new com.moloco.sdk.internal.publisher.OooOo00(billingUrl) : noBillingUrl;
                        return renderer;
                    }
                }
                com.selrabex.fotoaikeyboard.functions2.LambdaFunction configFactory = fullscreen.OooOo0O_2;
                com.moloco.sdk.internal.ortb.model.OooOo0 layout = detail.HISPj7KHQ7;
                // The config factory is called with the bid's layout even when that layout is
                // null, and its result is kept on the receiver.
                fullscreen.OooOooo_2 = (com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.OooO0Oo) ((kotlin.jvm.functions.Function1) configFactory).invoke(layout);
                // Without a layout the receiver's field is reset to null instead of keeping the
                // value from an earlier bid.
                fullscreen.Oooo000 = layout != null ? layout.cWbN6pumKk : null;
                renderer = new com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.OooOo0o(context, eventTracker, null, bid, settings, sdkScope);
                adContext.renderer = renderer;
                adContext.content = content;
                adContext.billingUrl = billingUrl != null ? new com.moloco.sdk.internal.publisher.OooOo00(billingUrl) : noBillingUrl;
                return renderer;
            }
            case 5: {
                kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj;
                // The receiver's return value is passed back unchanged, so the caller gets
                // whatever it returns for this continuation.
                return ((com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.OoooOOO) this.receiver).DxDJysLV5r(continuation);
            }
            case 6: {
                com.moloco.sdk.xenoss.sdkdevkit.android.core.services.DxDJysLV5r button = (com.moloco.sdk.xenoss.sdkdevkit.android.core.services.DxDJysLV5r) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(button, "p0");
                ((com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.staticrenderer.eyd3OXAZgV) this.receiver).getClass();
                // The current value is read once from a static field on StaticAdActivity; when it
                // is null the button event is dropped.
                com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.staticrenderer.SJowARcXwM current = StaticAdActivity.OooOOoo;
                if (current != null) {
                    current.HISPj7KHQ7(button);
                }
                return unit;
            }
            case 7: {
                kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj;
                return ((com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.OooOOO) this.receiver).DxDJysLV5r(continuation);
            }
            case 8: {
                com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.DxDJysLV5r error = (com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.DxDJysLV5r) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(error, "p0");
                com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.OooooOo ad = (com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.OooooOo) this.receiver;
                // ad.OooOo picks which listener gets the error; the same converted error goes to
                // either.
                if (ad.OooOo) {
                    com.moloco.sdk.internal.publisher.OoooO0O publisherListener = ad.OooOo0o;
                    // If the chosen listener is null the error is dropped and never sent to the
                    // other one.
                    if (publisherListener != null) {
                        publisherListener.HISPj7KHQ7(com.selrabex.fotoaikeyboard.util4.AppUtils.toFullscreenWebViewError(error));
                    }
                } else {
                    com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.Wja3o2vx62 loadCallback = ad.OooOo0O_2;
                    if (loadCallback != null) {
                        loadCallback.HISPj7KHQ7(com.selrabex.fotoaikeyboard.util4.AppUtils.toFullscreenWebViewError(error));
                    }
                }
                return unit;
            }
            case 9: {
                // Same steps as the branch for $arity 12 and the default branch.
                com.moloco.sdk.xenoss.sdkdevkit.android.core.services.DxDJysLV5r button = (com.moloco.sdk.xenoss.sdkdevkit.android.core.services.DxDJysLV5r) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(button, "p0");
                ((com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.OooOOO0) this.receiver).HISPj7KHQ7(button);
                return unit;
            }
            case 10: {
                com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.OooO0OO vastError = (com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.OooO0OO) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(vastError, "p0");
                com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.SJowARcXwM player = (com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.SJowARcXwM) this.receiver;
                player.getClass();
                // The error is wrapped in a new object before being passed to the player.
                player.Wja3o2vx62(new com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.eyd3OXAZgV(vastError));
                return unit;
            }
            case 11: {
                Boolean flag = (Boolean) obj;
                // Unboxing a null Boolean throws NullPointerException here, before the state is
                // updated.
                boolean booleanValue = flag;
                com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.SJowARcXwM player = (com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.SJowARcXwM) this.receiver;
                com.selrabex.fotoaikeyboard.flow.FlowState state = player.OooOo;
                state.getClass();
                // The state gets the new value before any tracking, so it is updated even when no
                // tracking list is set.
                state.emit(null, flag);
                String str = player.OooOo0o;
                com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.OooO0OO tracking = player.Oooo0OO;
                // True sends the eyd3OXAZgV list and false the DxDJysLV5r list through the same
                // call with the same num and str; a null list sends nothing.
                if (booleanValue) {
                    Integer num = player.Oooo0oO;
                    Object urls = tracking.eyd3OXAZgV;
                    if (urls != null) {
                        tracking.OooO0O0.HISPj7KHQ7((List) urls, null, num, str);
                    }
                } else {
                    Integer num = player.Oooo0oO;
                    Object urls = tracking.DxDJysLV5r;
                    if (urls != null) {
                        tracking.OooO0O0.HISPj7KHQ7((List) urls, null, num, str);
                    }
                }
                return unit;
            }
            case 12: {
                // Same steps as the branch for $arity 9.
                com.moloco.sdk.xenoss.sdkdevkit.android.core.services.DxDJysLV5r button = (com.moloco.sdk.xenoss.sdkdevkit.android.core.services.DxDJysLV5r) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(button, "p0");
                ((com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.OooOOO0) this.receiver).HISPj7KHQ7(button);
                return unit;
            }
            default: {
                // Reached for every $arity not matched above, such as 13 or a negative value, and
                // runs the same steps as the branches for 9 and 12.
                com.moloco.sdk.xenoss.sdkdevkit.android.core.services.DxDJysLV5r button = (com.moloco.sdk.xenoss.sdkdevkit.android.core.services.DxDJysLV5r) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(button, "p0");
                ((com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.OooOOO0) this.receiver).HISPj7KHQ7(button);
                return unit;
            }
        }
    }
}
