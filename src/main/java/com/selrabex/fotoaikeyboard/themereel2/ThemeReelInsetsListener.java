/*
 * Serves ProThemeReelActivity as two callbacks: it fits a view to the system bars, and it reacts
 * to the result of a launched activity. On a result code of -1 (RESULT_OK) with OyIbF7L6XB.OooOoo0
 * returning true, it hides the imgPro view and calls the adapter's hideAdsAfterSubscription; on
 * any other outcome it hands the type-1 paywall action of ThemeReelActionHandler to
 * PriceFormatter.ensurePremium.
 */
package com.selrabex.fotoaikeyboard.themereel2;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.appevents.OyIbF7L6XB;
import com.selrabex.emojikeyboard.presentation.theme_reel.ProThemeReelActivity;
import com.selrabex.emojikeyboard.presentation.theme_reel.ProThemeReelAdapter;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import com.selrabex.fotoaikeyboard.billing.PriceFormatter;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.graphics.Insets;
import com.selrabex.fotoaikeyboard.layout.AdNode;
import com.selrabex.fotoaikeyboard.themereel.ThemeReelBinding;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class ThemeReelInsetsListener implements ActivityResultCallback, OnApplyWindowInsetsListener {
    public final ProThemeReelActivity activity;

    public ThemeReelInsetsListener(ProThemeReelActivity proThemeReelActivity) {
        this.activity = proThemeReelActivity;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        int defaultPosition = ProThemeReelActivity.defaultPosition;
        Intrinsics.checkNotNullParameter(view, "view");
        // Mask 7 combines the status bar, navigation bar and caption bar inset types of
        // WindowInsetsCompat.Type.
        Insets insets2 = insets.getInsets(7);
        Intrinsics.checkNotNullExpressionValue(insets2, "getInsets(...)");
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        // A view without margin layout params keeps its layout but still consumes the insets; the
        // top margin is never changed.
        if (marginLayoutParams != null) {
            marginLayoutParams.leftMargin = 0;
            marginLayoutParams.rightMargin = 0;
            marginLayoutParams.bottomMargin = 0;
            ThemeReelBinding themeReelBinding = this.activity.binding;
            if (themeReelBinding != null) {
                ConstraintLayout constraintLayout = (ConstraintLayout) themeReelBinding.swipeTipIndicator;
                // The side and bottom margins are zeroed, and the bottom inset becomes bottom
                // padding on swipeTipIndicator instead.
                AdNode.applyPadding(0, insets2.bottom, 0, constraintLayout);
            }
            view.setLayoutParams(marginLayoutParams);
        }
        // Returning CONSUMED stops these insets from being passed on to the view's children.
        return WindowInsetsCompat.CONSUMED;
    }

    @Override
    public void onActivityResult(Object obj) {
        ActivityResult result = (ActivityResult) obj;
        int defaultPosition = ProThemeReelActivity.defaultPosition;
        Intrinsics.checkNotNullParameter(result, "result");
        int i = result.getResultCode();
        ProThemeReelActivity proThemeReelActivity = this.activity;
        // Both checks must pass; a cancelled result, or OooOoo0 returning false, goes to the
        // ensurePremium call below.
        if (i == -1 && OyIbF7L6XB.OooOoo0(proThemeReelActivity)) {
            ThemeReelBinding themeReelBinding = proThemeReelActivity.binding;
            if (themeReelBinding != null) {
                ((AppCompatImageView) themeReelBinding.imgPro).setVisibility(View.GONE);
            }
            // Without an adapter only imgPro is hidden, and ensurePremium is still skipped.
            ProThemeReelAdapter proThemeReelAdapter = proThemeReelActivity.adapter;
            if (proThemeReelAdapter != null) {
                proThemeReelAdapter.hideAdsAfterSubscription();
                return;
            }
            return;
        }
        proThemeReelActivity.getClass();
        // The handler passed is bound to this activity, so if it is run it opens the paywall
        // through the activity's resultLauncher.
        PriceFormatter.ensurePremium(proThemeReelActivity, new ThemeReelActionHandler(proThemeReelActivity, 1));
    }
}
