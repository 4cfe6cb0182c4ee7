/*
 * Puts an ad inside a FrameLayout subclass that sizes itself from the ad's custom layout. It holds
 * a child contentFrame, measures itself from a fixed width or from whichever measure spec is
 * unspecified, and then centers contentFrame inside the result at the layout's aspect ratio.
 * Construction matches the other FiveAdInterface variants, with a forwarder built with 0: a
 * request constructor starts LOADED with a controller, and a slot-id constructor starts NOT_LOADED
 * without one. getLogicalWidth and getLogicalHeight report the real size once attached and a
 * computed size before.
 */
package com.selrabex.fotoaikeyboard.ad;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.five_corp.ad.FiveAdCustomLayoutEventListener;
import com.five_corp.ad.FiveAdInterface;
import com.five_corp.ad.FiveAdLoadListener;
import com.five_corp.ad.FiveAdViewEventListener;
import com.selrabex.fotoaikeyboard.notification3.Dispatcher;
import com.selrabex.fotoaikeyboard.model3.CustomLayoutConfig;
import com.selrabex.fotoaikeyboard.action2.AdContext;

public final class FiveAdView extends FrameLayout implements FiveAdInterface {
    public static final String LOG_TAG = FiveAdView.class.toString();
    public final Context hostContext;
    public final AdController adRequest;
    public final com.selrabex.fotoaikeyboard.adcontrol.AdController adEventHub;
    public final com.selrabex.fotoaikeyboard.player.wrapper.AiStickerManager loadCoordinator;
    public final FrameLayout contentFrame;
    public final com.selrabex.fotoaikeyboard.ad2.AdInstance listenerHub;
    public com.five_corp.ad.HISPj7KHQ7 adController;
    public final com.selrabex.fotoaikeyboard.media.AdCache errorReporter;
    /**
     * Width to force when positive; zero or negative leaves the width to the parent's measure spec
     * in onMeasure.
     */
    public final int fixedWidth;
    public final Object stateLock = new Object();
    public final com.selrabex.fotoaikeyboard.sound.SoundController soundController;
    public final com.selrabex.fotoaikeyboard.util3.MultiTypeHolder slotInfo;
    public String fiveAdTag = null;
    public LoadState adState;
    public final FiveAdEventForwarder stateListener;

    /**
     * Switches the logical size getters from values computed from fixedWidth and the layout config
     * to the real view size.
     */
    public boolean attached = false;

    /**
     * contentFrame is added as a child here, and onMeasure later resizes it through its layout
     * params; the ad controller draws into that same frame.
     */
    public FiveAdView(Context context, AdController adRequest, com.selrabex.fotoaikeyboard.adcache.AdPackRequest adPackRequest, int i) {
        super(context);
        this.adRequest = adRequest;
        this.adEventHub = new com.selrabex.fotoaikeyboard.adcontrol.AdController(0);
        this.hostContext = context;
        slotInfo = adPackRequest.slot.slotConfig;
        listenerHub = new com.selrabex.fotoaikeyboard.ad2.AdInstance(this, adEventHub);
        listenerHub.registerListeners();
        soundController = new com.selrabex.fotoaikeyboard.sound.SoundController(adRequest.adLoader.getSoundState());
        this.contentFrame = new FrameLayout(context);
        errorReporter = adRequest.adRequestFactory;
        this.adState = LoadState.LOADED;
        this.loadCoordinator = null;
        stateListener = new FiveAdEventForwarder(this, 0);
        this.adController = new com.five_corp.ad.HISPj7KHQ7(context, adRequest, contentFrame, listenerHub, soundController, adPackRequest, errorReporter, adEventHub);
        this.fixedWidth = i;
        addView(this.contentFrame);
        ((Dispatcher) adEventHub.completedAds).registerReference(stateListener);
        ((Dispatcher) adEventHub.skippedAds).registerReference(stateListener);
    }

    /**
     * Slot-id variant: the session comes from KeyboardViewHolder's shared controller, the slot
     * from its registry, state starts NOT_LOADED and adController is null, so every size computed
     * from a config is 0 until a controller exists.
     */
    public FiveAdView(Context context, String str, int i) {
        super(context);
        AdController sharedController = KeyboardViewHolder.getSharedController();
        this.adRequest = sharedController;
        this.adEventHub = new com.selrabex.fotoaikeyboard.adcontrol.AdController(0);
        this.hostContext = context;
        slotInfo = sharedController.slotRegistry.findSlot(str);
        listenerHub = new com.selrabex.fotoaikeyboard.ad2.AdInstance(this, adEventHub);
        listenerHub.registerListeners();
        soundController = new com.selrabex.fotoaikeyboard.sound.SoundController(sharedController.adLoader.getSoundState());
        this.contentFrame = new FrameLayout(context);
        this.errorReporter = sharedController.adRequestFactory;
        this.adState = LoadState.NOT_LOADED;
        this.loadCoordinator = new com.selrabex.fotoaikeyboard.player.wrapper.AiStickerManager(soundController, errorReporter, adEventHub);
        stateListener = new FiveAdEventForwarder(this, 0);
        this.adController = null;
        this.fixedWidth = i;
        addView(this.contentFrame);
        ((Dispatcher) adEventHub.completedAds).registerReference(stateListener);
        ((Dispatcher) adEventHub.skippedAds).registerReference(stateListener);
    }

    /**
     * Single point for reading adController under stateLock; the other helpers go through it and
     * then work on the returned snapshot.
     */
    @Nullable
    private com.five_corp.ad.HISPj7KHQ7 getAdController() {
        com.five_corp.ad.HISPj7KHQ7 h;
        synchronized (stateLock) {
            h = this.adController;
        }
        return h;
    }

    @Nullable
    private CustomLayoutConfig getCustomLayoutConfig() {
        // Null at any step, either no controller or no layout object on it, yields null, which
        // onMeasure and getLogicalHeight treat as having no aspect ratio.
        com.five_corp.ad.HISPj7KHQ7 adController = getAdController();
        CustomLayoutConfig customLayoutConfig = null;
        if (adController != null) {
            com.selrabex.fotoaikeyboard.adview2.AdContainerLayout2 adContainerLayout2 = adController.eyd3OXAZgV;
            if (adContainerLayout2 != null) {
                customLayoutConfig = adContainerLayout2.getCustomLayoutConfig();
            }
        }
        return customLayoutConfig;
    }

    @Nullable
    private com.selrabex.fotoaikeyboard.adcache.AdPackRequest getLoadedContext() {
        com.five_corp.ad.HISPj7KHQ7 adController = getAdController();
        if (adController != null) {
            return adController.OooO0OO;
        }
        return null;
    }

    @Override
    public final void enableSound(boolean z) {
        this.soundController.setSoundEnabled(z);
    }

    @NonNull
    public String getAdvertiserName() {
        String str;
        com.selrabex.fotoaikeyboard.adcache.AdPackRequest loadedContext = getLoadedContext();
        // Returns an empty string rather than null when nothing is loaded or the creative has no
        // advertiser name, keeping the @NonNull contract.
        return (loadedContext == null || (str = loadedContext.creative.advertiserName) == null) ? "" : str;
    }

    @Override
    @NonNull
    public MediaType2 getCreativeType() {
        com.five_corp.ad.HISPj7KHQ7 adController = getAdController();
        // A missing controller is reported as MediaType2.NOT_LOADED.
        return adController != null ? adController.OooO0OO.creative.creativeType : MediaType2.NOT_LOADED;
    }

    @Override
    @Nullable
    public String getFiveAdTag() {
        return this.fiveAdTag;
    }

    /**
     * Before attachment the height is config.height * fixedWidth / config.width in integer
     * arithmetic, e.g. fixedWidth 320 with a 600 by 500 layout gives 160000 / 600 = 266; it is 0
     * when the state is not LOADED or no config exists.
     */
    public int getLogicalHeight() {
        CustomLayoutConfig customLayoutConfig;
        int height;
        int customHeight;
        int i = this.fixedWidth;
        if (attached) {
            height = getHeight();
        } else {
            height = 0;
            if (getState() == LoadState.LOADED) {
                if ((customLayoutConfig = getCustomLayoutConfig()) != null) {
                    customHeight = customLayoutConfig.height;
                    height = (customHeight * i) / customLayoutConfig.width;
                }
            }
        }
        return height;
    }

    public int getLogicalWidth() {
        // Before attachment the forced width is returned even when it is zero or negative.
        return attached ? getWidth() : this.fixedWidth;
    }

    @Override
    @NonNull
    public String getSlotId() {
        // The cast assumes slotInfo's secondary value is a String.
        return (String) slotInfo.secondary;
    }

    @Override
    @Deprecated
    @NonNull
    public LoadState getState() {
        LoadState LoadState;
        // Reads adState under stateLock, the same lock that guards adController.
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
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        this.attached = true;
    }

    /**
     * Rewrites the incoming specs to EXACTLY sizes in one of three cases and otherwise passes them
     * through, then sizes contentFrame. super.onMeasure runs after the try block even when a step
     * threw.
     */
    @Override
    public final void onMeasure(int i, int i2) {
        int i3 = this.fixedWidth;
        int measuredSize = 0;
        LoadState loadState = LoadState.LOADED;
        try {
            // Example: fixedWidth 320 with a loaded 16 by 9 layout gives width 320 and height 320
            // * 9 / 16 = 180; without a loaded ad and a config the height becomes EXACTLY 0.
            if (i3 > 0) {
                // Fixed width: height follows the custom layout's aspect ratio
                i = View.MeasureSpec.makeMeasureSpec(i3, View.MeasureSpec.EXACTLY);
                CustomLayoutConfig customLayoutConfig = getCustomLayoutConfig();
                if (getState() == loadState && customLayoutConfig != null) {
                    measuredSize = (i3 * customLayoutConfig.height) / customLayoutConfig.width;
                }
                i2 = View.MeasureSpec.makeMeasureSpec(measuredSize, View.MeasureSpec.EXACTLY);
            } else if (View.MeasureSpec.getMode(i) == View.MeasureSpec.UNSPECIFIED) {
                // Free width: derive it from the given height
                int heightSize = View.MeasureSpec.getSize(i2);
                CustomLayoutConfig customLayoutConfig = getCustomLayoutConfig();
                // With an unspecified width and a 16 by 9 layout, a height of 180 yields width 180
                // * 16 / 9 = 320; otherwise the width becomes EXACTLY 0. The height spec is left
                // as the parent gave it.
                i = View.MeasureSpec.makeMeasureSpec(getState() == loadState && customLayoutConfig != null
                        ? (heightSize * customLayoutConfig.width) / customLayoutConfig.height : measuredSize, View.MeasureSpec.EXACTLY);
            } else if (View.MeasureSpec.getMode(i2) == View.MeasureSpec.UNSPECIFIED) {
                // Free height: derive it from the given width
                int widthSize = View.MeasureSpec.getSize(i);
                CustomLayoutConfig customLayoutConfig = getCustomLayoutConfig();
                // Reached only when the width is constrained; a width of 320 with a 16 by 9 layout
                // yields height 180, and 0 without a loaded ad and a config.
                if (getState() == loadState && customLayoutConfig != null) {
                    measuredSize = (widthSize * customLayoutConfig.height) / customLayoutConfig.width;
                }
                i2 = View.MeasureSpec.makeMeasureSpec(measuredSize, View.MeasureSpec.EXACTLY);
            }
            // Read from the possibly rewritten specs; if both were constrained and fixedWidth is
            // not positive, these are the parent's sizes unchanged.
            int widthSize = View.MeasureSpec.getSize(i);
            int heightSize = View.MeasureSpec.getSize(i2);
            CustomLayoutConfig customLayoutConfig = getCustomLayoutConfig();
            // Unlike the branches above, this step checks only that a config exists, not the load
            // state.
            if (customLayoutConfig != null) {
                // Fit the content frame inside the measured bounds, centered, keeping the aspect ratio
                int configWidth = customLayoutConfig.width;
                int scaledWidth = configWidth * heightSize;
                int configHeight = customLayoutConfig.height;
                int scaledHeight = configHeight * widthSize;
                // Cross-multiplying compares the two ratios without dividing. For bounds 320 by
                // 150 and a 16 by 9 layout, 16 * 150 = 2400 is below 9 * 320 = 2880, so the height
                // limits the frame to 2400 / 9 = 266 by 150. For bounds 320 by 300, the width
                // limits it to 320 by 2880 / 16 = 180.
                if (scaledWidth < scaledHeight) {
                    this.contentFrame.setLayoutParams(new FrameLayout.LayoutParams(scaledWidth / configHeight, heightSize, 17));
                } else {
                    this.contentFrame.setLayoutParams(new FrameLayout.LayoutParams(widthSize, scaledHeight / configWidth, 17));
                }
            }
        } catch (Throwable th) {
            // Any throwable from the sizing, such as an ArithmeticException from a zero layout
            // dimension, is reported through errorReporter with its stack trace instead of
            // propagating. Specs rewritten before the throw are kept for super.onMeasure.
            errorReporter.report(new AdContext(6, Log.getStackTraceString(th)));
        }
        super.onMeasure(i, i2);
    }

    /**
     * Installs the same custom-layout listener in two slots of listenerHub: impressionListener
     * receives an AdEventDispatcher pairing it with this view, and clickListener receives what l.a
     * returns for the same listener and view.
     */
    public void setEventListener(@NonNull FiveAdCustomLayoutEventListener fiveAdCustomLayoutEventListener) {
        this.listenerHub.impressionListener.set(new com.selrabex.fotoaikeyboard.ad2.AdEventDispatcher(fiveAdCustomLayoutEventListener, this, 0));
        this.listenerHub.clickListener.set(com.five_corp.ad.internal.l.a(fiveAdCustomLayoutEventListener, this));
    }

    @Override
    public void setFiveAdTag(@NonNull String str) {
        this.fiveAdTag = str;
    }

    @Override
    public void setLoadListener(@NonNull FiveAdLoadListener fiveAdLoadListener) {
        // Stored in listenerHub's load slot, the hub each constructor registers before anything
        // else is built on it.
        this.listenerHub.loadListener.set(fiveAdLoadListener);
    }

    @Override
    @Deprecated
    public void setViewEventListener(@NonNull FiveAdViewEventListener fiveAdViewEventListener) {
        this.listenerHub.errorListener.set(fiveAdViewEventListener);
    }
}
