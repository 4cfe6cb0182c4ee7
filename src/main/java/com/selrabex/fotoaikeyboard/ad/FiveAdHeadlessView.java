/*
 * Provides the same FiveAdInterface contract as the container variant with no view at all: the ad
 * controller gets null where the other variants pass a content frame, and no FrameLayout, aspect
 * layout or main-thread Handler is made. Both constructors build an event hub, a listener hub tied
 * to this object, a sound controller from the session's sound state, and a forwarder built with 1
 * that is registered on the hub's completed and skipped dispatchers. The request constructor
 * starts LOADED with a controller; the slot-id constructor starts NOT_LOADED with a null
 * controller and an AiStickerManager as loadCoordinator.
 */
package com.selrabex.fotoaikeyboard.ad;

import android.content.Context;

import com.five_corp.ad.FiveAdInterface;
import com.five_corp.ad.FiveAdLoadListener;
import com.five_corp.ad.FiveAdViewEventListener;
import com.selrabex.fotoaikeyboard.notification3.Dispatcher;

public final class FiveAdHeadlessView implements FiveAdInterface {
    public static final String LOG_TAG = FiveAdHeadlessView.class.toString();
    public final Context hostContext;
    public final AdController adSession;
    public final com.selrabex.fotoaikeyboard.adcontrol.AdController adEventHub;
    public final com.selrabex.fotoaikeyboard.player.wrapper.AiStickerManager loadCoordinator;
    public final com.selrabex.fotoaikeyboard.ad2.AdInstance listenerHub;
    public com.five_corp.ad.HISPj7KHQ7 adController;
    public final com.selrabex.fotoaikeyboard.media.AdCache errorReporter;
    /**
     * Guards adController and adState; the getters read them only inside synchronized blocks on
     * this object, so writers need the same lock for those reads to see their updates.
     */
    public final Object stateLock = new Object();
    public final com.selrabex.fotoaikeyboard.sound.SoundController soundController;
    public final com.selrabex.fotoaikeyboard.util3.MultiTypeHolder slotInfo;
    public String fiveAdTag = null;
    public LoadState adState;
    public final FiveAdEventForwarder stateListener;

    /**
     * Builds an instance from a prepared AdPackRequest, so state starts LOADED and the controller
     * exists from the start; listenerHub is created and registered before the controller because
     * the controller constructor takes it.
     */
    public FiveAdHeadlessView(Context context, AdController adRequest, com.selrabex.fotoaikeyboard.adcache.AdPackRequest adPackRequest) {
        this.adSession = adRequest;
        this.adEventHub = new com.selrabex.fotoaikeyboard.adcontrol.AdController(0);
        this.hostContext = context;
        slotInfo = adPackRequest.slot.slotConfig;
        listenerHub = new com.selrabex.fotoaikeyboard.ad2.AdInstance(this, adEventHub);
        listenerHub.registerListeners();
        soundController = new com.selrabex.fotoaikeyboard.sound.SoundController(adSession.adLoader.getSoundState());
        errorReporter = adSession.adRequestFactory;
        this.adState = LoadState.LOADED;
        this.loadCoordinator = null;
        stateListener = new FiveAdEventForwarder(this, 1);
        // null takes the place of the content frame that the container and view variants hand to
        // the controller.
        this.adController = new com.five_corp.ad.HISPj7KHQ7(context, adRequest, null, listenerHub, soundController, adPackRequest, errorReporter, adEventHub);
        ((Dispatcher) adEventHub.completedAds).registerReference(stateListener);
        ((Dispatcher) adEventHub.skippedAds).registerReference(stateListener);
    }

    /**
     * Resolves the shared controller once into a local and uses it for slot lookup, sound state
     * and error reporter, so all three come from the same session object; the ad controller stays
     * null and state NOT_LOADED.
     */
    public FiveAdHeadlessView(Context context, String str) {
        AdController sharedController = KeyboardViewHolder.getSharedController();
        this.adSession = sharedController;
        this.hostContext = context;
        this.adEventHub = new com.selrabex.fotoaikeyboard.adcontrol.AdController(0);
        slotInfo = sharedController.slotRegistry.findSlot(str);
        listenerHub = new com.selrabex.fotoaikeyboard.ad2.AdInstance(this, adEventHub);
        listenerHub.registerListeners();
        soundController = new com.selrabex.fotoaikeyboard.sound.SoundController(sharedController.adLoader.getSoundState());
        this.errorReporter = sharedController.adRequestFactory;
        this.adState = LoadState.NOT_LOADED;
        this.loadCoordinator = new com.selrabex.fotoaikeyboard.player.wrapper.AiStickerManager(soundController, errorReporter, adEventHub);
        stateListener = new FiveAdEventForwarder(this, 1);
        this.adController = null;
        ((Dispatcher) adEventHub.completedAds).registerReference(stateListener);
        ((Dispatcher) adEventHub.skippedAds).registerReference(stateListener);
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
        // With no controller yet the creative type is reported as MediaType2.NOT_LOADED instead of
        // dereferencing null.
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
        // The cast assumes slotInfo's secondary value is a String; another type throws
        // ClassCastException.
        return (String) slotInfo.secondary;
    }

    @Override
    public final LoadState getState() {
        LoadState LoadState;
        // A state written under stateLock on another thread is seen here because the read takes
        // the same lock.
        synchronized (stateLock) {
            LoadState = this.adState;
        }
        return LoadState;
    }

    @Override
    public final boolean isSoundEnabled() {
        // Reads the current state of the sound controller that enableSound changes, which was
        // built from the session's sound state.
        return this.soundController.getSoundState().isEnabled();
    }

    @Override
    public final void setFiveAdTag(String str) {
        this.fiveAdTag = str;
    }

    @Override
    public final void setLoadListener(FiveAdLoadListener fiveAdLoadListener) {
        this.listenerHub.loadListener.set(fiveAdLoadListener);
    }

    @Override
    public final void setViewEventListener(FiveAdViewEventListener fiveAdViewEventListener) {
        listenerHub.errorListener.set(fiveAdViewEventListener);
    }
}
