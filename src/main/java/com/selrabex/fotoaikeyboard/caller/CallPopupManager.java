/*
 * Keeps the caller overlay in static state shared by show and hide: the inflated binding, the
 * window manager, the layout parameters and a shown flag. show inflates the popup and adds it as
 * an overlay window when overlay permission is granted. Without that permission, it only marks the
 * popup shown, and only when the app's keyboard is enabled and is the default input method. hide
 * detaches the view if it is attached, clears all four fields and lets show run again. Both log an
 * analytics event through CallerEventSender on a coroutine.
 */
package com.selrabex.fotoaikeyboard.caller;

import android.content.Context;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.selrabex.emojikeyboard.MyApp;
import com.selrabex.fotoaikeyboard.alertoffer.KeyboardItemBinding;
import com.selrabex.fotoaikeyboard.appinit.BaseApplication;
import com.selrabex.fotoaikeyboard.coroutinecontext.ContextCombiner;
import kotlinx.coroutines.CompletableJob;
import com.selrabex.fotoaikeyboard.callbacks11.CoroutineLauncher;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.shared2.KeyboardHelper;
import com.selrabex.fotoaikeyboard.callbacks11.Dispatchers;
import kotlinx.coroutines.CoroutineScope;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

/**
 * Adds the caller overlay window and removes it again.
 */
public abstract class CallPopupManager {
    /**
     * Stops show from adding a second window. It is set true even when no view was added, so only
     * hide clears it.
     */
    public static boolean popupShown;
    public static KeyboardItemBinding popupBinding;
    public static WindowManager.LayoutParams layoutParams;
    public static WindowManager windowManager;
    /**
     * Main-thread scope over a supervisor job, so one failed logging coroutine does not cancel the
     * others.
     */
    public static final CoroutineScope scope;

    static {
        CoroutineDispatcher dispatcher = Dispatchers.Main;
        CompletableJob job = CoroutineLauncher.supervisorJob();
        scope = CoroutineLauncher.createScope(ContextCombiner.combine(dispatcher, job));
    }

    public static final void show(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        if (popupShown) return;
        // The event is launched before inflation, so it is sent even if the rest of show fails.
        CoroutineLauncher.launch(scope, Dispatchers.DEFAULT, null, new CallerEventSender("callPopup", "callPopup", null), 2);

        try {
            View view = LayoutInflater.from(context).inflate(R.layout.call_id_popup, null, false);
            if (view == null) {
                throw new NullPointerException("rootView");
            }
            popupBinding = new KeyboardItemBinding((ConstraintLayout) view, 1);
            windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            // Width -1 and height -2 are the match-parent and wrap-content sizes. The window shows
            // over the lock screen and never takes focus.
            layoutParams = new WindowManager.LayoutParams(-1, -2, 2038,
                    WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                            | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, -3);
            if (Settings.canDrawOverlays(context)) {
                KeyboardItemBinding keyboardItemBinding = popupBinding;
                if (keyboardItemBinding != null) {
                    ConstraintLayout callerIdLayout = (ConstraintLayout) keyboardItemBinding.root;
                    WindowManager windowManager2 = windowManager;
                    if (windowManager2 != null) windowManager2.addView(callerIdLayout, layoutParams);
                    popupShown = true;
                }
            } else {
                MyApp application = BaseApplication.application;
                // Without overlay permission nothing is drawn. The flag is still set when the
                // keyboard is enabled and default, so later calls return early.
                if (application != null && application.isKeyboardEnabled() && KeyboardHelper.isDefaultInputMethod(application)) {
                    popupShown = true;
                }
            }
        } catch (Exception unused) {
            // Any failure in inflation or addView rolls back the partial state through hide, which
            // also logs the end event.
            hide();
        }
    }

    public static void hide() {
        KeyboardItemBinding keyboardItemBinding = popupBinding;

        View callerIdLayout = null;
        if (keyboardItemBinding != null) {
            callerIdLayout = (ConstraintLayout) keyboardItemBinding.root;
        }
        if (windowManager != null && callerIdLayout != null) {
            // Skips removeViewImmediate for a view that was never added or is no longer attached.
            if (callerIdLayout.getWindowToken() != null && callerIdLayout.isAttachedToWindow()) {
                WindowManager windowManager2 = windowManager;
                if (windowManager2 != null) windowManager2.removeViewImmediate(callerIdLayout);
            }
        }
        popupBinding = null;
        windowManager = null;
        layoutParams = null;
        popupShown = false;
        // The end event is logged on every call, even when nothing was shown.
        CoroutineLauncher.launch(scope, Dispatchers.DEFAULT, null, new CallerEventSender("callPopupEnd", "callPopupEnd", null), 2);
    }
}
