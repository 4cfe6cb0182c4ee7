/*
 * A single ViewBinding class is shared by several layouts. Each constructor stores one layout's
 * views in the same generic fields and records which layout in layoutVariant, so a field such as
 * minutesText holds a different kind of view, or a binding, depending on the variant. Only inflate
 * creates a binding itself. It builds variant 0 from dialog_ek_alert_offer, checking required ids
 * one by one and throwing on the first that is missing. getRoot returns rootLayout whatever the
 * variant, so callers must read the other fields according to the variant they built.
 */
package com.selrabex.fotoaikeyboard.alertoffer;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.selrabex.common.utilities.ads.shimmer.ShimmerFrameLayout;
import androidx.viewbinding.ViewBinding;
import com.selrabex.fotoaikeyboard.views.ViewFinder;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

public final class AlertOfferDialogBinding implements ViewBinding {
    // Selects which layout this shared binding holds; each constructor sets its own value.
    public final int layoutVariant;
    /**
     * Every constructor sets this, and getRoot returns it in all variants.
     */
    public final ConstraintLayout rootLayout;
    public final View guideLine1;
    public final View guideLine2;
    public final View closeButton;
    /**
     * Typed Object because variant 5 stores a KeyboardItemBinding here rather than a View, so
     * callers must cast according to layoutVariant.
     */
    public final Object minutesText;
    public final View planText;
    public final View secondsText;
    public final View hoursText;
    /** Variant 6 (the downloaded themes page) under the names DownloadedThemesUpdateJob reads; null in the other variants. */
    public View shimmerLayout;
    public View tvDownloadedThemes;
    public View rvDownloadedTheme;
    public View viewDef;
    public View viewDow;
    /**
     * Assigned only by the first constructor; bindings from every other constructor leave it null.
     */
    public View applyButton;

    /** Variant 2 (the DIY premium dialog): the apply button and the premium buttons' row, shown and hidden once no locked item is left. */
    public View getEmptyStateLayout() {
        // Returns applyButton, so it is null unless the binding came from the first constructor.
        return applyButton;
    }

    /**
     * The type behind secondsText depends on the variant: a RecyclerView in variants 3 and 6, a
     * TabLayout in variant 5, and a text view in variant 0.
     */
    public View getSelectionBar() {
        return secondsText;
    }

    /**
     * The caller picks the variant number. This constructor leaves the variant-6 alias fields null
     * but is the only one that fills applyButton.
     */
    public AlertOfferDialogBinding(ConstraintLayout rootLayout, ConstraintLayout constraintLayout, AppCompatImageView appCompatImageView, View view, View view2, ViewGroup viewGroup, RecyclerView recyclerView, AppCompatTextView appCompatTextView, int pos) {
        this.layoutVariant = pos;
        this.rootLayout = rootLayout;
        // Variant 2 (the DIY premium dialog): apply, close, save-one and try-premium buttons; the
        // dialog reads the try-premium one as guideLine1.
        this.guideLine1 = pos == 2 ? view2 : constraintLayout;
        // applyButton takes constraintLayout for every pos, including pos 2, where guideLine1
        // takes view2 instead.
        this.applyButton = constraintLayout;
        this.guideLine2 = view;
        this.closeButton = appCompatImageView;
        this.hoursText = appCompatTextView;
        // For pos 2, minutesText and guideLine1 both point at view2, so a change made through
        // either name affects the same view.
        this.minutesText = view2;
        this.secondsText = viewGroup;
        this.planText = recyclerView;
    }

    /**
     * The caller supplies the variant, and the views are stored in parameter order. The variant-6
     * aliases and applyButton stay null.
     */
    public AlertOfferDialogBinding(ConstraintLayout rootLayout, ConstraintLayout offerGif, ConstraintLayout clDiscount, AppCompatImageView llCount, View llPkg, AppCompatTextView tvTime, AppCompatTextView tvTimeCount, AppCompatTextView tvDiscount, int pos) {
        this.layoutVariant = pos;
        this.rootLayout = rootLayout;
        this.guideLine1 = offerGif;
        this.guideLine2 = clDiscount;
        this.closeButton = llCount;
        this.planText = llPkg;
        this.hoursText = tvTime;
        this.minutesText = tvTimeCount;
        this.secondsText = tvDiscount;
    }

    /**
     * The variant is fixed at 6. Besides the generic fields, each view is also stored under a
     * second, page-specific name below: the ViewStub becomes closeButton and the ProgressBar
     * becomes minutesText.
     */
    public AlertOfferDialogBinding(ConstraintLayout rootLayout, ViewStub vsDialog, ProgressBar pbDialog, RecyclerView rvPkg, ShimmerFrameLayout shimmerLayoutPkg, AppCompatTextView tvTime, View llCount, View llPkg) {
        this.layoutVariant = 6;
        this.rootLayout = rootLayout;
        this.closeButton = vsDialog;
        this.minutesText = pbDialog;
        this.secondsText = rvPkg;
        this.planText = shimmerLayoutPkg;
        this.hoursText = tvTime;
        this.guideLine1 = llCount;
        this.guideLine2 = llPkg;
        // shimmerLayout and planText refer to the same object, as do tvDownloadedThemes/hoursText,
        // rvDownloadedTheme/secondsText, viewDef/guideLine1 and viewDow/guideLine2.
        this.shimmerLayout = shimmerLayoutPkg;
        this.tvDownloadedThemes = tvTime;
        this.rvDownloadedTheme = rvPkg;
        this.viewDef = llCount;
        this.viewDow = llPkg;
    }

    /**
     * The variant is fixed at 3. The ViewStub is stored as hoursText, and two RecyclerViews fill
     * minutesText and secondsText.
     */
    public AlertOfferDialogBinding(ConstraintLayout rootLayout, ImageView ivClose, ViewStub layoutOfferContent, View tvTitile, View tvOfferPercentage, RecyclerView clTimer, RecyclerView lvOfferContent, ShimmerFrameLayout svOfferLoader) {
        this.layoutVariant = 3;
        this.rootLayout = rootLayout;
        this.closeButton = ivClose;
        this.hoursText = layoutOfferContent;
        this.guideLine1 = tvTitile;
        this.guideLine2 = tvOfferPercentage;
        this.minutesText = clTimer;
        this.secondsText = lvOfferContent;
        this.planText = svOfferLoader;
    }

    /**
     * The variant is fixed at 5. minutesText receives a KeyboardItemBinding, which is why that
     * field is an Object.
     */
    public AlertOfferDialogBinding(ConstraintLayout rootLayout, ConstraintLayout guideLine1, FrameLayout vsDialog, AppCompatImageView pbDialog, AppCompatImageView rvPkg, KeyboardItemBinding shimmerLayoutPkg, TabLayout tvTime, ViewPager2 llCount) {
        this.layoutVariant = 5;
        this.rootLayout = rootLayout;
        this.guideLine1 = guideLine1;
        this.guideLine2 = vsDialog;
        this.closeButton = pbDialog;
        this.hoursText = rvPkg;
        this.minutesText = shimmerLayoutPkg;
        this.secondsText = tvTime;
        this.planText = llCount;
    }

    /**
     * The variant is fixed at 0. This is the constructor inflate uses, and in it the field names
     * match the views (hours, minutes and seconds text, plan title).
     */
    public AlertOfferDialogBinding(ConstraintLayout rootLayout, View llCount, View llPkg, AppCompatImageView ivClose, AppCompatTextView tvTime, AppCompatTextView tvTimeCount, TextView tvTitle, AppCompatTextView tvDiscount) {
        this.layoutVariant = 0;
        this.rootLayout = rootLayout;
        this.guideLine1 = llCount;
        this.guideLine2 = llPkg;
        this.closeButton = ivClose;
        this.hoursText = tvTime;
        this.minutesText = tvTimeCount;
        this.planText = tvTitle;
        this.secondsText = tvDiscount;
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add getRoot to a
     * container. It checks 18 ids in a fixed order but passes only 8 of them on; the rest only
     * have to exist.
     */
    public static AlertOfferDialogBinding inflate(LayoutInflater inflater) {
        View rootView = inflater.inflate(R.layout.dialog_ek_alert_offer, (ViewGroup) null, false);
        // i tracks the id being checked so a missing view can be reported by name.
        int i = R.id.clHour;
        ConstraintLayout constraintLayout = ViewFinder.findViewByIdRecursive(R.id.clHour, rootView);
        if (constraintLayout != null) {
            i = R.id.clMinutes;
            ConstraintLayout constraintLayout2 = ViewFinder.findViewByIdRecursive(R.id.clMinutes, rootView);
            if (constraintLayout2 != null) {
                i = R.id.clSecond;
                ConstraintLayout constraintLayout3 = ViewFinder.findViewByIdRecursive(R.id.clSecond, rootView);
                if (constraintLayout3 != null) {
                    i = R.id.clTimer;
                    ConstraintLayout constraintLayout4 = ViewFinder.findViewByIdRecursive(R.id.clTimer, rootView);
                    if (constraintLayout4 != null) {
                        i = R.id.guideLine1;
                        View view = ViewFinder.findViewByIdRecursive(R.id.guideLine1, rootView);
                        if (view != null) {
                            i = R.id.guideLine2;
                            View view2 = ViewFinder.findViewByIdRecursive(R.id.guideLine2, rootView);
                            if (view2 != null) {
                                i = R.id.ivBell;
                                AppCompatImageView appCompatImageView = ViewFinder.findViewByIdRecursive(R.id.ivBell, rootView);
                                if (appCompatImageView != null) {
                                    i = R.id.ivClose;
                                    AppCompatImageView appCompatImageView2 = ViewFinder.findViewByIdRecursive(R.id.ivClose, rootView);
                                    if (appCompatImageView2 != null) {
                                        i = R.id.lvOfferContent;
                                        ConstraintLayout constraintLayout5 = ViewFinder.findViewByIdRecursive(R.id.lvOfferContent, rootView);
                                        if (constraintLayout5 != null) {
                                            i = R.id.tvHours;
                                            AppCompatTextView appCompatTextView = ViewFinder.findViewByIdRecursive(R.id.tvHours, rootView);
                                            if (appCompatTextView != null) {
                                                i = R.id.tvMinutes;
                                                AppCompatTextView appCompatTextView2 = ViewFinder.findViewByIdRecursive(R.id.tvMinutes, rootView);
                                                if (appCompatTextView2 != null) {
                                                    i = R.id.tvOfferPercentage;
                                                    AppCompatTextView appCompatTextView3 = ViewFinder.findViewByIdRecursive(R.id.tvOfferPercentage, rootView);
                                                    if (appCompatTextView3 != null) {
                                                        i = R.id.tvPlan;
                                                        TextView textView = ViewFinder.findViewByIdRecursive(R.id.tvPlan, rootView);
                                                        if (textView != null) {
                                                            i = R.id.tvSecond;
                                                            AppCompatTextView appCompatTextView4 = ViewFinder.findViewByIdRecursive(R.id.tvSecond, rootView);
                                                            if (appCompatTextView4 != null) {
                                                                i = R.id.tvTitile;
                                                                AppCompatTextView appCompatTextView5 = ViewFinder.findViewByIdRecursive(R.id.tvTitile, rootView);
                                                                if (appCompatTextView5 != null) {
                                                                    i = R.id.tvTitleHours;
                                                                    AppCompatTextView appCompatTextView6 = ViewFinder.findViewByIdRecursive(R.id.tvTitleHours, rootView);
                                                                    if (appCompatTextView6 != null) {
                                                                        i = R.id.tvTitleMinutes;
                                                                        AppCompatTextView appCompatTextView7 = ViewFinder.findViewByIdRecursive(R.id.tvTitleMinutes, rootView);
                                                                        if (appCompatTextView7 != null) {
                                                                            i = R.id.tvTitleSecond;
                                                                            AppCompatTextView appCompatTextView8 = ViewFinder.findViewByIdRecursive(R.id.tvTitleSecond, rootView);
                                                                            if (appCompatTextView8 != null) {
                                                                                // The cast requires the layout's root element to be
                                                                                // a ConstraintLayout; any other root type throws
                                                                                // ClassCastException here.
                                                                                return new AlertOfferDialogBinding((ConstraintLayout) rootView, view, view2, appCompatImageView2, appCompatTextView, appCompatTextView2, textView, appCompatTextView4);
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // i is the id of the first lookup that returned null. For example, if every view up to
        // tvOfferPercentage is found but tvPlan is not, the message names R.id.tvPlan.
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final View getRoot() {
        // Every branch returns rootLayout, so layoutVariant has no effect on the result.
        switch (this.layoutVariant) {
            case 0:
                return this.rootLayout;
            case 1:
                return this.rootLayout;
            case 2:
                return this.rootLayout;
            case 3:
                return this.rootLayout;
            case 4:
                return this.rootLayout;
            case 5:
                return this.rootLayout;
            case 6:
                return this.rootLayout;
            default:
                return this.rootLayout;
        }
    }
}
