/*
 * Handles an activity result for SplashActivity according to the step fixed at construction. Step
 * 0 shows the splash ad and then runs a SwitchAction that carries the returned result code. Step 1
 * goes to the paywall, and any other step continues with navigateAfterPermissions.
 */
package com.selrabex.fotoaikeyboard.callbacks5;

import com.selrabex.emojikeyboard.activity.SplashActivity;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import com.selrabex.fotoaikeyboard.clipboard.SwitchAction;
import kotlin.jvm.internal.Intrinsics;

/** Activity result callbacks for {@link SplashActivity}. */
public final class SplashResultHandler implements ActivityResultCallback {
    /**
     * Values 0 and 1 select their own case; any other value runs the default branch.
     */
    public final int step;
    public final SplashActivity activity;

    public SplashResultHandler(SplashActivity splashActivity, int step) {
        this.step = step;
        this.activity = splashActivity;
    }

    @Override // com.selrabex.fotoaikeyboard.activityresult.ResultListener
    public final void onActivityResult(Object obj) {
        int step = this.step;
        SplashActivity splashActivity = this.activity;
        ActivityResult result = (ActivityResult) obj;
        switch (step) {
            case 0:
                int i = SplashActivity.REQUEST_CODE;
                // Only step 0 reads the result. The other steps still check it with the Kotlin
                // null-parameter check, which throws on a null result before any navigation.
                Intrinsics.checkNotNullParameter(result, "result");
                splashActivity.showSplashAd(new SwitchAction(splashActivity, result.getResultCode(), 1));
                return;
            case 1:
                int i2 = SplashActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(result, "<unused var>");
                splashActivity.navigateToPaywall();
                return;
            default:
                int i3 = SplashActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(result, "<unused var>");
                splashActivity.navigateAfterPermissions();
                return;
        }
    }
}
