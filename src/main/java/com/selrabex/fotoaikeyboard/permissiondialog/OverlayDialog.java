/*
 * Shows a guide dialog anchored to the bottom of the screen, with the layout and animation chosen
 * by the public mode field. onCreate reads mode once, so mode must be set before the dialog is
 * created. onCreate inflates either the call guide or the overlay guide binding into holder and
 * routes the root's touches to a TouchDispatcher. It then sizes the window, attaches a
 * KeyboardLayoutListener and starts the animation for that mode. trackOverlayShown handles the
 * overlay guide case and reads holder, so it does nothing before onCreate has set it.
 */
package com.selrabex.fotoaikeyboard.permissiondialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;

import com.selrabex.common.utilities.ads.AdModuleController;
import com.selrabex.fotoaikeyboard.alertoffer.CallGuideAnimeBinding;
import com.selrabex.fotoaikeyboard.alertoffer.OverlayGuideAnimeBinding;
import androidx.viewbinding.ViewBinding;
import com.selrabex.fotoaikeyboard.listeners.TouchDispatcher;
import com.selrabex.fotoaikeyboard.ui.KeyboardLayoutListener;
import com.selrabex.fotoaikeyboard.ui.ViewUtilsKt;

public final class OverlayDialog extends Dialog {
    /**
     * Read only in onCreate: 3 selects the caller animation, 4 selects the notification animation,
     * and any other value selects the overlay guide.
     */
    public int mode;
    public ViewBinding holder;

    public OverlayDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Plays the anime_overlay animation only when holder is an OverlayGuideAnimeBinding; with a
     * call guide binding or a null holder it returns without effect.
     */
    public final void trackOverlayShown() {
        ViewBinding viewBinding = this.holder;
        OverlayGuideAnimeBinding overlayGuideAnimeBinding;
        if (viewBinding instanceof OverlayGuideAnimeBinding) {
            overlayGuideAnimeBinding = (OverlayGuideAnimeBinding) viewBinding;
        } else {
            overlayGuideAnimeBinding = null;
        }
        if (overlayGuideAnimeBinding == null) {
            return;
        }
        Context context = getContext();
        ViewUtilsKt.playLottieOrFallback(overlayGuideAnimeBinding.animationView, context, "anime_overlay", 0);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // It must be requested before setContentView, or the window rejects
        // the request.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Sets setControlOnPreventOpenAdForSystemDialogAndShare to true on the ad controller each
        // time the dialog is created, before any layout is built.
        AdModuleController.Companion.with().setControlOnPreventOpenAdForSystemDialogAndShare(true);
        int currentMode = this.mode;
        // modes 3 and 4 use the call guide layout, all others the overlay guide layout
        ViewBinding viewBinding;
        if (currentMode != 1) {
            if (currentMode != 3) {
                if (currentMode != 4) {
                    viewBinding = OverlayGuideAnimeBinding.inflate(getLayoutInflater());
                } else {
                    viewBinding = CallGuideAnimeBinding.inflate(getLayoutInflater());
                }
            } else {
                viewBinding = CallGuideAnimeBinding.inflate(getLayoutInflater());
            }
        } else {
            viewBinding = OverlayGuideAnimeBinding.inflate(getLayoutInflater());
        }
        this.holder = viewBinding;
        setContentView(viewBinding.getRoot());
        ViewBinding touchBinding = this.holder;
        if (touchBinding != null) {
            View touchRoot = touchBinding.getRoot();
            if (touchRoot != null) {
                // Touches anywhere on the root go to a TouchDispatcher given this dialog and the
                // argument 1.
                touchRoot.setOnTouchListener(new TouchDispatcher(this, 1));
            }
        }
        ViewBinding layoutBinding = this.holder;
        if (layoutBinding != null) {
            View root = layoutBinding.getRoot();
            if (root != null) {
                Window window = getWindow();
                if (window != null) {
                    // The window spans the full width, is only as tall as its content, has a fully
                    // transparent background, sits at the bottom and dims whatever lies behind it
                    // to half.
                    window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    window.setBackgroundDrawable(new ColorDrawable(0));
                    window.setGravity(Gravity.BOTTOM);
                    window.setDimAmount(0.5f);
                }
                Window window2 = getWindow();
                if (window2 != null) {
                    int keyboardHeight = ViewUtilsKt.ZERO;
                    ViewTreeObserver viewTreeObserver = root.getViewTreeObserver();
                    if (viewTreeObserver != null) {
                        // The listener receives the root and the sized window and runs on every
                        // global layout pass of the root's view tree.
                        viewTreeObserver.addOnGlobalLayoutListener(new KeyboardLayoutListener(root, window2));
                    }
                }
            }
        }
        // Picks the animation from the same mode values: 4 plays notification_permission, 3 plays
        // caller_permission, and 1 or any other value goes to trackOverlayShown. For example, mode
        // 3 inflated a CallGuideAnimeBinding above, so the cast below succeeds and
        // caller_permission plays.
        if (currentMode != 1) {
            if (currentMode != 3) {
                if (currentMode != 4) {
                    trackOverlayShown();
                    return;
                }
                ViewBinding notificationBinding = this.holder;
                CallGuideAnimeBinding notificationGuide = notificationBinding instanceof CallGuideAnimeBinding ? (CallGuideAnimeBinding) notificationBinding : null;
                if (notificationGuide == null) {
                    return;
                }
                Context context = getContext();
                ViewUtilsKt.playLottieOrFallback(notificationGuide.animationView, context, "notification_permission", 0);
                return;
            }
            ViewBinding callerBinding = this.holder;
            CallGuideAnimeBinding callerGuide = callerBinding instanceof CallGuideAnimeBinding ? (CallGuideAnimeBinding) callerBinding : null;
            if (callerGuide == null) {
                return;
            }
            Context context2 = getContext();
            ViewUtilsKt.playLottieOrFallback(callerGuide.animationView, context2, "caller_permission", 0);
            return;
        }
        trackOverlayShown();
    }
}
