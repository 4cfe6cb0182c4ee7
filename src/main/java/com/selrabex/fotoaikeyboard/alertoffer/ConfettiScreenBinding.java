/*
 * Holds the views of two screens behind one ViewBinding, with the int variant telling which
 * constructor filled the fields: 0 for the paywall layout with a confetti view, 1 for a layout
 * made mostly of image views. Each constructor copies its arguments into the shared public final
 * fields, fixes variant and points paywallOfferLayout at the same object as listView. Callers read
 * the fields directly or through four getters that rename variant-0 views, and getRoot returns
 * rootView whatever the variant.
 */
package com.selrabex.fotoaikeyboard.alertoffer;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import nl.dionsegijn.konfetti.xml.KonfettiView;

public final class ConfettiScreenBinding implements ViewBinding {
    // Selects which inflated layout this binding wraps
    public final int variant;
    public final ConstraintLayout rootView;
    public final AppCompatImageView logoView;
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout bodyLayout;
    public final ConstraintLayout headerLayout;
    public final ConstraintLayout emptyLayout;
    public final AppCompatImageView closeButton;
    /**
     * Declared as View so both constructors can store into it: variant 0 passes a KonfettiView and
     * variant 1 an AppCompatImageView, so callers must cast to the type their variant stored.
     */
    public final View konfettiView;
    public final View listView;
    public final View secondListView;
    public final View dividerView;
    public final View hintText;
    public final View captionText;
    public final View footerText;
    public final AppCompatTextView titleText;
    public final View valueText;
    public final View counterText;
    public final AppCompatTextView thumbView;
    public final AppCompatTextView layoutBlank;
    // The paywall's offer layout (variant 0's listView), under the name MultiTaskCallable reads.
    public final View paywallOfferLayout;

    public ConfettiScreenBinding(ConstraintLayout rootView, ConstraintLayout contentLayout,
            ConstraintLayout bodyLayout, ConstraintLayout headerLayout, AppCompatImageView logoView,
            AppCompatImageView closeButton, KonfettiView konfettiView, ConstraintLayout emptyLayout,
            LinearLayoutCompat listView, RecyclerView secondListView, RecyclerView dividerView,
            AppCompatTextView thumbView, AppCompatTextView layoutBlank, AppCompatTextView hintText,
            AppCompatTextView captionText, AppCompatTextView footerText, AppCompatTextView titleText,
            AppCompatTextView valueText, View counterText) {
        // Variant 0 is fixed here rather than passed in, so choosing this overload is what marks a
        // binding as the paywall.
        this.variant = 0;
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.bodyLayout = bodyLayout;
        this.headerLayout = headerLayout;
        this.logoView = logoView;
        this.closeButton = closeButton;
        this.konfettiView = konfettiView;
        this.emptyLayout = emptyLayout;
        // Chained assignment: listView and paywallOfferLayout refer to the same object, so a
        // change made through either name shows in the other.
        this.listView = this.paywallOfferLayout = listView;
        this.secondListView = secondListView;
        this.dividerView = dividerView;
        this.thumbView = thumbView;
        this.layoutBlank = layoutBlank;
        this.hintText = hintText;
        this.captionText = captionText;
        this.footerText = footerText;
        this.titleText = titleText;
        this.valueText = valueText;
        this.counterText = counterText;
    }

    /**
     * Variant 1. Most View slots hold image views; counterText is the up arrow and titleText the
     * select text (as thumbView), as their readers use them. The
     * parameter order differs from variant 0 (logoView comes second), and many arguments share a
     * type, so a swapped argument still compiles.
     */
    public ConfettiScreenBinding(ConstraintLayout rootView, AppCompatImageView logoView,
            ConstraintLayout contentLayout, ConstraintLayout bodyLayout, ConstraintLayout headerLayout,
            ConstraintLayout emptyLayout, AppCompatImageView closeButton, AppCompatImageView konfettiView,
            AppCompatImageView listView, AppCompatImageView secondListView, AppCompatImageView dividerView,
            AppCompatImageView hintText, AppCompatImageView captionText, AppCompatImageView footerText,
            AppCompatImageView titleText, AppCompatImageView valueText, ConstraintLayout counterText,
            AppCompatTextView thumbView, AppCompatTextView layoutBlank) {
        this.variant = 1;
        this.rootView = rootView;
        this.logoView = logoView;
        this.contentLayout = contentLayout;
        this.bodyLayout = bodyLayout;
        this.headerLayout = headerLayout;
        this.emptyLayout = emptyLayout;
        this.closeButton = closeButton;
        this.konfettiView = konfettiView;
        this.listView = this.paywallOfferLayout = listView;
        this.secondListView = secondListView;
        this.dividerView = dividerView;
        this.hintText = hintText;
        this.captionText = captionText;
        this.footerText = footerText;
        this.titleText = thumbView;
        this.valueText = valueText;
        this.counterText = titleText;
        this.thumbView = thumbView;
        this.layoutBlank = layoutBlank;
    }

    // Variant 0 (the paywall) under the names its readers use: the error message, the plans list,
    // the continue button and the loading row.
    public final AppCompatTextView getSubtitleText() {
        // The cast holds only for variant 0, where valueText is an AppCompatTextView; on a
        // variant-1 binding valueText is an image view and this throws ClassCastException.
        return (AppCompatTextView) valueText;
    }

    public final View getPlansList() {
        // No cast, so this returns whatever the variant stored in dividerView: a RecyclerView for
        // variant 0, an image view for variant 1.
        return dividerView;
    }

    public final AppCompatTextView getContinueButton() {
        // Same precondition as getSubtitleText: footerText is a text view only in variant 0.
        return (AppCompatTextView) footerText;
    }

    public final View getLoadingLayout() {
        // For variant 1 counterText holds the image view passed as the titleText argument, so this
        // returns that image view.
        return counterText;
    }

    @Override
    public final View getRoot() {
        // Both branches return rootView, so the result is the same for either variant.
        switch (this.variant) {
            case 0:
                return this.rootView;
            default:
                return this.rootView;
        }
    }
}
