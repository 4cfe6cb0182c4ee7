/*
 * Receives activity results for ObThreeActivity, with callbackId choosing between two follow-ups.
 * Id 0 ignores the result and lets openPaywallOrMain decide the next screen. Any other id passes
 * the result code, together with a MainScreenActivity intent, into ActionHandler, then starts that
 * intent and finishes this screen.
 */
package com.selrabex.fotoaikeyboard.onboarding;

import android.content.Intent;

import com.selrabex.emojikeyboard.activity.MainScreenActivity;
import com.selrabex.emojikeyboard.presentation.onboarding.ui.activity.ObThreeActivity;
import com.selrabex.fotoaikeyboard.action2.ActionHandler;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import kotlin.jvm.internal.Intrinsics;

public final class ObThreeResultCallback  implements ActivityResultCallback {
      /**
       * 0 selects the branch that ignores the result, and any other value selects the main-screen
       * branch.
       */
      public final int callbackId;
        public final ObThreeActivity activity;

        public ObThreeResultCallback(ObThreeActivity obThreeActivity, int i) {
            this.callbackId = i;
            this.activity = obThreeActivity;
        }

        @Override // com.selrabex.fotoaikeyboard.activityresult.ActivityResultCallback
        public final void onActivityResult(Object obj) {
            ObThreeActivity obThreeActivity = this.activity;
            switch (this.callbackId) {
                case 0:
                    ActivityResult it = (ActivityResult) obj;
                    int i = ObThreeActivity.DEFAULT_FLAG;
                    Intrinsics.checkNotNullParameter(it, "<unused var>");
                    obThreeActivity.openPaywallOrMain();
                    return;
                default:
                    ActivityResult it2 = (ActivityResult) obj;
                    int i2 = ObThreeActivity.DEFAULT_FLAG;
                    Intrinsics.checkNotNullParameter(it2, "result");
                    obThreeActivity.getClass();
                    int i3 = it2.getResultCode();
                    // The result code is read first and handed to ActionHandler, which receives
                    // the intent before it is launched.
                    ActionHandler actionHandler = new ActionHandler(obThreeActivity, i3, 9);
                    Intent intent = new Intent(obThreeActivity, (Class<?>) MainScreenActivity.class);
                    actionHandler.invoke(intent);
                    // A request code of -1 means no result comes back here; the finish that
                    // follows removes ObThreeActivity from the back stack.
                    obThreeActivity.startActivityForResult(intent, -1, null);
                    obThreeActivity.finish();
                    return;
            }
        }
}
