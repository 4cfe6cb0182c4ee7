/*
 * Starts a MediaPlayer once it finishes preparing. Type 1 does this by launching
 * StartPlayerCoroutine on the main scope; other types start it directly in the prepared callback.
 */
package com.selrabex.fotoaikeyboard.download3;

import android.media.MediaPlayer;

import com.selrabex.diy.utils.helper.MyView;
import com.selrabex.fotoaikeyboard.callbacks11.CoroutineLauncher;
import com.selrabex.fotoaikeyboard.coroutine3.PurchaseSyncLauncher;

public final class PreparedListener implements MediaPlayer.OnPreparedListener {
    public final int type;

    /**
     * The type selects the start path: 1 posts to the main scope, while 0 and any other value
     * start the player at once.
     */
    public PreparedListener(int i) {
        this.type = i;
    }

    @Override 
    public final void onPrepared(MediaPlayer mediaPlayer) {
        switch (this.type) {
            case 0:
                mediaPlayer.start();
                break;
            case 1:
                CoroutineLauncher.launch(PurchaseSyncLauncher.mainScope, null, null, new StartPlayerCoroutine(mediaPlayer, null), 3);
                break;
            // Value 2, used by SetDataSourceCoroutine, lands here.
            default:
                mediaPlayer.start();
                break;
        }
    }
}
