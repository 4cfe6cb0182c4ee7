/*
 * Implements FiveAdInterface over one ad slot and builds it in one of two ways. From an already
 * loaded AdPackRequest it starts LOADED and builds the HISPj7KHQ7 ad at once with no renderer.
 * From a slot id it starts NOT_LOADED, takes the loader from AdLoader2.getInstance(), makes an
 * AiStickerManager and leaves the ad null. Both constructors give the wrapper its own task queue,
 * an AdInstance listener holder registered first, a SoundController seeded from the loader's sound
 * state, and a FiveAdEventForwarder registered on the queue's completed and skipped lists. The
 * lock guards reads of state and adInstance, and the tag and sound calls go without it.
 */
package com.selrabex.fotoaikeyboard.ad;

import android.content.Context;

import com.five_corp.ad.FiveAdInterface;
import com.five_corp.ad.FiveAdLoadListener;
import com.five_corp.ad.FiveAdViewEventListener;
import com.selrabex.fotoaikeyboard.adcache.AdPackRequest;
import com.selrabex.fotoaikeyboard.ad2.AdInstance;
import com.selrabex.fotoaikeyboard.media.AdCache;
import com.selrabex.fotoaikeyboard.player.wrapper.AiStickerManager;
import com.selrabex.fotoaikeyboard.observer.ReferenceList;
import com.selrabex.fotoaikeyboard.sound.SoundController;
import com.selrabex.fotoaikeyboard.util3.MultiTypeHolder;

public final class FiveAdWrapper implements FiveAdInterface {

    public final AdController adRequest;

    /**
     * Its value holds the slot id string that getSlotId casts and returns.
     */
    public final MultiTypeHolder slotInfo;

    public final Context context;

    /**
     * Each wrapper gets its own instance, shared by the listener holder, the renderer or ad, and
     * the event forwarder lists.
     */
    public final com.selrabex.fotoaikeyboard.adcontrol.AdController taskQueue;

    // ユーザーが指定したイベントリスナー
    public final AdInstance listeners;

    public final FiveAdEventForwarder eventListener;

    public final SoundController soundController;

    public final AdCache settings;

    public final AiStickerManager renderer;

    // TAG
    public static final String TAG = FiveAdWrapper.class.toString();

    // スレッド同期用のlock
    public final Object lock = new Object();

    // このAdWrapperオブジェクトの状態
    public LoadState state;

    /**
     * Plain field with no lock; the wrapper only stores and returns it.
     */
    public String fiveAdTag;

    /**
     * Null until an ad exists; read under the lock in getCreativeType.
     */
    public com.five_corp.ad.HISPj7KHQ7 adInstance;

    // 読み込み済みの広告から生成する
    public FiveAdWrapper(Context context, AdController adController, AdPackRequest adPackRequest) {
        this.adRequest = adController;
        this.context = context;
        this.taskQueue = new com.selrabex.fotoaikeyboard.adcontrol.AdController(0);
        this.slotInfo = adPackRequest.slot.info;
        this.listeners = new AdInstance(this, this.taskQueue);
        // Listeners are registered before the ad is built, so the holder is ready when it is
        // passed to the ad below.
        this.listeners.registerListeners();
        this.soundController = new SoundController(this.adRequest.adLoader.getSoundState());
        this.settings = this.adRequest.adCache;
        this.state = LoadState.LOADED;
        this.renderer = null;
        this.eventListener = new FiveAdEventForwarder(this, 3);

        // This call needs listeners, soundController and settings to be set already, so the
        // assignments above must stay before it.
        this.adInstance = new com.five_corp.ad.HISPj7KHQ7(context, this.adRequest, null, this.listeners, this.soundController, adPackRequest, settings, this.taskQueue);
        ((ReferenceList) this.taskQueue.completedAds).registerReference(this.eventListener);
        ((ReferenceList) this.taskQueue.skippedAds).registerReference(this.eventListener);
    }

    // スロットIDから未読み込みの状態で生成する
    public FiveAdWrapper(Context context, String slotId) {
        this.adRequest = AdLoader2.getInstance();
        this.context = context;
        this.taskQueue = new com.selrabex.fotoaikeyboard.adcontrol.AdController(0);
        // The slot looked up here is what getSlotId later reads, so an unknown id affects every
        // slot-id query.
        this.slotInfo = this.adRequest.slotConfigs.findSlot(slotId);
        this.listeners = new AdInstance(this, this.taskQueue);
        this.listeners.registerListeners();
        this.soundController = new SoundController(this.adRequest.adLoader.getSoundState());
        this.settings = this.adRequest.adCache;
        this.state = LoadState.NOT_LOADED;
        this.renderer = new AiStickerManager(this.soundController, this.settings, this.taskQueue);
        this.eventListener = new FiveAdEventForwarder(this, 3);

        this.adInstance = null;
        ((ReferenceList) this.taskQueue.completedAds).registerReference(this.eventListener);
        ((ReferenceList) this.taskQueue.skippedAds).registerReference(this.eventListener);
    }

    @Override
    public void setViewEventListener(FiveAdViewEventListener fiveAdViewEventListener) {
        // The listener is stored in the holder's errorListener slot, and a later call replaces the
        // earlier listener.
        this.listeners.errorListener.set(fiveAdViewEventListener);
    }

    @Override
    public void setLoadListener(FiveAdLoadListener fiveAdLoadListener) {
        this.listeners.loadListener.set(fiveAdLoadListener);
    }

    @Override
    public String getSlotId() {
        return (String) slotInfo.value;
    }

    @Override
    public void setFiveAdTag(String s) {
        this.fiveAdTag = s;
    }

    @Override
    public String getFiveAdTag() {
        return this.fiveAdTag;
    }

    @Override
    public LoadState getState() {
        // Reading under the same lock used by writers makes a state change made on another thread
        // visible here.
        synchronized (this.lock) {
            return this.state;
        }
    }

    @Override
    public void enableSound(boolean b) {
        this.soundController.setEnabled(b);
    }

    @Override
    public boolean isSoundEnabled() {
        return this.soundController.getState().isEnabled();
    }

    @Override
    public MediaType2 getCreativeType() {
        com.five_corp.ad.HISPj7KHQ7 ad;
        synchronized (this.lock) {
            // Only the reference is copied under the lock; the creative type is read outside it.
            ad = this.adInstance;
        }
        if (ad != null) {
            return ad.OooO0OO.HISPj7KHQ7.HISPj7KHQ7;
        }
        // With no ad yet, as in the slot-id constructor, NOT_LOADED is returned instead of a media
        // type.
        return MediaType2.NOT_LOADED;
    }
}
