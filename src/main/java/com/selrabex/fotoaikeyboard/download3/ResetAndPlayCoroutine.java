/*
 * Plays the view's sound on the first MediaPlayer in the view's pool that is not playing. It
 * resets that player, loads the view's sound path, applies the view's volume and starts
 * asynchronous preparation. The type 1 PreparedListener then starts playback through the main
 * scope. If every player is busy or the pool is empty, nothing is played.
 */
package com.selrabex.fotoaikeyboard.download3;

import android.media.MediaPlayer;

import com.selrabex.diy.utils.helper.MyView;
import kotlinx.coroutines.CoroutineScope;
import com.selrabex.fotoaikeyboard.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

import java.util.Iterator;

public final class ResetAndPlayCoroutine extends SuspendLambda implements Function2 {
    public final MyView view;

    public ResetAndPlayCoroutine(MyView view, Continuation continuation) {
        super(2, continuation);
        this.view = view;
    }

    @Override
    public final Continuation create(
        Object obj,
        Continuation continuation) {
        return new ResetAndPlayCoroutine(this.view, continuation);
    }

    @Override 
    public final Object invoke(Object obj, Object obj2) {
        // Makes a copy bound to the new continuation; its body runs to the end without suspending.
        ResetAndPlayCoroutine completion = (ResetAndPlayCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        completion.invokeSuspend(unit);
        return unit;
    }

    @Override 
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        MyView myView = this.view;
        Iterator<MediaPlayer> it = myView.getMediaPlayers().iterator();
        MediaPlayer next;
        // first player that is not currently playing, or null
        do {
            if (!it.hasNext()) {
                next = null;
                break;
            }
            next = it.next();
        } while (next.isPlaying());
        MediaPlayer mediaPlayer = next;
        if (mediaPlayer != null) {
            // reset returns a used player to the idle state, which MediaPlayer requires before
            // setDataSource can be called on it again.
            mediaPlayer.reset();
        }
        try {
            if (mediaPlayer != null) {
                mediaPlayer.setDataSource(myView.getSoundPath());
            }
            if (mediaPlayer != null) {
                // The same volume goes to the left and right channels, so the sound stays centred.
                float volume = myView.mediaVolume;
                mediaPlayer.setVolume(volume, volume);
            }
            if (mediaPlayer != null) {
                // Preparation runs in the background, and playback starts only when the prepared
                // listener fires.
                mediaPlayer.prepareAsync();
            }
            if (mediaPlayer != null) {
                // Type 1 makes the listener start the player through StartPlayerCoroutine on the
                // main scope.
                mediaPlayer.setOnPreparedListener(new PreparedListener(1));
            }
        } catch (Exception unused) {
        }
        return Unit.INSTANCE;
    }
}
