/*
 * A coroutine body that loads the hourly banner configuration and stores it on a BannerHelper. It
 * makes sure the shared RemoteConfigFetcher singleton exists, reads the
 * hourly_banner_functionality string from its FirebaseRemoteConfig, and converts that JSON into an
 * RcHourlyBannerManager. A freshly built RcHourlyBannerManager is kept in several cases: when
 * remote config is absent, when the string is null or empty, when parsing gives null, or when an
 * exception occurs. The helper's banner field is written on every path.
 */
package com.selrabex.fotoaikeyboard.hourlybanner;

import com.selrabex.common.utilities.base.firebase.rc_model.RcHourlyBannerManager;
import kotlinx.coroutines.CoroutineScope;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import com.selrabex.fotoaikeyboard.json.JsonConverter;
import com.selrabex.fotoaikeyboard.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import com.selrabex.fotoaikeyboard.logging.EventLogger;
import com.selrabex.fotoaikeyboard.remoteconfig.RemoteConfigFetcher;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.HashMap;

public final class FetchBannerConfigJob extends SuspendLambda implements Function2 {
    public final BannerHelper this$0;

    public FetchBannerConfigJob(BannerHelper bannerHelper, Continuation continuation) {
        super(2, continuation);
        this.this$0 = bannerHelper;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FetchBannerConfigJob(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FetchBannerConfigJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    // Reads the hourly banner settings from remote config, falling back to defaults.
    @Override
    public final Object invokeSuspend(Object obj) {
        Object COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        BannerHelper bannerHelper = this.this$0;
        // Creates the fetcher singleton on first use, so the read below has an instance to work
        // with.
        if (RemoteConfigFetcher.instance == null) {
            RemoteConfigFetcher.instance = new RemoteConfigFetcher();
        }
        RemoteConfigFetcher fetcher = RemoteConfigFetcher.instance;
        Object bannerManager = new RcHourlyBannerManager();
        try {
            // remoteConfigManager may be null, and that case is treated the same as having no
            // config string.
            FirebaseRemoteConfig remoteConfig = fetcher.remoteConfigManager;
            String json;
            if (remoteConfig != null) {
                json = remoteConfig.getString("hourly_banner_functionality");
            } else {
                json = null;
            }
            // A missing or empty string is never parsed, and the default stays in place.
            if (json != null && json.length() != 0) {
                Object parsed = JsonConverter.INSTANCE.fromJson(RcHourlyBannerManager.class, json);
                // A null parse result also leaves the default in place.
                if (parsed != null) {
                    bannerManager = parsed;
                }
            }
        } catch (Exception e) {
            // Lazily create the shared event logger.
            if (EventLogger.instance == null) {
                EventLogger logger = new EventLogger();
                logger.eventName = "";
                logger.category = "";
                logger.label = "";
                logger.params = new HashMap<>();
                EventLogger.instance = logger;
            }
            // The exception is only printed. The default config is kept, and execution continues
            // to the assignment below.
            e.printStackTrace();
        }
        // bannerManager starts non-null and is replaced only by a non-null parse result, so banner
        // is never null after this job runs.
        bannerHelper.banner = (RcHourlyBannerManager) bannerManager;
        return Unit.INSTANCE;
    }
}
