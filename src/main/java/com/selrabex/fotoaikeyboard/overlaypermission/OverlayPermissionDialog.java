/*
 * Shows the overlay permission popup: a centred, dimmed, untitled dialog whose permission button
 * and close icon feed one outcome back to the caller. onCreate inflates the layout and checks that
 * each required view is present. It then wraps three of them in a binding and wires the clicks
 * through DialogClickHandler. The allow click sets confirmed and runs onAllow before dismissing,
 * while the close icon only dismisses. Dismissing drops the binding, so the inflated views are not
 * held after the popup closes.
 */
package com.selrabex.fotoaikeyboard.overlaypermission;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.selrabex.fotoaikeyboard.dismissListeners.DismissDispatcher;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.views.ViewUtils;
import com.selrabex.fotoaikeyboard.views.ViewFinder;
import com.selrabex.fotoaikeyboard.ui.ViewUtilsKt;
import com.selrabex.fotoaikeyboard.databinding.CustomThemeItemBinding;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

/**
 * Extends the platform Dialog, so the first show() triggers onCreate and dismiss() fires the
 * listener registered there.
 */
public final class OverlayPermissionDialog extends Dialog {
    /**
     * Used as the context for inflating the layout, not only as the dialog's owner.
     */
    public final Activity activity;
    public CustomThemeItemBinding binding;
    /**
     * Set by the allow click before dismissal; the close icon leaves it false.
     */
    public boolean confirmed;
    /**
     * Run by the allow click; unlike activity, the constructor does not null-check it.
     */
    public final Function0 onAllow;
    /**
     * Not called by the close icon's handler, which only dismisses.
     */
    public final Function0 onClose;

    public OverlayPermissionDialog(Activity activity, Function0 function0, Function0 function02) {
        super(activity, R.style.overlayApplicationDialog);
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
        this.onAllow = function0;
        this.onClose = function02;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Cleared after super.dismiss() so the dialog keeps no hold on the inflated views; any
        // later reader must treat binding as possibly null.
        binding = null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // It has to be requested before setContentView, or Android
        // throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Each window tweak null-checks getWindow() separately. The transparent background lets
        // the layout's own shape show instead of the default dialog frame.
        Window it = getWindow();
        if (it != null) {
            it.setBackgroundDrawableResource(android.R.color.transparent);
        }
        Window window = getWindow();
        if (window != null) {
            // Centres the popup on screen.
            window.setGravity(Gravity.CENTER);
        }
        Window window2 = getWindow();
        if (window2 != null) {
            // Dims whatever is behind the popup by 75 percent.
            window2.setDimAmount(0.75f);
        }
        // Inflated with no parent and attachToRoot false; the dialog attaches it later through
        // setContentView.
        View rootView = LayoutInflater.from(activity).inflate(R.layout.dialog_overlay_permission, null, false);
        // i always holds the ID being checked, so if a lookup fails, the exception below names
        // that view.
        int i = R.id.clMainView;
        // Every listed view must exist even if it is never used afterwards, such as the two dots
        // and the title texts; only the close icon, slide image and permission button are kept.
        if (((ConstraintLayout) ViewFinder.findViewByIdRecursive(R.id.clMainView, rootView)) != null) {
            i = R.id.clTextView;
            if (((ConstraintLayout) ViewFinder.findViewByIdRecursive(R.id.clTextView, rootView)) != null) {
                i = R.id.conMain;
                if (((ConstraintLayout) ViewFinder.findViewByIdRecursive(R.id.conMain, rootView)) != null) {
                    i = R.id.dotOne;
                    if (((AppCompatTextView) ViewFinder.findViewByIdRecursive(R.id.dotOne, rootView)) != null) {
                        i = R.id.dotTwo;
                        if (((AppCompatTextView) ViewFinder.findViewByIdRecursive(R.id.dotTwo, rootView)) != null) {
                            i = R.id.ivCaller;
                            if (((AppCompatImageView) ViewFinder.findViewByIdRecursive(R.id.ivCaller, rootView)) != null) {
                                i = R.id.ivClose;
                                AppCompatImageView appCompatImageView = (AppCompatImageView) ViewFinder.findViewByIdRecursive(R.id.ivClose, rootView);
                                if (appCompatImageView != null) {
                                    i = R.id.ivSlideEffect;
                                    AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewFinder.findViewByIdRecursive(R.id.ivSlideEffect, rootView);
                                    if (appCompatImageView2 != null) {
                                        i = R.id.tvBtnPermissionClick;
                                        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewFinder.findViewByIdRecursive(R.id.tvBtnPermissionClick, rootView);
                                        if (appCompatTextView != null) {
                                            i = R.id.tvFeatureDisplayOver;
                                            if (((AppCompatTextView) ViewFinder.findViewByIdRecursive(R.id.tvFeatureDisplayOver, rootView)) != null) {
                                                i = R.id.tvFeatureTwoDisplayOver;
                                                if (((AppCompatTextView) ViewFinder.findViewByIdRecursive(R.id.tvFeatureTwoDisplayOver, rootView)) != null) {
                                                    i = R.id.tvTitleDisplayOver;
                                                    if (((AppCompatTextView) ViewFinder.findViewByIdRecursive(R.id.tvTitleDisplayOver, rootView)) != null) {
                                                        // The permission button is the only
                                                        // AppCompatTextView passed here, which is why
                                                        // smallPreviewImage is later cast to
                                                        // AppCompatTextView.
                                                        this.binding = new CustomThemeItemBinding((ConstraintLayout) rootView, appCompatImageView, appCompatImageView2, appCompatTextView, 1);
                                                        setContentView(rootView);
                                                        CustomThemeItemBinding customThemeItemBinding = this.binding;
                                                        if (customThemeItemBinding != null) {
                                                            ViewUtils.setOnClick((AppCompatTextView) customThemeItemBinding.smallPreviewImage, new DialogClickHandler(this, 0));
                                                        }
                                                        CustomThemeItemBinding customThemeItemBinding2 = this.binding;
                                                        if (customThemeItemBinding2 != null) {
                                                            AppCompatImageView appCompatImageView3 = (AppCompatImageView) customThemeItemBinding2.appliedImage;
                                                            // The image given the close handler (kind 1) is made
                                                            // clickable and focusable explicitly, since image
                                                            // views are not clickable by default.
                                                            ViewUtils.enableFocus(appCompatImageView3);
                                                            appCompatImageView3.setClickable(true);
                                                            appCompatImageView3.setFocusable(true);
                                                            ViewUtils.setOnClick(appCompatImageView3, new DialogClickHandler(this, 1));
                                                        }
                                                        // Registered after the views are wired; the listener
                                                        // gets this dialog, so it has access to confirmed
                                                        // once the popup closes.
                                                        setOnDismissListener(new DismissDispatcher(this, 5));
                                                        CustomThemeItemBinding customThemeItemBinding3 = this.binding;
                                                        if (customThemeItemBinding3 != null) {
                                                            // Returning here is the success path; reaching the
                                                            // throw below means one lookup failed.
                                                            ViewUtilsKt.postWithDelay((AppCompatImageView) customThemeItemBinding3.bigPreviewImage, true, true);
                                                            return;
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
        // For example, if ivSlideEffect is absent, i is R.id.ivSlideEffect and the message ends
        // with that ID's full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
