/*
 * Binds call-end screen ads into a container, and kind picks the slot. Kind 0 requests an adaptive
 * banner for the top slot. Any other kind inflates a medium caller template for the bottom slot,
 * styles it for dark or light mode, then runs two loaders in an order taken from the configured
 * bottom ad type. Both paths read the remote ads-control model fresh on each call. Both report to
 * the Function1 given as the third argument, with false when the slot is disabled. The bottom path
 * sets the shared AdStateFlags.callEndBottomShown flag before any view work.
 */
package com.selrabex.fotoaikeyboard.calleadsui;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.facebook.appevents.ResourceUtils;
import com.facebook.appevents.OyIbF7L6XB;
import com.google.android.material.textview.MaterialTextView;
import com.selrabex.common.utilities.ads.shimmer.ShimmerFrameLayout;
import com.selrabex.common.utilities.base.firebase.rc_model.AdsControlModel;
import com.selrabex.emojikeyboard.service.CustomViewReceiver;
import com.selrabex.fotoaikeyboard.adstate.AdStateFlags;
import com.selrabex.fotoaikeyboard.alertoffer.FrameBinding;
import com.selrabex.fotoaikeyboard.ads2.AdManager;
import com.selrabex.fotoaikeyboard.app.MultiActionTask;
import com.selrabex.fotoaikeyboard.appinit.BooleanCallbackRunner;
import com.selrabex.fotoaikeyboard.billing.BillingCallbacks;
import androidx.core.content.ContextCompat;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.instafont.MenuClickDispatcher;
import kotlin.Unit;
import com.selrabex.fotoaikeyboard.text.StringUtils;
import com.selrabex.fotoaikeyboard.views.ViewFinder;
import com.selrabex.fotoaikeyboard.ui.AppUtils;
import com.selrabex.fotoaikeyboard.ui.RemoteConfigUtils;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

/**
 * Implements Function3 as (Activity, FrameLayout container, Function1 result callback); one class
 * serves both slots, and kind is fixed at construction.
 */
public final class CallEndAdBinder implements Function3 {
    /**
     * Selects the branch in invoke: 0 for the top banner slot, any other value for the bottom
     * template slot.
     */
    public final int kind;

    /**
     * Only the top branch passes this receiver on, handing it to MultiActionTask.
     */
    public final CustomViewReceiver receiver;

    public CallEndAdBinder(CustomViewReceiver customViewReceiver, int i) {
        this.kind = i;
        this.receiver = customViewReceiver;
    }

    @Override // com.selrabex.fotoaikeyboard.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Every path returns this Unit, so results reach the caller only through the callback
        // argument.
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                // The arguments are cast without checks, so a caller passing other types gets a
                // ClassCastException here.
                Activity activity = (Activity) obj;
                FrameLayout frameLayout = (FrameLayout) obj2;
                final Function1 function1 = (Function1) obj3;
                int i2 = CustomViewReceiver.initialValue;
                // Activity and callback must be non-null or Intrinsics throws; the container alone
                // may be null.
                Intrinsics.checkNotNullParameter(activity, "activity");
                Intrinsics.checkNotNullParameter(function1, "bannerAdCallback");
                // A null container ends the call with no ad request and no callback.
                if (frameLayout != null) {
                    final CustomViewReceiver customViewReceiver = this.receiver;
                    customViewReceiver.getClass();
                    // Remote config is read on each call, and isCallEndTopEnable decides whether
                    // any request is made.
                    AdsControlModel adsControl = RemoteConfigUtils.fetchAdsControl();
                    if (adsControl.getController().getCallerScreen().isCallEndTopEnable()) {
                        // The call-end screen name and the adaptive-banner constant become the
                        // second and third arguments of the banner request.
                        final String string = ResourceUtils.getString(R.string.screen_call_end, activity);
                        // The flag from OyIbF7L6XB.OooOoo0 is passed to AdManager unchanged.
                        final boolean isEnabled = OyIbF7L6XB.OooOoo0(activity);
                        String string2 = activity.getResources().getString(R.string.ADLIB_CONST_ADAPTIVE_BANNER);
                        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                        final String str = string2;
                        // Requests the banner under the key "call_end_t" with true as the seventh
                        // argument; BooleanCallbackRunner(7, ...) and MultiActionTask(..., 4,
                        // false) both wrap the caller's callback, and AdManager decides when they
                        // run.
                        AdManager.showBannerWithoutCaching(activity, string, str, frameLayout, "call_end_t", isEnabled, true, new BooleanCallbackRunner(7, function1), new MultiActionTask(adsControl, activity, frameLayout, function1, customViewReceiver, 4, false));
                    } else {
                        // Top slot disabled in config: reports false at once.
                        function1.invoke(Boolean.FALSE);
                    }
                    return unit;
                }
                return unit;
            // Any kind other than 0 lands here.
            default:
                Activity activity2 = (Activity) obj;
                FrameLayout frameLayout2 = (FrameLayout) obj2;
                final Function1 function12 = (Function1) obj3;
                int i3 = CustomViewReceiver.initialValue;
                Intrinsics.checkNotNullParameter(activity2, "activity");
                Intrinsics.checkNotNullParameter(function12, "nativeAdCallback");
                if (frameLayout2 != null) {
                    CustomViewReceiver customViewReceiver2 = this.receiver;
                    customViewReceiver2.getClass();
                    // Each level of the config is null-checked here, and a null at any level falls
                    // through to the false callback below.
                    AdsControlModel.AdsController controller = RemoteConfigUtils.fetchAdsControl().getController();
                    if (controller != null) {
                        AdsControlModel.AdsController.CallerScreen callerScreen = controller.getCallerScreen();
                        // The bottom call-end ad is bound only once.
                        if (callerScreen != null && callerScreen.isCallEndBottomEnable() && !AdStateFlags.callEndBottomShown) {
                            // Set before any view work, so the flag stays true even if a missing
                            // view makes this call throw, and later calls skip this slot.
                            AdStateFlags.callEndBottomShown = true;
                            // Clears earlier content so the container holds nothing stale while
                            // the loaders run.
                            frameLayout2.removeAllViews();
                            // Inflated with no parent and not attached here; its root is handed to
                            // FrameBinding below.
                            View inflate = LayoutInflater.from(activity2).inflate(R.layout.gnt_caller_medium_template_view, null, false);
                            // Prefix of the message thrown when a required child view is missing.
                            String str2 = "Missing required view with ID: ";
                            // i4 tracks the id being checked, so the thrown message names the
                            // first missing id; e.g. a template without adLib_gnt_id_txt_cta fails
                            // with that resource name.
                            int i4 = R.id.ad_icon;
                            // Only the icon, media frame, description and primary text are kept;
                            // the other lookups only prove that their ids exist in the template.
                            MaterialTextView materialTextView = (MaterialTextView) ViewFinder.findViewByIdRecursive(R.id.ad_icon, inflate);
                            if (materialTextView != null) {
                                i4 = R.id.adLib_gnt_id_fl_media;
                                FrameLayout frameLayout3 = (FrameLayout) ViewFinder.findViewByIdRecursive(R.id.adLib_gnt_id_fl_media, inflate);
                                if (frameLayout3 != null) {
                                    i4 = R.id.adLib_gnt_id_img_blur_media;
                                    if (((AppCompatImageView) ViewFinder.findViewByIdRecursive(R.id.adLib_gnt_id_img_blur_media, inflate)) != null) {
                                        i4 = R.id.adLib_gnt_id_txt_cta;
                                        if (((MaterialTextView) ViewFinder.findViewByIdRecursive(R.id.adLib_gnt_id_txt_cta, inflate)) != null) {
                                            i4 = R.id.adLib_gnt_id_txt_description;
                                            MaterialTextView materialTextView2 = (MaterialTextView) ViewFinder.findViewByIdRecursive(R.id.adLib_gnt_id_txt_description, inflate);
                                            if (materialTextView2 != null) {
                                                i4 = R.id.adLib_gnt_id_txt_primary;
                                                MaterialTextView materialTextView3 = (MaterialTextView) ViewFinder.findViewByIdRecursive(R.id.adLib_gnt_id_txt_primary, inflate);
                                                if (materialTextView3 != null) {
                                                    i4 = R.id.adLib_gnt_id_vg_adView_main;
                                                    if (((ConstraintLayout) ViewFinder.findViewByIdRecursive(R.id.adLib_gnt_id_vg_adView_main, inflate)) != null) {
                                                        i4 = R.id.adLib_gnt_id_vg_shimmer_main;
                                                        if (((ShimmerFrameLayout) ViewFinder.findViewByIdRecursive(R.id.adLib_gnt_id_vg_shimmer_main, inflate)) != null) {
                                                            i4 = R.id.cl_all_ad_data;
                                                            if (((ConstraintLayout) ViewFinder.findViewByIdRecursive(R.id.cl_all_ad_data, inflate)) != null) {
                                                                i4 = R.id.cl_media;
                                                                if (((ConstraintLayout) ViewFinder.findViewByIdRecursive(R.id.cl_media, inflate)) != null) {
                                                                    i4 = R.id.guide_line;
                                                                    if (((Guideline) ViewFinder.findViewByIdRecursive(R.id.guide_line, inflate)) != null) {
                                                                        i4 = R.id.shimmer_ad_icon;
                                                                        if (((MaterialTextView) ViewFinder.findViewByIdRecursive(R.id.shimmer_ad_icon, inflate)) != null) {
                                                                            i4 = R.id.shimmer_adView_cl_media;
                                                                            if (((ConstraintLayout) ViewFinder.findViewByIdRecursive(R.id.shimmer_adView_cl_media, inflate)) != null) {
                                                                                i4 = R.id.shimmer_adView_main;
                                                                                if (((ConstraintLayout) ViewFinder.findViewByIdRecursive(R.id.shimmer_adView_main, inflate)) != null) {
                                                                                    i4 = R.id.shimmer_all_ad_data;
                                                                                    if (((ConstraintLayout) ViewFinder.findViewByIdRecursive(R.id.shimmer_all_ad_data, inflate)) != null) {
                                                                                        i4 = R.id.shimmer_guide_line;
                                                                                        if (((Guideline) ViewFinder.findViewByIdRecursive(R.id.shimmer_guide_line, inflate)) != null) {
                                                                                            i4 = R.id.shimmer_txt_cta;
                                                                                            if (((MaterialTextView) ViewFinder.findViewByIdRecursive(R.id.shimmer_txt_cta, inflate)) != null) {
                                                                                                i4 = R.id.shimmer_txt_description;
                                                                                                if (((MaterialTextView) ViewFinder.findViewByIdRecursive(R.id.shimmer_txt_description, inflate)) != null) {
                                                                                                    i4 = R.id.shimmer_txt_primary;
                                                                                                    if (((MaterialTextView) ViewFinder.findViewByIdRecursive(R.id.shimmer_txt_primary, inflate)) != null) {
                                                                                                        i4 = R.id.temp_icon;
                                                                                                        if (((MaterialTextView) ViewFinder.findViewByIdRecursive(R.id.temp_icon, inflate)) != null) {
                                                                                                            // The inflated root must be a ConstraintLayout or
                                                                                                            // this cast throws; FrameBinding keeps the root plus
                                                                                                            // the four views that were kept.
                                                                                                            final FrameBinding frameBinding = new FrameBinding((ConstraintLayout) inflate, materialTextView, frameLayout3, materialTextView2, materialTextView3);
                                                                                                            // Colours and the icon background follow the
                                                                                                            // dark-mode state; e.g. dark mode gives white
                                                                                                            // primary text, the dark subtitle colour and the
                                                                                                            // dark stroke drawable.
                                                                                                            boolean isDarkMode = AppUtils.isDarkMode(activity2);
                                                                                                            materialTextView3.setTextColor(ContextCompat.getColor(activity2, isDarkMode ? R.color.caller_white : R.color.caller_black));
                                                                                                            materialTextView2.setTextColor(ContextCompat.getColor(activity2, isDarkMode ? R.color.caller_ad_subtitle_dark : R.color.caller_ad_subtitle_light));
                                                                                                            materialTextView.setBackground(ContextCompat.getDrawable(activity2, isDarkMode ? R.drawable.ad_caller_icon_bg_stroke_dark : R.drawable.ad_caller_icon_bg_stroke_light));
                                                                                                            // The container is made visible before either loader
                                                                                                            // runs.
                                                                                                            frameLayout2.setVisibility(View.VISIBLE);
                                                                                                            // Config is read again; isBottomEnabled is true only
                                                                                                            // if the controller and caller screen exist and the
                                                                                                            // bottom flag is set, and it becomes
                                                                                                            // CallEndBannerLoader's third argument.
                                                                                                            AdsControlModel.AdsController controller2 = RemoteConfigUtils.fetchAdsControl().getController();
                                                                                                            AdsControlModel.AdsController.CallerScreen callerScreen2;
                                                                                                            boolean isBottomEnabled = controller2 != null && (callerScreen2 = controller2.getCallerScreen()) != null && callerScreen2.isCallEndBottomEnable();
                                                                                                            AdsControlModel.AdsController controller3 = RemoteConfigUtils.fetchAdsControl().getController();
                                                                                                            AdsControlModel.AdsController.CallerScreen callerScreen3;
                                                                                                            String callEndBottomAdType;
                                                                                                            // The configured type is compared to "native"
                                                                                                            // ignoring case, so "Native" or "NATIVE" also match;
                                                                                                            // a null type or any other value means the banner
                                                                                                            // loader goes first.
                                                                                                            boolean isNativeType = controller3 != null && (callerScreen3 = controller3.getCallerScreen()) != null && (callEndBottomAdType = callerScreen3.getCallEndBottomAdType()) != null && StringUtils.equalsIgnoreCase(callEndBottomAdType, "native", true);
                                                                                                            // The only object given the template binding,
                                                                                                            // together with the activity, container and
                                                                                                            // callback.
                                                                                                            final BillingCallbacks billingCallbacks = new BillingCallbacks(activity2, frameLayout2, frameBinding, function12, 3);
                                                                                                            final CallEndBannerLoader callEndBannerLoader = new CallEndBannerLoader(activity2, frameLayout2, isBottomEnabled);
                                                                                                            // For the native type the template-bound loader runs
                                                                                                            // first and gets a MenuClickDispatcher (17) holding
                                                                                                            // the banner loader and callback; otherwise the
                                                                                                            // banner loader runs first with a dispatcher (18)
                                                                                                            // holding the template-bound loader.
                                                                                                            if (isNativeType) {
                                                                                                                billingCallbacks.invoke(new MenuClickDispatcher(callEndBannerLoader, function12, 17));
                                                                                                                return unit;
                                                                                                            }
                                                                                                            callEndBannerLoader.invoke(new MenuClickDispatcher(billingCallbacks, function12, 18));
                                                                                                            return unit;
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            // Reached only when a required child id is missing; i4 is resolved to
                            // its resource name for the message.
                            throw new NullPointerException(str2.concat(inflate.getResources().getResourceName(i4)));
                        }
                    }
                    // Reached when the controller, caller screen or bottom flag is absent, or when
                    // the slot was already shown: reports false.
                    function12.invoke(Boolean.FALSE);
                }
                return unit;
        }
    }
}
