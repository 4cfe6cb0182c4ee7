/*
 * Holds the views of a store card: a root ConstraintLayout, a gradient title, left and right
 * icons, a rounded container and five text labels. All of them are passed in by the caller with no
 * lookup here, and getRoot returns the root.
 */
package com.selrabex.fotoaikeyboard.alertoffer;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.selrabex.common.utilities.base.utils.GradientSegmentTextView;
import com.selrabex.common.utilities.base.utils.round_corner.RoundCornerConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class StoreCardBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final AppCompatTextView firstLabel;
    @NonNull
    public final AppCompatTextView fifthLabel;
    @NonNull
    public final AppCompatTextView fourthLabel;
    @NonNull
    public final AppCompatImageView leftIcon;
    @NonNull
    public final RoundCornerConstraintLayout roundedContainer;
    /** The paywall dialog's name for roundedContainer (R.id.mainCardView). */
    public final RoundCornerConstraintLayout mainCardView;
    @NonNull
    public final AppCompatImageView rightIcon;
    @NonNull
    public final AppCompatTextView secondLabel;
    @NonNull
    public final GradientSegmentTextView titleText;
    @NonNull
    public final AppCompatTextView thirdLabel;

    /**
     * The five labels are AppCompatTextViews taken in order first to fifth. Because they share one
     * type, a swapped pair still compiles, so call sites must keep this order.
     */
    public StoreCardBinding(@NonNull ConstraintLayout rootView, @NonNull GradientSegmentTextView titleText, @NonNull AppCompatImageView leftIcon, @NonNull AppCompatImageView rightIcon, @NonNull RoundCornerConstraintLayout roundedContainer, @NonNull AppCompatTextView firstLabel, @NonNull AppCompatTextView secondLabel, @NonNull AppCompatTextView thirdLabel, @NonNull AppCompatTextView fourthLabel, @NonNull AppCompatTextView fifthLabel) {
        this.root = rootView;
        this.titleText = titleText;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.roundedContainer = roundedContainer;
        // Both fields refer to the same container, so a change made through either name shows
        // through the other.
        this.mainCardView = roundedContainer;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.fourthLabel = fourthLabel;
        this.fifthLabel = fifthLabel;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.root;
    }
}
