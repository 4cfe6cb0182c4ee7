/*
 * Runs one of four queued tasks chosen by taskType, with three untyped arguments whose meaning
 * depends on the kind. Kind 3 hands an ad pack request to secondArg, then wraps it with a fresh
 * config snapshot and submits it to the loader's sink. Kind 5 points a player's cache at the
 * current streams and channel, builds its output once and attaches the playback state. Kind 6
 * writes a list item's position and value along with a signal. Kind 10 runs an availability check
 * and reports the result on the main thread. Any other type does nothing.
 */
package com.selrabex.fotoaikeyboard.dispatch2;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.view.PixelCopy;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import com.applovin.impl.sdk.k;
import com.applovin.impl.sdk.utils.ImageViewUtils;
import com.five_corp.ad.h;
import com.google.android.gms.common.util.BiConsumer;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.selrabex.common.utilities.base.firebase.rc_model.RCAppRedirectorModel;
import com.selrabex.diy.model.LensEffectModel;
import com.selrabex.emojikeyboard.keyboardBase.latin.LatinIME;
import com.selrabex.emojikeyboard.presentation.setting.EKKBSettingPreferencesActivity;
import com.selrabex.fotoaikeyboard.media.AdCache;
import com.selrabex.fotoaikeyboard.popup.PartnerController;
import com.selrabex.fotoaikeyboard.clock.AdClock;
import com.selrabex.fotoaikeyboard.config.ConfigSnapshot;
import com.selrabex.fotoaikeyboard.audio.BooleanTask;
import com.selrabex.fotoaikeyboard.proxy.ListenerDelegate;
import com.selrabex.fotoaikeyboard.bridge.ViewBridge;
import com.selrabex.fotoaikeyboard.reflect.ReflectionUtils;
import com.selrabex.fotoaikeyboard.reflect.ProxyHandlerHolder;
import com.selrabex.fotoaikeyboard.reflect.ProxyHandlerHolderTwo;
import com.selrabex.fotoaikeyboard.reflect.ListenerHolder;
import com.selrabex.fotoaikeyboard.reflect.ProxyInvocationHandler;
import com.selrabex.fotoaikeyboard.instrument.InstrumentationUtil;
import com.selrabex.fotoaikeyboard.ad.AdLoader2;
import com.selrabex.fotoaikeyboard.adcache.AdPackRequest;
import com.selrabex.fotoaikeyboard.playback.PlaybackSnapshot;
import com.selrabex.fotoaikeyboard.adcontrol.AdController;
import com.selrabex.fotoaikeyboard.telemetry.LinkPayload;
import com.selrabex.fotoaikeyboard.player.CacheHolder;
import com.selrabex.fotoaikeyboard.player.FilterHolder;
import com.selrabex.fotoaikeyboard.player.MutableAudioPlayer;
import com.selrabex.fotoaikeyboard.player.PlayerContext;
import com.selrabex.fotoaikeyboard.session.PlayerSession;
import com.selrabex.fotoaikeyboard.listitem.ListItemState;
import com.selrabex.fotoaikeyboard.channel.SignalHolder;
import com.selrabex.fotoaikeyboard.channel.ChannelHolder;
import com.selrabex.fotoaikeyboard.channel.ChannelWriter;
import com.selrabex.fotoaikeyboard.stream.TrackerHolder;
import com.selrabex.fotoaikeyboard.stream.StreamHolder;
import com.selrabex.fotoaikeyboard.stream.StreamReader;
import com.selrabex.fotoaikeyboard.router.ActionRouter;
import com.selrabex.fotoaikeyboard.payload.CallbackPayload;
import com.selrabex.fotoaikeyboard.callback.ResultCallback;
import com.selrabex.fotoaikeyboard.callback.ActionCallback;
import com.selrabex.fotoaikeyboard.views.ViewUtils;
import com.selrabex.fotoaikeyboard.drawing2.PixelCopyListener;
import com.selrabex.fotoaikeyboard.tasks.AppCheckTask;
import com.selrabex.fotoaikeyboard.tasks.CheckCallback;
import com.selrabex.fotoaikeyboard.language.Suggestion;
import com.selrabex.fotoaikeyboard.contexttask.ContextTask;
import com.selrabex.fotoaikeyboard.availability.AvailabilityChecks;
import com.selrabex.fotoaikeyboard.common.MainThreadExecutor;
import com.selrabex.fotoaikeyboard.dispatch.DispatchTask;
import com.selrabex.fotoaikeyboard.download2.PreferenceStore;
import com.selrabex.fotoaikeyboard.instafont.MenuClickDispatcher;
import com.selrabex.fotoaikeyboard.keyboardpanel.KeyboardPanelController;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.FloatRef;
import com.selrabex.fotoaikeyboard.analytics.EventLogger;
import com.selrabex.fotoaikeyboard.bindings.MainKeyboardBinding;
import com.selrabex.fotoaikeyboard.databinding.TabItemBinding;
import com.selrabex.fotoaikeyboard.drawing.TextHelper;
import com.selrabex.fotoaikeyboard.config2.LensParticle;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.commons.core.configs.AdConfig;
import com.inmobi.media.B6;
import com.inmobi.media.Ca;
import com.inmobi.media.Cd;
import com.inmobi.media.Mc;
import com.inmobi.media.Nd;
import com.inmobi.media.Pc;
import com.inmobi.media.Q0;
import com.inmobi.media.Q5;
import com.inmobi.media.Ya;
import com.inmobi.media.d8;
import com.inmobi.media.i2;
import com.inmobi.media.ic;
import com.inmobi.media.j8;
import com.inmobi.media.mc;
import com.inmobi.media.o2;
import com.inmobi.media.x2;
import com.inmobi.unifiedId.InMobiUnifiedIdInterface;
import com.ironsource.c7;
import com.ironsource.ck;
import com.ironsource.d5;
import com.ironsource.dh;
import com.ironsource.go;
import com.ironsource.hm;
import com.ironsource.mediationsdk.ads.nativead.AdapterNativeAdData;
import com.ironsource.mediationsdk.adunit.adapter.internal.nativead.AdapterNativeAdViewBinder;
import com.ironsource.mediationsdk.impressionData.ImpressionData;
import com.ironsource.mediationsdk.impressionData.ImpressionDataListener;
import com.ironsource.zj;
import com.unity3d.ironsourceads.InitListener;
import com.unity3d.ironsourceads.InitRequest;
import com.unity3d.mediation.LevelPlayAdError;
import com.unity3d.mediation.LevelPlayAdInfo;
import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ExecutorService;
import org.json.JSONObject;

/** The ad SDKs' and media player's kinds (3, 5, 6, 10) split off dispatch2.TaskRunner; nothing of the app posts them. */
public final class SdkTaskRunner implements Runnable {

    /**
     * SecondArg is the receiver of the a call for kind 3, a TrackerHolder for 5, a ChannelWriter
     * for 6 and a CheckCallback for 10.
     */
    public final Object secondArg;
    /**
     * ThirdArg is the AdPackRequest for kind 3, a ChannelHolder for 5, a SignalHolder for 6 and
     * the ExecutorService to shut down for 10.
     */
    public final Object thirdArg;
    /**
     * Only 3, 5, 6 and 10 have branches in run. Any other value leaves run as a no-op.
     */
    public final int taskType;
    /**
     * FirstArg is the AdLoader2 for kind 3, a CacheHolder for 5, a ListItemState for 6 and an
     * AppCheckTask for 10.
     */
    public final Object firstArg;

    /**
     * The arguments are stored without checks. A mismatch with type shows up as a
     * ClassCastException only when run executes the branch.
     */
    public SdkTaskRunner(Object a0, Object a1, Object a2, int type) {
        this.taskType = type;
        this.firstArg = a0;
        this.secondArg = a1;
        this.thirdArg = a2;
    }

    @Override
    public final void run() {
        // The fields are copied to locals once. Every cast happens inside the branch that taskType
        // selects.
        Object firstArg = this.firstArg;
        Object thirdArg = this.thirdArg;
        Object secondArg = this.secondArg;
        switch (taskType) {
            case 3:
            {
                // The same loader supplies both the config provider and the sink used further
                // down.
                AdLoader2 adLoader = (AdLoader2) firstArg;
                // getClass() throws NullPointerException on a null loader before anything is
                // submitted.
                adLoader.getClass();
                ((h) secondArg).a(
                        (AdPackRequest) thirdArg);
                // The config snapshot is read when the task runs, not when it was queued.
                ConfigSnapshot configSnapshot = adLoader.configProvider.getSnapshot();
                // The clock takes the fixed values 1, 1, 1 together with the snapshot read just
                // above.
                AdClock adClock = new AdClock(1, 1, 1, configSnapshot);
                // The snapshot wraps the same thirdArg request with the fixed values 5, 0L and
                // 0.0. Every kind-3 run therefore submits the same settings apart from the config
                // snapshot.
                PlaybackSnapshot requestTask = new PlaybackSnapshot((AdPackRequest) thirdArg, 5,
                        adClock, 0L, 0.0);
                // The request is passed to the callback first and submitted to the sink only
                // afterwards.
                adLoader.sink.submit(
                        requestTask);
                break;
            }
            case 5:
            {
                CacheHolder cacheHolder = (CacheHolder) firstArg;
                // These getClass calls throw NullPointerException on a null cache holder, player
                // context or cache before any cache field is written.
                cacheHolder.getClass();
                // Streams are fetched from secondArg before the player context and cache are
                // checked, so getStreams runs even when a later check throws.
                StreamReader streams = ((TrackerHolder) secondArg).getStreams();
                PlayerSession session = cacheHolder.reporter;
                PlayerContext playerContext = session.playerContext;
                playerContext.getClass();
                AdCache adCache = session.cache;
                adCache.getClass();
                // streamHolder is replaced on every run, even for an empty list. firstChannel and
                // channel change only when the list is non-empty, so an empty list keeps their
                // previous values.
                adCache.streamHolder = StreamHolder.from(streams);
                if (!(streams.isEmpty())) {
                    adCache.firstChannel = (ChannelHolder) streams.get(0);
                    ((ChannelHolder) thirdArg).getClass();
                    adCache.channel = ((ChannelHolder) thirdArg);
                }
                // The output is built once and reused afterwards. It uses whatever firstChannel
                // holds, possibly from an earlier run.
                if (((ChannelHolder) adCache.output) == null) {
                    // The filter passed here is whatever the cache already holds. This task never
                    // sets it.
                    adCache.output = AdCache.createOutput(playerContext,
                            (StreamHolder) adCache.streamHolder, (ChannelHolder) adCache.firstChannel,
                            (FilterHolder) adCache.filter);
                }
                // Attaching comes after the output is guaranteed to exist.
                adCache.attach(
                        ((MutableAudioPlayer) playerContext).getPlaybackState());
                break;
            }
            case 6:
            {
                ChannelWriter writer = (ChannelWriter) secondArg;
                // Position and value are read from the item when the task runs, not when it was
                // queued, so changes made in between are written.
                int position = ((ListItemState) firstArg).position;
                SignalHolder signal =
                        (SignalHolder) thirdArg;
                // A null writer in secondArg throws NullPointerException here, after the item
                // fields have been read.
                writer.write(position, ((ListItemState) firstArg).value, signal);
                break;
            }
            case 10:
            {
                // Runs the check on the executor, posts the result to the main thread, then shuts the executor down
                ContextTask appCheck = (AppCheckTask) firstArg;
                // This null check sits before the try. A null task therefore throws without
                // reaching the finally, and the executor is not shut down by this run.
                appCheck.getClass();
                // The finally block shuts the executor down after this single check, whatever the
                // outcome. Shutdown does not interrupt the task already running.
                try {
                    // The context is fetched from contextRef only when the task runs. The boolean
                    // returned by the check is the one the callback later receives.
                    boolean installed = AvailabilityChecks.isAvailable(4, (Context) appCheck.contextRef.get());
                    // The callback is always reached through the main thread, never on the
                    // executor thread.
                    MainThreadExecutor.execute(new BooleanTask(5, (CheckCallback) secondArg, installed));
                } catch (Exception unused) {
                    // Any exception from the check posts dispatch type 26 to the callback in place
                    // of a boolean result.
                    MainThreadExecutor.execute(new DispatchTask((CheckCallback) secondArg, 26));
                } finally {
                    ((ExecutorService) thirdArg).shutdown();
                }
                break;
            }
        }
    }
}
