/*
 * Runs one of two view actions for the app-scan screen's badge card, chosen by callbackId at
 * construction. Id 0 hides the card. Any other id swaps the overlay frame out for the card and
 * wires the card's click to AppScanningCallback id 3. Both branches read the activity's binding at
 * call time and do nothing while it is null, and invoke returns Unit in every case.
 */
package com.selrabex.fotoaikeyboard.callbacks7;

import android.view.View;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;

import com.selrabex.emojikeyboard.presentation.install_unistall.AppScanningActivity;
import kotlin.Unit;
import com.selrabex.fotoaikeyboard.bindings.CardItemBinding2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.views.ViewUtils;

public final class AppScanningAdCallback implements Function0 {
    /**
     * 0 selects the hide branch, and every other value selects the show branch.
     */
    public final int callbackId;
    public final AppScanningActivity activity;

    public AppScanningAdCallback(AppScanningActivity appScanningActivity, int i) {
        this.callbackId = i;
        this.activity = appScanningActivity;
    }

    @Override // com.selrabex.fotoaikeyboard.functions.Function0
    public final Object invoke() {
        CardView cardView;
        CardItemBinding2 cardItemBinding22;
        int i = this.callbackId;
        Unit unit = Unit.INSTANCE;
        AppScanningActivity appScanningActivity = this.activity;
        switch (i) {
            case 0:
                CardItemBinding2 cardItemBinding23 = appScanningActivity.binding;
                // A null binding or a null card skips the hide step.
                if (cardItemBinding23 != null && (cardView = (CardView) cardItemBinding23.badgeLayer) != null) {
                    cardView.setVisibility(View.GONE);
                    break;
                }
                break;
            default:
                AppScanningActivity appScanningActivity2 = this.activity;
                CardItemBinding2 cardItemBinding24 = appScanningActivity2.binding;
                if (cardItemBinding24 != null) {
                    View customCard = (CardView) cardItemBinding24.badgeLayer;
                    Intrinsics.checkNotNullExpressionValue(customCard, "customCardView");
                    // Only a card that is not already VISIBLE (0) is shown, so a second call while
                    // it is visible leaves the overlay and the listener untouched.
                    if (customCard.getVisibility() != 0) {
                        cardItemBinding22 = cardItemBinding24;
                    } else {
                        cardItemBinding22 = null;
                    }
                    if (cardItemBinding22 != null) {
                        FrameLayout frameLayout = cardItemBinding22.overlayFrame;
                        // The overlay is emptied and hidden before the card appears, so only one
                        // of the two is on screen.
                        frameLayout.removeAllViews();
                        frameLayout.setVisibility(View.GONE);
                        customCard.setVisibility(View.VISIBLE);
                        // Id 3 falls to AppScanningCallback's default branch, which logs the
                        // custom ad click and opens SplashActivity.
                        ViewUtils.setClickListener(customCard, new AppScanningCallback(appScanningActivity2, 3));
                        break;
                    }
                }
                break;
        }
        return unit;
    }
}
