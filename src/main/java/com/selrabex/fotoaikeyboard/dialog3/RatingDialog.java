/*
 * Implements two dialogs in one class, chosen by which constructor sets variant: a star-rating
 * prompt over a DialogProfileThemeBinding, and an exit confirmation over a ConfirmDialogBinding.
 * onCreate inflates and wires the layout for the chosen variant. It stores the binding in the
 * shared binding field and registers this object as its own dismiss listener, so onDismiss can
 * clear that field. In the rating variant the rating bar reports to onRatingChanged. That method
 * reveals the hidden rating views on user changes and passes the value to showRatingContent, which
 * picks an image, texts and a button label per whole-star value and toggles the action text
 * through setButtonsEnabled.
 */
package com.selrabex.fotoaikeyboard.dialog3;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.appevents.ResourceUtils;
import com.selrabex.common.utilities.base.utils.helpers.CustomRatingBar;
import com.selrabex.diy.presentation.diy.ui.EKTestKeyboardActivity;
import com.selrabex.fotoaikeyboard.alertoffer.ConfirmDialogBinding;
import com.selrabex.fotoaikeyboard.alertoffer.DialogProfileThemeBinding;
import androidx.viewbinding.ViewBinding;
import com.selrabex.fotoaikeyboard.callbacks.GifBindAction;
import com.selrabex.fotoaikeyboard.callbacks3.RatingChangeListener;
import androidx.core.content.ContextCompat;
import com.selrabex.fotoaikeyboard.dialogs.FeedbackDialogClickListener;
import com.selrabex.fotoaikeyboard.dismissListeners.TouchListener;
import com.selrabex.fotoaikeyboard.feedback.FeedbackActivityActions;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.views.ViewFinder;
import com.selrabex.fotoaikeyboard.ui.ViewUtilsKt;
import com.selrabex.fotoaikeyboard.views.ViewUtils;
import com.moloco.sdk.internal.publisher.OooOo;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

public final class RatingDialog extends Dialog implements DialogInterface.OnDismissListener,
        RatingChangeListener {

    /**
     * Null before onCreate and again after onDismiss; every later method that touches views reads
     * it through a null check, so calls outside that window change nothing on screen.
     */
    public ViewBinding binding;
    // 0: rating dialog, 1: exit confirmation dialog
    public final int variant;
    public final Context context;
    /**
     * Holds the RatingDialogCallback for variant 0 or the FeedbackActivityActions for variant 1,
     * typed as Object so one field serves both constructors.
     */
    public final Object payload;

    /**
     * Builds the rating variant with the applicationDialog theme; the activity also becomes
     * context, which later code casts back to EKTestKeyboardActivity to resolve colours and
     * strings.
     */
    public RatingDialog(EKTestKeyboardActivity activity, RatingDialogCallback callback) {
        super(activity, R.style.applicationDialog);
        this.variant = 0;
        Intrinsics.checkNotNullParameter(activity, "mContext");
        this.context = activity;
        this.payload = callback;
    }

    /**
     * Builds the exit confirmation variant on the default dialog theme for the given context.
     */
    public RatingDialog(Context context, FeedbackActivityActions feedbackActions) {
        super(context);
        this.variant = 1;
        Intrinsics.checkNotNullParameter(context, "mContext");
        this.context = context;
        this.payload = feedbackActions;
    }


    /**
     * The isShowing guard means dismiss is only called while the dialog is on screen.
     */
    public void dismissIfShowing() {
        switch (this.variant) {
            default:
                if (isShowing()) {
                    dismiss();
                    return;
                }
                return;
        }
    }

    /**
     * Switches the two text views between baseTextBlack and baseTextGray. Only labelView also
     * changes clickability, so progressView is recoloured but its click state is left as it was.
     * Nothing happens when binding is null.
     */
    public void setButtonsEnabled(boolean enabled) {
        DialogProfileThemeBinding rating;
        switch (this.variant) {
            default:
                rating = (DialogProfileThemeBinding) this.binding;
                if (rating != null) {
                    TextView ekPregression = (AppCompatTextView) rating.progressView;
                    TextView reviewStagePlusPregress = (AppCompatTextView) rating.labelView;

                    if (enabled) {
                        // Both lines resolve colour resources, one through ResourceUtils and the
                        // other through ContextCompat, each with the cast activity.
                        ekPregression.setTextColor(ResourceUtils.getColor(R.color.baseTextBlack, (EKTestKeyboardActivity) this.context));
                        reviewStagePlusPregress.setTextColor(ContextCompat.getColor((EKTestKeyboardActivity) this.context, R.color.baseTextBlack));
                        reviewStagePlusPregress.setClickable(true);
                    } else {
                        ekPregression.setTextColor(ResourceUtils.getColor(R.color.baseTextGray, (EKTestKeyboardActivity) this.context));
                        reviewStagePlusPregress.setTextColor(ContextCompat.getColor((EKTestKeyboardActivity) this.context, R.color.baseTextGray));
                        reviewStagePlusPregress.setClickable(false);
                    }
                    return;

                }
                return;
        }
    }


    /**
     * Fills the image, title, content and action label for a rating value, then enables or
     * disables the action through setButtonsEnabled. Values are compared with == against whole
     * numbers, so only exactly 1.0 to 5.0 get their own branch; anything else, such as 0.0 or 3.5,
     * falls to the final branch with the generic image and a disabled action.
     */
    public void showRatingContent(float rating) {
        Context context;
        switch (this.variant) {
            default:
                // The cast requires the context to be the EKTestKeyboardActivity passed to the
                // first constructor.
                context = (EKTestKeyboardActivity) this.context;
                if (rating == 1.0f) {
                    DialogProfileThemeBinding binding = (DialogProfileThemeBinding) this.binding;
                    if (binding != null) {
                        AppCompatImageView detailView = (AppCompatImageView) binding.detailView;
                        OooOo.setImageResource(detailView, R.drawable.ic_rate_us_1);
                        String title = ResourceUtils.getString(R.string.one_ratting_title1, context);
                        ((AppCompatTextView) binding.frameView).setText(title);
                        String content = ResourceUtils.getString(R.string.one_ratting_content1, context);
                        ((AppCompatTextView) binding.progressView).setText(content);
                        ((AppCompatTextView) binding.labelView).setText(context.getString(R.string.rate));
                    }
                    // Runs even when binding is null, since setButtonsEnabled does its own null
                    // check.
                    setButtonsEnabled(true);
                    return;
                } else if (rating == 2.0f) {
                    DialogProfileThemeBinding binding = (DialogProfileThemeBinding) this.binding;
                    if (binding != null) {
                        AppCompatImageView detailView = (AppCompatImageView) binding.detailView;
                        OooOo.setImageResource(detailView, R.drawable.ic_rate_us_2);
                        String title = ResourceUtils.getString(R.string.one_ratting_title2, context);
                        ((AppCompatTextView) binding.frameView).setText(title);
                        String content = ResourceUtils.getString(R.string.one_ratting_content2, context);
                        ((AppCompatTextView) binding.progressView).setText(content);
                        ((AppCompatTextView) binding.labelView).setText(context.getString(R.string.rate));
                    }
                    setButtonsEnabled(true);
                    return;
                } else if (rating == 3.0f) {
                    DialogProfileThemeBinding binding = (DialogProfileThemeBinding) this.binding;
                    if (binding != null) {
                        AppCompatImageView detailView = (AppCompatImageView) binding.detailView;
                        OooOo.setImageResource(detailView, R.drawable.ic_rate_us_3);
                        String title = ResourceUtils.getString(R.string.one_ratting_title3, context);
                        ((AppCompatTextView) binding.frameView).setText(title);
                        String content = ResourceUtils.getString(R.string.one_ratting_content3, context);
                        ((AppCompatTextView) binding.progressView).setText(content);
                        ((AppCompatTextView) binding.labelView).setText(context.getString(R.string.rate));
                    }
                    setButtonsEnabled(true);
                    return;
                } else if (rating == 4.0f) {
                    DialogProfileThemeBinding binding = (DialogProfileThemeBinding) this.binding;
                    if (binding != null) {
                        AppCompatImageView detailView = (AppCompatImageView) binding.detailView;
                        OooOo.setImageResource(detailView, R.drawable.ic_rate_us_4);
                        String title = ResourceUtils.getString(R.string.one_ratting_title4, context);
                        ((AppCompatTextView) binding.frameView).setText(title);
                        String content = ResourceUtils.getString(R.string.one_ratting_content4, context);
                        ((AppCompatTextView) binding.progressView).setText(content);
                        ((AppCompatTextView) binding.labelView).setText(context.getString(R.string.rate));
                    }
                    setButtonsEnabled(true);
                    return;
                } else if (rating == 5.0f) {
                    DialogProfileThemeBinding binding = (DialogProfileThemeBinding) this.binding;
                    if (binding != null) {
                        AppCompatImageView detailView = (AppCompatImageView) binding.detailView;
                        OooOo.setImageResource(detailView, R.drawable.ic_rate_us_5);
                        String title = ResourceUtils.getString(R.string.one_ratting_title5, context);
                        ((AppCompatTextView) binding.frameView).setText(title);
                        String content = ResourceUtils.getString(R.string.one_ratting_content5, context);
                        ((AppCompatTextView) binding.progressView).setText(content);
                        ((AppCompatTextView) binding.labelView).setText(context.getString(R.string.rate_on_google));
                    }
                    setButtonsEnabled(true);
                    return;
                } else {
                    DialogProfileThemeBinding binding = (DialogProfileThemeBinding) this.binding;
                    if (binding != null) {
                        AppCompatImageView detailView = (AppCompatImageView) binding.detailView;
                        OooOo.setImageResource(detailView, R.drawable.ic_rate_us__);
                        String title = ResourceUtils.getString(R.string.rating_dialog_default_title, context);
                        ((AppCompatTextView) binding.frameView).setText(title);
                        String content = ResourceUtils.getString(R.string.it_would_be_greatly_appriciated_if_you_ncould_rate_us, context);
                        ((AppCompatTextView) binding.progressView).setText(content);
                        ((AppCompatTextView) binding.labelView).setText(context.getString(R.string.rate));
                    }
                    // The fallback is the only branch that disables the action; for example
                    // onRatingChanged(0.0f, true) lands here and greys out the action text.
                    setButtonsEnabled(false);
                    return;
                }
        }
    }


    /**
     * Each variant calls super.onCreate first and then builds its own content view; variant 0
     * throws if the inflated layout lacks any checked view.
     */
    @Override
    public final void onCreate(Bundle outState) {
        switch (this.variant) {
            case 0:
                super.onCreate(outState);
                // Inflated without a parent; each required child is then looked up in turn, and a
                // lookup that returns null drops out of the nested ifs to the throw below.
                View inflated = getLayoutInflater().inflate(R.layout.dialog_ek_center_rating, null, false);
                // i is updated before each lookup so that, on failure, it holds the ID that was
                // missing.
                int i = R.id.btnNotReally;
                AppCompatTextView btnNotReally = (AppCompatTextView) ViewFinder.findViewByIdRecursive(R.id.btnNotReally, inflated);
                if (btnNotReally != null) {
                    i = R.id.btnRate;
                    AppCompatTextView btnRate = (AppCompatTextView) ViewFinder.findViewByIdRecursive(R.id.btnRate, inflated);
                    if (btnRate != null) {
                        i = R.id.clDummyView;
                        ConstraintLayout dummyView = (ConstraintLayout) ViewFinder.findViewByIdRecursive(R.id.clDummyView, inflated);
                        if (dummyView != null) {
                            i = R.id.empty_space;
                            View emptySpace = ViewFinder.findViewByIdRecursive(R.id.empty_space, inflated);
                            if (emptySpace != null) {
                                // The two guidelines, imgBestRating, lottie_animation and
                                // tvBestRatting are checked for presence but are not passed to the
                                // binding.
                                i = R.id.guide_line_end;
                                Guideline guideLineEnd = (Guideline) ViewFinder.findViewByIdRecursive(R.id.guide_line_end, inflated);
                                if (guideLineEnd != null) {
                                    i = R.id.guide_line_start;
                                    Guideline guideLineStart = (Guideline) ViewFinder.findViewByIdRecursive(R.id.guide_line_start, inflated);
                                    if (guideLineStart != null) {
                                        i = R.id.imgBestRating;
                                        AppCompatImageView imgBestRating = (AppCompatImageView) ViewFinder.findViewByIdRecursive(R.id.imgBestRating, inflated);
                                        if (imgBestRating != null) {
                                            i = R.id.imgClose;
                                            AppCompatImageView imgClose = (AppCompatImageView) ViewFinder.findViewByIdRecursive(R.id.imgClose, inflated);
                                            if (imgClose != null) {
                                                i = R.id.imgFace;
                                                AppCompatImageView imgFace = (AppCompatImageView) ViewFinder.findViewByIdRecursive(R.id.imgFace, inflated);
                                                if (imgFace != null) {
                                                    i = R.id.lottie_animation;
                                                    LottieAnimationView lottieAnimation = (LottieAnimationView) ViewFinder.findViewByIdRecursive(R.id.lottie_animation, inflated);
                                                    if (lottieAnimation != null) {
                                                        i = R.id.ratingBar;
                                                        CustomRatingBar ratingBar = (CustomRatingBar) ViewFinder.findViewByIdRecursive(R.id.ratingBar, inflated);
                                                        if (ratingBar != null) {
                                                            i = R.id.rating_container;
                                                            ConstraintLayout ratingContainer = (ConstraintLayout) ViewFinder.findViewByIdRecursive(R.id.rating_container, inflated);
                                                            if (ratingContainer != null) {
                                                                i = R.id.tvBestRatting;
                                                                AppCompatTextView tvBestRating = (AppCompatTextView) ViewFinder.findViewByIdRecursive(R.id.tvBestRatting, inflated);
                                                                if (tvBestRating != null) {
                                                                    i = R.id.tvContent;
                                                                    AppCompatTextView tvContent = (AppCompatTextView) ViewFinder.findViewByIdRecursive(R.id.tvContent, inflated);
                                                                    if (tvContent != null) {
                                                                        i = R.id.tvTitle;
                                                                        AppCompatTextView tvTitle = (AppCompatTextView) ViewFinder.findViewByIdRecursive(R.id.tvTitle, inflated);
                                                                        if (tvTitle != null) {
                                                                            // The root is cast to CardView here and for
                                                                            // setContentView, so the layout's top element must
                                                                            // be one.
                                                                            this.binding = new DialogProfileThemeBinding((CardView) inflated, btnNotReally, btnRate, dummyView, emptySpace, imgClose, imgFace, ratingBar, ratingContainer, tvContent, tvTitle);
                                                                            setContentView((CardView) inflated);
                                                                            setCanceledOnTouchOutside(false);
                                                                            // Registering this object means onDismiss runs on
                                                                            // each dismissal and clears binding.
                                                                            setOnDismissListener(this);
                                                                            DialogProfileThemeBinding binding = (DialogProfileThemeBinding) this.binding;
                                                                            if (binding != null) {
                                                                                CustomRatingBar customRatingBar = (CustomRatingBar) binding.textView2;
                                                                                // The bar starts at five stars. This is set before
                                                                                // this dialog becomes its change listener below, so
                                                                                // the initial value does not reach onRatingChanged.
                                                                                customRatingBar.setRating(5.0f);
                                                                                // Initial visibility: rootView is shown while
                                                                                // contentLayout and the rating bar are hidden; a
                                                                                // user rating change in onRatingChanged reverses all
                                                                                // three.
                                                                                ViewUtils.showView(binding.rootView);
                                                                                ViewUtils.hideView((ConstraintLayout) binding.contentLayout);
                                                                                ViewUtils.hideView(customRatingBar);
                                                                            }
                                                                            DialogProfileThemeBinding listenerBinding = (DialogProfileThemeBinding) this.binding;
                                                                            if (listenerBinding != null) {
                                                                                // Both RatingDialogAction listeners receive this
                                                                                // dialog, with 0 and 1 respectively; GifBindAction
                                                                                // gets 11 together with the binding and this dialog.
                                                                                ViewUtils.setClickListener((AppCompatImageView) listenerBinding.imageView, new RatingDialogAction(this, 0));
                                                                                ViewUtils.setClickListener((AppCompatTextView) listenerBinding.labelView, new GifBindAction(11, listenerBinding, this));
                                                                                ViewUtils.setClickListener((AppCompatTextView) listenerBinding.titleView, new RatingDialogAction(this, 1));
                                                                                ((CustomRatingBar) listenerBinding.textView2).setOnRatingBarChangeListener(this);
                                                                                // The touch listener on rootView is built with the
                                                                                // binding, this dialog and 1.
                                                                                TouchListener touchListener = new TouchListener(listenerBinding, this, 1);
                                                                                listenerBinding.rootView.setOnTouchListener(touchListener);
                                                                            }
                                                                            return;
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
                // Reached only when a lookup above returned null; for example a layout without
                // tvContent gives a message ending in that ID's resource name.
                throw new NullPointerException("Missing required view with ID: ".concat(inflated.getResources().getResourceName(i)));
            default:
                super.onCreate(outState);
                // Uses an inflater from the stored context, whereas variant 0 uses the dialog's
                // own getLayoutInflater.
                ConfirmDialogBinding confirmBinding = ConfirmDialogBinding.inflateExitDialog(LayoutInflater.from(this.context));
                this.binding = confirmBinding;
                setContentView(confirmBinding.root);
                ConfirmDialogBinding insetsBinding = (ConfirmDialogBinding) this.binding;
                if (insetsBinding != null) {
                    ConstraintLayout root = insetsBinding.root;
                    if (root != null) {
                        // Insets handling is attached only when both the binding and its root are
                        // non-null.
                        ViewUtilsKt.applyWindowInsetsListener(root);
                    }
                }
                Window window = getWindow();
                if (window != null) {
                    // Width is 92% of the screen width truncated to an int, and height -2 is
                    // WindowManager.LayoutParams.WRAP_CONTENT; on a 1080 px wide display 1080 ×
                    // 0.92 = 993.6, so the window is 993 px wide.
                    window.setLayout((int) (((double) window.getContext().getResources().getDisplayMetrics().widthPixels) * 0.92d), -2);
                    window.setGravity(Gravity.CENTER);
                    // A ColorDrawable of 0 is fully transparent, so the window's default
                    // background is not drawn around the inflated layout.
                    window.setBackgroundDrawable(new ColorDrawable(0));
                    // The attributes are read, changed and written back with setAttributes so the
                    // window applies the new dimAmount of 0.7 to what lies behind it.
                    WindowManager.LayoutParams attributes = window.getAttributes();
                    attributes.dimAmount = 0.7f;
                    window.setAttributes(attributes);
                }
                // Same as the rating variant: outside touches do not cancel the dialog, and
                // onDismiss will clear binding.
                setCanceledOnTouchOutside(false);
                setOnDismissListener(this);
                ConfirmDialogBinding dialogBinding = (ConfirmDialogBinding) this.binding;
                if (dialogBinding != null) {
                    Context context = getContext();
                    // Intrinsics throws if getContext returned null, before the string lookup uses
                    // it.
                    Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                    String message = ResourceUtils.getString(R.string.exit_without_save_feeback, context);
                    dialogBinding.titleText.setText(message);
                    // Both buttons get a FeedbackDialogClickListener with this dialog, told apart
                    // by 0 for confirm and 1 for cancel.
                    ViewUtils.setClickListener(dialogBinding.confirmButton, new FeedbackDialogClickListener(this, 0));
                    ViewUtils.setClickListener(dialogBinding.cancelButton, new FeedbackDialogClickListener(this, 1));
                    return;
                }
                return;
        }
    }

    @Override
    public void onRatingChanged(float rating, boolean fromUser) {
        switch (this.variant) {
            default:
                if (fromUser) {
                    // binding is re-read and null-checked before each view, so a cleared binding
                    // skips every step.
                    DialogProfileThemeBinding rootBinding = (DialogProfileThemeBinding) this.binding;
                    if (rootBinding != null) {
                        ViewUtils.hideView(rootBinding.rootView);

                    }
                    DialogProfileThemeBinding titleBinding = (DialogProfileThemeBinding) this.binding;
                    if (titleBinding != null) {
                        ViewUtils.showView((AppCompatTextView) titleBinding.frameView);

                    }
                    DialogProfileThemeBinding contentBinding = (DialogProfileThemeBinding) this.binding;
                    if (contentBinding != null) {
                        ViewUtils.showView((AppCompatTextView) contentBinding.progressView);

                    }
                    DialogProfileThemeBinding containerBinding = (DialogProfileThemeBinding) this.binding;
                    if (containerBinding != null) {
                        ViewUtils.showView((ConstraintLayout) containerBinding.contentLayout);

                    }
                    DialogProfileThemeBinding barBinding = (DialogProfileThemeBinding) this.binding;
                    if (barBinding != null) {
                        ViewUtils.showView((CustomRatingBar) barBinding.textView2);

                    }
                }
                // Called on every change, whatever fromUser is; for example a user tap on the
                // third star shows the ic_rate_us_3 image, the third title and content, and
                // enables the action.
                showRatingContent(rating);
                return;
        }
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        switch (this.variant) {
            case 0:
                this.binding = null;
                return;
            default:
                this.binding = null;
                return;
        }
    }
}
