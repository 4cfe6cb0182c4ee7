/*
 * Gives a FiveAdInterface ad an ad surface without being a view itself: it builds a plain
 * FrameLayout (contentFrame) and wraps it in an AspectRatioFrameLayout (bannerLayout) for a host
 * to place. Both constructors build the same parts in the same order: an event hub, a listener hub
 * bound to this object, a sound controller built from the session's sound state, and a forwarder
 * registered on the hub's completed and skipped dispatchers. The request constructor starts LOADED
 * with an ad controller already built. The slot-id constructor starts NOT_LOADED with a null
 * controller and an AiStickerManager instead. Getters read the controller and state under
 * stateLock.
 */
package com.selrabex.fotoaikeyboard.ad;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.five_corp.ad.FiveAdInterface;
import com.five_corp.ad.FiveAdLoadListener;
import com.five_corp.ad.FiveAdViewEventListener;
import com.selrabex.fotoaikeyboard.notification3.Dispatcher;
import com.selrabex.fotoaikeyboard.model3.CustomLayoutConfig;

public final class FiveAdContainerView implements FiveAdInterface {
    public final Context hostContext;
    public final AdController adSession;
    public final com.selrabex.fotoaikeyboard.adcontrol.AdController adEventHub;
    public final com.selrabex.fotoaikeyboard.player.wrapper.AiStickerManager loadCoordinator;
    public final FrameLayout contentFrame;
    public final com.selrabex.fotoaikeyboard.ad2.AdInstance listenerHub;
    public com.five_corp.ad.HISPj7KHQ7 adController;
    public final com.selrabex.fotoaikeyboard.media.AdCache errorReporter;
    /**
     * Guards adController and adState: the getters copy them inside a synchronized block and then
     * work on the copy, so an assignment to either field needs to hold this same lock for those
     * getters to see it.
     */
    public final Object stateLock = new Object();
    public final com.selrabex.fotoaikeyboard.sound.SoundController soundController;
    public final com.selrabex.fotoaikeyboard.util3.MultiTypeHolder slotInfo;
    public String fiveAdTag;
    public LoadState adState;
    public final AspectRatioFrameLayout bannerLayout;
    public final Handler mainHandler;
    public final FiveAdEventForwarder stateListener;

    /**
     * Builds an instance around an already prepared AdPackRequest: the slot config comes from the
     * request, state starts LOADED, and the ad controller is created at once with contentFrame as
     * its frame.
     */
    public FiveAdContainerView(Context context, AdController adRequest, com.selrabex.fotoaikeyboard.adcache.AdPackRequest adPackRequest) {
        hostContext = context;
        this.adSession = adRequest;
        this.adEventHub = new com.selrabex.fotoaikeyboard.adcontrol.AdController(0);
        slotInfo = adPackRequest.slot.slotConfig;
        // listenerHub has to exist before the ad controller is built, because the controller
        // constructor receives it along with adEventHub.
        listenerHub = new com.selrabex.fotoaikeyboard.ad2.AdInstance(this, adEventHub);
        listenerHub.registerListeners();
        soundController = new com.selrabex.fotoaikeyboard.sound.SoundController(adSession.adLoader.getSoundState());
        errorReporter = adSession.adRequestFactory;
        this.contentFrame = new FrameLayout(context);
        this.adState = LoadState.LOADED;
        this.loadCoordinator = null;
        // The forwarder is built with 2, where the headless and view variants pass 1 and 0. It is
        // registered on the hub's completed and skipped dispatchers at the end of construction,
        // and those casts assume both are Dispatcher instances.
        stateListener = new FiveAdEventForwarder(this, 2);
        this.adController = new com.five_corp.ad.HISPj7KHQ7(context, adRequest, contentFrame, listenerHub, soundController, adPackRequest, errorReporter, adEventHub);
        this.bannerLayout = new AspectRatioFrameLayout(context, contentFrame, adRequest.adRequestFactory);
        CustomLayoutConfig customLayoutConfig = adPackRequest.adType.customLayoutConfig;
        if (customLayoutConfig != null) {
            // The ratio is applied only when both sides are positive, which keeps the division
            // defined; a 320 by 50 config gives 50 / 320 = 0.15625, while a zero side or a missing
            // config sets no ratio here.
            if (customLayoutConfig.width > 0 && customLayoutConfig.height > 0) {
                bannerLayout.setConfigHeightToWidthRatio((double) customLayoutConfig.height / customLayoutConfig.width);
            }
        }
        // Bound to the main looper, so anything posted through it runs on the UI thread whichever
        // thread built this object.
        this.mainHandler = new Handler(Looper.getMainLooper());
        ((Dispatcher) adEventHub.completedAds).registerReference(stateListener);
        ((Dispatcher) adEventHub.skippedAds).registerReference(stateListener);
    }

    /**
     * Builds an instance from a slot id alone: the shared controller from KeyboardViewHolder
     * supplies the session, the slot is looked up in its registry, state starts NOT_LOADED and
     * adController is null. Unlike the request constructor, no custom layout ratio is applied to
     * bannerLayout.
     */
    public FiveAdContainerView(Context context, String str) {
        this.hostContext = context;
        this.adSession = KeyboardViewHolder.getSharedController();
        this.adEventHub = new com.selrabex.fotoaikeyboard.adcontrol.AdController(0);
        slotInfo = adSession.slotRegistry.findSlot(str);
        listenerHub = new com.selrabex.fotoaikeyboard.ad2.AdInstance(this, adEventHub);
        listenerHub.registerListeners();
        soundController = new com.selrabex.fotoaikeyboard.sound.SoundController(adSession.adLoader.getSoundState());
        this.errorReporter = adSession.adRequestFactory;
        this.contentFrame = new FrameLayout(context);
        this.adState = LoadState.NOT_LOADED;
        this.loadCoordinator = new com.selrabex.fotoaikeyboard.player.wrapper.AiStickerManager(soundController, errorReporter, adEventHub);
        stateListener = new FiveAdEventForwarder(this, 2);
        this.adController = null;
        this.bannerLayout = new AspectRatioFrameLayout(context, contentFrame, errorReporter);
        this.mainHandler = new Handler(Looper.getMainLooper());
        ((Dispatcher) adEventHub.completedAds).registerReference(stateListener);
        ((Dispatcher) adEventHub.skippedAds).registerReference(stateListener);
    }

    /**
     * Returns the request held by the current ad controller, or null while there is none, as right
     * after the slot-id constructor.
     */
    public final com.selrabex.fotoaikeyboard.adcache.AdPackRequest getLoadedContext() {
        com.five_corp.ad.HISPj7KHQ7 h;
        synchronized (stateLock) {
            h = this.adController;
        }
        if (h != null) {
            return h.OooO0OO;
        }
        return null;
    }

    @Override
    public final void enableSound(boolean z) {
        this.soundController.setSoundEnabled(z);
    }

    @Override
    public final MediaType2 getCreativeType() {
        com.five_corp.ad.HISPj7KHQ7 h;
        synchronized (stateLock) {
            h = this.adController;
        }
        // A null controller is reported as MediaType2.NOT_LOADED rather than failing, so callers
        // can ask before an ad is present.
        if (h != null) {
            return h.OooO0OO.creative.creativeType;
        }
        return MediaType2.NOT_LOADED;
    }

    @Override
    public final String getFiveAdTag() {
        return this.fiveAdTag;
    }

    @Override
    public final String getSlotId() {
        // The cast assumes slotInfo's secondary value is a String; any other type throws
        // ClassCastException here.
        return (String) slotInfo.secondary;
    }

    @Override
    public final LoadState getState() {
        LoadState LoadState;
        synchronized (stateLock) {
            LoadState = this.adState;
        }
        return LoadState;
    }

    @Override
    public final boolean isSoundEnabled() {
        return this.soundController.getSoundState().isEnabled();
    }

    @Override
    public final void setFiveAdTag(String str) {
        this.fiveAdTag = str;
    }

    @Override
    public final void setLoadListener(FiveAdLoadListener fiveAdLoadListener) {
        // Load and view-event listeners go into separate slots of listenerHub, the same hub the ad
        // controller receives in the request constructor.
        this.listenerHub.loadListener.set(fiveAdLoadListener);
    }

    @Override
    public final void setViewEventListener(FiveAdViewEventListener fiveAdViewEventListener) {
        listenerHub.errorListener.set(fiveAdViewEventListener);
    }
}
