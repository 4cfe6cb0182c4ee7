/*
 * Performs one small action on the DIY editor screen each time it is invoked, so an EKDIYActivity
 * can hand out ready-made Function0 callbacks. The branches show or hide editor views through the
 * activity's editorBinding, raise the loading flag, open PaywallActivity through the activity's
 * paywallLauncher, log analytics events, or leave the screen. Leaving can be direct (id 6) or go
 * through AutoIntAdController (id 3), which is given an id 6 instance as its follow-up action. All
 * mutable state lives in the activity, and an instance holds only its id and the activity.
 */
package com.selrabex.fotoaikeyboard.callbacks4;

import android.content.Intent;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.appevents.ResourceUtils;
import com.facebook.appevents.OyIbF7L6XB;
import com.selrabex.common.utilities.base.payWall.activity.PaywallActivity;
import com.selrabex.diy.presentation.diy.ui.EKDIYActivity;
import androidx.activity.result.ActivityResultLauncher;
import com.selrabex.fotoaikeyboard.analytics.EventLogger;
import com.selrabex.fotoaikeyboard.autointerstitial.AutoIntAdController;
import com.selrabex.fotoaikeyboard.binding2.EditorLayoutBinding;
import kotlin.jvm.functions.Function0;
import com.google.gson.Gson;
import kotlin.Pair;
import kotlin.Unit;
import com.selrabex.fotoaikeyboard.ui.AppUtils;
import com.selrabex.fotoaikeyboard.ui.RemoteConfigUtils;
import com.selrabex.fotoaikeyboard.views.ViewUtils;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import java.util.HashSet;

// Runs one of the DIY screen actions, chosen by actionId.
public final class DiyActivityAction implements Function0 {
    /**
     * actionId selects the branch in invoke. Ids 0 to 13 have their own cases (4, 9, 10, 11 and 13,
     * which nothing builds, in UnbuiltDiyActivityAction), and any other id,
     * including negatives, hides the description card.
     */
    public final int actionId;
    /**
     * The screen every branch acts on; case 3 also passes it on to the id 6 instance it builds.
     */
    public final EKDIYActivity activity;

    /**
     * The activity comes first and the id second, and both fields are final, so a given instance
     * always performs the same action.
     */
    public DiyActivityAction(EKDIYActivity activity, int i) {
        this.actionId = i;
        this.activity = activity;
    }

    /**
     * Every branch returns Unit.INSTANCE, so callers get nothing back beyond the side effects;
     * when editorBinding or the target view is null, the view-toggling branches do nothing.
     */
    @Override // com.selrabex.fotoaikeyboard.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        EKDIYActivity activity = this.activity;
        switch (this.actionId) {
            case 0: {
                // Both the binding and the view are null-checked, so running this before the
                // layout is bound is a no-op.
                EditorLayoutBinding editorLayoutBinding = activity.editorBinding;
                if (editorLayoutBinding != null) {
                    ConstraintLayout constraintLayout = editorLayoutBinding.contentLayout;
                    if (constraintLayout != null) {
                        ViewUtils.show(constraintLayout);
                    }
                }
                return unit;
            }
            case 1: {
                int marker = EKDIYActivity.initMarker;
                // The loading flag is raised even when the binding is null; only showing the empty
                // stub depends on the binding.
                activity.setLoading(true);
                EditorLayoutBinding editorLayoutBinding = activity.editorBinding;
                if (editorLayoutBinding != null) {
                    ConstraintLayout constraintLayout = (ConstraintLayout) editorLayoutBinding.emptyStub;
                    if (constraintLayout != null) {
                        ViewUtils.show(constraintLayout);
                    }
                }
                return unit;
            }
            case 2: {
                ActivityResultLauncher activityResultRegistration = activity.paywallLauncher;
                // The paywall opens only for a live activity and only when OyIbF7L6XB.OooOoo0
                // returns false for it; otherwise this case does nothing.
                if (AppUtils.isActivityAlive(activity) && !OyIbF7L6XB.OooOoo0(activity)) {
                    // The extra maps the open_from resource string to the screen_diy resource
                    // string, which tags the launch with the DIY screen as its source.
                    Intent intent = new Intent(activity, (Class<?>) PaywallActivity.class).putExtra(ResourceUtils.getString(R.string.open_from, activity), ResourceUtils.getString(R.string.screen_diy, activity));
                    // With a registered launcher, the intent goes through it with the slide
                    // animation options, and its result comes back to the launcher's callback;
                    // without one, startActivity opens it with no result and no slide options.
                    if (activityResultRegistration != null) {
                        activityResultRegistration.launch(intent, RemoteConfigUtils.makeSlideAnimation(activity));
                    } else {
                        activity.startActivity(intent);
                    }
                }
                return unit;
            }
            case 3: {
                int marker = EKDIYActivity.initMarker;
                // The follow-up is a second instance with id 6, which logs the exit event and
                // finishes the screen; it is handed to showAutoInt, not run here.
                DiyActivityAction leaveAction = new DiyActivityAction(activity, 6);
                Gson parser = AutoIntAdController.interstitialHelper;
                AutoIntAdController.showAutoInt(activity, R.string.activity_diy, true, leaveAction);
                return unit;
            }
            case 5: {
                int marker = EKDIYActivity.initMarker;
                RemoteConfigUtils.openInputMethodSettings(activity);
                return unit;
            }
            case 6: {
                int marker = EKDIYActivity.initMarker;
                // The exit event is logged before finish(), with null as its third argument.
                EventLogger.logEvent(activity, R.string.diy_exit_leave, null);
                int finishMarker = EKDIYActivity.initMarker;
                activity.finish();
                // applyExitAnimation is called after finish(), inside the same invoke, so the
                // activity is already finishing when it runs.
                activity.applyExitAnimation();
                return unit;
            }
            case 7: {
                int marker = EKDIYActivity.initMarker;
                // Case 7 first logs a diy_click event whose single parameter pairs the
                // event_key_action key with the try-premium label, then opens the paywall under
                // the same checks as case 2.
                String eventName = ResourceUtils.getString(R.string.diy_click, activity);
                Pair[] eventParamArr = new Pair[1];
                eventParamArr[0] = new Pair(R.string.event_key_action, ResourceUtils.getString(R.string.diy_premium_try_premium, activity));
                EventLogger.logEventWithParams(ResourceUtils.buildEventParams(activity, eventParamArr), eventName);
                ActivityResultLauncher activityResultRegistration = activity.paywallLauncher;
                if (AppUtils.isActivityAlive(activity) && !OyIbF7L6XB.OooOoo0(activity)) {
                    Intent intent = new Intent(activity, (Class<?>) PaywallActivity.class).putExtra(ResourceUtils.getString(R.string.open_from, activity), ResourceUtils.getString(R.string.screen_diy, activity));
                    if (activityResultRegistration != null) {
                        activityResultRegistration.launch(intent, RemoteConfigUtils.makeSlideAnimation(activity));
                    } else {
                        activity.startActivity(intent);
                    }
                }
                return unit;
            }
            case 8: {
                int marker = EKDIYActivity.initMarker;
                RemoteConfigUtils.scheduleDelayedCheck(activity);
                return unit;
            }
            case 12: {
                int marker = EKDIYActivity.initMarker;
                // Case 12 only raises the loading flag; unlike case 1, it reveals no stub.
                activity.setLoading(true);
                return unit;
            }
            default: {
                EditorLayoutBinding editorLayoutBinding = activity.editorBinding;
                if (editorLayoutBinding != null) {
                    // descriptionText is cast to CardView, so the binding must hold a CardView
                    // there, or this cast throws ClassCastException.
                    CardView cardView = (CardView) editorLayoutBinding.descriptionText;
                    if (cardView != null) {
                        ViewUtils.hide(cardView);
                    }
                }
                return unit;
            }
        }
    }
}
