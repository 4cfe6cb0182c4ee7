/*
 * Owns one MediaPlayer and sends its seven callback types through a single PlayerEventRelay to the
 * listener fields held here. Callers assign those fields, and clearListeners sets them to null.
 * The constructor creates the player, installs a subtitle controller by reflection on older
 * Android versions, selects the music stream and attaches the relay. setDataSource and seekTo
 * adapt string paths and seek modes to MediaPlayer calls.
 */
package com.selrabex.fotoaikeyboard.player;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Surface;

import com.selrabex.fotoaikeyboard.app.AppContextHolder;
import com.selrabex.fotoaikeyboard.mediasource.CachedMediaDataSource;

import java.io.IOException;
import java.lang.reflect.Field;

public final class MediaPlayerWrapper implements PlayerHandle {
   public final Object lock = new Object();
   public final MediaPlayer player;
   public final PlayerEventRelay eventRelay;
   public CachedMediaDataSource dataSource;
   /**
    * PlayerCommand stores a mute flag here for actions other than 0.
    */
   public boolean muted = false;
   public volatile boolean released;
   public Surface surface;
   public PreparedListener preparedListener;
   public BufferingListener bufferingListener;
   public CompletionListener completionListener;
   public SeekCompleteListener seekListener;
   public VideoSizeListener videoSizeListener;
   public ErrorListener errorListener;
   public InfoListener infoListener;

   public MediaPlayerWrapper() {
      synchronized (this.lock) {
         this.player = new MediaPlayer();
      }

      // Before API 28, give the player a subtitle controller with its own Handler through reflection
      if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
         try {
            Class[] types = new Class[3];
            types[0] = Context.class;
            types[1] = Class.forName("android.media.MediaTimeProvider");
            Class controllerClass = Class.forName("android.media.SubtitleController");
            Class anchorClass = Class.forName("android.media.SubtitleController$Anchor");
            types[2] = Class.forName("android.media.SubtitleController$Listener");
            // The controller is built with the application context and null time provider and
            // listener. Any reflection failure is swallowed and the player is left without a
            // controller.
            Object controller = controllerClass.getConstructor(types).newInstance(AppContextHolder.context, null, null);
            Field handlerField = controllerClass.getDeclaredField("mHandler");
            handlerField.setAccessible(true);

            // The anchor is installed only if the controller's handler field could be replaced;
            // otherwise the controller is discarded.
            boolean handlerSet = true;

            try {
               handlerField.set(controller, new Handler());
            } catch (Throwable t) {
               handlerSet = false;
            }

            handlerField.setAccessible(false);
            if (handlerSet) {
               this.player.getClass().getMethod("setSubtitleAnchor", controllerClass, anchorClass).invoke(this.player, controller, null);
            }
         } catch (Throwable ignored) {
         }
      }

      try {
         // 3 is AudioManager.STREAM_MUSIC. Failures are ignored, leaving the default stream.
         this.player.setAudioStreamType(3);
      } catch (Throwable ignored) {
      }

      // The relay must exist before attachListeners runs, because that method reads eventRelay and
      // would otherwise register null listeners.
      this.eventRelay = new PlayerEventRelay(this);
      this.attachListeners();
   }

   /**
    * Releases and forgets the surface. The null check and reset make repeated calls harmless.
    */
   public final void releaseSurface() {
      try {
         Surface surface = this.surface;
         if (surface != null) {
            surface.release();
            this.surface = null;
         }
      } catch (Throwable ignored) {
      }
   }

   public final void setDataSource(String path) throws IOException {
      Uri uri = Uri.parse(path);
      String scheme = uri.getScheme();
      if (!TextUtils.isEmpty(scheme) && scheme.equalsIgnoreCase("file")) {
         this.player.setDataSource(uri.getPath());
      } else {
         this.player.setDataSource(path);
      }
   }

   /**
    * The same relay object is registered for all seven MediaPlayer events.
    */
   public final void attachListeners() {
      MediaPlayer mediaPlayer = this.player;
      PlayerEventRelay relay = this.eventRelay;
      mediaPlayer.setOnPreparedListener(relay);
      mediaPlayer.setOnBufferingUpdateListener(relay);
      mediaPlayer.setOnCompletionListener(relay);
      mediaPlayer.setOnSeekCompleteListener(relay);
      mediaPlayer.setOnVideoSizeChangedListener(relay);
      mediaPlayer.setOnErrorListener(relay);
      mediaPlayer.setOnInfoListener(relay);
   }

   /**
    * The MediaPlayer still calls the relay after this. The relay then finds null fields and drops
    * each event.
    */
   public final void clearListeners() {
      this.preparedListener = null;
      this.bufferingListener = null;
      this.completionListener = null;
      this.seekListener = null;
      this.videoSizeListener = null;
      this.errorListener = null;
      this.infoListener = null;
   }

   /**
    * Modes 0 to 3 match MediaPlayer's SEEK_PREVIOUS_SYNC, SEEK_NEXT_SYNC, SEEK_CLOSEST_SYNC and
    * SEEK_CLOSEST. Any other mode uses the single-argument seek. The position in milliseconds is
    * narrowed to int.
    */
   public final void seekTo(long position, int mode) {
       switch(mode){
           case 0:
               this.player.seekTo((int) position, 0);
               break;
           case 1:
               this.player.seekTo((int) position, 1);
               break;
           case 2:
               this.player.seekTo((int) position, 2);
               break;
           case 3:
               this.player.seekTo((int) position, 3);
               break;
           default:
               this.player.seekTo((int) position);
       }
   }

   /**
    * When the wrapper is garbage collected, its surface is released.
    */
   @Override
   public final void finalize() throws Throwable {
      super.finalize();
      this.releaseSurface();
   }
}
