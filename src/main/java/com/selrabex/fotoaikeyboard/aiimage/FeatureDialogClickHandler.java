package com.selrabex.fotoaikeyboard.aiimage;

import android.content.Intent;
import android.view.View;

import com.selrabex.emojikeyboard.presentation.onboarding.ui.activity.EKGuideMeActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/* The enable-keyboard dialog's clicks: 0 the card (dismiss, then the confirm action, as the switch dialog's card), 1 the hint (the set-up guide, as onboarding's hint). */
public final class FeatureDialogClickHandler implements Function1<View, Unit> {
    public final FeatureDialog dialog;
    public final int kind;

    public FeatureDialogClickHandler(FeatureDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public Unit invoke(View view) {
        if (kind == 0) {
            dialog.dismiss();
            ((Function0) dialog.options).invoke();
        } else {
            dialog.mContext.startActivity(new Intent(dialog.mContext, EKGuideMeActivity.class));
        }
        return Unit.INSTANCE;
    }
}
