/*
 * Runs one step of banner ad display as a no-argument function, and which step depends on the
 * constructor that built it. Built with an AdsCacheController, it searches that controller's
 * backup banner IDs for one already loaded and shows it through AdManager.showBanner, or else runs
 * fallback. Built with a ViewGroup, it maps the requested ad type to a banner type and asks
 * AdManager.prepareBannerAd to build that banner, passing wrapped onLoad and onFailure. The mode
 * field records which constructor ran, and the runtime type of target depends on it, so mode and
 * target must stay consistent.
 */
package com.selrabex.fotoaikeyboard.ads2;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.facebook.appevents.AppEventsHelper;
import com.selrabex.common.utilities.ads.AdModuleController;
import com.selrabex.common.utilities.base.ads.helper.AdsCacheController;
import com.selrabex.common.utilities.base.ads.helper.RCBackupAdAdIdDataModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.saveable.ProviderSwitch;
import com.selrabex.fotoaikeyboard.subscription.ConditionalAction;
import kotlin.Unit;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

public final class BannerAdTask implements Function0 {

    /**
     * 0 for the cache-controller constructor, 1 for the ViewGroup constructor; invoke switches on
     * it.
     */
    public final int mode;

    /**
     * Either an AdsCacheController (mode 0) or a ViewGroup (mode 1); invoke casts it according to
     * mode.
     */
    public final Object target;

    public final String adType;

    public final FrameLayout container;

    public final Function0 fallback;

    public final Activity activity;

    public final String placement;

    public final boolean useBackup;

    public final boolean showAd;

    public final boolean adFlagOne;

    public final Function0 onFailure;

    public final boolean adFlagTwo;

    public final Function0 onLoad;

    public final String adKey;

    public final String adTag;

    public final boolean isPremium;

    /**
     * The onLoad parameter is typed BannerAdTask here, which is what lets mode 0 cast onLoad back
     * to BannerAdTask before passing it to showBanner.
     */
    public BannerAdTask(AdsCacheController adsCacheController, String adType, FrameLayout container, Function0 fallback, Activity activity, String placement, boolean useBackup, boolean showAd, boolean adFlagOne, Function0 onFailure, boolean adFlagTwo, BannerAdTask onLoad, String adKey, String adTag, boolean isPremium) {
        this.mode = 0;
        this.target = adsCacheController;
        this.adType = adType;
        this.container = container;
        this.fallback = fallback;
        this.activity = activity;
        this.placement = placement;
        this.useBackup = useBackup;
        this.showAd = showAd;
        this.adFlagOne = adFlagOne;
        this.onFailure = onFailure;
        this.adFlagTwo = adFlagTwo;
        this.onLoad = onLoad;
        this.adKey = adKey;
        this.adTag = adTag;
        this.isPremium = isPremium;
    }

    public BannerAdTask(String adType, Activity activity, String placement, boolean useBackup, boolean showAd, boolean adFlagOne, boolean adFlagTwo, ViewGroup target, FrameLayout container, String adKey, String adTag, boolean isPremium, Function0 fallback, Function0 onFailure, Function0 onLoad) {
        this.mode = 1;
        this.adType = adType;
        this.activity = activity;
        this.placement = placement;
        this.useBackup = useBackup;
        this.showAd = showAd;
        this.adFlagOne = adFlagOne;
        this.adFlagTwo = adFlagTwo;
        this.target = target;
        this.container = container;
        this.adKey = adKey;
        this.adTag = adTag;
        this.isPremium = isPremium;
        this.fallback = fallback;
        this.onFailure = onFailure;
        this.onLoad = onLoad;
    }

    @Override
    public final Object invoke() {
        // Keeps this initial value when, in mode 1, adType matches none of the native or square
        // banner names.
        String fallbackType = "";
        switch (this.mode) {
            case 0:
                // Shows the first backup banner that is already loaded, else runs the fallback.
                AdsCacheController adsCacheController = (AdsCacheController) this.target;
                String bannerType = this.adType;
                Object found = null;
                // Backup IDs are tried in the order the controller returns them, so the first one
                // with a loaded banner of bannerType wins, even if later ones are also loaded.
                for (Object candidate : adsCacheController.getAdmobBackUpIDForBanner(bannerType)) {
                    String keyFrom = ((RCBackupAdAdIdDataModel) candidate).getKeyFrom();
                    Intrinsics.checkNotNullParameter(keyFrom, "key");
                    if (AdModuleController.Companion.with().isBannerAdLoaded(keyFrom, bannerType)) {
                        found = candidate;
                        break;
                    }
                }
                RCBackupAdAdIdDataModel backupModel = (RCBackupAdAdIdDataModel) found;
                Function0 fallbackAction = this.fallback;
                if (backupModel != null) {
                    Activity bannerActivity = this.activity;
                    String bannerPlacement = this.placement;
                    FrameLayout frameLayout = this.container;
                    boolean showAdValue = this.showAd;
                    boolean flagOne = this.adFlagOne;
                    Function0 failureAction = this.onFailure;
                    boolean flagTwo = this.adFlagTwo;
                    BannerAdTask loadTask = (BannerAdTask) this.onLoad;
                    String key = this.adKey;
                    String tag = this.adTag;
                    boolean premium = this.isPremium;
                    // The container is made visible before showBanner so the backup banner has a
                    // visible slot to fill; every other setting is passed on from this task, with
                    // the found backup model added.
                    frameLayout.setVisibility(View.VISIBLE);
                    AdManager.showBanner(bannerActivity, bannerPlacement, bannerType, this.useBackup, showAdValue, frameLayout, flagOne, failureAction, flagTwo, loadTask, key, tag, premium, fallbackAction, backupModel, new ProviderSwitch(10));
                    return Unit.INSTANCE;
                }
                // No backup banner is loaded yet, so control passes to fallback without touching
                // the container.
                fallbackAction.invoke();
                return Unit.INSTANCE;
            default:
                // Maps a native ad type to the banner type used in its place.
                Activity currentActivity = this.activity;
                // Types are compared against string resources, so the mapping follows whatever
                // those resources hold: big, medium and small native all become square banner, and
                // square banner becomes adaptive banner.
                String bigNative = currentActivity.getResources().getString(R.string.ADLIB_CONST_BIG_NATIVE);
                String requestedType = this.adType;
                if (requestedType.equals(bigNative)) {
                    fallbackType = currentActivity.getResources().getString(R.string.ADLIB_CONST_SQUARE_BANNER);
                } else if (requestedType.equals(currentActivity.getResources().getString(R.string.ADLIB_CONST_MEDIUM_NATIVE))) {
                    fallbackType = currentActivity.getResources().getString(R.string.ADLIB_CONST_SQUARE_BANNER);
                } else if (requestedType.equals(currentActivity.getResources().getString(R.string.ADLIB_CONST_SMALL_NATIVE))) {
                    fallbackType = currentActivity.getResources().getString(R.string.ADLIB_CONST_SQUARE_BANNER);
                } else if (requestedType.equals(currentActivity.getResources().getString(R.string.ADLIB_CONST_SQUARE_BANNER))) {
                    fallbackType = currentActivity.getResources().getString(R.string.ADLIB_CONST_ADAPTIVE_BANNER);
                }
                // Kotlin's null check; fallbackType cannot be null here, since it starts as a
                // literal and each branch assigns a resource string.
                Intrinsics.checkNotNull(fallbackType);
                Function0 onFailureAction = this.onFailure;
                // The banner is prepared only when AppEventsHelper.hasText accepts fallbackType. Otherwise
                // onFailure runs and Unit is returned.
                if (AppEventsHelper.hasText(fallbackType)) {
                    // Unlike the failure path, this path returns whatever prepareBannerAd returns
                    // rather than Unit, and hands it onLoad and onFailure wrapped in
                    // ConditionalAction.
                    return AdManager.prepareBannerAd(currentActivity, this.placement, fallbackType, this.useBackup, this.showAd, this.adFlagOne, this.adFlagTwo, false, (ViewGroup) this.target, this.container, this.adKey, this.adTag, this.isPremium, new ConditionalAction(this.onLoad, 2), new ConditionalAction(onFailureAction, 3), this.fallback);
                }
                onFailureAction.invoke();
                return Unit.INSTANCE;
        }
    }
}
