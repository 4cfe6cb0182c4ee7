/*
 * Holds the views of two screen layouts behind one set of fields, so code that handles either
 * screen can reach its widgets through the same names. Each constructor fills these fields from
 * its own layout's widgets and records which layout it came from in rootKind: 1 for the
 * constructor taking a Guideline, 0 for the one taking a CardView. A field can hold a different
 * widget type in each layout, so most fields are typed as View or ViewGroup. Several fields are
 * aliases of one widget, and a few are filled only for rootKind 0, so readers must check rootKind
 * before casting or using them.
 */
package com.selrabex.fotoaikeyboard.bindings;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class CardItemBinding2 implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ViewGroup container;

    @NonNull
    public final FrameLayout frameContainer;

    @NonNull
    public final AppCompatImageView imageStart;

    @NonNull
    public final AppCompatImageView startIcon;

    /**
     * Receives the Guideline for rootKind 1 and the first text view for rootKind 0, and is always
     * the same object as guidelineView.
     */
    @NonNull
    public final View guideline;

    @NonNull
    public final FrameLayout overlayContainer;

    @NonNull
    public final AppCompatImageView accentBar;

    /**
     * backgroundRing and progressTrack name the same view in both layouts: the ShapeableImageView
     * for rootKind 1 and the second text view for rootKind 0.
     */
    @NonNull
    public final View backgroundRing;

    /**
     * In rootKind 0 this is the third text view, the same object as progressFill; in rootKind 1
     * the two fields hold different views.
     */
    @NonNull
    public final View glowRing;

    @NonNull
    public final View badgeLayer;

    /**
     * Holds an image view for rootKind 1, and for rootKind 0 the ProgressBar that is also stored
     * as progressBar.
     */
    @NonNull
    public final View dotOverlay;

    @NonNull
    public final View infoPanel;

    @NonNull
    public final AppCompatTextView tertiaryLabel;
    // The AI result screen (rootKind 1) under its readers' names: the guideline its snackbars
    // anchor to and the premium mark that a purchase hides.
    public final View guidelineView;
    /**
     * In rootKind 1 this is startIcon under another name.
     */
    public final View progressFill;
    // The app scanning screen (rootKind 0) under its readers' names: the done button, the
    // settings icon, the loader, the progress bar, the title text and the shadow image.
    public AppCompatTextView labelText;
    /**
     * Both constructors set this field, and it is always the same object as accentBar.
     */
    public AppCompatImageView badgeIcon;
    /**
     * progressBar, progressIndicator, imageShadow and labelText are assigned only by the rootKind
     * 0 constructor, so they stay null for rootKind 1.
     */
    public View progressBar;
    public View progressIndicator;
    public View progressTrack;
    public View imageShadow;

    public CardItemBinding2(
            @NonNull ConstraintLayout rootView,
            @NonNull FrameLayout frameContainer,
            @NonNull AppCompatImageView imageStart,
            @NonNull AppCompatImageView startIcon,
            @NonNull ConstraintLayout container,
            @NonNull Guideline guideline,
            @NonNull FrameLayout welcomeContainer,
            @NonNull AppCompatImageView glowOverlay,
            @NonNull ShapeableImageView bgPlaceholder,
            @NonNull AppCompatImageView bgOverlay,
            @NonNull AppCompatImageView highlightsPlaceholder,
            @NonNull AppCompatImageView fullImagePlaceholder,
            @NonNull LinearLayout tertiaryIcon,
            @NonNull AppCompatTextView tertiaryLabel) {
        // Each constructor assigns the blank final rootKind exactly once, as Java requires.
        this.rootKind = 1;
        this.rootLayout = rootView;
        this.frameContainer = frameContainer;
        this.imageStart = imageStart;
        this.startIcon = startIcon;
        this.container = container;
        this.guideline = this.guidelineView = guideline;
        this.progressFill = startIcon;
        this.overlayContainer = welcomeContainer;
        this.accentBar = glowOverlay;
        this.backgroundRing = bgPlaceholder;
        this.glowRing = bgOverlay;
        this.badgeLayer = highlightsPlaceholder;
        this.dotOverlay = fullImagePlaceholder;
        this.infoPanel = tertiaryIcon;
        this.tertiaryLabel = tertiaryLabel;
        // LoadPreviewImageCoroutine's names: the result image and its blurred background.
        this.progressTrack = bgPlaceholder;
        this.badgeIcon = glowOverlay;
    }

    public CardItemBinding2(
            @NonNull ConstraintLayout rootView,
            @NonNull FrameLayout frameContainer,
            @NonNull AppCompatTextView tertiaryLabel,
            @NonNull CardView cardView,
            @NonNull FrameLayout backgroundContainer,
            @NonNull FrameLayout imageContainer,
            @NonNull AppCompatImageView leadingAccent,
            @NonNull AppCompatImageView imagePlaceholder,
            @NonNull AppCompatImageView trailingAccent,
            @NonNull ProgressBar progressBar,
            @NonNull LinearProgressIndicator linearIndicator,
            @NonNull AppCompatTextView textFirst,
            @NonNull AppCompatTextView textSecond,
            @NonNull AppCompatTextView textThird
    ) {
        this.rootKind = 0;
        this.rootLayout = rootView;
        this.frameContainer = frameContainer;
        this.tertiaryLabel = tertiaryLabel;
        this.badgeLayer = cardView;
        this.overlayContainer = backgroundContainer;
        this.container = imageContainer;
        // imageStart takes the eighth argument and startIcon takes the seventh; both are
        // AppCompatImageView, so swapped arguments still compile but bind the wrong views.
        this.imageStart = imagePlaceholder;
        this.startIcon = leadingAccent;
        this.accentBar = trailingAccent;
        this.dotOverlay = progressBar;
        this.infoPanel = linearIndicator;
        this.guideline = this.guidelineView = textFirst;
        this.progressFill = textThird;
        this.progressTrack = textSecond;
        this.labelText = tertiaryLabel;
        this.badgeIcon = trailingAccent;
        this.progressBar = progressBar;
        this.progressIndicator = linearIndicator;
        // leadingAccent ends up under three names: startIcon, imageShadow and badgeText.
        this.imageShadow = leadingAccent;
        this.backgroundRing = textSecond;
        this.glowRing = textThird;
        this.badgeText = leadingAccent;
        // overlayFrame is the same FrameLayout as overlayContainer; for rootKind 1 it stays null.
        this.overlayFrame = backgroundContainer;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Both branches return rootLayout, the first constructor argument, so the root view does
        // not depend on rootKind.
        switch (rootKind) {
            case 1:
                return rootLayout;
            default:
                return rootLayout;
        }
    }

    public final int rootKind;

    // The app scanning screen (rootKind 0): the shadow image shown once the scan is done (hidden while it runs,
    // the scan icon being imageStart) and the frame the big native ad goes into (the medium one goes into container).
    public View badgeText;
    public FrameLayout overlayFrame;
}
