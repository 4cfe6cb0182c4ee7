/*
 * Runnable that carries a kind code, a timestamp and two untyped slots. On run it casts the slots
 * to the types that kind expects and hands them on. Kinds 0 and 4 open a reporting session,
 * dispatch a SessionTask with code 26, and post message 26 to a bus when the carried token is the
 * active one. Kind 2 keeps a time-based session record in SessionStore's static state, and kind 3
 * fans an ad error out to loggers and listeners. Kinds 1, 5 and every other value delegate to a
 * static helper, and a payload or extra of the wrong type for the kind fails with
 * ClassCastException when run.
 */
package com.selrabex.fotoaikeyboard.task;

import android.content.Context;

import com.applovin.impl.w4;
import com.five_corp.ad.FiveAdViewEventListener;
import com.five_corp.ad.internal.f;
import com.five_corp.ad.internal.hub.global.c;
import com.selrabex.fotoaikeyboard.ad2.AdError2;
import com.selrabex.fotoaikeyboard.ad2.AdEventSink;
import com.selrabex.fotoaikeyboard.ad2.AdInstance;
import com.selrabex.fotoaikeyboard.ad2.AdLogger;
import com.selrabex.fotoaikeyboard.ad2.AdRequestManager;
import com.selrabex.fotoaikeyboard.media.AdCache;
import com.selrabex.fotoaikeyboard.dismissListeners.SwitchedCallback;
import com.selrabex.fotoaikeyboard.telemetry.CampaignData;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.config.Constants;
import com.selrabex.fotoaikeyboard.deviceinfo.ConsentData;
import com.selrabex.fotoaikeyboard.notification3.Dispatcher;
import com.selrabex.fotoaikeyboard.engine.EngineWrapper;
import com.selrabex.fotoaikeyboard.engine.PlaybackEngine;
import com.selrabex.fotoaikeyboard.ad.AdErrorReason;
import com.selrabex.fotoaikeyboard.model2.AdEvent;
import com.selrabex.fotoaikeyboard.helpers.ReportHelper;
import com.selrabex.fotoaikeyboard.util3.MultiTypeHolder;
import com.selrabex.fotoaikeyboard.loader.AdLoadSession;
import com.selrabex.fotoaikeyboard.metrics.AdLoader2;
import com.selrabex.fotoaikeyboard.playback.PlaybackParams;
import com.selrabex.fotoaikeyboard.playback.PlayerType;
import com.selrabex.fotoaikeyboard.player.AnimatorController;
import com.selrabex.fotoaikeyboard.player.PlayerWrapper;
import com.selrabex.fotoaikeyboard.prefs.PreferenceState;
import com.selrabex.fotoaikeyboard.render.AdRenderer;
import com.selrabex.fotoaikeyboard.reporter.EventReporter;
import com.selrabex.fotoaikeyboard.reporter.ReportSession;
import com.selrabex.fotoaikeyboard.jobqueue.ReportTask;
import com.selrabex.fotoaikeyboard.adcache.AdPackRequest;
import com.selrabex.fotoaikeyboard.session.SessionTask;
import com.selrabex.fotoaikeyboard.player.wrapper.FileStore;
import com.selrabex.fotoaikeyboard.clock.AdClock;
import com.selrabex.fotoaikeyboard.tracking.SessionReporter;
import com.selrabex.fotoaikeyboard.tracking.SessionStore;
import com.selrabex.fotoaikeyboard.player2.Util2;
import com.inmobi.media.f5;
import com.inmobi.media.r;
import com.ironsource.hm;
import com.unity3d.mediation.LevelPlayAdError;

import java.util.ArrayList;

public final class AdEventTask implements Runnable {
    /**
     * Selects the branch in run; any value outside 0 to 5 reaches the default branch, which
     * expects an hm payload and a LevelPlayAdError extra.
     */
    public final int kind;
    public final long timestamp;
    public final Object payload;
    public final Object extra;

    /**
     * Kind 2 task: the name becomes the SessionStore key, and the context is used when saving.
     */
    public AdEventTask(Context context, String name, long timestamp) {
        this.kind = 2;
        this.timestamp = timestamp;
        this.payload = name;
        this.extra = context;
    }

    /**
     * Kind 6 task, which run handles in its default branch.
     */
    public AdEventTask(hm source, long timestamp, LevelPlayAdError error) {
        this.kind = 6;
        this.payload = source;
        this.timestamp = timestamp;
        this.extra = error;
    }

    /**
     * General form; the caller must pair the kind with the payload and extra types that run casts
     * to for it.
     */
    public AdEventTask(Object payload, Object extra, long timestamp, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.extra = extra;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                FileStore store = (FileStore) this.payload;
                // Throws NullPointerException here when payload is null, before any session is
                // opened.
                store.getClass();
                int defaultKind = Constants.DEFAULT_KIND;
                AnimatorController controller = ((PlayerWrapper) store.player).controller;
                AdLoader2 loader = controller.loader;
                AdLoadSession session = loader.openSession();
                long eventTime = this.timestamp;
                Object token = this.extra;
                // The SessionTask carries the token and time with flag 2; the kind 4 branch uses
                // the same code 26 with flag 1.
                loader.dispatch(session, 26, new SessionTask(session, token, eventTime, 2));
                // Reference comparison: the bus message is posted only when this exact token
                // object is still the controller's active one, so a task for a replaced token
                // still dispatches but posts nothing.
                if (controller.activeToken == token) {
                    com.facebook.OooOOO0 message = new com.facebook.OooOOO0(26);
                    controller.bus.post(26, message);
                }
                return;
            }
            case 1: {
                Thread thread = (Thread) this.extra;
                long eventTime = this.timestamp;
                w4.HISPj7KHQ7((w4) this.payload, thread, eventTime);
                return;
            }
            case 2: {
                long eventTime = this.timestamp;
                String key = (String) this.payload;
                Context context = (Context) this.extra;
                // The previous time is read before the null check below, so a stored state whose
                // value is null takes neither new-session branch and only gets its time updated
                // and committed.
                PreferenceState cachedState = SessionStore.cachedState;
                Long previousTime;
                if (cachedState != null) {
                    previousTime = (Long) cachedState.value;
                } else {
                    previousTime = null;
                }
                // No stored state yet: start a record at this event time and save the key with the
                // app id.
                if (SessionStore.cachedState == null) {
                    Long now = eventTime;
                    SessionStore.cachedState = new PreferenceState(now, null);
                    String appId = SessionStore.appId;
                    Intrinsics.checkNotNullParameter(context, "appContext");
                    SessionReporter.save(context, key, appId);
                } else if (previousTime != null) {
                    long elapsed = eventTime - previousTime;
                    String sessionId = SessionStore.sessionId;
                    com.facebook.internal.OooOO0o settings = com.facebook.internal.OooOOOO.Wja3o2vx62(com.facebook.FacebookSdk.getApplicationId());
                    // The threshold is the settings value, or 60 when no settings are found,
                    // scaled by 1000. Example with the default: previous 10000 and event 75000
                    // give elapsed 65000 > 60000, so the old record is reported and a new one
                    // starts; event 12500 gives 2500, which only increments count.
                    if (elapsed > (settings == null ? 60 : settings.Wja3o2vx62) * 1000) {
                        SessionReporter.report(key, SessionStore.cachedState, SessionStore.appId);
                        String appIdValue = SessionStore.appId;
                        Intrinsics.checkNotNullParameter(context, "appContext");
                        SessionReporter.save(context, key, appIdValue);
                        Long restartTime = eventTime;
                        SessionStore.cachedState = new PreferenceState(restartTime, null);
                    } else if (elapsed > 1000L) {
                        PreferenceState state2 = SessionStore.cachedState;
                        if (state2 != null) {
                            state2.count++;
                        }
                    }
                }
                // Every path ends by storing this event time and committing, so the next event
                // measures its gap from this one.
                PreferenceState state = SessionStore.cachedState;
                if (state != null) {
                    state.value = eventTime;
                }
                PreferenceState state3 = SessionStore.cachedState;
                if (state3 != null) {
                    state3.commit();
                }
                return;
            }
            case 3: {
                AdRequestManager requestManager = (AdRequestManager) this.payload;
                AdError2 adError = (AdError2) this.extra;
                long eventTime = this.timestamp;
                AdCache cache = requestManager.dispatcher;
                AdPackRequest request = requestManager.stateHolder;
                CampaignData campaign = request.slotConfig;
                MultiTypeHolder slotType = request.slot.typeHolder;
                int priority = request.priority;
                // The lastUpdateTime below is read while holding the stateHolder monitor.
                AdClock clock = requestManager.timeSource.now();
                AdPackRequest lock;
                AdPackRequest current = lock = requestManager.stateHolder;
                long lastUpdate;
                synchronized (lock) {
                    lastUpdate = current.lastUpdateTime;
                }
                Long lastUpdateTime = lastUpdate;
                PlayerType playerType = requestManager.stateHolder.requestSink;
                PlaybackParams params = new PlaybackParams(campaign, slotType, priority, adError, clock, eventTime, lastUpdateTime, playerType);
                // Walks a snapshot list taken from the dispatcher, treating each entry as an
                // AdLogger.
                for (c entry : (ArrayList<c>) ((Dispatcher) cache.dispatchSource).getSnapshotList()) {
                    AdLogger logger = (AdLogger) entry;
                    Object lockObject;
                    lockObject = logger.lock;
                    // Filtering runs under the logger's own lock; a logger is skipped when its
                    // consent says GDPR applies or when it lists this error's code as ignored.
                    synchronized (lockObject) {
                        ConsentData consent = logger.consent;
                        if (consent != null && consent.isGdprApplying()) {
                            continue;
                        }
                        if (logger.ignoredCodes.contains(params.cache.info.code)) {
                            continue;
                        }
                    }
                    AdRenderer renderer = logger.renderer;
                    AdEventSink sink = logger.sink;
                    ReportHelper helper = logger.helper;
                    // Submission happens after the lock is released, so the renderer call does not
                    // run while logger.lock is held.
                    renderer.submit(new ReportTask(params, sink, helper));
                }
                // The ERROR event is reported on every run of this kind, even after the manager is
                // marked destroyed.
                requestManager.reportEvent(AdEvent.ERROR);
                // destroyed is set after notifying, so the error and impression listeners hear of
                // at most one error per request manager; both references may already be cleared
                // and are checked for null.
                if (!requestManager.destroyed) {
                    AdInstance instance = requestManager.adInstance;
                    AdErrorReason reason = adError.info.reason;
                    FiveAdViewEventListener listener = (FiveAdViewEventListener) instance.errorListener.get();
                    if (listener != null) {
                        listener.onFiveAdViewError(instance.fiveAd, reason);
                    }
                    f impression = (f) instance.impressionListener.get();
                    if (impression != null) {
                        impression.a(reason);
                    }
                    requestManager.destroyed = true;
                }
                return;
            }
            case 4: {
                // Same flow as kind 0, reached through an EngineWrapper's PlaybackEngine; the
                // token is again compared by reference.
                MultiTypeHolder holder = (MultiTypeHolder) this.payload;
                holder.getClass();
                int defaultKind = Util2.DEFAULT_KIND;
                PlaybackEngine player = ((EngineWrapper) holder.secondary).player;
                EventReporter reporter = player.reporter;
                ReportSession session = reporter.openSession();
                long eventTime = this.timestamp;
                Object token = this.extra;
                reporter.dispatch(session, 26, new SessionTask(session, token, eventTime, 1));
                if (player.activeToken == token) {
                    SwitchedCallback message = new SwitchedCallback(26);
                    player.bus.post(26, message);
                }
                return;
            }
            case 5: {
                Context context = (Context) this.extra;
                long eventTime = this.timestamp;
                r.a((f5) this.payload, context, eventTime);
                return;
            }
            default: {
                long eventTime = this.timestamp;
                LevelPlayAdError error = (LevelPlayAdError) this.extra;
                hm.OooO0o0((hm) this.payload, eventTime, error);
                return;
            }
        }
    }
}
