package com.selrabex.common.utilities.caller.helper.guide;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.WindowManager;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

/**
 * The caller twin of EKEnableKeyboardHintActivity: a full-screen host for the caller setup guide
 * dialog. The guide dialog (CallerGuideDialog) and its 3000 ms dismiss task join when the not-yet
 * cycle compiles.
 */
public final class EnableCallerHintActivity extends Activity {
    public static final int defaultRequestCode = 0;
    public Dialog hintDialog;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ek_keyboard_guide);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Override
    public final void onStop() {
        super.onStop();
        if (!isFinishing() && hintDialog != null && hintDialog.isShowing()) {
            hintDialog.dismiss();
        }
    }
}
