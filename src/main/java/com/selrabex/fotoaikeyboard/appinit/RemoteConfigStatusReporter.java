/*
 * Coroutine body that reads the last remote config fetch status from the config storage and
 * reports it as an analytics event. Both reported outcomes set BaseApplication.adsEnabled and
 * attach an online or offline label chosen by OyIbF7L6XB.OooOoOO. Any other status, or a null
 * config manager, logs nothing and leaves the flag unchanged. invoke creates a fresh instance and
 * runs the body at once, without suspending.
 */
package com.selrabex.fotoaikeyboard.appinit;

import com.facebook.appevents.ResourceUtils;
import com.facebook.appevents.OyIbF7L6XB;
import com.selrabex.fotoaikeyboard.analytics.EventLogger;
import kotlinx.coroutines.CoroutineScope;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.selrabex.fotoaikeyboard.configstore.ConfigDefaults;
import com.selrabex.fotoaikeyboard.configstore.ConfigStorage;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.selrabex.fotoaikeyboard.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Pair;
import kotlin.Lazy;
import kotlin.Unit;
import com.selrabex.fotoaikeyboard.remoteconfig.RemoteConfigFetcher;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

public final class RemoteConfigStatusReporter extends SuspendLambda implements Function2 {
    public final BaseApplication context;

    public RemoteConfigStatusReporter(BaseApplication baseApplication, Continuation continuation) {
        super(2, continuation);
        this.context = baseApplication;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RemoteConfigStatusReporter(this.context, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RemoteConfigStatusReporter remoteConfigStatusReporter = (RemoteConfigStatusReporter) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        remoteConfigStatusReporter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when resumed with a failed Result.
        kotlin.ResultKt.throwOnFailure(obj);
        if (RemoteConfigFetcher.instance == null) {
            RemoteConfigFetcher.instance = new RemoteConfigFetcher();
        }
        RemoteConfigFetcher remoteConfigFetcher = RemoteConfigFetcher.instance;
        Intrinsics.checkNotNull(remoteConfigFetcher);
        FirebaseRemoteConfig remoteConfigManager = remoteConfigFetcher.remoteConfigManager;
        // This value is kept when the manager is null; it matches neither reported status, so
        // nothing is logged.
        int i = -2;
        if (remoteConfigManager != null) {
            ConfigStorage configStorage = remoteConfigManager.store;
            // Reads are made while holding the storage lock. A missing status key gives 0, which
            // is not reported.
            synchronized (configStorage.lock) {
                long j = configStorage.preferences.getLong("last_fetch_time_in_millis", -1L);
                int i2 = configStorage.preferences.getInt("last_fetch_status", 0);
                int[] iArr = ConfigDefaults.statusCodes;
                long j2 = configStorage.preferences.getLong("fetch_timeout_in_seconds", 60L);
                // A negative stored timeout throws IllegalArgumentException from inside the lock,
                // which ends the coroutine before any event is logged. The timeout defaults to 60
                // seconds when the key is absent.
                if (j2 < 0) {
                    throw new IllegalArgumentException(String.format("Fetch connection timeout has to be a non-negative number. %d is an invalid argument", Long.valueOf(j2)));
                }
                long j3 = configStorage.preferences.getLong("minimum_fetch_interval_in_seconds", ConfigDefaults.defaultIntervalSeconds);
                // The same check applies to the minimum fetch interval, which defaults to
                // ConfigDefaults.defaultIntervalSeconds.
                if (j3 < 0) {
                    throw new IllegalArgumentException("Minimum interval between fetches has to be a non-negative number. " + j3 + " is an invalid argument");
                }
                // The status is copied out only after both stored settings pass their checks.
                i = i2;
            }
        }
        // Last fetch status: -1 is reported as loaded, 1 as failed
        if (i == -1) {
            BaseApplication.adsEnabled = true;
            BaseApplication baseApplication = this.context;
            Integer num = new Integer(R.string.event_network_status);
            Lazy lazyHolder = com.selrabex.fotoaikeyboard.ui.AppUtils.helperLazy;
            // The network label is event_online when OyIbF7L6XB.OooOoOO returns true for the
            // context, and event_offline otherwise.
            String str = OyIbF7L6XB.OooOoOO(this.context) ? ResourceUtils.getString(R.string.event_online, this.context) : ResourceUtils.getString(R.string.event_offline, this.context);
            // The event carries one parameter, keyed by the event_network_status string resource
            // id and valued with that label.
            EventLogger.logEvent(baseApplication, R.string.event_rc_loaded, ResourceUtils.buildEventParams(baseApplication, new Pair(num, str)));
        } else if (i == 1) {
            // Failure is reported the same way and differs only in the event_rc_failed event name;
            // ads are enabled in this case too.
            BaseApplication.adsEnabled = true;
            BaseApplication baseApplication2 = this.context;
            Integer num2 = new Integer(R.string.event_network_status);
            Lazy lazyHolder2 = com.selrabex.fotoaikeyboard.ui.AppUtils.helperLazy;
            String str2 = OyIbF7L6XB.OooOoOO(this.context) ? ResourceUtils.getString(R.string.event_online, this.context) : ResourceUtils.getString(R.string.event_offline, this.context);
            EventLogger.logEvent(baseApplication2, R.string.event_rc_failed, ResourceUtils.buildEventParams(baseApplication2, new Pair(num2, str2)));
        }
        return Unit.INSTANCE;
    }
}
