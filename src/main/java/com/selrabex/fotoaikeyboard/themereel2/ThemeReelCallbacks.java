/*
 * Holds two callbacks for one theme reel activity: a window-insets listener and an activity-result
 * handler. The insets listener clears the view's left, right and bottom margins and moves the
 * bottom inset onto the swipe tip indicator, then consumes the insets. On RESULT_OK, when
 * OyIbF7L6XB.OooOoo0 also holds for the activity, the result handler removes the premium badge,
 * the ads and the download progress. Otherwise it passes a ThemeReelDataSupplier with key 5 to
 * PriceFormatter.show.
 */
package com.selrabex.fotoaikeyboard.themereel2;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.appevents.OyIbF7L6XB;
import com.selrabex.emojikeyboard.presentation.theme_reel.EKThemeReelActivity;
import com.selrabex.emojikeyboard.presentation.theme_reel.EKThemeReelAdapter;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import com.selrabex.fotoaikeyboard.views.ViewUtils;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import com.selrabex.fotoaikeyboard.formatting.PriceFormatter;
import com.selrabex.fotoaikeyboard.layout.AdNode;
import com.selrabex.fotoaikeyboard.themedialog.ThemeDownloadDialog;
import com.selrabex.fotoaikeyboard.databinding.DialogDownloadThemeBinding;
import com.selrabex.fotoaikeyboard.themereel.ThemeReelBinding;

public final class ThemeReelCallbacks implements OnApplyWindowInsetsListener, ActivityResultCallback {

    public final EKThemeReelActivity activity;

    public ThemeReelCallbacks(EKThemeReelActivity eKThemeReelActivity) {
        this.activity = eKThemeReelActivity;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets) {
        int i = EKThemeReelActivity.CLASS_INIT;
        Intrinsics.checkNotNullParameter(view, "view");
        Insets insets = windowInsets.getInsets(7);
        Intrinsics.checkNotNullExpressionValue(insets, "getInsets(...)");
        // The cast expects margin layout params: other params types throw ClassCastException,
        // while null params skip the margin work, though the insets are still consumed.
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        if (marginLayoutParams != null) {
            // These three margins are set to 0 on each dispatch, so repeated inset passes never
            // add up; the top margin is left alone.
            marginLayoutParams.leftMargin = 0;
            marginLayoutParams.rightMargin = 0;
            marginLayoutParams.bottomMargin = 0;
            // When binding is null, swipeTipIndicator gets no spacing, but the margins are still reset to
            // zero.
            if (this.activity.binding != null) {
                ConstraintLayout constraintLayout = (ConstraintLayout) activity.binding.swipeTipIndicator;
                // insets.bottom goes to swipeTipIndicator, and the view's own bottom margin stays 0, so the
                // bottom inset is applied once.
                AdNode.applySpacing(0, insets.bottom, 0, constraintLayout);
            }
            // Setting the params again requests a layout, so the zeroed margins take effect.
            view.setLayoutParams(marginLayoutParams);
        }
        // CONSUMED stops these insets from reaching the view's children.
        return WindowInsetsCompat.CONSUMED;
    }

    @Override
    public void onActivityResult(Object obj) {
        ActivityResult activityResult = (ActivityResult) obj;
        int i = EKThemeReelActivity.CLASS_INIT;
        Intrinsics.checkNotNullParameter(activityResult, "result");
        EKThemeReelActivity eKThemeReelActivity = this.activity;
        // -1 is Activity.RESULT_OK; a canceled or any other result, or a false OyIbF7L6XB.OooOoo0,
        // goes to the else branch.
        if (activityResult.getResultCode() == -1 && OyIbF7L6XB.OooOoo0(eKThemeReelActivity)) {
            ThemeReelBinding themeReelBinding = eKThemeReelActivity.binding;
            if (themeReelBinding != null) {
                ((AppCompatImageView) themeReelBinding.imgPro).setVisibility(View.GONE);
            }
            EKThemeReelAdapter eKThemeReelAdapter = eKThemeReelActivity.adapter;
            if (eKThemeReelAdapter != null) {
                eKThemeReelAdapter.hideAdsAfterSubscription();
            }
            ThemeDownloadDialog themeDownloadDialog = eKThemeReelActivity.bottomSheet;
            if (themeDownloadDialog != null) {
                themeDownloadDialog.showUnlockState();
            }
            // bottomSheet is read and null-checked again for its binding, so a missing dialog
            // skips both the unlock state and hiding the progress view.
            ThemeDownloadDialog themeDownloadDialog2 = eKThemeReelActivity.bottomSheet;
            if (themeDownloadDialog2 != null) {
                DialogDownloadThemeBinding dialogProfileThemeBinding = themeDownloadDialog2.binding;
                if (dialogProfileThemeBinding != null) {
                    ViewUtils.hide(dialogProfileThemeBinding.progressView);
                }
            }
        } else {
            eKThemeReelActivity.getClass();
            // When invoked, key 5 opens PaywallActivity only while the activity is alive and
            // OyIbF7L6XB.OooOoo0 is false.
            PriceFormatter.show(eKThemeReelActivity, new ThemeReelDataSupplier(eKThemeReelActivity, 5));
        }
    }
}
