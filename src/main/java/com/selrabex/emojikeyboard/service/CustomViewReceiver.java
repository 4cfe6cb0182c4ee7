/*
 * On a caller-search or phone-state broadcast, configures ads, preloads the call-end banner and
 * native ads once, and wires call-end callbacks into the shared contact lookup helper. The preload
 * runs only while AdStateFlags.callEndAdsPreloaded is false and the screen, device, remote-config,
 * OyIbF7L6XB.OooOOo and overlay-or-keyboard checks pass. The flag is set before loading, so later
 * broadcasts skip the preload. The lookup wiring and the open-ad control flag run on every
 * matching broadcast, whatever the preload outcome.
 */
package com.selrabex.emojikeyboard.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import com.facebook.appevents.ResourceUtils;
import com.facebook.appevents.OyIbF7L6XB;
import com.selrabex.common.utilities.ads.AdModuleController;
import com.selrabex.common.utilities.base.ads.helper.AdsCacheController;
import com.selrabex.common.utilities.base.ads.helper.RCBackupAdAdIdDataModel;
import com.selrabex.common.utilities.base.firebase.rc_model.AdsControlModel;
import com.selrabex.emojikeyboard.MyApp;
import com.selrabex.fotoaikeyboard.ads2.AdManager;
import com.selrabex.fotoaikeyboard.appinit.BaseApplication;
import com.selrabex.fotoaikeyboard.callbacks5.ConstantProvider;
import com.selrabex.fotoaikeyboard.callbacks5.LambdaDispatcher;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.calleadsui.CallEndAdBinder;
import com.selrabex.fotoaikeyboard.shared2.KeyboardHelper;
import com.selrabex.fotoaikeyboard.caller.lookup.ContactLookupHelper;
import com.selrabex.fotoaikeyboard.state.AdStateFlags;
import com.selrabex.fotoaikeyboard.ui.AppUtils;
import com.selrabex.fotoaikeyboard.ui.DeviceInfoUtils;
import com.selrabex.fotoaikeyboard.ui.RemoteConfigUtils;
import com.selrabex.fotoaikeyboard.utility.ComponentFactory;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import java.util.Iterator;

public final class CustomViewReceiver extends BroadcastReceiver {
    public static final int initialValue;
    public static final int INIT_MARKER = 0;

    static {
        initialValue = 0;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Intrinsics.areEqual tolerates a null action, so an intent without one falls through with
        // no work.
        if (Intrinsics.areEqual(intent.getAction(), "com.calldorado.android.intent.SEARCH") || Intrinsics.areEqual(intent.getAction(), "android.intent.action.PHONE_STATE")) {
            AdManager.configureAds(context);
            if (AppUtils.canShowScreens(context) && !AdStateFlags.callEndAdsPreloaded && DeviceInfoUtils.isCallEndAllowed(context)
                    && RemoteConfigUtils.fetchCallerDetails().isCallEndScreenVisible() && OyIbF7L6XB.OooOOo(context)) {
                MyApp app = BaseApplication.application;
                // Without overlay permission the keyboard must be enabled and selected.
                if (Settings.canDrawOverlays(context) || (app != null && app.isKeyboardEnabled() && KeyboardHelper.isKeyboardSelected(app))) {
                    // Set before any load starts, so another phone-state broadcast during the same
                    // call cannot start a second preload; nothing in this class clears it.
                    AdStateFlags.callEndAdsPreloaded = true;
                    AdsControlModel adsControlModel = RemoteConfigUtils.fetchAdsControlModel();
                    boolean isCallEndTopEnable = adsControlModel.getController().getCallerScreen().isCallEndTopEnable();
                    boolean isCallEndBottomEnable = adsControlModel.getController().getCallerScreen().isCallEndBottomEnable();
                    // Each slot is removed from the ad module's cache before its load, so the new
                    // banner replaces whatever was stored under that key; "call_end_t" gets the
                    // adaptive banner and "call_end" the square one, each gated by its own
                    // remote-config flag.
                    AdModuleController.Companion.with().setBannerAdAsNullObjectAndRemove("call_end_t");
                    AdManager.loadBanner(context, ResourceUtils.getString(R.string.screen_call_end, context), "call_end_t", ResourceUtils.getString(R.string.ADLIB_CONST_ADAPTIVE_BANNER, context), OyIbF7L6XB.OooOoo0(context), isCallEndTopEnable, new ConstantProvider(17), new ConstantProvider(17));
                    AdModuleController.Companion.with().setBannerAdAsNullObjectAndRemove("call_end");
                    AdManager.loadBanner(context, ResourceUtils.getString(R.string.screen_call_end, context), "call_end", ResourceUtils.getString(R.string.ADLIB_CONST_SQUARE_BANNER, context), OyIbF7L6XB.OooOoo0(context), isCallEndBottomEnable, new ConstantProvider(17), new ConstantProvider(17));
                    AdModuleController.Companion.with().setNativeAdAsNullObjectAndRemove("call_end");
                    String screenName = ResourceUtils.getString(R.string.screen_call_end, context);
                    // The native ad is requested when either position is enabled; for example, top
                    // false and bottom true still gives true.
                    boolean showNativeAd = isCallEndTopEnable || isCallEndBottomEnable;
                    boolean isPremiumUser = OyIbF7L6XB.OooOoo0(context);
                    AdsCacheController adsCacheController = new AdsCacheController();
                    RCBackupAdAdIdDataModel adMobMainID = adsCacheController.getAdMobMainID("native", "call_end", "ca-app-pub-0000000000000000/0000000000");
                    // Walks the native backup ids in order and keeps the first whose key already
                    // has a loaded native ad; later loaded ones are ignored.
                    Iterator<RCBackupAdAdIdDataModel> it = adsCacheController.getAdmobBackUpID("native").iterator();
                    // First backup id whose native ad is already loaded
                    RCBackupAdAdIdDataModel loadedBackup = null;
                    while (it.hasNext()) {
                        RCBackupAdAdIdDataModel candidate = it.next();
                        if (AdModuleController.Companion.with().isNativeAdLoaded(candidate.getKeyFrom())) {
                            loadedBackup = candidate;
                            break;
                        }
                    }
                    String mainAdId = adsCacheController.getAdID("native", adMobMainID.getAdid());
                    String backupAdid = loadedBackup != null ? loadedBackup.getAdid() : null;
                    // With no loaded backup, an empty string is passed to getAdID instead of null.
                    String backupAdId = adsCacheController.getAdID("native", backupAdid == null ? "" : backupAdid);
                    com.selrabex.fotoaikeyboard.adparams.EventParam adIdPair = new com.selrabex.fotoaikeyboard.adparams.EventParam(mainAdId, backupAdId, -2, -1);
                    // Main and backup ids go in as one pair, with the display flag and the
                    // OyIbF7L6XB.OooOoo0 result, which is read again here rather than reused from
                    // the banner calls.
                    AdModuleController.Companion.with().preloadSingleNativeAllAd(context, screenName, "call_end", adIdPair, showNativeAd, isPremiumUser, false, true, new ComponentFactory(25));
                }
            }
            // From here on the code runs for every matching action, even when the preload was
            // skipped or had already happened.
            AdModuleController.Companion.with().setControlOnPreventOpenAdForSystemDialogAndShare(true);
            ContactLookupHelper lookupHelper = ContactLookupHelper.companion.with();
            LambdaDispatcher contactReader = new LambdaDispatcher(context, 13);
            // These assignments overwrite the singleton's fields on each broadcast; both stores
            // get a binder holding this receiver, told apart by the second argument.
            lookupHelper.contactReader = contactReader;
            lookupHelper.callerCache = new com.selrabex.fotoaikeyboard.config2.LambdaDispatcher(25);
            lookupHelper.secondaryStore = new CallEndAdBinder(this, 0);
            lookupHelper.fallbackStore = new CallEndAdBinder(this, 1);
        }
    }
}
