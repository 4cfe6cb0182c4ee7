/*
 * Maps ObOneActivity's next button, random button and back press to handleAction with the strings
 * next, random and back, chosen by callbackId. Only the action string is passed, so what each
 * action does is decided inside handleAction.
 */
package com.selrabex.fotoaikeyboard.onboarding;

import android.view.View;

import com.selrabex.emojikeyboard.presentation.onboarding.ui.activity.ObOneActivity;
import androidx.activity.OnBackPressedCallback;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ObOneCallback   implements Function1 {
        /**
         * 0 and 1 expect a clicked View. Any other value is treated as the back press and casts
         * its argument to OnBackPressedCallback, which throws ClassCastException if a View is
         * passed.
         */
        public final int callbackId;
        public final ObOneActivity activity;

        public ObOneCallback(ObOneActivity obOneActivity, int i) {
            this.callbackId = i;
            this.activity = obOneActivity;
        }

        @Override // com.selrabex.fotoaikeyboard.functions.Function1
        public final Object invoke(Object obj) {
            int i = this.callbackId;
            Unit unit = Unit.INSTANCE;
            ObOneActivity obOneActivity = this.activity;
            switch (i) {
                case 0:
                    View it = (View) obj;
                    int i2 = ObOneActivity.DEFAULT_FLAG;
                    Intrinsics.checkNotNullParameter(it, "it");
                    obOneActivity.handleAction("next");
                    return unit;
                case 1:
                    View it2 = (View) obj;
                    int i3 = ObOneActivity.DEFAULT_FLAG;
                    Intrinsics.checkNotNullParameter(it2, "it");
                    obOneActivity.handleAction("random");
                    return unit;
                default:
                    OnBackPressedCallback addCallback = (OnBackPressedCallback) obj;
                    int i4 = ObOneActivity.DEFAULT_FLAG;
                    Intrinsics.checkNotNullParameter(addCallback, "$this$addCallback");
                    // Back is only forwarded here, so the activity decides whether the screen is
                    // left.
                    obOneActivity.handleAction("back");
                    return unit;
            }
        }
}
