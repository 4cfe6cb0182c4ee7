/*
 * Routes the activity results and the permission result registered by the settings screen back
 * into SettingActivity, one result kind per type value. Type 0 either continues the activity's
 * flow or runs a fallback through PriceFormatter. Types 1 and 2 forward to the activity's ad
 * context, and higher types show the overlay again. When the object a branch forwards to is null,
 * the result is dropped with no fallback.
 */
package com.selrabex.fotoaikeyboard.actions;

import com.facebook.appevents.OyIbF7L6XB;
import com.selrabex.emojikeyboard.presentation.setting.SettingActivity;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import com.selrabex.fotoaikeyboard.permission.AdContext;
import com.selrabex.fotoaikeyboard.audio.OverlayController;
import com.selrabex.fotoaikeyboard.billing.PriceFormatter;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class SettingActivityResultListener implements ActivityResultCallback {
    // selects which activity result this callback handles
    public final int type;
    public final SettingActivity activity;

    public SettingActivityResultListener(SettingActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        SettingActivity activity = this.activity;
        switch (this.type) {
            case 0:
                ActivityResult result = (ActivityResult) obj;
                int i = SettingActivity.initMarker;
                Intrinsics.checkNotNullParameter(result, "result");
                // Any result code other than -1 takes the PriceFormatter path, unless
                // OyIbF7L6XB.OooOoo0 holds for the activity. -1 is the value of
                // Activity.RESULT_OK. A -1 result always proceeds.
                if (result.getResultCode() != -1 && !OyIbF7L6XB.OooOoo0(activity)) {
                    // The fallback is a SettingMenuAction with action 5, run through
                    // PriceFormatter rather than called directly.
                    PriceFormatter.showWithAction(activity, new SettingMenuAction(activity, 5));
                    return;
                } else {
                    activity.proceed();
                    return;
                }
            case 1:
                ActivityResult result2 = (ActivityResult) obj;
                int i2 = SettingActivity.initMarker;
                Intrinsics.checkNotNullParameter(result2, "it");
                AdContext adContext = activity.adContext;
                if (adContext != null) {
                    adContext.onResult();
                    return;
                }
                return;
            case 2:
                // Type 2 receives a map of permission results, not an ActivityResult, so any other
                // object fails this cast.
                Map map = (Map) obj;
                int i3 = SettingActivity.initMarker;
                Intrinsics.checkNotNullParameter(map, "permissions");
                AdContext adContext2 = activity.adContext;
                if (adContext2 != null) {
                    adContext2.onPermissionsResult(map);
                    return;
                }
                return;
            default:
                ActivityResult result3 = (ActivityResult) obj;
                int i4 = SettingActivity.initMarker;
                Intrinsics.checkNotNullParameter(result3, "<unused var>");
                // The overlay is shown again only when the activity's overlayEnabled flag is set
                // and a controller exists; the result's content is ignored.
                if (activity.overlayEnabled) {
                    OverlayController overlayController = activity.overlayController;
                    if (overlayController != null) {
                        overlayController.show();
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
