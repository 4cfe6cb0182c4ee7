/*
 * Shows a cancelable wait dialog over a full-screen guide layout as soon as the activity is
 * created, then posts the runnable in dismissRunnable to the main looper to run 3000 ms later. The
 * dialog's dismiss listener is a DismissDispatcher built with this activity. onStop pairs with
 * onCreate: it dismisses a showing dialog and removes the pending runnable, so nothing this
 * activity posted runs after it stops.
 */
package com.selrabex.common.utilities.base.utils.guide;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Window;
import android.view.WindowManager;

import com.facebook.login.WaitDialog;
import com.selrabex.fotoaikeyboard.dismissListeners.DismissDispatcher;
import com.selrabex.fotoaikeyboard.tasks.KeyedTaskRunnable;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

public final class EKEnableKeyboardHintActivity extends Activity {
    public static final int defaultGuideValue = 0;
    public WaitDialog guideDialog;
    public Handler handler;
    /**
     * Created once per instance and kept final so onStop removes exactly the same object that
     * onCreate posted.
     */
    public final KeyedTaskRunnable dismissRunnable = new KeyedTaskRunnable(this, 12);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ek_keyboard_guide);
        final Window window = getWindow();
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getIntent().getIntExtra(getString(R.string.key_guide_value), defaultGuideValue);
        guideDialog = new WaitDialog(this);
        guideDialog.setCanceledOnTouchOutside(true);
        if (guideDialog != null) {
            guideDialog.setCancelable(true);
        }
        if (guideDialog != null) {
            guideDialog.setOnDismissListener(new DismissDispatcher(this, 7));
        }
        if (!isFinishing()) {
            if (guideDialog != null) {
                guideDialog.show();
            }
        }

        handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(dismissRunnable, 3000);}
    @Override
    public final void onStop() {
        super.onStop();
        if (!isFinishing() && guideDialog != null && guideDialog.isShowing()) {
            if (guideDialog != null) {
                guideDialog.dismiss();
            }
        }
        if (handler != null) {
            handler.removeCallbacks(dismissRunnable);
        }
        // Nulling the handler makes a second onStop skip removeCallbacks; only onCreate creates a
        // new one.
        handler = null;
    }


}
