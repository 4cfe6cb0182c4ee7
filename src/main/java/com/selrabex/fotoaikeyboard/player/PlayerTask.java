/*
 * Runnable that performs one PlayerCore step, chosen by its action code. Action 0 creates the
 * wrapper once and registers the core as all seven of its listeners. Action 1 starts playback
 * after preparation and notifies the playback listeners. Actions 2 to 4 post messages to the
 * core's handler, 5 works on that handler and clears the watcher, and any other code pauses
 * playback. Action 1 needs action 0 to have run and the core to be prepared.
 */
package com.selrabex.fotoaikeyboard.player;

import com.bytedance.sdk.component.Da.Is.Is;
import com.bytedance.sdk.component.utils.zN;
import com.selrabex.fotoaikeyboard.app.PlaybackListener;

import java.lang.ref.WeakReference;
import java.util.Iterator;

public final class PlayerTask implements Runnable {

    public final PlayerCore player;
    public final int action;

    public PlayerTask(PlayerCore player, int action) {
        this.action = action;
        this.player = player;
    }

    @Override
    public final void run() {
        PlayerCore playerCore;
        Iterator iterator;
        WeakReference reference;
        switch (action) {
            // The wrapper is created only if none exists, so repeating this action does not
            // replace a live player.
            case 0:
                playerCore = player;
                if (PlayerCore.getWrapper(playerCore) == null) {
                    // If construction throws, the wrapper stays null and the set-up block below is
                    // skipped.
                    try {
                        PlayerCore.setWrapper(playerCore, new MediaPlayerWrapper());
                    } catch (Throwable t) {
                        t.getMessage();
                    }

                    if (PlayerCore.getWrapper(playerCore) != null) {
                        PlayerCore.getWrapper(playerCore);
                        PlayerCore.setTag(playerCore, "0");
                        ((MediaPlayerWrapper) PlayerCore.getWrapper(playerCore)).preparedListener = playerCore;
                        ((MediaPlayerWrapper) PlayerCore.getWrapper(playerCore)).completionListener = playerCore;
                        ((MediaPlayerWrapper) PlayerCore.getWrapper(playerCore)).errorListener = playerCore;
                        ((MediaPlayerWrapper) PlayerCore.getWrapper(playerCore)).bufferingListener = playerCore;
                        ((MediaPlayerWrapper) PlayerCore.getWrapper(playerCore)).seekListener = playerCore;
                        ((MediaPlayerWrapper) PlayerCore.getWrapper(playerCore)).infoListener = playerCore;
                        ((MediaPlayerWrapper) PlayerCore.getWrapper(playerCore)).videoSizeListener = playerCore;

                        try {
                            ((MediaPlayerWrapper) PlayerCore.getWrapper(playerCore)).player.setLooping(false);
                        } catch (final Throwable t) {
                        }

                        // A new player always starts as not prepared, so action 1 does nothing
                        // until preparation is reported.
                        PlayerCore.setPrepared(playerCore, false);
                    }
                }
                break;
            case 1:
                playerCore = player;
                // Start is ignored until the core reports prepared.
                if (playerCore.isPrepared() && PlayerCore.getWrapper(playerCore) != null) {
                    try {
                        ((MediaPlayerWrapper) PlayerCore.getWrapper(playerCore)).player.start();
                        iterator = PlayerCore.getListeners(playerCore).iterator();

                        while (iterator.hasNext()) {
                            reference = (WeakReference) iterator.next();
                            // Null references and listeners that have already been collected are
                            // skipped.
                            if (reference != null && reference.get() != null) {
                                ((PlaybackListener) reference.get()).onStarted(playerCore);
                            }
                        }

                        // State 206 is recorded only after start and all notifications succeed. An
                        // exception skips it.
                        PlayerCore.setState(playerCore, 206);
                    } catch (Throwable t) {
                        t.getMessage();
                    }
                }
                break;
            // Actions 2 and 3 send the same message 101.
            case 2:
                playerCore = this.player;
                if (PlayerCore.getHandler(playerCore) != null) {
                    PlayerCore.getHandler(playerCore).sendEmptyMessage(101);
                }
                break;
            case 3:
                playerCore = this.player;
                if (PlayerCore.getHandler(playerCore) != null) {
                    PlayerCore.getHandler(playerCore).sendEmptyMessage(101);
                }
                break;
            case 4:
                playerCore = this.player;
                if (PlayerCore.getHandler(playerCore) != null) {
                    PlayerCore.getHandler(playerCore).sendEmptyMessage(104);
                }
                break;
            case 5:
                playerCore = this.player;
                // Runs only while the handler still has a looper. The watcher is cleared only if
                // the preceding call does not throw.
                if (PlayerCore.getHandler(playerCore) != null && PlayerCore.getHandler(playerCore).getLooper() != null) {
                    try {
                        Is.Is().Is(PlayerCore.getHandler(playerCore));
                        PlayerCore.setWatcher(playerCore, (zN) null);
                    } catch (final Throwable t) {
                    }
                }
                break;
            // Any unknown action code pauses. Without a wrapper the cast dereference throws, and
            // the catch leaves the state unchanged.
            default:
                playerCore = this.player;

                try {
                    ((MediaPlayerWrapper) PlayerCore.getWrapper(playerCore)).player.pause();
                    PlayerCore.setState(playerCore, 207);
                    PlayerCore.setPlaying(playerCore, false);
                } catch (final Throwable t) {
                }
        }
    }


}
