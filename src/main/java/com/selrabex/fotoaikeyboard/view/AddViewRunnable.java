/*
 * Initializes one of a FullScreenController's overlay views and adds it to the controller's
 * container, reporting any failure to the controller's listener instead of throwing.
 */
package com.selrabex.fotoaikeyboard.view;

import android.widget.FrameLayout;

import com.selrabex.fotoaikeyboard.core.AdError;
import com.selrabex.fotoaikeyboard.core.ErrorCode;
import com.selrabex.fotoaikeyboard.fullscreen.FullScreenController;
import com.selrabex.fotoaikeyboard.overlay.OverlayView;

public final class AddViewRunnable implements Runnable
{
    /** 0 adds the mid view, any other value adds the post view. */
    public final int which;

    /**
     * Supplies the mid and post views, the container and the listener. These are cast when used,
     * so a wrong type throws ClassCastException inside the try and is reported like any other
     * failure.
     */
    public final FullScreenController controller;

    public AddViewRunnable(final FullScreenController controller, final int which) {
        this.which = which;
        this.controller = controller;
    }

    @Override
    public final void run() {
        // initialize runs before addView, so a view whose initialize throws is never added.
        switch (this.which) {
            default: {
                final FullScreenController fullScreen = this.controller;
                try {
                    ((OverlayView) fullScreen.postView).initialize();
                    ((FrameLayout) fullScreen.container).addView((OverlayView) fullScreen.postView);
                }
                catch (Exception cause) {
                    // The error code names the view that failed (the post view here, the mid view
                    // in case 0). The listener receives it with the current position in
                    // milliseconds, read through the listener.
                    final AdError error = new AdError(ErrorCode.RESIZABLE_FULL_SCREEN_SHOW_POST_VIEW, null, cause);
                    final com.five_corp.ad.HISPj7KHQ7 listener = (com.five_corp.ad.HISPj7KHQ7) fullScreen.listener;
                    listener.Wja3o2vx62(listener.SJowARcXwM_2.getCurrentPositionMs(), error);
                    return;
                }
                break;
            }
            case 0: {
                final FullScreenController fullScreen2 = this.controller;
                try {
                    ((OverlayView) fullScreen2.midView).initialize();
                    ((FrameLayout) fullScreen2.container).addView((OverlayView) fullScreen2.midView);
                }
                catch (Exception cause2) {
                    final AdError error2 = new AdError(ErrorCode.RESIZABLE_FULL_SCREEN_SHOW_MID_VIEW, null, cause2);
                    final com.five_corp.ad.HISPj7KHQ7 listener2 = (com.five_corp.ad.HISPj7KHQ7) fullScreen2.listener;
                    listener2.Wja3o2vx62(listener2.SJowARcXwM_2.getCurrentPositionMs(), error2);
                }
            }
        }
    }
}
