/*
 * Routes the enable-or-switch keyboard screen's clicks, and a dialog's string result, into the
 * activity, with callbackId choosing the branch. The close, hint and privacy-dialog branches log
 * an analytics event first. For close and hint, the event name is the activity's current title
 * string joined to the _top or _bottom suffix string, so it follows whichever of enable or switch
 * the screen shows. The permission branches defer to handlePermissionFlow, and the hint branches
 * open EKGuideMeActivity.
 */
package com.selrabex.fotoaikeyboard.onboarding;

import android.content.Intent;
import android.view.View;

import com.facebook.appevents.ResourceUtils;
import com.selrabex.emojikeyboard.presentation.onboarding.ui.activity.EKGuideMeActivity;
import com.selrabex.emojikeyboard.presentation.onboarding.ui.activity.ObEnableSwitchActivity;
import com.selrabex.fotoaikeyboard.analytics.EventLogger;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.shared2.KeyboardHelper;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

public  final class ObEnableSwitchCallback   implements Function1 {
        /**
         * 0 is close, 1 and 2 are permission, 3 and 4 are hint, and any other value is the dialog
         * result. Ids up to 4 expect a View; the rest expect a String.
         */
        public final int callbackId;
        public final ObEnableSwitchActivity activity;

        public ObEnableSwitchCallback(ObEnableSwitchActivity obEnableSwitchActivity, int i) {
            this.callbackId = i;
            this.activity = obEnableSwitchActivity;
        }

        @Override // com.selrabex.fotoaikeyboard.functions.Function1
        public final Object invoke(Object obj) {
            int i = this.callbackId;
            Unit unit = Unit.INSTANCE;
            ObEnableSwitchActivity obEnableSwitchActivity = this.activity;
            switch (i) {
                case 0:
                    View it = (View) obj;
                    int i2 = ObEnableSwitchActivity.DEFAULT_FLAG;
                    Intrinsics.checkNotNullParameter(it, "it");
                    // A click while the close button is hidden is ignored.
                    if (obEnableSwitchActivity.closeButtonVisible) {
                        EventLogger.logEvent(ResourceUtils.buildEventParams(obEnableSwitchActivity, new Pair[]{new Pair(Integer.valueOf(R.string.event_key_action), Integer.valueOf(R.string.event_key_close))}), ResourceUtils.getString(obEnableSwitchActivity.getEnableOrSwitchTitleRes(), obEnableSwitchActivity).concat(ResourceUtils.getString(R.string._top, obEnableSwitchActivity)));
                        // The result is -1 (RESULT_OK) only when the keyboard is both enabled and
                        // the default input method; if either check fails, the result is 0
                        // (RESULT_CANCELED).
                        obEnableSwitchActivity.setResult(KeyboardHelper.isImeEnabled(obEnableSwitchActivity) && KeyboardHelper.isDefaultInputMethod(obEnableSwitchActivity) ? -1 : 0);
                        obEnableSwitchActivity.finish();
                    }
                    return unit;
                case 1:
                    View it2 = (View) obj;
                    int i3 = ObEnableSwitchActivity.DEFAULT_FLAG;
                    Intrinsics.checkNotNullParameter(it2, "it");
                    // Ids 1 and 2 share this action.
                    obEnableSwitchActivity.handlePermissionFlow();
                    return unit;
                case 2:
                    View it3 = (View) obj;
                    int i4 = ObEnableSwitchActivity.DEFAULT_FLAG;
                    Intrinsics.checkNotNullParameter(it3, "it");
                    obEnableSwitchActivity.handlePermissionFlow();
                    return unit;
                case 3:
                    View it4 = (View) obj;
                    int i5 = ObEnableSwitchActivity.DEFAULT_FLAG;
                    Intrinsics.checkNotNullParameter(it4, "it");
                    EventLogger.logEvent(ResourceUtils.buildEventParams(obEnableSwitchActivity, new Pair[]{new Pair(Integer.valueOf(R.string.event_key_action), Integer.valueOf(R.string.event_hint_click))}), ResourceUtils.getString(obEnableSwitchActivity.getEnableOrSwitchTitleRes(), obEnableSwitchActivity).concat(ResourceUtils.getString(R.string._bottom, obEnableSwitchActivity)));
                    Intent intent = new Intent(obEnableSwitchActivity, (Class<?>) EKGuideMeActivity.class);
                    // A request code of -1 is below zero, so no result comes back to this activity
                    // and the call acts as a plain start.
                    obEnableSwitchActivity.startActivityForResult(intent, -1, null);
                    return unit;
                case 4:
                    View it5 = (View) obj;
                    int i6 = ObEnableSwitchActivity.DEFAULT_FLAG;
                    Intrinsics.checkNotNullParameter(it5, "it");
                    EventLogger.logEvent(ResourceUtils.buildEventParams(obEnableSwitchActivity, new Pair[]{new Pair(Integer.valueOf(R.string.event_key_action), Integer.valueOf(R.string.event_hint_click))}), ResourceUtils.getString(obEnableSwitchActivity.getEnableOrSwitchTitleRes(), obEnableSwitchActivity).concat(ResourceUtils.getString(R.string._bottom, obEnableSwitchActivity)));
                    // Same logging and launch as id 3.
                    obEnableSwitchActivity.startActivityForResult(new Intent(obEnableSwitchActivity, (Class<?>) EKGuideMeActivity.class), -1, null);
                    return unit;
                default:
                    String it6 = (String) obj;
                    int i7 = ObEnableSwitchActivity.DEFAULT_FLAG;
                    Intrinsics.checkNotNullParameter(it6, "it");
                    // The match is exact and case-sensitive, and any other string is ignored.
                    if (it6.equals("enable")) {
                        // Unlike the other branches, this param pair is built from resolved
                        // strings rather than resource ids, and the event is named by a resource
                        // id through logResEvent.
                        EventLogger.logResEvent(obEnableSwitchActivity, R.string.event_key_ob_kb_privacy_dialog, ResourceUtils.buildEventParams(obEnableSwitchActivity, new Pair[]{new Pair(ResourceUtils.getString(R.string.event_key_action, obEnableSwitchActivity), ResourceUtils.getString(R.string.event_key_click, obEnableSwitchActivity))}));
                        obEnableSwitchActivity.handlePermissionFlow();
                    }
                    return unit;
            }
        }
}
