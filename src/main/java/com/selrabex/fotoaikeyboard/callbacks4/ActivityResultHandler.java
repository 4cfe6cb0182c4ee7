/*
 * Handles two kinds of activity result for EKDIYActivity, picked by the type given at
 * construction. Type 0 takes a permission request's Boolean, starts the sticky notification and
 * logs whether notification permission is now held. Any other type takes an ActivityResult and
 * either shows the offer again or, on success, empties the premium tracker and hides the premium
 * lock.
 */
package com.selrabex.fotoaikeyboard.callbacks4;

import com.facebook.appevents.ResourceUtils;
import com.selrabex.diy.presentation.diy.ui.EKDIYActivity;
import com.selrabex.fotoaikeyboard.analytics.EventLogger;
import com.selrabex.fotoaikeyboard.billing.PriceFormatter;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.player.wrapper.PremiumItemTracker;
import com.selrabex.fotoaikeyboard.predict.ComposeUtils;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import com.selrabex.stickynotification.SnObject;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import java.util.HashMap;
import java.util.HashSet;

public final class ActivityResultHandler implements ActivityResultCallback {
    public final int type;
    public final EKDIYActivity activity;

    public ActivityResultHandler(EKDIYActivity eKDIYActivity, int i) {
        this.type = i;
        this.activity = eKDIYActivity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        EKDIYActivity eKDIYActivity = this.activity;
        switch (this.type) {
            case 0:
                ((Boolean) obj).getClass();
                SnObject.INSTANCE.startStickyNotification(eKDIYActivity);
                if (eKDIYActivity != null) {
                    EventLogger.logEvent(null, ResourceUtils.getString(R.string.notification_permission, eKDIYActivity) + "_" + (ComposeUtils.hasNotificationPermission(eKDIYActivity) ? eKDIYActivity.getString(R.string.tag_allow) : eKDIYActivity.getString(R.string.deny)));
                    return;
                }
                return;
            default:
                ActivityResult activityResult = (ActivityResult) obj;
                Intrinsics.checkNotNullParameter(activityResult, "result");
                // -1 is Activity.RESULT_OK. Any other code, cancel included, shows the offer again
                // with a type-2 DiyActivityAction.
                if (activityResult.getResultCode() != -1) {
                    eKDIYActivity.getClass();
                    PriceFormatter.showOffer(eKDIYActivity, new DiyActivityAction(eKDIYActivity, 2));
                    return;
                }
                EventLogger.logResourceEvent(eKDIYActivity, R.string.diy_save_with_premium, null);
                // All three tracker collections are emptied before the lock is hidden, so the
                // tracker holds no entries afterwards.
                PremiumItemTracker premiumItemTracker = eKDIYActivity.premiumItemTracker;
                ((HashMap) premiumItemTracker.first).clear();
                ((HashSet) premiumItemTracker.second).clear();
                ((HashSet) premiumItemTracker.third).clear();
                eKDIYActivity.adContext.refreshAd();
                eKDIYActivity.setPremiumLockVisible(false);
                return;
        }
    }
}
