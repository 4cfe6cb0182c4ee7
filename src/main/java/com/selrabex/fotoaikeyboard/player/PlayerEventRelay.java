/*
 * Single listener object registered for all seven MediaPlayer callbacks. It looks up the owning
 * MediaPlayerWrapper through a weak reference and forwards each event to the matching listener
 * field, passing the wrapper as the handle. A missing wrapper, a null listener or a thrown
 * exception ends the callback quietly. For the two boolean callbacks this means returning false.
 */
package com.selrabex.fotoaikeyboard.player;

import android.media.MediaPlayer;

import java.lang.ref.WeakReference;

public final class PlayerEventRelay implements MediaPlayer.OnBufferingUpdateListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener, MediaPlayer.OnInfoListener, MediaPlayer.OnPreparedListener, MediaPlayer.OnSeekCompleteListener, MediaPlayer.OnVideoSizeChangedListener {
   /**
    * The reference is weak, so the MediaPlayer holding this relay does not keep the wrapper alive.
    * Once the wrapper is collected, every callback is dropped.
    */
   public final WeakReference playerRef;

   public PlayerEventRelay(MediaPlayerWrapper wrapper) {
      this.playerRef = new WeakReference<>(wrapper);
   }

   @Override
   public final void onBufferingUpdate(MediaPlayer mediaPlayer, int percent) {
      try {
         MediaPlayerWrapper wrapper = (MediaPlayerWrapper)this.playerRef.get();
         if (wrapper != null) {
            BufferingListener listener = wrapper.bufferingListener;
            if (listener != null) {
               listener.onBufferingUpdate(wrapper, percent);
            }
         }
      } catch (Throwable ignored) {
      }

   }

   @Override
   public final void onCompletion(MediaPlayer mediaPlayer) {
      try {
         MediaPlayerWrapper wrapper = (MediaPlayerWrapper)this.playerRef.get();
         if (wrapper != null) {
            CompletionListener listener = wrapper.completionListener;
            if (listener != null) {
               listener.onCompletion(wrapper);
            }
         }
      } catch (Throwable ignored) {
      }

   }

   /**
    * Returning false, whether the wrapper is gone, there is no listener or the listener threw,
    * tells MediaPlayer the error was not handled. MediaPlayer then goes on to call the completion
    * callback.
    */
   @Override
   public final boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
      MediaPlayerWrapper wrapper;
      try {
         wrapper = (MediaPlayerWrapper)this.playerRef.get();
         if (wrapper == null) {
            return false;
         }
      } catch (Throwable t) {
         return false;
      }

      boolean handled;
      try {
         ErrorListener listener = wrapper.errorListener;
         handled = listener != null && listener.onError(wrapper, what, extra);
      } catch (final Throwable t) {
         handled = false;
      }

      return handled;
   }

   /**
    * As with onError, false is returned whenever the info cannot be delivered or the listener
    * throws.
    */
   @Override
   public final boolean onInfo(MediaPlayer mediaPlayer, int what, int extra) {
      MediaPlayerWrapper wrapper;
      try {
         wrapper = (MediaPlayerWrapper)this.playerRef.get();
         if (wrapper == null) {
            return false;
         }
      } catch (Throwable t) {
         return false;
      }

      boolean handled;
      try {
         InfoListener listener = wrapper.infoListener;
         handled = listener != null && listener.onInfo(wrapper, what, extra);
      } catch (final Throwable t) {
         handled = false;
      }

      return handled;
   }

   @Override
   public final void onPrepared(MediaPlayer mediaPlayer) {
      try {
         MediaPlayerWrapper wrapper = (MediaPlayerWrapper)this.playerRef.get();
         if (wrapper != null) {
            PreparedListener listener = wrapper.preparedListener;
            if (listener != null) {
               listener.onPrepared(wrapper);
            }
         }
      } catch (Throwable ignored) {
      }

   }

   @Override
   public final void onSeekComplete(MediaPlayer mediaPlayer) {
      try {
         MediaPlayerWrapper wrapper = (MediaPlayerWrapper)this.playerRef.get();
         if (wrapper != null) {
            SeekCompleteListener listener = wrapper.seekListener;
            if (listener != null) {
               listener.onSeekComplete(wrapper);
            }
         }
      } catch (Throwable ignored) {
      }

   }

   @Override
   public final void onVideoSizeChanged(MediaPlayer mediaPlayer, int width, int height) {
      try {
         MediaPlayerWrapper wrapper = (MediaPlayerWrapper)this.playerRef.get();
         if (wrapper != null) {
            VideoSizeListener listener = wrapper.videoSizeListener;
            if (listener != null) {
               // MediaPlayer reports only width and height, so both aspect-ratio arguments are 1.
               listener.onVideoSizeChanged(wrapper, width, height, 1, 1);
            }
         }
      } catch (Throwable ignored) {
      }

   }
}
