/*
 * Runs one of three actions on an EKTestKeyboardActivity, chosen by the mode given at
 * construction, and always returns Unit so it can serve as a Kotlin no-argument callback. Mode 0
 * closes the screen with RESULT_OK, after first posting a back event on the default EventBus when
 * the activity's storedValue matches the activity_diy string. Mode 1 switches the screen into test
 * mode and sets its title. Every other mode builds a RatingDialog and schedules activity.uiTask on
 * the activity's handler.
 */
package com.selrabex.fotoaikeyboard.callbacks4;

import android.os.Handler;
import android.app.Activity;

import com.facebook.appevents.ResourceUtils;
import com.selrabex.common.utilities.base.utils.extentions.EventDispatcher;
import com.selrabex.diy.presentation.diy.ui.EKTestKeyboardActivity;
import kotlin.Unit;
import com.selrabex.fotoaikeyboard.dialog3.RatingDialog;
import com.selrabex.fotoaikeyboard.download2.PreferenceStore;
import org.greenrobot.eventbus.EventBus;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import java.util.LinkedHashMap;

public final class ActivityCommandTask implements Function0 {
    /**
     * Selects the branch in invoke: 0 and 1 have their own actions, and any other value falls
     * through to the rating-dialog branch.
     */
    public final int mode;
    public final EKTestKeyboardActivity activity;

    public ActivityCommandTask(EKTestKeyboardActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        EKTestKeyboardActivity activity = this.activity;
        switch (this.mode) {
            case 0:
                // The back event is posted only when storedValue equals the activity_diy string;
                // otherwise the activity just saves state, sets the result and finishes.
                if (Intrinsics.areEqual(activity.storedValue, ResourceUtils.getString(R.string.activity_diy, activity))) {
                    String string = ResourceUtils.getString(R.string.activity_test_keyboard, activity);
                    String string2 = activity.getString(R.string.event_type_back);
                    EventDispatcher eventDispatcher = new EventDispatcher(string, null, null, string2, "", null);
                    EventBus eventBus = EventBus.getDefault();
                    eventDispatcher.setFrom(EKTestKeyboardActivity.class);
                    eventBus.post(eventDispatcher);
                }
                activity.saveState();
                activity.setResult(Activity.RESULT_OK);
                activity.finish();
                return unit;
            case 1:
                int i2 = EKTestKeyboardActivity.DEFAULT_ID;
                activity.showTestMode();
                activity.setTitleText(ResourceUtils.getString(R.string.test_keyboard, activity));
                return unit;
            default:
                int i3 = EKTestKeyboardActivity.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(activity, "<this>");
                LinkedHashMap linkedHashMap = PreferenceStore.cache;
                // The dialog is skipped when either cached flag is true, meaning the user already
                // rated or reached the dismiss limit; false is passed as the default value for
                // both lookups.
                if (!((Boolean) PreferenceStore.getCached(false, ResourceUtils.getString(R.string.pref_key_is_user_rated_on_google_play, activity)))) {
                    if (!((Boolean) PreferenceStore.getCached(false, ResourceUtils.getString(R.string.pref_key_user_reached_ratting_dismiss_limit, activity)))) {
                        // Any dialog from an earlier call is dismissed before the field is
                        // replaced, so the old instance is not left on screen.
                        RatingDialog ratingDialog = activity.dialog;
                        if (ratingDialog != null) {
                            ratingDialog.dismissIfShowing();
                        }
                        activity.dialog = new RatingDialog(activity.context, activity);
                        // ActivityUiTask's default branch shows activity.dialog if it is not
                        // already showing, so a task in that mode posted here shows the new dialog
                        // after 3000 ms; nothing is scheduled when uiTask or handler is null.
                        ActivityUiTask activityUiTask = activity.uiTask;
                        if (activityUiTask != null) {
                            Handler handler = activity.handler;
                            if (handler != null) {
                                handler.postDelayed(activityUiTask, 3000L);
                            }
                        }
                    }
                }
                return unit;
        }
    }
}
