/*
 * Packs a call target, a second argument, a boolean and a selector into one Runnable so that a
 * call can be queued and made later. run switches on kind. Most kinds cast the stored values to
 * the types their branch needs and pass them to a static method. Kind 3 configures the
 * notification delegate and completes a TaskCompletionSource. Kind 4 pushes key data into the
 * keyboard view and forces a full redraw. All four fields are final, so a task keeps the values it
 * was built with until it runs.
 */
package com.selrabex.fotoaikeyboard.dismissListeners;

import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Binder;
import android.util.Log;

import com.applovin.impl.c0;
import com.applovin.impl.l2;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRequestListener;
import com.applovin.mediation.MaxAdRevenueListener;
import com.facebook.appevents.OooO0o;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.selrabex.emojikeyboard.keyboardBase.keyboard.MainKeyboardView;
import com.selrabex.fotoaikeyboard.compat.PlatformCompat;
import com.selrabex.fotoaikeyboard.keyboardpanel.KeyboardPanelController;
import com.inmobi.media.d7;
import com.inmobi.media.f5;
import com.inmobi.media.f7;
import com.inmobi.media.u2;
import com.ironsource.ml;
import com.ironsource.sdk.controller.v;
import com.unity3d.mediation.LevelPlayAdInfo;

import java.util.HashMap;

// Runnable that dispatches one of several calls selected by kind.
public final class ActionRunnable implements Runnable {
    /**
     * Selects the branch in run; any value outside 0 to 7 goes to the default branch.
     */
    public final int kind;
    /**
     * What this holds depends on kind, and each branch casts it, so a value of the wrong type
     * throws ClassCastException when run executes, not when the task is built.
     */
    public final Object target;
    public final Object arg;
    public final boolean flag;

    /**
     * The three constructors set the same fields and differ only in parameter order, so callers
     * choose the order through the overload they call; kind is always last.
     */
    public ActionRunnable(Object target, Object arg, boolean flag, int kind) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
        this.flag = flag;
    }

    public ActionRunnable(Object target, boolean flag, Object arg, int kind) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
        this.arg = arg;
    }

    public ActionRunnable(boolean flag, Object target, Object arg, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                c0.HISPj7KHQ7((c0) target, flag, (Runnable) arg);
                break;
            case 1:
                l2.OooOOO(flag, (MaxAdRevenueListener) target, (MaxAd) arg);
                break;
            case 2:
                l2.OooOo0(flag, (MaxAdRequestListener) target, (String) arg);
                break;
            case 3: {
                Context context = (Context) target;
                TaskCompletionSource source = (TaskCompletionSource) arg;
                // The result is always completed, whether configuring succeeds, is refused or fails.
                try {
                    // Carries on only when the calling UID is this app's own UID; otherwise it
                    // logs and breaks out, and the finally block still runs.
                    if (Binder.getCallingUid() != context.getApplicationInfo().uid) {
                        Log.e("FirebaseMessaging",
                                "error configuring notification delegate for package "
                                + context.getPackageName());
                        break;
                    }
                    // The initialized marker is written before the delegate changes, so it is kept
                    // even if a NotificationManager call below throws.
                    SharedPreferences.Editor editor = OooO0o.OooOOO(context).edit();
                    editor.putBoolean("proxy_notification_initialized", true);
                    editor.apply();
                    NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
                    if (flag) {
                        PlatformCompat.setNotificationDelegate(notificationManager);
                    } else if ("com.google.android.gms".equals(notificationManager.getNotificationDelegate())) {
                        PlatformCompat.clearNotificationDelegate(notificationManager);
                    }
                } finally {
                    // trySetResult, unlike setResult, does not throw when the source has already
                    // been completed elsewhere.
                    source.trySetResult(null);
                }
                break;
            }
            case 4: {
                MainKeyboardView view = ((KeyboardPanelController) target).getKeyboardView();
                // When the panel has no keyboard view, the branch does nothing.
                if (view != null) {
                    view.keyDataMap = (HashMap) arg;
                    view.showKeyData = flag;
                    // Clearing the per-key list and setting invalidateAllKeys makes the next draw
                    // repaint every key with the new map and flag, not only the keys queued
                    // before.
                    view.invalidatedKeys.clear();
                    view.invalidateAllKeys = true;
                    view.resetKeyDrawing();
                    // postInvalidate, unlike invalidate, may be called off the UI thread, so this
                    // branch works on whatever thread the runnable runs on.
                    view.postInvalidate();
                }
                break;
            }
            case 5:
                d7.a((d7) target, (f7) arg, flag);
                break;
            case 6:
                u2.c((String) target, flag, (f5) arg);
                break;
            case 7:
                ml.cWbN6pumKk(flag, (LevelPlayAdInfo) target, (ml) arg);
                break;
            // Reached for every kind other than 0 to 7, including negative values.
            default:
                v.r.Wja3o2vx62((v.r) target, flag, (String) arg);
                break;
        }
    }
}
