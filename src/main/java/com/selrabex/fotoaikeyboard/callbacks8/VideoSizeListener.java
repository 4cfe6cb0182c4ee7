/*
 * Forwards MediaPlayer video size changes, with width and height, to a static handler on the
 * view's own class.
 */
package com.selrabex.fotoaikeyboard.callbacks8;

import android.media.MediaPlayer;
import android.view.View;

import com.inmobi.media.L8;
import com.inmobi.media.V6;

public final class VideoSizeListener implements MediaPlayer.OnVideoSizeChangedListener {
    public final int selector;
    public final View view;

    /**
     * The view is typed only as View, so it must be an L8 for selector 0 and a V6 otherwise. A
     * mismatch is accepted here and throws ClassCastException at the first size change.
     */
    public VideoSizeListener(int selector, View view) {
        this.selector = selector;
        this.view = view;
    }

    @Override
    public final void onVideoSizeChanged(MediaPlayer mediaPlayer, int width, int height) {
        switch (selector) {
            case 0:
                L8.c((L8) view, mediaPlayer, width, height);
                break;
            case 1:
            default:
                V6.a((V6) view, mediaPlayer, width, height);
                break;
        }
    }
}
