/*
 * Runs one of two actions, as a no-argument Kotlin function, chosen by the action code given at
 * construction. Code 0 ends the caller flow. It clears the two caller flags in AdStateFlags, opens
 * CallEndActivity, hides the overlay through CallPopupManager and returns Unit. Any other code
 * prepares the shared KeySoundManager instance with an audio manager, a new MediaPlayer and the
 * vibrator, then tops up its player pool to twelve, returning null on every path.
 */
package com.selrabex.fotoaikeyboard.caller;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Vibrator;

import com.selrabex.common.utilities.caller.activity.CallEndActivity;
import com.selrabex.common.utilities.caller.receiver.CallerSetupCallerCardReceiver;
import kotlin.Unit;
import com.selrabex.fotoaikeyboard.flags.AdStateFlags;
import kotlin.jvm.functions.Function0;
import com.selrabex.fotoaikeyboard.language.KeySoundManager;
import com.selrabex.fotoaikeyboard.language.MediaErrorListener;

import java.util.ArrayList;

public final class CallEndHandler implements Function0 {
    /**
     * Picks the branch in invoke: 0 runs the call-end path, and every other value runs the sound
     * setup.
     */
    public final int action;
    public final Context context;

    public CallEndHandler(Context context, int action) {
        this.action = action;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        Context context = this.context;
        int i = 0;
        switch (this.action) {
            case 0:
                int i2 = CallerSetupCallerCardReceiver.defaultState;
                AdStateFlags.callerActive = false;
                AdStateFlags.callerPending = false;
                Intent intent = new Intent(context, (Class<?>) CallEndActivity.class);
                intent.setAction(intent.getAction());
                // NEW_TASK is needed when context is not an Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intent);
                CallPopupManager.hide();
                return Unit.INSTANCE;
            default:
                KeySoundManager keySoundManager = KeySoundManager.instance;
                keySoundManager.audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
                // The new player replaces whatever KeySoundManager held before, and its error
                // listener is bound to that same manager instance.
                MediaPlayer mediaPlayer = new MediaPlayer();
                keySoundManager.mediaPlayer = mediaPlayer;
                mediaPlayer.setOnErrorListener(new MediaErrorListener(keySoundManager, 0));
                // If setting stream type 3 fails, the new player is passed to resetPlayer instead
                // of the exception propagating.
                try {
                    keySoundManager.mediaPlayer.setAudioStreamType(3);
                } catch (Exception unused) {
                    KeySoundManager.resetPlayer(keySoundManager.mediaPlayer);
                }
                Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
                keySoundManager.vibrator = vibrator;
                // With no vibrator service, the method returns before touching the player pool.
                if (vibrator != null) {
                    try {
                        // A device that reports no vibrator skips the pool. If this check itself
                        // throws, the exception is swallowed and the pool is still filled.
                        if (!vibrator.hasVibrator()) {
                            return null;
                        }
                    } catch (Exception unused) {
                    }
                    ArrayList players = keySoundManager.players;
                    // Top the player pool up to 12 instances
                    int i3 = 12 - players.size();
                    // Example: with 5 players already pooled, i3 is 7 and seven players are added.
                    // With 12 or more, i3 is zero or negative and none are added.
                    while (i < i3) {
                        try {
                            players.add(new MediaPlayer());
                            i++;
                        } catch (Exception unused2) {
                            // If constructing a player fails partway, the loop stops, fillPool is
                            // called on the manager and the method returns.
                            keySoundManager.fillPool();
                            return null;
                        }
                    }
                    return null;
                }
                return null;
        }
    }
}
