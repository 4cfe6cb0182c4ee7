/*
 * A Runnable that reports one fixed event for a renderer. The constructors set kind either
 * directly or from a fixed value, and keep only the AdRenderer. run reaches the AdLoader2 through
 * the renderer's PlayerWrapper listener and sends the event code and payload that match kind,
 * stamped with a fresh event time.
 */
package com.selrabex.fotoaikeyboard.audio;

import com.selrabex.fotoaikeyboard.codec.CodecEventListener;
import com.selrabex.fotoaikeyboard.common.Constants;
import com.selrabex.fotoaikeyboard.events.EventPayload;
import com.selrabex.fotoaikeyboard.metrics.AdEvent;
import com.selrabex.fotoaikeyboard.metrics.AdLoader2;
import com.selrabex.fotoaikeyboard.playback.AnimatorController;
import com.selrabex.fotoaikeyboard.playback.PlaybackCommand;
import com.selrabex.fotoaikeyboard.playback.PlayerWrapper;
import com.selrabex.fotoaikeyboard.render.AdRenderer;

public final class PlayerTask implements Runnable {
    /**
     * Picks the event. Kind 9, and any value above 8 or below 0, reaches the default branch, which
     * sends code 1011 with AdEvent(19).
     */
    public final int kind;
    public final AdRenderer target;

    /**
     * Fixes kind 9. The int and both longs are not kept, so what run sends depends only on the
     * renderer.
     */
    public PlayerTask(AdRenderer adRenderer, int value, long first, long second) {
        this.kind = 9;
        this.target = adRenderer;
    }

    /**
     * Fixes kind 8, so run sends code 1010 with EventPayload(25). The long is not kept.
     */
    public PlayerTask(AdRenderer adRenderer, long value) {
        this.kind = 8;
        this.target = adRenderer;
    }

    /**
     * Fixes kind 5, which sends code 1009 with AdEvent(10). The listener and the command are not
     * kept.
     */
    public PlayerTask(AdRenderer adRenderer, CodecEventListener codecEventListener, PlaybackCommand playbackCommand) {
        this.kind = 5;
        this.target = adRenderer;
    }

    /**
     * The caller's kind selects the case directly, and the argument is not kept. For example, kind
     * 3 sends code 1029 with AdEvent(12).
     */
    public PlayerTask(AdRenderer adRenderer, Object argument, int kind) {
        this.kind = kind;
        this.target = adRenderer;
    }

    /**
     * Fixes kind 6, which sends code 1008 with EventPayload(27). The name and both longs are not
     * kept.
     */
    public PlayerTask(AdRenderer adRenderer, String name, long first, long second) {
        this.kind = 6;
        this.target = adRenderer;
    }

    public final void run() {
        // Every branch casts the renderer's listener to PlayerWrapper, which throws if it is
        // anything else. Each also calls createEventTime inside run, so the timestamp reflects
        // when the task runs, not when it was built.
        AdRenderer adRenderer = this.target;
        switch (this.kind) {
            case 0:
                int sdkInt = Constants.SDK_INT;
                AnimatorController animatorController = ((PlayerWrapper) adRenderer.listener).player;
                animatorController.getClass();
                AdLoader2 adLoader = animatorController.adLoader;
                adLoader.sendEvent(adLoader.createEventTime(), 1007, new AdEvent(27));
                return;
            case 1:
                int sdkInt2 = Constants.SDK_INT;
                AdLoader2 adLoader2 = ((PlayerWrapper) adRenderer.listener).player.adLoader;
                adLoader2.sendEvent(adLoader2.createEventTime(), 1031, new AdEvent(25));
                return;
            case 2:
                int sdkInt3 = Constants.SDK_INT;
                AdLoader2 adLoader3 = ((PlayerWrapper) adRenderer.listener).player.adLoader;
                adLoader3.sendEvent(adLoader3.createEventTime(), 1032, new AdEvent(26));
                return;
            case 3:
                int sdkInt4 = Constants.SDK_INT;
                AdLoader2 adLoader4 = ((PlayerWrapper) adRenderer.listener).player.adLoader;
                adLoader4.sendEvent(adLoader4.createEventTime(), 1029, new AdEvent(12));
                return;
            case 4:
                int sdkInt5 = Constants.SDK_INT;
                AdLoader2 adLoader5 = ((PlayerWrapper) adRenderer.listener).player.adLoader;
                adLoader5.sendEvent(adLoader5.createEventTime(), 1014, new AdEvent(14));
                return;
            case 5:
                int sdkInt6 = Constants.SDK_INT;
                AnimatorController animatorController2 = ((PlayerWrapper) adRenderer.listener).player;
                animatorController2.getClass();
                AdLoader2 adLoader6 = animatorController2.adLoader;
                adLoader6.sendEvent(adLoader6.createEventTime(), 1009, new AdEvent(10));
                return;
            case 6:
                int sdkInt7 = Constants.SDK_INT;
                AdLoader2 adLoader7 = ((PlayerWrapper) adRenderer.listener).player.adLoader;
                // Kinds 6 and 8 are the only ones that send an EventPayload instead of an AdEvent.
                adLoader7.sendEvent(adLoader7.createEventTime(), 1008, new EventPayload(27));
                return;
            case 7:
                int sdkInt8 = Constants.SDK_INT;
                AdLoader2 adLoader8 = ((PlayerWrapper) adRenderer.listener).player.adLoader;
                adLoader8.sendEvent(adLoader8.createEventTime(), 1012, new AdEvent(29));
                return;
            case 8:
                int sdkInt9 = Constants.SDK_INT;
                AdLoader2 adLoader9 = ((PlayerWrapper) adRenderer.listener).player.adLoader;
                adLoader9.sendEvent(adLoader9.createEventTime(), 1010, new EventPayload(25));
                return;
            default:
                int sdkInt10 = Constants.SDK_INT;
                AdLoader2 adLoader10 = ((PlayerWrapper) adRenderer.listener).player.adLoader;
                adLoader10.sendEvent(adLoader10.createEventTime(), 1011, new AdEvent(19));
                return;
        }
    }
}
