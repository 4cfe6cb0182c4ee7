/*
 * Shows a loading dialog that comes before an interstitial ad. When its views are set up, it
 * launches a DelayedLaunch coroutine on a scope over Dispatchers.DEFAULT, passing in this dialog,
 * and keeps the resulting Job in loadingJob. onDelayFinished closes the dialog and then fires the
 * ShowAdTask given to the constructor. getDelayMillis returns the constructor's timestamp
 * unchanged.
 */
package com.selrabex.fotoaikeyboard.dialog3;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.selrabex.fotoaikeyboard.alertoffer.KeyboardItemBinding;
import com.selrabex.fotoaikeyboard.autointerstitial.ShowAdTask;
import androidx.viewbinding.ViewBinding;
import com.selrabex.fotoaikeyboard.callbacks11.CoroutineLauncher;
import com.selrabex.fotoaikeyboard.callbacks11.Dispatchers;
import kotlinx.coroutines.Job;
import com.selrabex.fotoaikeyboard.dialog.BaseEmojiDialog;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.views.ViewFinder;
import kotlinx.coroutines.CoroutineDispatcher;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

public final class InterstitialAdDialog extends BaseEmojiDialog {
    public final Activity activity;
    public final ShowAdTask adCallback;
    /**
     * Null until initViews runs; after that it holds the Job of the launched DelayedLaunch
     * coroutine.
     */
    public Job loadingJob;
    public final long timestamp;

    public InterstitialAdDialog(Activity activity, long timestamp, ShowAdTask showAdTask) {
        super(activity, R.style.interstitialAdDialog);
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
        this.timestamp = timestamp;
        this.adCallback = showAdTask;
    }

    public final long getDelayMillis() {
        return this.timestamp;
    }

    // The loading wait is over: the dialog closes and the ad is shown.
    public final void onDelayFinished() {
        // Dismissing first means the ShowAdTask runs only after this dialog has been closed.
        dismiss();
        this.adCallback.invoke();
    }

    @Override
    public final ViewBinding createViewHolder() {
        View view = LayoutInflater.from(this.activity).inflate(R.layout.ek_interstitial_ad_loading, null, false);
        // i tracks the ID being checked, so the exception below names the first view that is
        // missing.
        int i = R.id.dialogTitle;
        if (((AppCompatTextView) ViewFinder.findViewByIdRecursive(R.id.dialogTitle, view)) != null) {
            i = R.id.progressBar;
            if (((ProgressBar) ViewFinder.findViewByIdRecursive(R.id.progressBar, view)) != null) {
                // Reached only when both lookups found their views; the inflated root is cast to
                // ConstraintLayout, so the layout's top element must be one.
                return new KeyboardItemBinding((ConstraintLayout) view, 0);
            }
        }
        // For example, if dialogTitle is present but progressBar is not, i equals R.id.progressBar
        // and that ID's resource name ends the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final void initViews() {
        BaseEmojiDialog.makeNonCancelable(this);
        Window window = getWindow();
        if (window != null) {
            // The window pans rather than resizes when a soft
            // keyboard appears.
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        }
        CoroutineDispatcher defaultScheduler = Dispatchers.MAIN;
        // The returned Job is stored in loadingJob, and DelayedLaunch is built with this dialog.
        this.loadingJob = CoroutineLauncher.launch(CoroutineLauncher.scopeOf(Dispatchers.DEFAULT), null, null, new DelayedLaunch(this, null), 3);
    }
}
