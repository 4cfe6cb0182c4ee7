/*
 * Turns a click on one of AppRedirectDialog's buttons into one of three actions, chosen by the int
 * given at construction. Action 0 opens storeUrl in an ACTION_VIEW intent started from the
 * dialog's activity, then dismisses the dialog. Action 1 opens the same URL and invokes the
 * callback. Any other value only dismisses the dialog.
 */
package com.selrabex.fotoaikeyboard.dialog2;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class DialogClickListener implements View.OnClickListener {
    public final int action;
    public final AppRedirectDialog owner;

    public DialogClickListener(AppRedirectDialog dialog, int i) {
        this.action = i;
        this.owner = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The numbers come from the dialog's onCreate, which wires 0, 1 and 2 to its three
        // buttons; 2 falls to the default branch.
        switch (this.action) {
            case 0:
                AppRedirectDialog redirectDialog = this.owner;
                Intrinsics.checkNotNullParameter(redirectDialog, "this$0");
                // FLAG_ACTIVITY_NEW_TASK, so the store link opens in its own task.
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(redirectDialog.storeUrl)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // startActivity throws ActivityNotFoundException if no installed app handles the
                // parsed URI.
                redirectDialog.activity.startActivity(intent);
                redirectDialog.dismiss();
                return;
            case 1:
                AppRedirectDialog redirectDialog2 = this.owner;
                Intrinsics.checkNotNullParameter(redirectDialog2, "this$0");
                Intent intent2 = new Intent("android.intent.action.VIEW", Uri.parse(redirectDialog2.storeUrl)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                redirectDialog2.activity.startActivity(intent2);
                redirectDialog2.callback.invoke();
                throw null;
            default:
                Dialog dialog = this.owner;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                dialog.dismiss();
                return;
        }
    }
}
