/*
 * Kotlin Function1 click callback that receives the clicked View. It closes the AlertDialog it was
 * built with if that dialog is still on screen, then calls CommonKt.shareTheme with a context from
 * the fragment via RemoteConfigUtils.ensureContext. handlerType selects a switch branch, but case
 * 0, case 1 and the default run the same steps, so any value behaves alike.
 */
package com.selrabex.fotoaikeyboard.themes;

import android.app.AlertDialog;
import android.view.View;

public final class DialogDismissClickHandler implements kotlin.jvm.functions.Function1 {
    public final int handlerType;
    public final AlertDialog dialog;

    public final MyThemesFragment fragment;

    public DialogDismissClickHandler(AlertDialog dialog, MyThemesFragment fragment, int i) {
        this.handlerType = i;
        this.dialog = dialog;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.handlerType) {
            case 0:
                View it = (View) obj;
                // Throws if the callback gets a null View, before the dialog is touched.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
                AlertDialog shownDialog = this.dialog;
                // The dialog is dismissed only while it is showing, and sharing happens either
                // way.
                if (shownDialog.isShowing()) {
                    shownDialog.dismiss();
                }
                com.selrabex.fotoaikeyboard.util4.CommonKt.shareTheme(com.selrabex.fotoaikeyboard.ui.RemoteConfigUtils.ensureContext(this.fragment.getContext()));
                // Returns Unit, as Function1 requires.
                return kotlin.Unit.INSTANCE;
            case 1:
                View it2 = (View) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it2, "it");
                AlertDialog shownDialog2 = this.dialog;
                if (shownDialog2.isShowing()) {
                    shownDialog2.dismiss();
                }
                com.selrabex.fotoaikeyboard.util4.CommonKt.shareTheme(com.selrabex.fotoaikeyboard.ui.RemoteConfigUtils.ensureContext(this.fragment.getContext()));
                return kotlin.Unit.INSTANCE;
            default:
                View it3 = (View) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it3, "it");
                AlertDialog shownDialog3 = this.dialog;
                if (shownDialog3.isShowing()) {
                    shownDialog3.dismiss();
                }
                com.selrabex.fotoaikeyboard.util4.CommonKt.shareTheme(com.selrabex.fotoaikeyboard.ui.RemoteConfigUtils.ensureContext(this.fragment.getContext()));
                return kotlin.Unit.INSTANCE;
        }
    }
}
