/*
 * Runs one of seven actions for ProThemeReelActivity, picked by the type fixed at construction,
 * returning Unit for the two commands and the extra's value for the reads. The type-0 load works
 * with ThemeReelResultHandler: it reads the position that the page response sets to the total page
 * count, and it clears firstLoad so the next response is appended to the list instead of replacing
 * it.
 */
package com.selrabex.fotoaikeyboard.themereel2;

import android.content.Intent;
import android.widget.ProgressBar;

import com.facebook.appevents.ResourceUtils;
import com.facebook.appevents.OyIbF7L6XB;
import com.selrabex.common.utilities.base.payWall.activity.PaywallActivity;
import com.selrabex.emojikeyboard.presentation.theme_reel.ProThemeReelActivity;
import androidx.activity.result.ActivityResultLauncher;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import com.selrabex.fotoaikeyboard.themereel.ThemeReelBinding;
import com.selrabex.fotoaikeyboard.util.AppUtils;
import com.selrabex.fotoaikeyboard.util.LaunchOptions;
import com.selrabex.fotoaikeyboard.views.ViewUtils;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

// Actions of the pro theme reel screen, chosen by type: load the next page, open the paywall,
// or read the extras the screen was started with.
public final class ThemeReelActionHandler implements Function0 {
    /**
     * Values 0 to 5 each have their own case, and any other value falls to the total_pages read.
     */
    public final int type;
    public final ProThemeReelActivity activity;

    public ThemeReelActionHandler(ProThemeReelActivity proThemeReelActivity, int type) {
        this.type = type;
        this.activity = proThemeReelActivity;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        ProThemeReelActivity proThemeReelActivity = this.activity;
        switch (this.type) {
            case 0: {
                int defaultPosition = ProThemeReelActivity.defaultPosition;
                // Loading happens only when canAttempt allows it for the current position, which
                // holds the total page count from the last successful response; otherwise nothing
                // changes and Unit is returned.
                if (ThemeDataViewModel.canAttempt(proThemeReelActivity.getViewModel(), proThemeReelActivity, proThemeReelActivity.position)) {
                    ThemeReelBinding themeReelBinding = proThemeReelActivity.binding;
                    if (themeReelBinding != null) {
                        ViewUtils.show((ProgressBar) themeReelBinding.progressBar);
                    }
                    // Clearing firstLoad before the request makes the response handler use
                    // addDataIntoExistingList rather than submitList.
                    proThemeReelActivity.firstLoad = false;
                    // The page requested is one past the view model's attemptCount, so with
                    // attemptCount 2 page 3 is loaded.
                    int i = proThemeReelActivity.getViewModel().attemptCount + 1;
                    proThemeReelActivity.getViewModel().loadPage(i, proThemeReelActivity);
                }
                return unit;
            }
            case 1: {
                ActivityResultLauncher launcher = proThemeReelActivity.resultLauncher;
                // The paywall opens only while the activity is alive and OyIbF7L6XB.OooOoo0
                // returns false for it; the open_from extra names this screen as the source.
                if (com.selrabex.fotoaikeyboard.ui.AppUtils.isActivityAlive(proThemeReelActivity)
                        && !OyIbF7L6XB.OooOoo0(proThemeReelActivity)) {
                    Intent intent = new Intent(proThemeReelActivity, PaywallActivity.class);
                    intent.putExtra(ResourceUtils.getString(R.string.open_from, proThemeReelActivity),
                            ResourceUtils.getString(R.string.activity_pro_reel_screen, proThemeReelActivity));
                    // With a launcher set, the paywall result comes back through it; without one
                    // the paywall is started plainly and no result is delivered.
                    if (launcher != null) {
                        launcher.launch(intent, LaunchOptions.create(proThemeReelActivity));
                    } else {
                        proThemeReelActivity.startActivity(intent);
                    }
                }
                return unit;
            }
            case 2: {
                int defaultPosition = ProThemeReelActivity.defaultPosition;
                return proThemeReelActivity.getIntent()
                        .getStringExtra(ResourceUtils.getString(R.string.key_theme_id, proThemeReelActivity));
            }
            case 3: {
                int defaultPosition = ProThemeReelActivity.defaultPosition;
                return proThemeReelActivity.getIntent().getStringExtra("theme_list_data");
            }
            case 4: {
                int defaultPosition = ProThemeReelActivity.defaultPosition;
                return proThemeReelActivity.getIntent().getStringExtra("category_id");
            }
            case 5: {
                int defaultPosition = ProThemeReelActivity.defaultPosition;
                // A missing current_page extra reads as 1, while a missing total_pages extra below
                // reads as 0.
                return proThemeReelActivity.getIntent().getIntExtra("current_page", 1);
            }
            default: {
                int defaultPosition = ProThemeReelActivity.defaultPosition;
                return proThemeReelActivity.getIntent().getIntExtra("total_pages", 0);
            }
        }
    }
}
