/*
 * Handles the font detail activity's no-argument callbacks, with the branch fixed at construction
 * choosing which one invoke runs. The callbacks close the screen with RESULT_OK, open the paywall,
 * schedule a delayed check, or open keyboard setup. They also apply the font or prompt for
 * keyboard setup, open the test keyboard screen, share the font link, or apply the font straight
 * away. The only state shared between branches lives on the activity: awaitingKeyboardSetup,
 * applyStartedAt, downloadDialog and font. Every branch returns Unit.INSTANCE.
 */
package com.selrabex.fotoaikeyboard.fontdetail;

import android.content.Intent;
import android.app.Activity;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.appevents.ResourceUtils;
import com.facebook.appevents.OyIbF7L6XB;
import com.selrabex.common.utilities.base.payWall.activity.PaywallActivity;
import com.selrabex.common.utilities.base.room.db_entities.ItemInstaFont;
import com.selrabex.diy.presentation.diy.ui.EKTestKeyboardActivity;
import com.selrabex.emojikeyboard.presentation.fonts.activitys.EKInstaFontDetailActivity;
import com.selrabex.fotoaikeyboard.alertoffer.DialogProfileThemeBinding;
import kotlin.Unit;
import com.selrabex.fotoaikeyboard.progress2.DownloadDialog;
import kotlin.jvm.functions.Function0;
import com.selrabex.fotoaikeyboard.shared2.KeyboardHelper;
import androidx.activity.result.ActivityResultLauncher;
import com.selrabex.fotoaikeyboard.toast.ToastHelper;
import com.selrabex.fotoaikeyboard.ui.AppUtils;
import com.selrabex.fotoaikeyboard.ui.RemoteConfigUtils;
import com.selrabex.fotoaikeyboard.util4.CommonKt;
import com.selrabex.fotoaikeyboard.views.ViewUtils;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

public final class DetailActionHandler implements Function0 {
    /**
     * Values 0 to 6 select a matching case; any other value reaches the default, which applies the
     * font without checking keyboard state.
     */
    public final int branch;
    public final EKInstaFontDetailActivity activity;

    public DetailActionHandler(EKInstaFontDetailActivity eKInstaFontDetailActivity, int i) {
        this.branch = i;
        this.activity = eKInstaFontDetailActivity;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        EKInstaFontDetailActivity eKInstaFontDetailActivity = this.activity;
        switch (this.branch) {
            case 0:
                int i = EKInstaFontDetailActivity.stable;
                // The result is set before finish, so whatever started this activity receives
                // RESULT_OK rather than the default cancelled result.
                eKInstaFontDetailActivity.setResult(Activity.RESULT_OK);
                eKInstaFontDetailActivity.finish();
                return unit;

            case 1:
                // The launcher may be null. In that case the paywall is started with plain
                // startActivity, and no result returns through the launcher.
                ActivityResultLauncher registration = eKInstaFontDetailActivity.paywallLauncher;

                // The paywall opens only while the activity is alive and the OyIbF7L6XB.OooOoo0
                // check returns false. Otherwise this case does nothing.
                if (AppUtils.isActivityAlive(eKInstaFontDetailActivity) && !OyIbF7L6XB.OooOoo0(eKInstaFontDetailActivity)) {
                    Intent intent = new Intent(eKInstaFontDetailActivity, PaywallActivity.class);
                    // The extra's key and value both come from string resources, and they mark the
                    // font detail screen as the place the paywall was opened from.
                    intent.putExtra(ResourceUtils.getString(R.string.open_from, eKInstaFontDetailActivity), ResourceUtils.getString(R.string.screen_cool_font_detail, eKInstaFontDetailActivity));
                    if (registration != null) {
                        registration.launch(intent, RemoteConfigUtils.launchOptions(eKInstaFontDetailActivity));
                    } else {
                        eKInstaFontDetailActivity.startActivity(intent);
                    }
                }
                return unit;

            case 2:
                int i2 = EKInstaFontDetailActivity.stable;
                RemoteConfigUtils.scheduleDelayedCheck(eKInstaFontDetailActivity);
                return unit;

            case 3:
                int i3 = EKInstaFontDetailActivity.stable;
                KeyboardHelper.openKeyboardSetup(eKInstaFontDetailActivity, true, true);
            return unit;

            case 4:
                int i4 = EKInstaFontDetailActivity.stable;
                EKInstaFontDetailActivity activity = eKInstaFontDetailActivity;
                // The flag is set first and stays true when either keyboard check below fails, so
                // the pending setup is recorded on the activity. It is cleared only on the path
                // that applies the font.
                activity.awaitingKeyboardSetup = true;

                // Apply the font only once the keyboard is enabled and selected; otherwise prompt for setup.
                if (KeyboardHelper.isKeyboardEnabled(eKInstaFontDetailActivity) && KeyboardHelper.isKeyboardSelected(eKInstaFontDetailActivity)) {
                    eKInstaFontDetailActivity.awaitingKeyboardSetup = false;
                    int i5 = EKInstaFontDetailActivity.stable;
                    // The timestamp is taken just before the dialog switches to its progress view
                    // and applyFont starts.
                    eKInstaFontDetailActivity.applyStartedAt = System.currentTimeMillis();

                    DownloadDialog downloadDialog = eKInstaFontDetailActivity.downloadDialog;
                    if (downloadDialog != null) {
                        DialogProfileThemeBinding dialogBinding = downloadDialog.binding;
                        // The dialog or its binding may be null. Then the progress UI swap is
                        // skipped, but applyFont below still runs.
                        if (dialogBinding != null) {
                            ViewUtils.hide((LinearLayoutCompat) dialogBinding.actionLayout);
                            ViewUtils.show((ConstraintLayout) dialogBinding.progressLayout);
                            downloadDialog.updateProgress(false);
                        }
                    }
                    // FontDetailHandler branch 6 is the callback for this apply path, while the
                    // default case passes branch 3 for its own apply.
                    FontDetailHandler callbacks = new FontDetailHandler(eKInstaFontDetailActivity, 6);
                    eKInstaFontDetailActivity.getViewModel().applyFont(eKInstaFontDetailActivity, eKInstaFontDetailActivity.font, false, callbacks);
                } else if (!KeyboardHelper.isKeyboardEnabled(eKInstaFontDetailActivity)) {
                    ShowDialogTask dialogTask1 = new ShowDialogTask(eKInstaFontDetailActivity, 0);
                    eKInstaFontDetailActivity.runOnUiThread(dialogTask1);
                } else {
                    ShowDialogTask dialogTask2 = new ShowDialogTask(eKInstaFontDetailActivity, 1);
                    eKInstaFontDetailActivity.runOnUiThread(dialogTask2);
                }

                return unit;
            case 5:
                int i6 = EKInstaFontDetailActivity.stable;
                // FontDetailHandler branch 5 is invoked on the intent before launch, so it can
                // fill the intent in first.
                FontDetailHandler intentSetup = new FontDetailHandler(eKInstaFontDetailActivity, 5);
                Intent intent = new Intent(eKInstaFontDetailActivity, EKTestKeyboardActivity.class);
                intentSetup.invoke(intent);
                // A negative request code makes startActivityForResult behave like startActivity,
                // so this launch delivers no result back.
                eKInstaFontDetailActivity.startActivityForResult(intent, -1, null);
                return unit;

            case 6:
                ItemInstaFont it = eKInstaFontDetailActivity.font;
                if (it != null) {
                    // The share link is built from the font id converted to a string.
                    CommonKt.shareLink(eKInstaFontDetailActivity, String.valueOf(it.get_id()));
                } else {
                    // While font is still null there is no id to share, so the user sees a
                    // please-wait toast instead.
                    ToastHelper.show(R.string.please_wait, eKInstaFontDetailActivity);
                }
                return unit;

            default:
                // This branch clears the pending flag and applies the font without the enabled and
                // selected checks that case 4 makes.
                eKInstaFontDetailActivity.awaitingKeyboardSetup = false;
                FontDetailHandler applyCallbacks = new FontDetailHandler(eKInstaFontDetailActivity, 3);
                eKInstaFontDetailActivity.getViewModel().applyFont(eKInstaFontDetailActivity, eKInstaFontDetailActivity.font, false, applyCallbacks);
                return unit;
        }
    }
}
