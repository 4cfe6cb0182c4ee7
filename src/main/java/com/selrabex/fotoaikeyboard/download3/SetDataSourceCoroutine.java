/*
 * Plays an audio file, given by path, on the first non-playing MediaPlayer in the view's pool at
 * the view's volume. Unlike ResetAndPlayCoroutine, the caller supplies the path. Its type 2
 * listener starts playback directly in the prepared callback. Exceptions from the search or the
 * player setup are printed, and the body still returns Unit.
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

public final class SetDataSourceCoroutine extends SuspendLambda implements Function2 {
    public final String path;
    public final MyView view;

    /**
     * The path is the audio source for this one playback. The view supplies the player pool and
     * the volume.
     */
    public SetDataSourceCoroutine(MyView view, String str, Continuation continuation) {
        super(2, continuation);
        this.view = view;
        this.path = str;
    }

    @Override
    public final Continuation create(
        Object obj,
        Continuation continuation) {
        return new SetDataSourceCoroutine(this.view, this.path, continuation);
    }

    @Override 
    public final Object invoke(Object obj, Object obj2) {
        // Makes a copy bound to the new continuation; its body runs to the end without suspending.
        SetDataSourceCoroutine completion = (SetDataSourceCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        completion.invokeSuspend(unit);
        return unit;
    }

    @Override 
    public final Object invokeSuspend(Object obj) {
        MyView myView = this.view;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // The try also covers the player search, so an exception from iterating the pool is caught
        // and printed.
        try {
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
                // Reset puts a used player back in the idle state so that setDataSource is
                // accepted.
                mediaPlayer.reset();
            }
            if (mediaPlayer != null) {
                mediaPlayer.setDataSource(this.path);
            }
            if (mediaPlayer != null) {
                // mediaVolume is read when this runs, so any change made to the view beforehand is
                // applied.
                float volume = myView.mediaVolume;
                mediaPlayer.setVolume(volume, volume);
            }
            if (mediaPlayer != null) {
                mediaPlayer.prepareAsync();
            }
            if (mediaPlayer != null) {
                // Type 2 falls to the default branch of PreparedListener, which calls start
                // immediately.
                mediaPlayer.setOnPreparedListener(new PreparedListener(2));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Unit.INSTANCE;
    }
}
