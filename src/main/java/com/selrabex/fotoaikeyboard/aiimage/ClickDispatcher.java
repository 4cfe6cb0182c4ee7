/*
 * Routes a click to one of several targets, chosen by the mode fixed at construction. The caller
 * must pair each mode with a target of the type that branch casts to; a mismatch throws
 * ClassCastException when the click happens, not when the listener is built.
 */
package com.selrabex.fotoaikeyboard.aiimage;

import android.view.View;

import com.selrabex.emojikeyboard.presentation.wallpaper.activity.ImageGenerateActivity;
import com.selrabex.fotoaikeyboard.actions.Action;
import kotlin.jvm.internal.Intrinsics;
import com.inmobi.media.E8;
import com.inmobi.media.x2;

public final class ClickDispatcher implements View.OnClickListener {
    public final int mode;
    public final Object target;

    public ClickDispatcher(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Object value = this.target;
        // Modes 0 and 1 dismiss a dialog, 2 and 3 pass the target and clicked view to a static a
        // method, 4 runs the activity's back handling, 6 runs an Action; 5 and any other value
        // fall to default.
        switch (this.mode) {
            case 0:
                ((GenerateAiImageDialog) value).dismiss();
                return;
            case 1:
                ((FeatureDialog) value).dismiss();
                return;
            case 2:
                E8.a((E8) value, view);
                return;
            case 3:
                x2.a((x2) value, view);
                return;
            case 4:
                ((ImageGenerateActivity) value).getOnBackPressedDispatcher().onBackPressed();
                return;
            case 6: {
                Action action = (Action) value;
                // Only this branch tolerates a null target, and a null makes the click do nothing.
                if (action != null) {
                    action.invoke();
                }
                return;
            }
            default: {
                com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.BsUTWEAMAI privacyView = (com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.BsUTWEAMAI) value;
                // A null target throws here, before the fixed privacy-page address is passed on.
                Intrinsics.checkNotNullParameter(privacyView, "this$0");
                privacyView.OooOOOo.Wja3o2vx62("https://cdn-f.adsmoloco.com/moloco-cdn/privacy.html");
                return;
            }
        }
    }
}
