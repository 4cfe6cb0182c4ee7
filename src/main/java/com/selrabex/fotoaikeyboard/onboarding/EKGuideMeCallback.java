/*
 * Handles the guide screen's back press and its back button. Id 0 finishes the activity from the
 * back-press callback. Any other id forwards a View click to the activity's
 * OnBackPressedDispatcher, so the click goes through the same registered back callbacks as a
 * system back press instead of finishing directly.
 */
package com.selrabex.fotoaikeyboard.onboarding;

import android.view.View;

import com.selrabex.emojikeyboard.presentation.onboarding.ui.activity.EKGuideMeActivity;
import androidx.activity.OnBackPressedCallback;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class EKGuideMeCallback  implements Function1 {
        /**
         * 0 expects an OnBackPressedCallback argument, and other values expect the clicked View.
         */
        public final int callbackId;
        public final EKGuideMeActivity activity;

        public EKGuideMeCallback(EKGuideMeActivity eKGuideMeActivity, int i) {
            this.callbackId = i;
            this.activity = eKGuideMeActivity;
        }

        @Override // com.selrabex.fotoaikeyboard.functions.Function1
        public final Object invoke(Object obj) {
            int i = this.callbackId;
            Unit unit = Unit.INSTANCE;
            EKGuideMeActivity eKGuideMeActivity = this.activity;
            switch (i) {
                case 0:
                    OnBackPressedCallback addCallback = (OnBackPressedCallback) obj;
                    int i2 = EKGuideMeActivity.DEFAULT_FLAG;
                    Intrinsics.checkNotNullParameter(addCallback, "$this$addCallback");
                    eKGuideMeActivity.finish();
                    return unit;
                default:
                    View it = (View) obj;
                    int i3 = EKGuideMeActivity.DEFAULT_FLAG;
                    Intrinsics.checkNotNullParameter(it, "it");
                    eKGuideMeActivity.getOnBackPressedDispatcher().onBackPressed();
                    return unit;
            }
        }
}
