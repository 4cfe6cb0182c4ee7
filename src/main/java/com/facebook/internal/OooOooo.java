/*
 * Forwards a dialog's cancellation to its owner's cancel(), whichever dialog fired it.
 */
package com.facebook.internal;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

public final class OooOooo implements DialogInterface.OnCancelListener {

    public final Oooo0o OooOOOo;

    public OooOooo(Oooo0o owner) {
        this.OooOOOo = owner;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        Oooo0o owner = this.OooOOOo;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        owner.cancel();
    }
}
