/*
 * Serves a profile screen in two roles through the one ProfileActivity held in its field. As a tab
 * binder it inflates a custom view for each tab and fills the title from the activity's pager
 * sources. As an activity result callback it runs a dispatcher task when a launched screen returns
 * with any code other than RESULT_OK.
 */
package com.selrabex.fotoaikeyboard.callbacks5;

import com.google.android.material.tabs.TabLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.appevents.ResourceUtils;
import com.selrabex.common.utilities.base.utils.helper.PagerDataSource;
import com.selrabex.emojikeyboard.activity.ProfileActivity;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import com.selrabex.fotoaikeyboard.callbacks.TaskDispatcher;
import androidx.core.content.ContextCompat;
import com.selrabex.fotoaikeyboard.views.ViewFinder;
import com.selrabex.fotoaikeyboard.pricing.PriceFormatter;
import com.selrabex.fotoaikeyboard.tabs.TabBinder;
import com.selrabex.fotoaikeyboard.ui.AppUtils;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

public final class MarqueeTabBinder implements ActivityResultCallback, TabBinder {
    public final ProfileActivity activity;

    public MarqueeTabBinder(ProfileActivity profileActivity) {
        this.activity = profileActivity;
    }

    @Override
    public void bindTab(TabLayout.Tab interstitialAd2, int i) {
        int i2 = ProfileActivity.initMarker;
        ProfileActivity profileActivity = this.activity;
        // When the activity is null or already destroyed, nothing is inflated and the tab is left
        // without a custom view.
        if (profileActivity != null && !AppUtils.isActivityDestroyed(profileActivity)) {
            View inflate = LayoutInflater.from(profileActivity).inflate(R.layout.layout_ek_marquee_tab, (ViewGroup) null, false);
            // i3 holds the id currently being looked up, so the exception below names whichever
            // view was absent. The badge is checked first, then the title.
            int i3 = R.id.tab_badges;
            // The badge view only has to exist; nothing else here touches it.
            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewFinder.findViewByIdRecursive(R.id.tab_badges, inflate);
            if (appCompatImageView != null) {
                i3 = R.id.tab_text_title;
                AppCompatTextView appCompatTextView = (AppCompatTextView) ViewFinder.findViewByIdRecursive(R.id.tab_text_title, inflate);
                if (appCompatTextView != null) {
                    ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                    // Position i indexes pagerSources directly, so the list must hold at least i+1
                    // entries for every tab that is bound.
                    appCompatTextView.setText(ResourceUtils.getString(profileActivity.pagerSources.get(i).getTabTitleRes(), profileActivity));
                    // Only position 0 starts in the primary color. TabUpdateRunnable's default
                    // kind can later recolor the titles by the selected position.
                    appCompatTextView.setTextColor(i == 0 ? ContextCompat.getColor(profileActivity, R.color.color_text_primary) : ContextCompat.getColor(profileActivity, R.color.color_text_secondary));
                    // Android scrolls marquee-ellipsized text only while the view is selected, so
                    // this lets a long title move.
                    appCompatTextView.setSelected(true);
                    interstitialAd2.setCustomView(constraintLayout);
                    return;
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i3)));
        }
    }

    @Override
    public void onActivityResult(Object obj) {
        ActivityResult activityResult = (ActivityResult) obj;
        int i = ProfileActivity.initMarker;
        // -1 is Activity.RESULT_OK, so the dispatcher task runs for every other result code, such
        // as a cancelled launch.
        if (activityResult.getResultCode() != -1) {
            ProfileActivity profileActivity = this.activity;
            PriceFormatter.runWithActivity(profileActivity, new TaskDispatcher(profileActivity, 26));
        }
    }
}
