package com.facebook.login;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.widget.ProgressBar;

/**
 * Plain wait dialog: a spinner without a title. The DIY screen keeps one while it works, and the
 * keyboard hint screen shows one until it finishes.
 */
public final class WaitDialog extends Dialog {

    public WaitDialog(Context context) {
        super(context);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(new ProgressBar(getContext()));
    }
}
