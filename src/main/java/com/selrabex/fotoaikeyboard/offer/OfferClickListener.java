/*
 * Handles clicks on the offer alert dialog as a Kotlin one-argument callback that receives the
 * clicked View. The action code fixed at construction picks the branch. Action 0 logs a price
 * click, opens PaywallActivity through the AlertActivity's launcher with a slide animation, then
 * dismisses the offer dialog. Any other code logs a close click and only dismisses. The launcher
 * and dialog are read from the shared AlertActivity at click time, so each step runs only if that
 * field is already set.
 */
package com.selrabex.fotoaikeyboard.offer;

import android.content.Intent;
import android.view.View;

import com.facebook.appevents.ResourceUtils;
import com.selrabex.common.utilities.base.payWall.activity.AlertActivity;
import com.selrabex.common.utilities.base.payWall.activity.PaywallActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AlertDialog;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.Unit;
import com.selrabex.fotoaikeyboard.analytics.EventLogger;
import com.selrabex.fotoaikeyboard.ui.RemoteConfigUtils;
import com.selrabex.fotoaikeyboard.ui.AppUtils;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

public final class OfferClickListener implements Function1 {
    /**
     * Only 0 selects the price branch; every other value, negative ones included, falls to the
     * close branch.
     */
    public final int clickAction;
    public final AlertActivity alertActivity;

    public OfferClickListener(AlertActivity alertActivity, int i) {
        this.clickAction = i;
        this.alertActivity = alertActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        AlertActivity activity = alertActivity;
        // 0: price button, opens the paywall; otherwise: close button
        switch (clickAction) {
            case 0:
                Unit unit = Unit.INSTANCE;
                View view = (View) obj;
                int i = AlertActivity.DEFAULT_FLAG;
                // Throws at once if the clicked view passed in is null.
                Intrinsics.checkNotNullParameter(view, "it");
                // The click parameter carries the price value, logged under the same offer-dialog
                // event name that the close branch uses.
                Pair eventParam = new Pair(ResourceUtils.getString(R.string.event_key_click, activity), ResourceUtils.getString(R.string.event_key_price, activity));
                EventLogger.logEvent(activity, R.string.event_key_offer_alert_dialog, AppUtils.buildParams(new Pair[]{eventParam}));
                ActivityResultLauncher activityResultRegistration = activity.permissionLauncher;
                // With no launcher, the paywall is skipped, but the click is still logged and the
                // dialog still dismissed.
                if (activityResultRegistration != null) {
                    Intent intent = new Intent(activity, PaywallActivity.class);
                    String openFromKey = ResourceUtils.getString(R.string.open_from, activity);
                    // The open-from extra reuses the offer-dialog event key as its value, so the
                    // paywall can tell which screen opened it.
                    String openFromValue = ResourceUtils.getString(R.string.event_key_offer_alert_dialog, activity);
                    intent.putExtra(openFromKey, openFromValue);
                    activityResultRegistration.launch(intent, RemoteConfigUtils.makeSlideAnimation(activity));
                }
                // Dismissal comes after the launch attempt and runs whether or not the paywall
                // opened.
                AlertDialog appAlertDialog = activity.offerDialog;
                if (appAlertDialog != null) {
                    appAlertDialog.dismiss();
                }
                // Returns Unit because a Kotlin Function1 must return a value.
                return unit;
            default:
                Unit unit2 = Unit.INSTANCE;
                View view2 = (View) obj;
                int i2 = AlertActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(view2, "it");
                // Same event name as the price branch; only the close value tells the two clicks
                // apart.
                Pair eventParam2 = new Pair(ResourceUtils.getString(R.string.event_key_click, activity), ResourceUtils.getString(R.string.event_key_close, activity));
                EventLogger.logEvent(activity, R.string.event_key_offer_alert_dialog, AppUtils.buildParams(new Pair[]{eventParam2}));
                AlertDialog appAlertDialog2 = activity.offerDialog;
                if (appAlertDialog2 != null) {
                    appAlertDialog2.dismiss();
                }
                return unit2;
        }
    }
}
