/*
 * Bundles three object slots, an int and a kind, then on run routes them to a b0 sensor call (kind
 * 0), a playback dispatch built around a PlaybackContext (kind 1), a z call with an adapter error
 * type (kind 3), or a BaseCallback failure report (any other kind). The two typed constructors fix
 * kind at 0 and 4 and fill the slots that run reads back for that kind. The general constructor
 * leaves the choice to the caller, and the static postTask uses it to post a kind 1 task on a
 * Handler taken from the manager.
 */
package com.selrabex.fotoaikeyboard.dismissListeners;

import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.applovin.impl.b0;
import com.selrabex.fotoaikeyboard.clock.AdClock;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdapterErrorType;
import com.ironsource.z;

import java.util.Objects;

public final class NetworkTaskRunnable implements Runnable {
    public final int kind;
    public final Object primary;
    public final Object secondary;
    public final int index;
    public final Object extra;

    /**
     * Parameter order differs from field order: index comes first, then kind, then the primary,
     * secondary and extra slots.
     */
    public NetworkTaskRunnable(int index, int kind, Object primary, Object secondary, Object extra) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
        this.index = index;
        this.extra = extra;
    }

    /**
     * The sensor goes into extra and the int into index, matching the order in which case 0 passes
     * them to b0.
     */
    public NetworkTaskRunnable(b0 b, SensorEventListener listener, Sensor sensor, int i){
        this.kind = 0;
        this.primary= b;
        this.secondary = listener;
        this.extra = sensor;
        this.index = i;
    }


    /**
     * Kind 4 has no case of its own; the default branch handles it by calling onFailure(id,
     * videoId, t).
     */
    public NetworkTaskRunnable(com.selrabex.fotoaikeyboard.notification3.BaseCallback callback, int id, String videoId, Throwable t){
        this.kind = 4;
        this.primary= callback;
        this.secondary = videoId;
        this.extra = t;
        this.index = id;
    }

    /** Five's load-error post, formerly AiStickerManager.postTask (the engine merged into the sticker DAO). */
    public static void postTask(com.selrabex.fotoaikeyboard.player.wrapper.AiStickerManager manager, com.selrabex.fotoaikeyboard.util3.MultiTypeHolder holder, int i, com.selrabex.fotoaikeyboard.ad2.AdError2 adError2) {
        ((android.os.Handler) manager.primary).post(new NetworkTaskRunnable(i, 1, manager, holder, adError2));
    }

    @Override
    public final void run() {
        switch(this.kind){
            case 0: b0.Wja3o2vx62((b0) primary,(SensorEventListener) secondary,(Sensor) extra,(int) index);return;
            case 1:{
                com.selrabex.fotoaikeyboard.player.wrapper.VideoPlaybackEngine videoPlaybackEngine = (com.selrabex.fotoaikeyboard.player.wrapper.VideoPlaybackEngine)primary;
                // The clock is fetched from the provider in the engine's secondary slot on every
                // run, not at construction, so each context gets whatever get() returns at that
                // moment.
                AdClock adClock = ((com.selrabex.fotoaikeyboard.provider.AdClockProvider)videoPlaybackEngine.secondary).get();
                com.selrabex.fotoaikeyboard.util3.Assets assets = (com.selrabex.fotoaikeyboard.util3.Assets)secondary;
                // Example: index 2 and an AdResult r produce a context holding the assets, 2, r,
                // the clock and 0L, with the other three slots null. That context is dispatched
                // before the controller is updated with the same r's reason value.
                com.selrabex.fotoaikeyboard.playback.PlaybackContext context = new com.selrabex.fotoaikeyboard.playback.PlaybackContext
                        (
                                null,
                                assets,
                                index,
                                (com.selrabex.fotoaikeyboard.ad2.AdResult)extra,
                                adClock,
                                0L,
                                null,
                                null
                        );

                ((com.selrabex.fotoaikeyboard.media.MediaDispatcher)videoPlaybackEngine.tertiary).dispatch(context);
                ((com.selrabex.fotoaikeyboard.adcontrol.AdController)videoPlaybackEngine.quaternary).update(((com.selrabex.fotoaikeyboard.ad2.AdResult)extra).reason.value);
                return;
            }
            // Kind 2 (data-transport upload) is in LibraryNetworkTaskRunnable.
            case 3: z.Wja3o2vx62((z) primary,(AdapterErrorType) secondary,(int) index,(String) extra);return;
            // Reached by kind 4 and by every kind other than 0, 1 and 3, so primary must then be a
            // BaseCallback and secondary a String or null.
            default:((com.selrabex.fotoaikeyboard.notification3.BaseCallback)  primary).onFailure(index,(String) secondary,((Throwable) extra));return;
        }
    }
}
