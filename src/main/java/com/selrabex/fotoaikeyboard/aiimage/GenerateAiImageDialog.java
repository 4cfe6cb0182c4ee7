/*
 * Shows a dialog pinned to the bottom of the screen that starts an AI image generation from
 * AbstractBarcodeWriter.lastRequest when it is created, previews the result and offers it to the
 * repository function. onCreate inflates and checks the layout through createView and resets the
 * views to the idle layout. It then posts a 60-second timeoutTask on the main-thread handler and
 * asks mainViewModel to generate. Callers report progress through
 * setGenerating/setProcessingState, loadImage, showApplied and showError, which change the
 * binding's views only while binding is non-null. onDismiss drops binding, cancels the pending
 * timeout and notifies the DismissListener once.
 */
package com.selrabex.fotoaikeyboard.aiimage;

import com.selrabex.fotoaikeyboard.callback4.StateListener;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.facebook.appevents.ResourceUtils;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.selrabex.common.utilities.base.di.apiModels.AiImageGenerateRequest;
import com.selrabex.fotoaikeyboard.alertoffer.DialogProfileThemeBinding;
import com.selrabex.fotoaikeyboard.api2.AiImageGenerator;
import com.selrabex.fotoaikeyboard.app.util.AbstractBarcodeWriter;
import com.selrabex.fotoaikeyboard.callbacks6.DeferredActionRunnable;
import com.selrabex.fotoaikeyboard.views.ViewUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.instafont.MenuClickDispatcher;
import com.selrabex.fotoaikeyboard.listeners.DismissListener;
import com.selrabex.fotoaikeyboard.ui.RemoteConfigUtils;
import com.selrabex.fotoaikeyboard.views.ViewFinder;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

public final class GenerateAiImageDialog extends Dialog implements DialogInterface.OnDismissListener {
    /**
     * Passed in by the creator and returned as-is by getOnApply; unlike mainViewModel it is not
     * null-checked, so it may be null.
     */
    public final Function1 repository;
    /**
     * Views of the inflated layout, set by createView and cleared in onDismiss; every method that
     * updates views checks it for null first, so calls arriving after dismissal change nothing on
     * screen.
     */
    public DialogProfileThemeBinding binding;
    public final FragmentActivity activity;
    /**
     * Posted with a 60000 ms delay in onCreate when a request exists, and removed when
     * setProcessingState(true) runs or on dismiss, so it only runs if neither happens within 60
     * seconds.
     */
    public final DeferredActionRunnable timeoutTask;
    /**
     * Called once from onDismiss and then cleared, so a later dismissal reaches no listener unless
     * a new one is set.
     */
    public DismissListener listener;
    /**
     * Set true in onCreate just before generation starts; setProcessingState sets it false
     * whenever the binding exists, whichever state is passed.
     */
    public boolean isGenerating;
    /**
     * Starts empty; loadImage replaces it only while the dialog's views exist.
     */
    public String imageUrl;
    /**
     * Bound to the main looper, so timeoutTask runs on the UI thread.
     */
    public final Handler handler;
    /**
     * Checked non-null in the constructor; receives the generation call in onCreate.
     */
    public final AiImageGenerator mainViewModel;
    /** Told when the dialog's options close it (DialogDismissAction 0/1); null when nobody listens. */
    public StateListener stateCallback;

    public GenerateAiImageDialog(final FragmentActivity activity, final AiImageGenerator mainViewModel, final Function1 repository) {
        super(activity);
        Intrinsics.checkNotNullParameter(mainViewModel, "mainViewModel");
        this.activity = activity;
        this.mainViewModel = mainViewModel;
        this.repository = repository;
        // Empty until loadImage stores a URL, so getWallpaperPath does not return null before
        // then.
        this.imageUrl = "";
        // Built once; the same instance is posted and removed, since Handler.removeCallbacks
        // matches the Runnable by reference.
        this.timeoutTask = new DeferredActionRunnable(this, 6);
        this.handler = new Handler(Looper.getMainLooper());
    }

    /** The generated image that the apply button (MenuClickDispatcher 20) hands to repository. */
    public final String getWallpaperPath() {
        // Returns "" if loadImage has not stored a URL, for example when the image arrived after
        // dismissal.
        return imageUrl;
    }

    public final Function1 getOnApply() {
        return repository;
    }

    // The transform page's name for setProcessingState.
    public final void setGenerating(final boolean b) {
        setProcessingState(b);
    }

    /**
     * Switches between the processing layout (true) and the idle layout (false) by toggling the
     * visibility of five binding views; it does nothing before createView or after dismissal.
     */
    public final void setProcessingState(final boolean b) {
        final DialogProfileThemeBinding binding = this.binding;
        if (binding != null) {
            this.isGenerating = false;
            final MaterialTextView labelView = (MaterialTextView)binding.labelView;
            final LinearLayout titleView = (LinearLayout)binding.titleView;
            final ShapeableImageView progressView = (ShapeableImageView)binding.progressView;
            final LinearLayout frameView = (LinearLayout)binding.frameView;
            final ConstraintLayout reportLayout = (ConstraintLayout)binding.reportLayout;
            if (b) {
                // Entering the processing layout cancels the 60-second timeout, so progress
                // reported in time keeps timeoutTask from running.
                this.handler.removeCallbacks(this.timeoutTask);
                ViewUtils.visible(reportLayout);
                ViewUtils.invisible(frameView);
                ViewUtils.visible(progressView);
                ViewUtils.visible(titleView);
                ViewUtils.gone(labelView);
                // Both states leave the dialog non-cancelable by back press or outside touch, so
                // it is closed by dismiss() calls rather than by the user backing out.
                this.setCanceledOnTouchOutside(false);
                this.setCancelable(false);
            }
            else {
                ViewUtils.gone(reportLayout);
                ViewUtils.visible(frameView);
                // Invisible rather than gone keeps the image view's space in the layout.
                ViewUtils.invisible(progressView);
                ViewUtils.gone(titleView);
                ViewUtils.visible(labelView);
                this.setCanceledOnTouchOutside(false);
                this.setCancelable(false);
            }
        }
    }

    /**
     * Toasts a generic failure message using the context that RemoteConfigUtils.ensureContext
     * returns for the activity, then reveals titleView and hides the actionView animation if views
     * exist; the toast appears even after dismissal.
     */
    public final void showError() {
        final Context ensureContext = RemoteConfigUtils.ensureContext(this.activity);
        Toast.makeText(ensureContext, ResourceUtils.getString(R.string.something_went_wrong_Please_Try_Again_Later, ensureContext), Toast.LENGTH_SHORT).show();
        final DialogProfileThemeBinding binding = this.binding;
        if (binding != null) {
            ViewUtils.visible((LinearLayout)binding.titleView);
            ViewUtils.gone((LottieAnimationView)binding.actionView);
        }
    }

    /**
     * Hides the actionView animation and replaces textView2's text with the applied message, only
     * while views exist.
     */
    public final void showApplied() {
        final DialogProfileThemeBinding binding = this.binding;
        if (binding != null) {
            ViewUtils.gone((LottieAnimationView)binding.actionView);
            ViewUtils.visible((LinearLayout)binding.titleView);
            ((MaterialTextView)binding.textView2).setText(this.activity.getString(R.string.diy_them_applied));
        }
    }

    // The text-to-image and transform pages' names for showApplied, and the download's for showError.
    public final void finishGeneration() {
        showApplied();
    }

    public final void showFinishedState() {
        showApplied();
    }

    public final void showConnectionError() {
        showError();
    }

    public final void loadImage(final String imageUrl) {
        // Cleared first so that, if the views are gone, getWallpaperPath reports no image rather
        // than a previous one.
        this.imageUrl = "";
        final DialogProfileThemeBinding binding = this.binding;
        if (binding != null) {
            final ShapeableImageView progressView = (ShapeableImageView)binding.progressView;
            this.imageUrl = imageUrl;
            // Glide is given the application context, so the load is not tied to the activity's
            // lifecycle; the image goes into progressView, the same view setProcessingState
            // toggles.
            Glide.with(this.activity.getApplicationContext()).load(imageUrl).into(progressView);
        }
    }

    /**
     * Must run before any other method can touch views, because it is what creates binding;
     * onCreate calls it first.
     */
    public final void createView(final Bundle bundle) {
        // Dialog's own onCreate is invoked here rather than in the override, so createView stands
        // in for it.
        super.onCreate(bundle);
        final View view = this.getLayoutInflater().inflate(R.layout.generate_ai_image_bottom_sheet, null, false);
        int id;
        // Each required child of the layout is looked up; the first missing one is reported below.
        missingId: {
            // Several of these lookups, such as adLayout and buttons_layout, are only checked for
            // presence and are not kept in the binding.
            id = R.id.adLayout;
            if ((ConstraintLayout)ViewFinder.findChildById(id, view) == null) {
                break missingId;
            }
            id = R.id.adView;
            final FrameLayout adView = (FrameLayout)ViewFinder.findChildById(id, view);
            if (adView == null) {
                break missingId;
            }
            id = R.id.btnApply;
            final LinearLayout btnApply = (LinearLayout)ViewFinder.findChildById(id, view);
            if (btnApply == null) {
                break missingId;
            }
            id = R.id.btnProcessing;
            final MaterialTextView btnProcessing = (MaterialTextView)ViewFinder.findChildById(id, view);
            if (btnProcessing == null) {
                break missingId;
            }
            id = R.id.buttons_layout;
            if ((ConstraintLayout)ViewFinder.findChildById(id, view) == null) {
                break missingId;
            }
            id = R.id.clReport;
            final ConstraintLayout clReport = (ConstraintLayout)ViewFinder.findChildById(id, view);
            if (clReport == null) {
                break missingId;
            }
            id = R.id.clStyleImage;
            if ((ConstraintLayout)ViewFinder.findChildById(id, view) == null) {
                break missingId;
            }
            id = R.id.dialogGuideLine;
            if ((Guideline)ViewFinder.findChildById(id, view) == null) {
                break missingId;
            }
            id = R.id.imgGeneratedResult;
            final ShapeableImageView imgGeneratedResult = (ShapeableImageView)ViewFinder.findChildById(id, view);
            if (imgGeneratedResult == null) {
                break missingId;
            }
            id = R.id.ivClose;
            final AppCompatImageView ivClose = (AppCompatImageView)ViewFinder.findChildById(id, view);
            if (ivClose == null) {
                break missingId;
            }
            id = R.id.ivRegenerate;
            final AppCompatImageView ivRegenerate = (AppCompatImageView)ViewFinder.findChildById(id, view);
            if (ivRegenerate == null) {
                break missingId;
            }
            id = R.id.ivReport;
            if ((AppCompatImageView)ViewFinder.findChildById(id, view) == null) {
                break missingId;
            }
            id = R.id.llProcessingSection;
            final LinearLayout llProcessingSection = (LinearLayout)ViewFinder.findChildById(id, view);
            if (llProcessingSection == null) {
                break missingId;
            }
            id = R.id.llStyleSection;
            if ((LinearLayout)ViewFinder.findChildById(id, view) == null) {
                break missingId;
            }
            id = R.id.llTopView;
            if ((ConstraintLayout)ViewFinder.findChildById(id, view) == null) {
                break missingId;
            }
            id = R.id.loaderProgressImage;
            if ((AppCompatImageView)ViewFinder.findChildById(id, view) == null) {
                break missingId;
            }
            id = R.id.loaderProgressLottie;
            if ((LottieAnimationView)ViewFinder.findChildById(id, view) == null) {
                break missingId;
            }
            id = R.id.nestedScrollRatioList;
            if ((NestedScrollView)ViewFinder.findChildById(id, view) == null) {
                break missingId;
            }
            id = R.id.progressBarApplying;
            final LottieAnimationView progressBarApplying = (LottieAnimationView)ViewFinder.findChildById(id, view);
            if (progressBarApplying == null) {
                break missingId;
            }
            id = R.id.rl_text_loading;
            if ((RelativeLayout)ViewFinder.findChildById(id, view) == null) {
                break missingId;
            }
            id = R.id.tvAiGenerateDescription;
            if ((AppCompatTextView)ViewFinder.findChildById(id, view) == null) {
                break missingId;
            }
            id = R.id.tvAiGenerateMessage;
            if ((AppCompatTextView)ViewFinder.findChildById(id, view) == null) {
                break missingId;
            }
            id = R.id.txtApply;
            final MaterialTextView txtApply = (MaterialTextView)ViewFinder.findChildById(id, view);
            if (txtApply == null) {
                break missingId;
            }
            // The inflated root itself is the ConstraintLayout passed as the binding's root and as
            // the content view.
            final ConstraintLayout root = (ConstraintLayout)view;
            this.binding = new DialogProfileThemeBinding(root, adView, btnApply, btnProcessing, clReport,
                    imgGeneratedResult, ivClose, ivRegenerate, llProcessingSection, progressBarApplying, txtApply);
            this.setContentView(root);
            final Window window = this.getWindow();
            if (window != null) {
                // Full width and a height that fits the content.
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            if (window != null) {
                // Color value 0 is fully transparent, so only the layout's own background shows
                // around the sheet.
                window.setBackgroundDrawable(new ColorDrawable(0));
            }
            if (window != null) {
                // Pins the dialog to the bottom of the screen.
                window.setGravity(Gravity.BOTTOM);
            }
            if (window != null) {
                // Half-strength dim over the activity behind the sheet.
                window.setDimAmount(0.5f);
            }
            // The dialog listens to its own dismissal so onDismiss can release binding and cancel
            // the timeout.
            this.setOnDismissListener(this);
            return;
        }
        // Reached only through break missingId; id still holds the last id looked up, so the
        // message names the first missing view, for example clReport if every view before it was
        // found.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final void onCreate(final Bundle bundle) {
        // Views must exist before setProcessingState and the click listeners below, which
        // otherwise see a null binding and do nothing.
        this.createView(bundle);
        // Starts in the idle layout; this runs before isGenerating is set true, so that flag is
        // not reset by it.
        this.setProcessingState(false);
        final AiImageGenerateRequest lastRequest = AbstractBarcodeWriter.lastRequest;
        // With no saved request, no generation starts and no timeout is posted.
        if (lastRequest != null) {
            this.isGenerating = true;
            // The timeout is posted before the generation call, so a synchronous
            // setProcessingState(true) from that call can still remove it.
            this.handler.postDelayed(this.timeoutTask, 60000L);
            this.mainViewModel.generateImageByRequest(this.activity, lastRequest);
        }
        final DialogProfileThemeBinding binding = this.binding;
        if (binding != null) {
            // A textView2 click goes to MenuClickDispatcher case 20 with this dialog and binding;
            // detailView, imageView and reportLayout get ClickDispatcher 0 and OptionClickListener
            // 0 and 1.
            ViewUtils.setClickListener((MaterialTextView)binding.textView2, new MenuClickDispatcher(20, this, binding));
            ((AppCompatImageView)binding.detailView).setOnClickListener(new ClickDispatcher(this, 0));
            ViewUtils.setClickListener((AppCompatImageView)binding.imageView, new OptionClickListener(this, 0));
            ViewUtils.setClickListener((ConstraintLayout)binding.reportLayout, new OptionClickListener(this, 1));
        }
    }

    @Override
    public final void onDismiss(final DialogInterface dialogInterface) {
        // Dropping binding turns later loadImage, showApplied and setProcessingState calls into
        // no-ops for the views.
        this.binding = null;
        // Cancels a pending timeout so timeoutTask cannot run after the dialog is dismissed.
        this.handler.removeCallbacks(this.timeoutTask);
        final DismissListener listener = this.listener;
        if (listener != null) {
            listener.onDismissed();
        }
        // Cleared after the call, so a second dismissal does not notify the same listener again.
        this.listener = null;
    }
}
