/*
 * Runs delayed or posted UI steps for TransformImageFragment, with the step chosen by a mode
 * number. Mode 0 hides the keyboard and closes the aiModel dialog. Mode 1 switches the generation
 * dialog to its finished state and schedules mode 2 a second later. Mode 2 closes that dialog and
 * finishes the host activity, so modes 1 and 2 form a two-step close sequence.
 */
package com.selrabex.fotoaikeyboard.wallpaper2;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;

import com.selrabex.fotoaikeyboard.aiimage.GenerateAiImageDialog;
import com.selrabex.fotoaikeyboard.ui.RemoteConfigUtils;
import com.selrabex.fotoaikeyboard.util4.KeyboardUtils;

public final class DismissProgressRunnable implements Runnable {
    /**
     * 0 closes aiModel, 1 shows the finished state and queues 2, and any other value closes the
     * dialog and the screen.
     */
    public final int classId;
    public final TransformImageFragment f;

    public DismissProgressRunnable(TransformImageFragment transformImageFragment, int i) {
        this.classId = i;
        this.f = transformImageFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.classId) {
            case 0:
                TransformImageFragment transformImageFragment = this.f;
                // ensureContext wraps the possibly-null activity before it is passed to
                // hideKeyboard.
                KeyboardUtils.hideKeyboard(RemoteConfigUtils.ensureContext(transformImageFragment.getActivity()));
                Dialog dialog = transformImageFragment.aiModel;
                if (dialog != null) {
                    dialog.dismiss();
                    return;
                }
                return;
            case 1:
                TransformImageFragment transformImageFragment2 = this.f;
                GenerateAiImageDialog generateAiImageDialog = transformImageFragment2.imageState;
                // The isShowing check keeps the finished state from being applied to a dialog that
                // was already closed.
                if (generateAiImageDialog != null && generateAiImageDialog.isShowing()) {
                    generateAiImageDialog.showFinishedState();
                }
                // Posting to the main looper with a 1000 ms delay leaves the finished state
                // visible for about a second before mode 2 tears everything down.
                Handler handler = new Handler(Looper.getMainLooper());
                DismissProgressRunnable dismissProgressRunnable = new DismissProgressRunnable(transformImageFragment2, 2);
                handler.postDelayed(dismissProgressRunnable, 1000L);
                return;
            default:
                TransformImageFragment transformImageFragment3 = this.f;
                GenerateAiImageDialog generateAiImageDialog2 = transformImageFragment3.imageState;
                if (generateAiImageDialog2 != null && generateAiImageDialog2.isShowing()) {
                    generateAiImageDialog2.dismiss();
                }
                // A detached fragment has no activity, so the finish is skipped rather than
                // failing.
                Activity activity = transformImageFragment3.getActivity();
                if (activity != null) {
                    activity.finish();
                    return;
                }
                return;
        }
    }
}
