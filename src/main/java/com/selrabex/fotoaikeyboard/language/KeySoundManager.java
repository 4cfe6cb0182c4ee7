/*
 * Shared key-sound state held in a single instance created when the class loads. Its core is a
 * pool of MediaPlayer objects guarded by poolLock. fillPool releases the whole pool and replaces
 * it with twelve fresh players, and resetPlayer returns one player to an idle, reusable state.
 * MediaErrorListener combines the two when playback fails. The audio, vibration, settings and file
 * fields are public and left unset here.
 */
package com.selrabex.fotoaikeyboard.language;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Vibrator;

import com.selrabex.fotoaikeyboard.settings.KeyboardSettings;

import java.io.File;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Handles playback of key click sounds using a pool of MediaPlayer objects.
 */
public final class KeySoundManager {

      /**
       * Fixed list of note names; Arrays.asList allows set but throws on add or remove.
       */
      public final List melody = Arrays.asList(new String[]{"B4", "B4", "B4", "Db5", "D5", "Gb5", "E5", "Gb5", "E5",
            "D5", "B4", "Gb5", "E5", "E5", "D5", "Gb5", "E5", "D5", "Db5", "Db5", "D5", "Db5", "B4", "B4", "B4", "B4",
            "Db5", "D5", "Gb5", "E5", "Gb5", "E5", "D5", "B4", "Gb5", "E5", "D5", "Gb5", "E5", "E5", "D5", "Gb5", "E5",
            "E5", "D5", "Db5", "Gb4", "D5", "Db5", "D5", "B4", "Gb4", "B4", "Db5", "D5", "Db5", "B4", "A4", "Gb4", "D5",
            "Db5", "D5", "B4", "Gb4", "B4", "Db5", "D5", "Db5", "B4", "A4"});
  public int noteIndex;
  public CountDownTimer timer = null;

  public KeySoundManager(){

// Fill Melody List
    AbstractCollection melodyList = new CallbackList();
    melodyList.add("C4");
    melodyList.add("C4");
    melodyList.add("D4");
    melodyList.add("C4");
    melodyList.add("F4");
    melodyList.add("E4");
    melodyList.add("C4");
    melodyList.add("C4");
    melodyList.add("D4");
    melodyList.add("C4");
    melodyList.add("G4");
    melodyList.add("F4");
    melodyList.add("C4");
    melodyList.add("C4");
    melodyList.add("C5");
    melodyList.add("A4");
    melodyList.add("F4");
    melodyList.add("E4");
    melodyList.add("D4");
    melodyList.add("Bb4");
    melodyList.add("Bb4");
    melodyList.add("A4");
    melodyList.add("F4");
    melodyList.add("G4");
    melodyList.add("F4");
  }
    public static final KeySoundManager instance = new KeySoundManager();
    /**
     * Second name for the same object, so both fields always refer to one instance.
     */
    public static final KeySoundManager INSTANCE = instance;
    public final ArrayList<MediaPlayer> players = new ArrayList<>();
    public final Object playerLock = new Object();
    /**
     * Handler() binds to the Looper of the thread that first loads this class, because the
     * instance is built during class initialisation, and it throws on a thread without a Looper.
     */
    public final Handler handler = new Handler();
    public final Object poolLock = new Object();
    public MediaPlayer mediaPlayer;
    public AudioManager audioManager;
    public Vibrator vibrator;
    public KeyboardSettings settings;
    public String pendingKey;
    public String lastKey;
    public File soundFile;
    public File extraSoundFile;
    public boolean creating = false;
    public boolean muted;
    /**
     * Returns a player to the idle state so it can be loaded again. It stops the player only when
     * it is playing or looping, then resets it and selects the music stream. A null player is
     * ignored, and any exception, such as one from an already released player, is swallowed.
     */
    public static void resetPlayer(final MediaPlayer mediaPlayer) {
        if (mediaPlayer != null) {
            try {
                if (mediaPlayer.isPlaying() || mediaPlayer.isLooping()) {
                    mediaPlayer.stop();
                }

                mediaPlayer.reset();

                mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            } catch (Exception ignored) {
            }
        }
    }

    public final void fillPool() {
        try {
            // creating is checked and set outside poolLock, so a call that sees it true returns at
            // once without touching the pool.
            if (!creating) {
                creating = true; // Prevent multiple calls to fillPool() from running simultaneously

                synchronized (poolLock) {
                    // Each old player is released before being dropped, because a MediaPlayer
                    // keeps its native resources until release.
                    for (MediaPlayer player : players) {
                        player.release();
                    }
                    players.clear(); // Drop the current MediaPlayer objects from the pool

                    // The pool size of 12 is the same threshold MediaErrorListener checks before
                    // refilling.
                    for (int i = 0; i < 12; i++) { // Refill the pool with new MediaPlayer objects
                        players.add(new MediaPlayer());
                    }

                    creating = false;
                }
            }
        } catch (Exception e) {
            creating = false; // Set creating to false if an exception occurs to prevent it from getting stuck
        }
    }
}
