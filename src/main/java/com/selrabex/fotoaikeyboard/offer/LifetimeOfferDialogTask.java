/*
 * Builds the lifetime-offer dialog on an AlertActivity and, if the activity is not finishing, logs
 * a show event, shows the dialog and starts its countdown. The plan text is filled from a string
 * resource formatted with the one-time purchase price. The dialog is kept in the activity's
 * offerDialog field, and the kind-0 AlertCountdownTimer is kept in its alertDialog field, so other
 * code can reach and cancel both. Click listeners go on the plan text and the close button. Every
 * exception is swallowed and the result is always Unit.
 */
package com.selrabex.fotoaikeyboard.offer;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.facebook.appevents.ResourceUtils;
import com.selrabex.common.utilities.base.payWall.activity.AlertActivity;
import com.selrabex.common.utilities.subscription_module.data.OneTimePurchaseOfferDetailsModel;
import com.selrabex.fotoaikeyboard.alertoffer.AlertOfferDialogBinding;
import com.selrabex.fotoaikeyboard.analytics.EventLogger;
import kotlin.Pair;
import kotlin.Unit;
import com.selrabex.fotoaikeyboard.dismissListeners.DismissDispatcher;
import kotlin.jvm.functions.Function0;
import com.selrabex.fotoaikeyboard.pricing.PriceFormatter;
import androidx.appcompat.app.AlertDialog;
import com.selrabex.fotoaikeyboard.subscription.SubscriptionManager;
import com.selrabex.fotoaikeyboard.ui.AppUtils;
import com.selrabex.fotoaikeyboard.views.ViewUtils;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import java.util.Arrays;

public final class LifetimeOfferDialogTask implements Function0 {
    public final long durationMillis;
    public final AlertActivity activity;

    public LifetimeOfferDialogTask(AlertActivity alertActivity, long j) {
        this.activity = alertActivity;
        this.durationMillis = j;
    }

    @Override
    public final Object invoke() {
        long j = this.durationMillis;
        int i = AlertActivity.DEFAULT_FLAG;
        AlertActivity alertActivity = this.activity;
        alertActivity.getClass();
        AlertDialog.Builder builder;
        AlertOfferDialogBinding inflate;
        // If building the dialog or inflating the layout throws, the task returns before touching
        // any activity state.
        try {
            builder = new AlertDialog.Builder(alertActivity, R.style.applicationDialog);
            builder.setCancelable(false);
            inflate = AlertOfferDialogBinding.inflate(alertActivity.getLayoutInflater());
        } catch (Exception unused) {
            return Unit.INSTANCE;
        }
        TextView textView = (TextView) inflate.planText;
        // A failure past this point is caught silently, and earlier steps stay done. For example,
        // offerDialog may already be assigned without being shown, or the dialog may be shown with
        // no click listeners.
        try {
            builder.setView(inflate.rootLayout);
            String string = ResourceUtils.getString(R.string.enjoy_lifetime, alertActivity);
            SubscriptionManager subscriptionManager = alertActivity.offerPopup;
            // A missing subscription manager, offer or price each leads to null, so the format
            // receives a null argument. With a %s placeholder that argument renders as the text
            // "null".
            OneTimePurchaseOfferDetailsModel oneTimePurchaseOffer = subscriptionManager != null ? subscriptionManager.getOneTimePurchaseOffer() : null;
            String formattedPrice = oneTimePurchaseOffer != null ? oneTimePurchaseOffer.getFormattedPrice() : null;
            String format = formattedPrice != null ? PriceFormatter.format(formattedPrice) : null;
            String format2 = String.format(string, Arrays.copyOf(new Object[]{format}, 1));
            textView.setText(format2);
            AlertDialog create = builder.create();
            alertActivity.offerDialog = create;
            if (create != null) {
                Window window = create.getWindow();
                if (window != null) {
                    // Colour value 0 is fully transparent, so only the inflated layout's own
                    // background is visible.
                    window.setBackgroundDrawable(new ColorDrawable(0));
                }
            }
            // Skipping a finishing activity avoids attaching to, showing or timing a dialog whose
            // window is going away.
            if (alertActivity.offerDialog != null && !alertActivity.isFinishing()) {
                Dialog dialog = alertActivity.offerDialog;
                if (dialog != null) {
                    dialog.setOnDismissListener(new DismissDispatcher(alertActivity, 4));
                }
            }

            if (alertActivity.offerDialog != null && !alertActivity.isFinishing()) {
                Pair[] param = new Pair[]{
                        new Pair(ResourceUtils.getString(R.string
                                .event_key_action, alertActivity),
                                ResourceUtils.getString(R.string.event_key_show, alertActivity))
                };
                // The event is logged before show(), so it is recorded even if showing then
                // throws.
                EventLogger.logEvent(alertActivity,
                        R.string.event_key_offer_alert_dialog,
                        AppUtils.bundleOf(param));

                Dialog dialog2 = alertActivity.offerDialog;
                if (dialog2 != null) {
                    dialog2.show();
                }

                // The countdown starts only once the dialog has been shown. It is stored on the
                // activity so that AlertCountdownTimer.onFinish and other code can cancel it.
                AlertCountdownTimer alertCountdownTimer =
                        new AlertCountdownTimer(j, inflate, alertActivity);
                alertActivity.alertDialog = alertCountdownTimer;
                alertCountdownTimer.start();

            }
            // Listeners are attached even when the dialog was not shown. Mode 0 handles the plan
            // text and mode 1 the close button.
            ViewUtils.setClickListener(textView, new OfferClickListener(alertActivity, 0));
            AppCompatImageView appCompatImageView = (AppCompatImageView) inflate.closeButton;
            ViewUtils.setClickListener(appCompatImageView, new OfferClickListener(alertActivity, 1));
        } catch (Exception unused) {
        }
        return Unit.INSTANCE;
    }
}
