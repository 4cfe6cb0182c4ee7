/*
 * Runs the paywall dialog's click and purchase callbacks as a single Kotlin Function1, with the
 * branch chosen by an integer type. The dialog attaches type 0 to its close icon and type 1 to its
 * action button. Type 1 gives the subscription manager a new type 2 instance, and the manager
 * later calls it with a Boolean result. On success, type 2 opens the main screen, dismisses the
 * dialog and notifies the dialog's listener.
 */
package com.selrabex.fotoaikeyboard.paywall;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.selrabex.common.utilities.ads.AdModuleController;
import com.selrabex.emojikeyboard.MyApp;
import com.selrabex.emojikeyboard.activity.MainScreenActivity;
import com.selrabex.fotoaikeyboard.adwrapper.AdCallbackWrapper;
import com.selrabex.fotoaikeyboard.appinit.BaseApplication;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import com.selrabex.fotoaikeyboard.subscription.SubscriptionManager;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

// Action types: 0 closes the dialog, 1 starts the purchase, 2 handles the purchase result.
public final class PaywallClickAction implements Function1 {
    /**
     * Selects the branch in invoke. Any value other than 0 or 1 falls to the default branch, which
     * casts its argument to Boolean.
     */
    public final int actionType;
    public final PaywallDialog dialog;

    public PaywallClickAction(PaywallDialog paywallDialog, int i) {
        this.actionType = i;
        this.dialog = paywallDialog;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        PaywallDialog paywallDialog = this.dialog;
        switch (this.actionType) {
            case 0:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                paywallDialog.dismiss();
                return unit;
            case 1: {
                Intrinsics.checkNotNullParameter((View) obj, "it");
                AdModuleController.Companion.with().setControlOnPreventOpenAdForSystemDialogAndShare(true);
                SubscriptionManager presenter = paywallDialog.presenter;
                Activity activity = paywallDialog.activity;
                // Stores the activity on the manager before the purchase starts; the dialog's
                // onDialogDismissed sets this field back to null.
                presenter.context = activity;
                presenter.startPurchase(activity, paywallDialog.planItem.getPaywallDataModel(), new PaywallClickAction(paywallDialog, 2));
                return unit;
            }
            default:
                // A false result dismisses nothing and notifies no one, so the dialog stays on
                // screen.
                if (((Boolean) obj).booleanValue()) {
                    AdCallbackWrapper adCallbackWrapper = BaseApplication.appSettings;
                    // Without application settings the main screen is not started, but the dialog
                    // is still dismissed and the listener is still called.
                    if (adCallbackWrapper != null) {
                        Context context = (MyApp) adCallbackWrapper.context;
                        Intent intent = new Intent(context, MainScreenActivity.class);
                        intent.addFlags(268435456);
                        // Adds a true boolean extra under the key read from the
                        // isFromPaywallSuccess string resource.
                        intent.putExtra(context.getString(R.string.isFromPaywallSuccess), true);
                        context.startActivity(intent, null);
                    }
                    paywallDialog.dismiss();
                    paywallDialog.listener.invoke();
                } else {
                    boolean ignoredFlag = BaseApplication.adsEnabled;
                }
                return unit;
        }
    }
}
