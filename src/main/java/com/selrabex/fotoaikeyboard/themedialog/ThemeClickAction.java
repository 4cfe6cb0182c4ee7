/*
 * A single Function1 type that, depending on the id given at construction, either edits a dialog's
 * window parameters or serves as a click callback for one of ThemeDownloadDialog's buttons. Id 0
 * receives WindowManager.LayoutParams, copies the dialog window's current flags into them and
 * centers the dialog. Ids 1, 2 and 3 receive the clicked View and run the dialog's download,
 * premium and unlock actions. Any other id runs the apply action. Every branch returns
 * Unit.INSTANCE.
 */
package com.selrabex.fotoaikeyboard.themedialog;

import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ThemeClickAction implements Function1 {
    /**
     * Fixed at construction; it picks the branch in invoke and so decides whether the argument is
     * cast to LayoutParams or to View.
     */
    public final int actionId;
    public final ThemeDownloadDialog dialog;

    public ThemeClickAction(ThemeDownloadDialog themeDownloadDialog, int i) {
        this.actionId = i;
        this.dialog = themeDownloadDialog;
    }

    // 0 adjusts the dialog window attributes, the other ids dispatch button clicks
    @Override
    public final Object invoke(Object obj) {
        // Ids 0 to 3 each have their own branch; every other id, including 4 and any negative
        // value, falls through to applyAction.
        switch (this.actionId) {
            case 0:
                // If an instance with id 0 is used as a click handler, this cast throws
                // ClassCastException.
                WindowManager.LayoutParams layoutParams = (WindowManager.LayoutParams) obj;
                Intrinsics.checkNotNullParameter(layoutParams, "$this$updateAttributes");
                Window window = this.dialog.getWindow();
                Integer num = null;
                // When the window or its attributes are missing, num stays null and checkNotNull
                // below throws before any flags are written.
                Object attributes = window != null ? window.getAttributes() : null;
                WindowManager.LayoutParams layoutParams2 = (WindowManager.LayoutParams) attributes;
                if (attributes != null) {
                    num = Integer.valueOf(layoutParams2.flags);
                }
                Intrinsics.checkNotNull(num);
                // Copies the window's current flags with only FLAG_NOT_TOUCHABLE (0x10) cleared.
                layoutParams.flags = num.intValue() & -17;
                layoutParams.gravity = Gravity.CENTER;
                return Unit.INSTANCE;
            case 1:
                // Throws if the clicked view is null, so the callback below never runs with a null
                // argument.
                Intrinsics.checkNotNullParameter((View) obj, "it");
                this.dialog.downloadAction.invoke();
                return Unit.INSTANCE;
            case 2:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                this.dialog.premiumAction.invoke();
                return Unit.INSTANCE;
            case 3:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                this.dialog.unlockAction.invoke();
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                ThemeDownloadDialog themeDownloadDialog = this.dialog;
                themeDownloadDialog.applyAction.invoke();
                return Unit.INSTANCE;
        }
    }
}
