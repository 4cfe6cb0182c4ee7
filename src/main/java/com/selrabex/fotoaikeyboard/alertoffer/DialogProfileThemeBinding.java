/*
 * Wraps the views of six dialog layouts behind one ViewBinding. Each constructor fixes variant (0
 * to 5) and stores its arguments in the same generic fields, so their widget types change from
 * variant to variant. Some constructors also set alias fields that name a view by its role, such
 * as the download button or the edit row. Only variant 4 is built here, by inflate, which looks up
 * every required child and throws if one is absent. Callers read the fields or the role-named
 * getters, and getRoot picks container or rootView according to variant.
 */
package com.selrabex.fotoaikeyboard.alertoffer;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.selrabex.common.utilities.base.base.CustomEmojiProgressBar;
import com.selrabex.common.utilities.base.base.DynamicGradientTextView;
import com.selrabex.common.utilities.base.utils.helpers.CustomRatingBar;
import androidx.viewbinding.ViewBinding;
import com.selrabex.fotoaikeyboard.views.ViewFinder;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

public final class DialogProfileThemeBinding implements ViewBinding {
    // Selects which inflated layout this binding wraps
    public final int variant;
    public final ViewGroup container;
    public final View labelView;
    public final View progressView;
    public final View frameView;
    public final ViewGroup contentLayout;
    public final View actionView;
    public final View imageView;
    /**
     * Every constructor takes a ConstraintLayout for rootView, but for variants 0 and 2 the layout
     * root is container (see getRoot), so there rootView is an inner layout.
     */
    public final ConstraintLayout rootView;
    public final View detailView;
    public final View textView2;
    public final View titleView;
    /** Variant 5 (GenerateAiImageDialog): the report row, contentLayout. */
    public View reportLayout;
    /** Variants 1 and 3 (the download dialogs): the download button and the progress row. */
    public View actionLayout, progressLayout;
    /** Variant 4 (a saved theme's menu): the edit row, hidden where a theme can't be edited. */
    public View editButton, bannerLayout;

    /**
     * Variant 3 differs from the variant-1 constructor only in the sixth parameter's type
     * (AppCompatImageView here, RecyclerView there) and in the order of the detail and action
     * images, so Java picks the overload from the static type of that argument.
     */
    public DialogProfileThemeBinding(ConstraintLayout rootView, LinearLayoutCompat container,
            CustomEmojiProgressBar progressView, FrameLayout frameView, AppCompatImageView imageView,
            AppCompatImageView detailView, AppCompatImageView actionView, ConstraintLayout contentLayout,
            AppCompatTextView titleView, DynamicGradientTextView textView2, AppCompatTextView labelView) {
        this.variant = 3;
        this.rootView = rootView;
        this.container = container;
        // actionLayout aliases container and progressLayout aliases contentLayout, so showing or
        // hiding through one name acts on the same view as the other.
        this.actionLayout = container;
        this.progressLayout = contentLayout;
        this.progressView = progressView;
        this.frameView = frameView;
        this.imageView = imageView;
        this.detailView = detailView;
        this.actionView = actionView;
        this.contentLayout = contentLayout;
        this.titleView = titleView;
        this.textView2 = textView2;
        this.labelView = labelView;
    }

    /**
     * Variant 1: actionView is a RecyclerView and comes before detailView, the reverse of the
     * variant-3 order; a call passing two image views in these positions resolves to the variant-3
     * constructor instead.
     */
    public DialogProfileThemeBinding(ConstraintLayout rootView, LinearLayoutCompat container,
            CustomEmojiProgressBar progressView, FrameLayout frameView, AppCompatImageView imageView,
            RecyclerView actionView, AppCompatImageView detailView, ConstraintLayout contentLayout,
            AppCompatTextView titleView, DynamicGradientTextView textView2, AppCompatTextView labelView) {
        this.variant = 1;
        this.rootView = rootView;
        this.container = container;
        this.actionLayout = container;
        this.progressLayout = contentLayout;
        this.progressView = progressView;
        this.frameView = frameView;
        this.imageView = imageView;
        this.actionView = actionView;
        this.detailView = detailView;
        this.contentLayout = contentLayout;
        this.titleView = titleView;
        this.textView2 = textView2;
        this.labelView = labelView;
    }

    /**
     * Variant 0: the outer CardView is stored in container and is what getRoot returns; textView2
     * holds a rating bar, and progressView and frameView hold text views, so the field names don't
     * match the widget types.
     */
    public DialogProfileThemeBinding(CardView container, AppCompatTextView titleView, AppCompatTextView labelView,
            ConstraintLayout rootView, View actionView, AppCompatImageView imageView, AppCompatImageView detailView,
            CustomRatingBar textView2, ConstraintLayout contentLayout, AppCompatTextView progressView,
            AppCompatTextView frameView) {
        this.variant = 0;
        this.container = container;
        this.titleView = titleView;
        this.labelView = labelView;
        this.rootView = rootView;
        this.actionView = actionView;
        this.imageView = imageView;
        this.detailView = detailView;
        this.textView2 = textView2;
        this.contentLayout = contentLayout;
        this.progressView = progressView;
        this.frameView = frameView;
    }

    /**
     * Variant 2: container is the RelativeLayout root, labelView a progress bar and frameView a
     * shaped image; none of the alias fields (reportLayout, actionLayout, progressLayout,
     * editButton, bannerLayout) are set, so they stay null.
     */
    public DialogProfileThemeBinding(RelativeLayout container, CustomEmojiProgressBar labelView,
            FrameLayout progressView, ShapeableImageView frameView, LinearLayoutCompat contentLayout,
            LinearLayoutCompat actionView, LinearLayoutCompat imageView, ConstraintLayout rootView,
            LinearLayoutCompat detailView, DynamicGradientTextView textView2, AppCompatTextView titleView) {
        this.variant = 2;
        this.container = container;
        this.labelView = labelView;
        this.progressView = progressView;
        this.frameView = frameView;
        this.contentLayout = contentLayout;
        this.actionView = actionView;
        this.imageView = imageView;
        this.rootView = rootView;
        this.detailView = detailView;
        this.textView2 = textView2;
        this.titleView = titleView;
    }

    /**
     * Variant 4, built by inflate: the five LinearLayouts are the applied, delete, edit, menus and
     * share rows, in that order, followed by the preview, applied and close images and the applied
     * and theme-name texts.
     */
    public DialogProfileThemeBinding(ConstraintLayout rootView, LinearLayout container, LinearLayout progressView,
            LinearLayout frameView, LinearLayout contentLayout, LinearLayout actionView, AppCompatImageView imageView,
            AppCompatImageView detailView, AppCompatImageView textView2, AppCompatTextView titleView,
            AppCompatTextView labelView) {
        this.variant = 4;
        this.rootView = rootView;
        this.container = container;
        this.progressView = progressView;
        this.frameView = frameView;
        // editButton and bannerLayout both alias frameView, the edit row, so hiding the edit
        // button hides the same view that bannerLayout names.
        this.editButton = this.bannerLayout = frameView;
        this.contentLayout = contentLayout;
        this.actionView = actionView;
        this.imageView = imageView;
        this.detailView = detailView;
        this.textView2 = textView2;
        this.titleView = titleView;
        this.labelView = labelView;
    }

    public DialogProfileThemeBinding(ConstraintLayout rootView, FrameLayout container, LinearLayout titleView,
            MaterialTextView labelView, ConstraintLayout contentLayout, ShapeableImageView progressView,
            AppCompatImageView imageView, AppCompatImageView detailView, LinearLayout frameView,
            LottieAnimationView actionView, MaterialTextView textView2) {
        this.variant = 5;
        this.rootView = rootView;
        this.container = container;
        this.titleView = titleView;
        this.labelView = labelView;
        this.contentLayout = contentLayout;
        // reportLayout aliases contentLayout; only this variant sets it, so on any other variant
        // it is null.
        this.reportLayout = contentLayout;
        this.progressView = progressView;
        this.imageView = imageView;
        this.detailView = detailView;
        this.frameView = frameView;
        this.actionView = actionView;
        this.textView2 = textView2;
    }

    /**
     * Inflates the saved-theme menu layout and looks up each required child in turn; the first
     * lookup that returns null stops the chain, and the method throws instead of returning a
     * partial binding.
     */
    public static DialogProfileThemeBinding inflate(LayoutInflater inflater) {
        // The parent is null and attachToRoot false, so the returned view is the layout's own root
        // and the caller decides where to add it.
        View inflate = inflater.inflate(R.layout.dialog_ek_profile_customized_theme, null, false);
        // i always holds the ID of the lookup in progress, so the exception below can name exactly
        // the view that was missing.
        int i = R.id.clApplied;
        LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById(R.id.clApplied, inflate);
        if (linearLayout != null) {
            i = R.id.clDelete;
            LinearLayout linearLayout2 = (LinearLayout) ViewFinder.findChildViewById(R.id.clDelete, inflate);
            if (linearLayout2 != null) {
                i = R.id.clEdit;
                LinearLayout linearLayout3 = (LinearLayout) ViewFinder.findChildViewById(R.id.clEdit, inflate);
                if (linearLayout3 != null) {
                    i = R.id.cl_image;
                    // cl_image is only checked for presence; like ivDelete, ivEdit, ivShare,
                    // tvDelete, tvEdit and tvShare, it must exist in the layout but is not kept in
                    // the binding.
                    if (((MaterialCardView) ViewFinder.findChildViewById(R.id.cl_image, inflate)) != null) {
                        i = R.id.clMenus;
                        LinearLayout linearLayout4 = (LinearLayout) ViewFinder.findChildViewById(R.id.clMenus, inflate);
                        if (linearLayout4 != null) {
                            i = R.id.clShare;
                            LinearLayout linearLayout5 = (LinearLayout) ViewFinder.findChildViewById(R.id.clShare, inflate);
                            if (linearLayout5 != null) {
                                i = R.id.imgBigPreview;
                                AppCompatImageView appCompatImageView = (AppCompatImageView) ViewFinder.findChildViewById(R.id.imgBigPreview, inflate);
                                if (appCompatImageView != null) {
                                    i = R.id.ivApplied;
                                    AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewFinder.findChildViewById(R.id.ivApplied, inflate);
                                    if (appCompatImageView2 != null) {
                                        i = R.id.ivClose;
                                        AppCompatImageView appCompatImageView3 = (AppCompatImageView) ViewFinder.findChildViewById(R.id.ivClose, inflate);
                                        if (appCompatImageView3 != null) {
                                            i = R.id.ivDelete;
                                            if (((AppCompatImageView) ViewFinder.findChildViewById(R.id.ivDelete, inflate)) != null) {
                                                i = R.id.ivEdit;
                                                if (((AppCompatImageView) ViewFinder.findChildViewById(R.id.ivEdit, inflate)) != null) {
                                                    i = R.id.ivShare;
                                                    if (((AppCompatImageView) ViewFinder.findChildViewById(R.id.ivShare, inflate)) != null) {
                                                        i = R.id.tvApplied;
                                                        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewFinder.findChildViewById(R.id.tvApplied, inflate);
                                                        if (appCompatTextView != null) {
                                                            i = R.id.tvDelete;
                                                            if (((AppCompatTextView) ViewFinder.findChildViewById(R.id.tvDelete, inflate)) != null) {
                                                                i = R.id.tvEdit;
                                                                if (((AppCompatTextView) ViewFinder.findChildViewById(R.id.tvEdit, inflate)) != null) {
                                                                    i = R.id.tvShare;
                                                                    if (((AppCompatTextView) ViewFinder.findChildViewById(R.id.tvShare, inflate)) != null) {
                                                                        i = R.id.tvThemeName;
                                                                        AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewFinder.findChildViewById(R.id.tvThemeName, inflate);
                                                                        if (appCompatTextView2 != null) {
                                                                            // The root is cast to ConstraintLayout, so a layout
                                                                            // whose root is another type throws
                                                                            // ClassCastException here; the ten kept views go to
                                                                            // the variant-4 constructor in the order listed on
                                                                            // that constructor.
                                                                            return new DialogProfileThemeBinding((ConstraintLayout) inflate, linearLayout, linearLayout2, linearLayout3, linearLayout4, linearLayout5, appCompatImageView, appCompatImageView2, appCompatImageView3, appCompatTextView, appCompatTextView2);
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
        // Reached only when a lookup returned null; for example, if clApplied and clDelete are
        // found but clEdit is not, i is R.id.clEdit and the message carries that ID's resource
        // name from getResourceName.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    // The names the apply dialogs' click branch (MenuClickDispatcher 20/22) reads: the action
    // label, the loading animation with the buttons beside it, and the button row with the
    // progress layout that replaces it.
    public final View getActionText() {
        // None of these getters cast, so each returns whatever the building constructor put in the
        // field: for the inflate-built variant 4, getActionText returns the close image and
        // getButtonsLayout the applied text.
        return textView2;
    }

    public final View getProgressAnimation() {
        // actionView is an animation view only in variant 5 (a LottieAnimationView); in variant 1
        // it is a RecyclerView and in variant 4 the share row.
        return actionView;
    }

    public final View getButtonsLayout() {
        return titleView;
    }

    public final View getOptionsLayout() {
        return container;
    }

    public final View getThemeSelectLayout() {
        // contentLayout is the same view as progressLayout in variants 1 and 3, and as
        // reportLayout in variant 5.
        return contentLayout;
    }

    @Override
    public final View getRoot() {
        // Variants 0 and 2 return container, cast back to the type their constructors required,
        // because those layouts have the card or the relative layout as root; every other variant,
        // including any value above 4, returns rootView.
        switch (this.variant) {
            case 0:
                return (CardView) this.container;
            case 1:
                return this.rootView;
            case 2:
                return (RelativeLayout) this.container;
            case 3:
                return this.rootView;
            case 4:
                return this.rootView;
            default:
                return this.rootView;
        }
    }
}
