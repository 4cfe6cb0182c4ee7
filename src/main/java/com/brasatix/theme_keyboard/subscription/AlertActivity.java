/*
 * Shows a purchase offer dialog over this activity and finishes the activity when the dialog goes
 * away. onCreate passes the intent's "timeInMillis" to showExpiryDialog. That method inflates the
 * offer layout, writes the time of day into an HTML message and wires the two buttons. Confirm
 * dismisses the dialog and starts a purchase through MainApp.billingManager; cancel only dismisses
 * it. Either dismissal fires the dismiss listener, which calls finish, so the activity lives only
 * as long as the dialog.
 */
package com.brasatix.theme_keyboard.subscription;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;
import androidx.core.text.HtmlCompat;

import com.brasatix.theme_keyboard.MainApp;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import com.brasatix.theme_keyboard.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

public final class AlertActivity extends Activity {
    /**
     * Assigned in showExpiryDialog. The click handlers read it and check it is non-null, so they
     * rely on that method having run first.
     */
    public AlertDialog dialog;

    /**
     * Dismissing first also finishes the activity through onDialogDismiss, while the purchase flow
     * started by the next call continues.
     */
    public static final void onConfirmClick(AlertActivity this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        AppCompatDialog appCompatDialog = this$0.dialog;
        Intrinsics.checkNotNull(appCompatDialog);
        appCompatDialog.dismiss();
        // The callback passed to startPurchase does nothing except return Unit.INSTANCE.
        MainApp.billingManager.startPurchase(false, () -> getUnitValue());
    }

    /**
     * Supplies the Unit result expected by a Kotlin function-typed callback.
     */
    public static final Unit getUnitValue() {
        return Unit.INSTANCE;
    }

    public static final void onCancelClick(AlertActivity this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        AppCompatDialog appCompatDialog = this$0.dialog;
        Intrinsics.checkNotNull(appCompatDialog);
        appCompatDialog.dismiss();
    }

    public static final void onDialogDismiss(AlertActivity this$0, DialogInterface dialogInterface) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.finish();
    }

    public final void showExpiryDialog(long timeInMillis) {
        try {
            try {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                // The dialog is not cancelable, so Back and outside taps leave it open and only
                // the two buttons close it.
                builder.setCancelable(false);
                LayoutInflater layoutInflater = getLayoutInflater();
                Intrinsics.checkNotNullExpressionValue(layoutInflater, "getLayoutInflater(...)");
                View inflate = layoutInflater.inflate(R.layout.offer_dialog, null);
                builder.setView(inflate);
                this.dialog = builder.create();
                AlertDialog alertDialog = this.dialog;
                Intrinsics.checkNotNull(alertDialog);
                Window window = alertDialog.getWindow();
                Intrinsics.checkNotNull(window);
                // A ColorDrawable of 0 is fully transparent, so the inflated layout's own shape
                // shows instead of the default dialog frame.
                window.setBackgroundDrawable(new ColorDrawable(0));
                Log.e("AlertActivity", "timeInMillis: " + timeInMillis);
                // "hh:mm aa" gives 12-hour time with an AM/PM marker in the device's locale and
                // time zone. For example, 14:05 local time becomes 02:05 PM. Only the time of day
                // appears, after the word "Today", whatever date timeInMillis holds.
                String format = new SimpleDateFormat("hh:mm aa", Locale.getDefault()).format(Long.valueOf(timeInMillis));
                Log.e("AlertActivity", "renewalDate: " + format);
                // Create HTML formatted text
                String htmlText = "<pre>Before the deal ends! HURRY Up! This offers ending <b><font color='#000000'>Today " +
                        format +
                        "</font></b>.This offer is expiring, \u23f0 Get it before it expires!</pre>";
                ((TextView) inflate.findViewById(R.id.offer_message)).setText(HtmlCompat.fromHtml(htmlText, HtmlCompat.FROM_HTML_MODE_LEGACY));
                ((FrameLayout) inflate.findViewById(R.id.confirm_button)).setOnClickListener(view -> onConfirmClick(this, view));
                ((FrameLayout) inflate.findViewById(R.id.cancel_button)).setOnClickListener(view -> onCancelClick(this, view));

                // Both blocks skip their work once the activity is finishing, because attaching a
                // dialog to a closing window can fail with BadTokenException.
                if (this.dialog != null && !isFinishing()) {
                    Dialog dialog = this.dialog;
                    Intrinsics.checkNotNull(dialog);
                    dialog.setOnDismissListener(dialogInterface -> onDialogDismiss(this, dialogInterface));
                }

                if (this.dialog != null && !isFinishing()) {
                    Dialog dialog = this.dialog;
                    Intrinsics.checkNotNull(dialog);
                    dialog.show();
                }
                Unit kotlinUnit = Unit.INSTANCE;
            } catch (WindowManager.BadTokenException th) {
                Log.e("AlertActivity", "Exception: " + th);
            }
        } catch (Exception e) {
            Log.e("AlertActivity", "Exception: " + e);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_alert);
        // 1024 is WindowManager.LayoutParams.FLAG_FULLSCREEN, which hides the status bar for this
        // window.
        getWindow().setFlags(1024, 1024);
        setFinishOnTouchOutside(true);
        // Receives 0 when the extra is missing, and the dialog then shows the time that 0 maps to
        // in the local zone.
        showExpiryDialog(getIntent().getLongExtra("timeInMillis", 0));
    }

}
