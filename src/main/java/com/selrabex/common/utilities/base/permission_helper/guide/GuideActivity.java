/*
 * Full-screen screen that shows an OverlayDialog whose mode comes from the guide_type extra. It
 * schedules hideGuideRunnable on the main thread after a delay that also depends on that extra.
 * onStop dismisses the dialog if it is still showing, cancels the pending runnable and drops the
 * handler, so nothing scheduled runs after the screen stops.
 */
package com.selrabex.common.utilities.base.permission_helper.guide;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.selrabex.fotoaikeyboard.dismissListeners.DismissDispatcher;
import com.selrabex.fotoaikeyboard.permissiondialog.OverlayDialog;
import com.selrabex.fotoaikeyboard.tasks.KeyedTaskRunnable;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

public final class GuideActivity extends AppCompatActivity {
   public OverlayDialog guideDialog;
   public Handler guideHandler;
   public static final int DEFAULT_GUIDE_TYPE = 0;
   /**
    * This runnable is created once with the activity, so postDelayed and removeCallbacks receive
    * the same object. A runnable created anew would not match and could not be removed.
    */
   public final KeyedTaskRunnable hideGuideRunnable = new KeyedTaskRunnable(this, 11);

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.activity_guide);
      getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
      int guideType = this.getIntent().getIntExtra("guide_type", DEFAULT_GUIDE_TYPE);
      OverlayDialog dialog = new OverlayDialog(this, R.style.GuideDialog);
      dialog.mode = guideType;
      this.guideDialog = dialog;
      // Both cancel flags are set, so a back press or a touch outside the dialog closes it.
      dialog.setCanceledOnTouchOutside(true);
      OverlayDialog currentDialog = this.guideDialog;
      if (currentDialog != null) {
         currentDialog.setCancelable(true);
      }

      currentDialog = this.guideDialog;
      if (currentDialog != null) {
         currentDialog.setOnDismissListener(new DismissDispatcher(this, 6));
      }

      // The dialog is shown only while the activity is not finishing, because showing a window for
      // a finishing activity can fail.
      if (!this.isFinishing()) {
         currentDialog = this.guideDialog;
         if (currentDialog != null) {
            currentDialog.show();
         }
      }

      this.guideHandler = new Handler(Looper.getMainLooper());
      // A missing extra reads as 0 and takes the 3,000 ms branch, while any other value, such as
      // 2, waits 6,000 ms.
      int guideTypeExtra = this.getIntent().getIntExtra("guide_type", DEFAULT_GUIDE_TYPE);
      KeyedTaskRunnable runnable = this.hideGuideRunnable;
      // The default guide gets a shorter delay than the other guide types
      if (guideTypeExtra == DEFAULT_GUIDE_TYPE) {
         Handler handler = this.guideHandler;
         if (handler != null) {
            handler.postDelayed(runnable, 3000L);
         }
      } else {
         Handler handler = this.guideHandler;
         if (handler != null) {
            handler.postDelayed(runnable, 6000L);
         }
      }

   }

   @Override
   public final void onStop() {
      super.onStop();
      if (!this.isFinishing()) {
         OverlayDialog currentDialog = this.guideDialog;
         if (currentDialog != null && currentDialog.isShowing()) {
            currentDialog = this.guideDialog;
            if (currentDialog != null) {
               currentDialog.dismiss();
            }
         }
      }

      Handler handler = this.guideHandler;
      if (handler != null) {
         handler.removeCallbacks(this.hideGuideRunnable);
      }

      // With the handler cleared, a restart that skips onCreate posts nothing, and the next
      // onCreate builds a new handler.
      this.guideHandler = null;
   }
}
