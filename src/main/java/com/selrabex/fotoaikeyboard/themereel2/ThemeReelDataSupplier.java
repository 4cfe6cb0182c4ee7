/*
 * Gives the theme reel activity either a launch-intent value or a side effect, chosen by a key
 * fixed at construction. Keys 0 to 3 read theme list data, category id, current page (default 1)
 * and total pages (default 0). Key 4 loads the next page when the view model allows it, and key 5
 * opens the paywall; both return Unit. Any other key reads the theme id extra, whose name comes
 * from a string resource.
 */
package com.selrabex.fotoaikeyboard.themereel2;

import android.content.Intent;
import android.widget.ProgressBar;

import com.facebook.appevents.ResourceUtils;
import com.facebook.appevents.OyIbF7L6XB;
import com.selrabex.common.utilities.base.payWall.activity.PaywallActivity;
import com.selrabex.emojikeyboard.presentation.theme_reel.EKThemeReelActivity;
import androidx.activity.result.ActivityResultLauncher;
import com.selrabex.fotoaikeyboard.views.ViewUtils;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import com.selrabex.fotoaikeyboard.themereel.ThemeReelBinding;
import com.selrabex.fotoaikeyboard.ui.AppUtils;
import com.selrabex.fotoaikeyboard.ui.RemoteConfigUtils;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

public final class ThemeReelDataSupplier implements Function0 {

    /**
     * Chooses the branch in invoke; because it is final, an instance always does the same job.
     */
    public final int key;
    public final EKThemeReelActivity activity;

    public ThemeReelDataSupplier(EKThemeReelActivity eKThemeReelActivity, int i) {
        this.key = i;
        this.activity = eKThemeReelActivity;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        EKThemeReelActivity eKThemeReelActivity = this.activity;
        switch (key) {
            case 0:
                int i = EKThemeReelActivity.CLASS_INIT;
                // getStringExtra returns null when the extra is absent, so callers of keys 0, 1
                // and the default must allow null.
                return eKThemeReelActivity.getIntent().getStringExtra("theme_list_data");
            case 1:
                int i2 = EKThemeReelActivity.CLASS_INIT;
                return eKThemeReelActivity.getIntent().getStringExtra("category_id");
            case 2:
                int i3 = EKThemeReelActivity.CLASS_INIT;
                // The default values are returned boxed as Integer objects.
                return eKThemeReelActivity.getIntent().getIntExtra("current_page", 1);
            case 3:
                int i4 = EKThemeReelActivity.CLASS_INIT;
                return eKThemeReelActivity.getIntent().getIntExtra("total_pages", 0);
            case 4:
                int i5 = EKThemeReelActivity.CLASS_INIT;
                // The gate receives mode, which ThemeReelUiHandler case 1 sets to the last
                // response's total page count, or 0 when that count is absent.
                if (ThemeDataViewModel.canAttempt(eKThemeReelActivity.getViewModel(), eKThemeReelActivity, eKThemeReelActivity.mode)) {
                    ThemeReelBinding themeReelBinding = eKThemeReelActivity.binding;
                    if (themeReelBinding != null) {
                        ViewUtils.show((ProgressBar) themeReelBinding.progressBar);
                    }
                    // With isFirstLoad false, ThemeReelUiHandler case 1 appends the coming page
                    // through addDataIntoExistingList instead of replacing the list.
                    eKThemeReelActivity.isFirstLoad = false;
                    // The requested page is attemptCount plus one: with attemptCount 2, loadPage
                    // asks for page 3. attemptCount itself is not changed here.
                    int i6 = eKThemeReelActivity.getViewModel().attemptCount + 1;
                    eKThemeReelActivity.getViewModel().loadPage(i6, eKThemeReelActivity);
                }
                return unit;
            case 5:
                ActivityResultLauncher activityResultRegistration = eKThemeReelActivity.paywallLauncher;
                // If the activity is not alive, or OyIbF7L6XB.OooOoo0 returns true, key 5 does
                // nothing.
                if (AppUtils.isActivityAlive(eKThemeReelActivity)) {
                    if (!OyIbF7L6XB.OooOoo0(eKThemeReelActivity)) {
                        Intent intent = new Intent(eKThemeReelActivity, PaywallActivity.class);
                        intent.putExtra(ResourceUtils.getString(R.string.open_from, eKThemeReelActivity), ResourceUtils.getString(R.string.activity_theme_detail, eKThemeReelActivity));
                        // With a launcher, the paywall starts with RemoteConfigUtils launch
                        // options and its result goes to the launcher's callback; without one,
                        // startActivity opens it and no result comes back.
                        if (activityResultRegistration != null) {
                            activityResultRegistration.launch(intent, RemoteConfigUtils.getLaunchOptions(eKThemeReelActivity));
                        } else {
                            eKThemeReelActivity.startActivity(intent);
                        }
                    }
                }
                return unit;
            default:
                int i7 = EKThemeReelActivity.CLASS_INIT;
                // Keys other than 0 to 5 land here; the extra's name is resolved from
                // R.string.key_theme_id at call time.
                return eKThemeReelActivity.getIntent().getStringExtra(ResourceUtils.getString(R.string.key_theme_id, eKThemeReelActivity));
        }
    }
}
