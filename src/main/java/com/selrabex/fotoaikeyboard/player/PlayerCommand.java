/*
 * Runnable that changes a PlayerCore's mute state according to its action code. Action 0 records
 * the flag on the core and sets the MediaPlayer volume to 0 or 1 on both channels; it is skipped
 * once the core is released or has no wrapper. Any other action only stores the flag in the
 * wrapper's muted field and leaves the volume as it is.
 */
package com.selrabex.fotoaikeyboard.player;

import android.media.MediaPlayer;

public final class PlayerCommand implements Runnable {
   public final boolean value;
   public final PlayerCore player;
   public final int action;

   public PlayerCommand(PlayerCore player, boolean value, int action) {
      this.action = action;
      this.player = player;
      this.value = value;
   }

   @Override
   public final void run() {
      switch (action){
         case 0: {
            boolean mute = value;
            PlayerCore playerCore = player;
            if (!playerCore.isReleased() && PlayerCore.getWrapper(playerCore) != null) {
               try {
                  PlayerCore.setMuted(playerCore, mute);
                  MediaPlayer mediaPlayer = ((MediaPlayerWrapper) PlayerCore.getWrapper(playerCore)).player;
                  if (mediaPlayer != null) {
                     if (mute) {
                        mediaPlayer.setVolume(0.0F, 0.0F);
                     } else {
                        mediaPlayer.setVolume(1.0F, 1.0F);
                     }
                  }
               } catch (Throwable ignored) {
               }
            }
            return;
         }
         default: {
            PlayerCore playerCore = player;
            if (PlayerCore.getWrapper(playerCore) != null) {
               ((MediaPlayerWrapper) PlayerCore.getWrapper(playerCore)).muted = value;
            }
            return;
         }
      }
   }


}
