/*
 * Turns paywall callbacks into actions on the activity, with mode choosing the argument type and
 * the action. Mode 0 takes a purchase result. Modes 1 and 3 select the given plan, and mode 2
 * finishes the activity with a result. Mode 4 handles a back-press callback and any other mode a
 * view click, and both close the paywall. Each branch casts obj to its expected type, so a wrong
 * type fails with a ClassCastException before any action runs.
 */
package com.selrabex.fotoaikeyboard.offer;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.selrabex.common.utilities.base.payWall.activity.PaywallActivity;
import com.selrabex.common.utilities.subscription_module.data.PaywallModel;
import com.selrabex.emojikeyboard.MyApp;
import com.selrabex.emojikeyboard.activity.MainScreenActivity;
import androidx.activity.OnBackPressedCallback;
import com.selrabex.fotoaikeyboard.adwrapper.AdCallbackWrapper;
import com.selrabex.fotoaikeyboard.alertoffer.ConfettiScreenBinding;
import com.selrabex.fotoaikeyboard.appinit.BaseApplication;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.views.ViewUtils;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

public final class PaywallResultHandler implements Function1 {
    public final int mode;
    public final PaywallActivity activity;

    public PaywallResultHandler(PaywallActivity paywallActivity, int i) {
        this.mode = i;
        this.activity = paywallActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        PaywallActivity paywallActivity = this.activity;
        switch (this.mode) {
            case 0:
                // obj must be a non-null Boolean, or unboxing throws. For a false result this
                // branch takes no action.
                if (((Boolean) obj).booleanValue()) {
                    if (paywallActivity.needToReloadApp) {
                        // Success with needToReloadApp restarts at the main screen from the
                        // application context. If appSettings is null, nothing happens at all.
                        AdCallbackWrapper adCallbackWrapper = BaseApplication.appSettings;
                        if (adCallbackWrapper != null) {
                            Context context = (MyApp) adCallbackWrapper.context;
                            Intent intent = new Intent(context, MainScreenActivity.class);
                            // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, which an activity start
                            // from a non-activity context needs.
                            intent.addFlags(268435456);
                            // The extra is keyed by a string resource, so the receiving screen
                            // must read it with the same resource string.
                            intent.putExtra(context.getString(R.string.isFromPaywallSuccess), true);
                            context.startActivity(intent, null);
                        }
                    } else {
                        // Without a reload, the header is hidden before the welcome is shown. A
                        // null binding skips only the hide.
                        ConfettiScreenBinding confettiScreenBinding = paywallActivity.paywallBinding;
                        if (confettiScreenBinding != null) {
                            ViewUtils.hideView(confettiScreenBinding.headerLayout);
                        }
                        paywallActivity.showPremiumWelcome();
                    }
                } else {
                    int i = PaywallActivity.defaultRequestCode;
                    boolean adsEnabled = BaseApplication.adsEnabled;
                }
                return unit;
            case 1:
                PaywallModel paywallModel = (PaywallModel) obj;
                int i2 = PaywallActivity.defaultRequestCode;
                Intrinsics.checkNotNullParameter(paywallModel, "paywallModel");
                paywallActivity.selectPlan(paywallModel);
                return unit;
            case 2:
                View it = (View) obj;
                int i3 = PaywallActivity.defaultRequestCode;
                Intrinsics.checkNotNullParameter(it, "it");
                // -1 is Activity.RESULT_OK, delivered to the caller when the activity finishes.
                paywallActivity.setResult(-1);
                paywallActivity.finish();
                return unit;
            case 3:
                PaywallModel paywallModel2 = (PaywallModel) obj;
                int i4 = PaywallActivity.defaultRequestCode;
                Intrinsics.checkNotNullParameter(paywallModel2, "paywallModel");
                paywallActivity.selectPlan(paywallModel2);
                return unit;
            case 4:
                OnBackPressedCallback addCallback = (OnBackPressedCallback) obj;
                int i5 = PaywallActivity.defaultRequestCode;
                // The back-press callback only closes the paywall. The callback object itself is
                // checked for null but not otherwise used.
                Intrinsics.checkNotNullParameter(addCallback, "$this$addCallback");
                paywallActivity.closePaywall();
                return unit;
            default:
                View it2 = (View) obj;
                int i6 = PaywallActivity.defaultRequestCode;
                Intrinsics.checkNotNullParameter(it2, "it");
                paywallActivity.closePaywall();
                return unit;
        }
    }
}
