/*
 * Packs many unrelated one-method callbacks into one class, and the int given to the constructor
 * picks the branch each callback method runs. Every switch reads the same kind, so an instance
 * built for one role, such as kind 16 for window insets, takes the default branch of any other
 * method it is handed to. The branches cover cache and store logging, byte-array pass-through,
 * inset padding for several screens, billing updates, fixed Task continuation results and reward
 * handling. The static token method lazily creates the shared AppConfig instance, and no other
 * state is kept.
 */
package com.selrabex.fotoaikeyboard.async2;

import android.view.View;
import android.view.ViewGroup;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.selrabex.common.utilities.base.payWall.activity.PaywallActivity;
import com.selrabex.emojikeyboard.MyApp;
import com.selrabex.emojikeyboard.activity.InstallUninstallMonitoringActivity;
import com.selrabex.emojikeyboard.activity.ProfileActivity;
import com.selrabex.emojikeyboard.presentation.install_unistall.AppScanningActivity;
import com.selrabex.fotoaikeyboard.functional.Consumer2;
import com.selrabex.fotoaikeyboard.functional.Mapper;
import com.selrabex.fotoaikeyboard.config.AppConfig;
import com.selrabex.fotoaikeyboard.cache.CacheEntry;
import com.selrabex.fotoaikeyboard.lifecycle.AppLifecycleObserver;
import com.selrabex.fotoaikeyboard.adtasks2.RewardedAdLoader;
import com.selrabex.fotoaikeyboard.search.SearchResult;
import com.selrabex.fotoaikeyboard.search.SearchResultHolder;
import com.selrabex.fotoaikeyboard.logging.EventLogger;
import com.selrabex.fotoaikeyboard.markers2.SyncMarker;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.callbacks.Callback;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.graphics.Insets;
import com.inmobi.media.wa;
import com.vungle.ads.internal.ui.AdActivity;

import java.util.HashMap;
import java.util.List;

public final class MultiCallback implements Consumer2, Mapper, Continuation, Callback, SuccessContinuation, AppLovinSdk.SdkInitializationListener, OnUserEarnedRewardListener, OnApplyWindowInsetsListener, SyncMarker, PurchasesUpdatedListener {
    /**
     * Fixed at construction and read by every switch below, so one instance keeps a single role
     * for its lifetime.
     */
    public final int kind;

    public MultiCallback(int i) {
        this.kind = i;
    }

    /**
     * Ensures AppConfig.instance exists once a token arrives; the token text itself is not stored
     * anywhere.
     */
    public static void onTokenReceived(String str) {
        MyApp myApp = MyApp.instance;
        Intrinsics.checkNotNullParameter("Token Received => " + str, "msg");
        // Creates the singleton only when absent, with blank name, package and key and an empty
        // route map, so an existing config is never replaced.
        if (AppConfig.instance == null) {
            AppConfig appConfig = new AppConfig();
            appConfig.appName = "";
            appConfig.packageName = "";
            appConfig.appKey = "";
            appConfig.routes = new HashMap();
            AppConfig.instance = appConfig;
        }
        Intrinsics.checkNotNull(AppConfig.instance);
    }

    /**
     * Kind 0 logs a cache hit, kind 1 a cache read error, and every other kind an
     * impressions-store failure; kinds 1 and up expect a Throwable.
     */
    @Override
    public void accept(Object obj) {
        switch (this.kind) {
            case 0:
                CacheEntry entry = (CacheEntry) obj;
                EventLogger.debug("Fetched from cache");
                return;
            case 1:
                // A non-Throwable argument makes this cast throw ClassCastException instead of
                // logging.
                EventLogger.error("Cache read error: " + ((Throwable) obj).getMessage());
                return;
            default:
                EventLogger.error("Impressions store read fail: " + ((Throwable) obj).getMessage());
                return;
        }
    }

    /**
     * Every kind returns the same object cast to byte[]; null passes through, and any other type
     * throws ClassCastException.
     */
    @Override
    public Object apply(Object obj) {
        switch (this.kind) {
            default:
                return (byte[]) obj;
        }
    }

    @Override // com.selrabex.fotoaikeyboard.insets.OnApplyWindowInsetsListener
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        switch (this.kind) {
            case 16:
                int paywallState = PaywallActivity.screenState;
                Intrinsics.checkNotNullParameter(view, "view");
                // Type mask 2 is the navigation bars, so only the bottom padding changes; a 48px
                // bar turns padding (16, 8, 16, 0) into (16, 8, 16, 48).
                Insets insets = windowInsetsCompat.getInsets(2);
                Intrinsics.checkNotNullExpressionValue(insets, "getInsets(...)");
                view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), insets.bottom);
                // Returned unconsumed so child views still receive the same insets.
                return windowInsetsCompat;
            case 21:
                Intrinsics.checkNotNullParameter(view, "v");
                // The cast throws if the view's layout params are not margin params; the null
                // check covers a view without params yet.
                ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
                if (marginLayoutParams != null) {
                    marginLayoutParams.leftMargin = 0;
                    marginLayoutParams.rightMargin = 0;
                    marginLayoutParams.bottomMargin = 0;
                    view.setLayoutParams(marginLayoutParams);
                }
                // Consuming here stops the insets from reaching descendants.
                return WindowInsetsCompat.CONSUMED;
            case 23:
                int monitoringState = InstallUninstallMonitoringActivity.screenState;
                Intrinsics.checkNotNullParameter(view, "v");
                // Mask 7 is the system bars (status, navigation and caption), applied as padding
                // on all four sides.
                Insets insets2 = windowInsetsCompat.getInsets(7);
                Intrinsics.checkNotNullExpressionValue(insets2, "getInsets(...)");
                view.setPadding(insets2.left, insets2.top, insets2.right, insets2.bottom);
                return windowInsetsCompat;
            case 24:
                int profileState = ProfileActivity.screenState;
                Intrinsics.checkNotNullParameter(view, "v");
                Insets insets3 = windowInsetsCompat.getInsets(7);
                Intrinsics.checkNotNullExpressionValue(insets3, "getInsets(...)");
                view.setPadding(insets3.left, insets3.top, insets3.right, insets3.bottom);
                return windowInsetsCompat;
            case 26:
                int scanningState = AppScanningActivity.screenState;
                Intrinsics.checkNotNullParameter(view, "v");
                Insets insets4 = windowInsetsCompat.getInsets(7);
                Intrinsics.checkNotNullExpressionValue(insets4, "getInsets(...)");
                // Same system-bar padding as kinds 23 and 24, except the top stays 0 so content
                // reaches the top edge.
                view.setPadding(insets4.left, 0, insets4.right, insets4.bottom);
                return windowInsetsCompat;
            default:
                // Any other kind hands the view and insets to AdActivity.HISPj7KHQ7 and returns
                // its result.
                return AdActivity.HISPj7KHQ7(view, windowInsetsCompat);
        }
    }

    @Override // com.android.billingclient.api.PurchasesUpdatedListener
    public void onPurchasesUpdated(BillingResult billingResult, List list) {
        switch (this.kind) {
            // Kind 27 routes to wa.a, every other kind to wa.b, each with the unchanged result and
            // list.
            case 27:
                wa.a(billingResult, list);
                return;
            default:
                wa.b(billingResult, list);
                return;
        }
    }

    @Override // com.applovin.sdk.AppLovinSdk.SdkInitializationListener
    public void onSdkInitialized(AppLovinSdkConfiguration appLovinSdkConfiguration) {
        int i = AppLifecycleObserver.DEFAULT_STATE;
    }

    /**
     * Ignores the task's result and outcome: kind 5 yields the boxed Integer 403 and any other
     * kind yields -1.
     */
    @Override // com.google.android.gms.tasks.Continuation
    public Object then(Task task) {
        switch (this.kind) {
            case 5:
                return 403;
            default:
                return -1;
        }
    }

    /**
     * Both branches only cast the input, so a wrong type throws ClassCastException, and otherwise
     * return an already completed Task holding null.
     */
    @Override // com.google.android.gms.tasks.SuccessContinuation
    public Task then(Object obj) {
        switch (this.kind) {
            case 10:
                SearchResult searchResult = (SearchResult) obj;
                return Tasks.forResult(null);
            default:
                SearchResultHolder searchResultHolder = (SearchResultHolder) obj;
                return Tasks.forResult(null);
        }
    }

    @Override // com.google.android.gms.ads.OnUserEarnedRewardListener
    public void onUserEarnedReward(RewardItem rewardItem) {
        Intrinsics.checkNotNullParameter(rewardItem, "it");
        // Clears the shared static flag, so every RewardedAdLoader reading it sees the change; a
        // null reward item fails the check above first.
        RewardedAdLoader.enabled = false;
    }
}
