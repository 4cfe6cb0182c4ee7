/*
 * Coroutine body that loads the paywall JSON from remote config into the shared AppConfig. It
 * splits the plan keys of the main and sub paywalls into base and lifetime lists, each without
 * case-insensitive duplicates, and hands both lists and a LambdaDispatcher to
 * PurchaseLinksKt.loadPlanDetails. A missing, empty or unparsable config still proceeds with an
 * empty PaywallResponse. PriceFormatter.isValidPlanKey decides which of the two lists can take the
 * sub paywall key.
 */
package com.selrabex.fotoaikeyboard.appinit;

import com.selrabex.common.utilities.base.payWall.ResolvedPlans;
import com.selrabex.common.utilities.subscription_module.model.PaywallPlanConfig;
import com.selrabex.common.utilities.subscription_module.model.PaywallPlanOffer;
import com.selrabex.common.utilities.subscription_module.model.PaywallResponse;
import com.selrabex.common.utilities.subscription_module.model.PaywallUIModel;
import com.selrabex.common.utilities.subscription_module.model.SubPaywallUIModel;
import com.selrabex.fotoaikeyboard.billing.PriceFormatter;
import com.selrabex.fotoaikeyboard.callbacks.LambdaDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlin.collections.EmptyList;
import com.selrabex.fotoaikeyboard.config.AppConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.selrabex.fotoaikeyboard.download2.ConfigRepository;
import com.selrabex.fotoaikeyboard.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import com.selrabex.fotoaikeyboard.remoteconfig.RemoteConfigFetcher;
import com.selrabex.fotoaikeyboard.util5.PurchaseLinksKt;
import com.selrabex.fotoaikeyboard.text.StringUtils;
import com.selrabex.fotoaikeyboard.text.StringUtils2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Reads the paywall config from remote config and sorts its plan keys into two lists. Keys that
 * PriceFormatter accepts become lifetime plans, and keys it rejects become base plans. Both lists
 * go to PurchaseLinksKt.
 */
public final class FetchPaywallPlans extends SuspendLambda implements Function2 {
    public final BaseApplication context;

    public FetchPaywallPlans(BaseApplication baseApplication, Continuation continuation) {
        super(2, continuation);
        this.context = baseApplication;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FetchPaywallPlans(this.context, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Creates a fresh instance and runs its body immediately, returning Unit; the body never
        // suspends.
        FetchPaywallPlans fetchPaywallPlans = (FetchPaywallPlans) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        fetchPaywallPlans.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // Creates the AppConfig singleton with empty strings and an empty routes map if none
        // exists, so the response can be stored on it below.
        if (AppConfig.instance == null) {
            AppConfig appConfig = new AppConfig();
            appConfig.appName = "";
            appConfig.packageName = "";
            appConfig.appKey = "";
            appConfig.routes = new HashMap();
            AppConfig.instance = appConfig;
        }
        AppConfig appConfig2 = AppConfig.instance;
        Intrinsics.checkNotNull(appConfig2);
        BaseApplication baseApplication = this.context;
        if (RemoteConfigFetcher.instance == null) {
            RemoteConfigFetcher.instance = new RemoteConfigFetcher();
        }
        RemoteConfigFetcher remoteConfigFetcher = RemoteConfigFetcher.instance;
        Intrinsics.checkNotNull(remoteConfigFetcher);
        Object validLifetimePlans = null;
        // This default is kept when the manager is null, when the remote string is null or empty,
        // or when parsing throws. A null parse result is also replaced by a new empty response.
        Object paywallResponse = new PaywallResponse();
        try {
            FirebaseRemoteConfig remoteConfigManager = remoteConfigFetcher.remoteConfigManager;
            String remoteString = remoteConfigManager != null ? remoteConfigManager.getRemoteString("paywall_data_") : null;
            if (remoteString != null && remoteString.length() != 0 && (paywallResponse = ConfigRepository.JsonSerializer.fromJson(remoteString, PaywallResponse.class)) == null) {
                paywallResponse = new PaywallResponse();
            }
        } catch (Exception e) {
            // A failure is only printed; the method goes on with the default response instead of
            // aborting.
            Intrinsics.checkNotNullParameter("fetchDataFromRcInBackground ERROR:---> " + e.getMessage(), "msg");
            if (AppConfig.instance == null) {
                AppConfig appConfig3 = new AppConfig();
                appConfig3.appName = "";
                appConfig3.packageName = "";
                appConfig3.appKey = "";
                appConfig3.routes = new HashMap();
                AppConfig.instance = appConfig3;
            }
            Intrinsics.checkNotNull(AppConfig.instance);
            e.printStackTrace();
        }
        PaywallResponse paywallResponse2 = (PaywallResponse) paywallResponse;
        // Stored even when empty, replacing any earlier response on the shared config.
        appConfig2.paywallResponse = paywallResponse2;
        PaywallUIModel mainPaywall = paywallResponse2.getMainPaywall();
        PaywallPlanConfig paywallPlanDetails;
        // Null when the main paywall or its plan details are missing.
        String key = (mainPaywall == null || (paywallPlanDetails = mainPaywall.getPaywallPlanDetails()) == null) ? null : paywallPlanDetails.getKey();
        SubPaywallUIModel subPaywall = paywallResponse2.getSubPaywall();
        String planKey = subPaywall != null ? subPaywall.getPlanKey() : null;
        PaywallUIModel mainPaywall2 = paywallResponse2.getMainPaywall();
        PaywallPlanConfig paywallPlanDetails2 = mainPaywall2 != null ? mainPaywall2.getPaywallPlanDetails() : null;
        ArrayList arrayList = new ArrayList();
        if (paywallPlanDetails2 != null) {
            List<PaywallPlanOffer> lifetimePlanDetails = paywallPlanDetails2.getLifetimePlanDetails();
            if (lifetimePlanDetails != null) {
                Iterable iterable = (Iterable) lifetimePlanDetails;
                ArrayList arrayList2 = new ArrayList();
                // Offers without a base plan are skipped. Of the rest, only keys
                // PriceFormatter.isValidPlanKey accepts are kept, in offer order.
                for (Object obj2 : iterable) {
                    String basePlan = ((PaywallPlanOffer) obj2).getBasePlan();
                    if (basePlan != null) {
                        arrayList2.add(basePlan);
                    }
                }
                ArrayList arrayList3 = new ArrayList();
                for (Object obj3 : arrayList2) {
                    if (PriceFormatter.isValidPlanKey((String) obj3)) {
                        arrayList3.add(obj3);
                    }
                }
                validLifetimePlans = arrayList3;
            }
        }
        // An absent main paywall, plan details or lifetime list all yield an empty starting
        // lifetime list.
        if (validLifetimePlans == null) {
            validLifetimePlans = EmptyList.INSTANCE;
        }
        arrayList.addAll((Collection) validLifetimePlans);
        // The sub paywall plan joins the lifetime plans unless already present, ignoring case
        if (planKey != null && !StringUtils.isBlank(planKey) && PriceFormatter.isValidPlanKey(planKey)) {
            // Example: with lifetime list ["Gold"], sub key "gold" leaves the list unchanged,
            // while an accepted sub key "Silver" is appended at the end.
            boolean alreadyPresent = false;
            Iterator iterator = arrayList.iterator();
            while (iterator.hasNext()) {
                if (StringUtils2.equals((String) iterator.next(), planKey, true)) {
                    alreadyPresent = true;
                    break;
                }
            }
            if (!alreadyPresent) {
                arrayList.add(planKey);
            }
        }
        ArrayList arrayList4 = new ArrayList();
        // The main key joins the base list only when it is non-blank and rejected by the
        // validator. An accepted main key therefore reaches neither list unless it is also some
        // offer's base plan.
        if (key != null && !StringUtils.isBlank(key) && !PriceFormatter.isValidPlanKey(key)) {
            arrayList4.add(key);
        }
        // A rejected sub key is added unless it equals the main key ignoring case. With main
        // "Monthly" and sub "monthly", only "Monthly" is kept. equalsIgnoreCase on a null main key
        // returns false, so the sub key is then added.
        if (planKey != null && !StringUtils.isBlank(planKey) && !PriceFormatter.isValidPlanKey(planKey) && (true ^ planKey.equalsIgnoreCase(key))) {
            arrayList4.add(planKey);
        }
        // Drop duplicates that differ only in case
        Set hashSet = new HashSet();
        ArrayList arrayList5 = new ArrayList();
        for (Object obj4 : arrayList4) {
            // Locale.ROOT keeps the lowercasing the same under every device locale; the first
            // spelling seen is the one kept.
            String lowerCase = ((String) obj4).toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
            if (hashSet.add(lowerCase)) {
                arrayList5.add(obj4);
            }
        }
        Set hashSet2 = new HashSet();
        ArrayList arrayList6 = new ArrayList();
        // The same pass runs over the lifetime list: ["Pro", "PRO", "Gold"] becomes ["Pro",
        // "Gold"].
        for (Object obj5 : arrayList) {
            String lowerCase2 = ((String) obj5).toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowerCase2, "toLowerCase(...)");
            if (hashSet2.add(lowerCase2)) {
                arrayList6.add(obj5);
            }
        }
        // ResolvedPlans takes the base plans first and the lifetime plans second, matching the
        // getters read back in the loadPlanDetails call.
        ResolvedPlans resolvedPlans = new ResolvedPlans(arrayList5, arrayList6);
        // The dispatcher wraps the shared config and is handed to loadPlanDetails as its last
        // argument.
        LambdaDispatcher lambdaDispatcher = new LambdaDispatcher(appConfig2, 9);
        PurchaseLinksKt.loadPlanDetails(baseApplication, resolvedPlans.getBasePlans(), resolvedPlans.getLifetimePlans(), lambdaDispatcher);
        return Unit.INSTANCE;
    }
}
