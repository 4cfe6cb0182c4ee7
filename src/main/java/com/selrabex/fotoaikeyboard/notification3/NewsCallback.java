/*
 * Receives the result of an asynchronous load and hands the follow-up UI work to the activity's
 * main thread. The constructor captures the activity, a position and the views that work touches.
 * Each result method first passes the result to the superclass and then posts a runnable. A
 * failure posts a ViewUpdateRunnable built with both progress bars. A success posts a
 * CampaignLoadTask built with the received string and the position.
 */
package com.selrabex.fotoaikeyboard.notification3;

import android.app.Activity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.fotoaikeyboard.adtasks.ViewUpdateRunnable;
import com.selrabex.fotoaikeyboard.ad.CampaignLoadTask;

public final class NewsCallback extends BaseCallback {
    public final Activity activity;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final int position;
    public final NestedScrollView scrollView;
    public final LinearLayout container;
    public final ProgressBar loadingBar;

    public NewsCallback(Activity activity, int position, ProgressBar progressBar, RecyclerView recyclerView, NestedScrollView scrollView, LinearLayout container, ProgressBar loadingBar) {
        this.activity = activity;
        this.position = position;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
        this.container = container;
        this.loadingBar = loadingBar;
    }

    @Override
    public final void onFailure(int i, String str, Throwable th) {
        super.onFailure(i, str, th);
        // runOnUiThread runs the task at once when already on the main thread and otherwise queues
        // it there, because views must only be touched from that thread.
        activity.runOnUiThread(new ViewUpdateRunnable(loadingBar, progressBar, activity, recyclerView, scrollView, container));
    }

    @Override
    public final void onSuccess(String campaign) {
        super.onSuccess(campaign);
        activity.runOnUiThread(new CampaignLoadTask(campaign, position, progressBar, activity, recyclerView, scrollView, container));
    }
}
