/*
 * Load callback for a GifPanel: finishing a request hides the panel's bottom progress bar and
 * posts a KeyedTaskRunnable with key 23 to the grid view, so it runs later from the view's message
 * queue.
 */
package com.selrabex.fotoaikeyboard.coroutine4;

import com.selrabex.fotoaikeyboard.gif.GifLoadListener;
import com.selrabex.fotoaikeyboard.callback2.PageCallback;
import com.selrabex.fotoaikeyboard.tasks.KeyedTaskRunnable;
import com.selrabex.fotoaikeyboard.views.ViewUtils;

public final class ProgressHideCallback implements PageCallback, GifLoadListener {
    public final GifPanel owner;

    public ProgressHideCallback(GifPanel panel) {
        this.owner = panel;
    }

    @Override
    public final void onRequestDone() {
        GifPanel panel = this.owner;
        ViewUtils.hide(panel.binding.bottomBar);
        panel.binding.gridView.post(new KeyedTaskRunnable(panel, 23));
    }

    /** Offline, no page is asked for: the loading bar goes as after a request. */
    @Override
    public final void onFailed() {
        onRequestDone();
    }
}
