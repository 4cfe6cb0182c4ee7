/*
 * Runs one of five media3 player steps, chosen by opcode, on the two objects it was built with.
 * Opcode 21 applies a PlaybackInfoUpdate to a MutableAudioPlayer once no acknowledgements are
 * pending. Opcode 23 installs a progressive source's seek map and reports its duration and
 * liveness. Opcode 24 stores a new video size and sends it to the player's listeners. Opcode 25
 * reports decoder counters through the player's EventReporter, and opcode 26 forwards a
 * StateSource's state to a StateListener.
 */
package com.selrabex.fotoaikeyboard.init;

import com.selrabex.fotoaikeyboard.artfragments.CallbackDispatcher;
import androidx.media3.exoplayer.DecoderCounters;
import androidx.media3.extractor.SeekMap;
import androidx.media3.extractor.metadata.icy.IcyHeaders;
import com.selrabex.fotoaikeyboard.player.MediaSourceHolder;
import androidx.media3.common.Timeline;
import androidx.media3.common.VideoSize;
import com.selrabex.fotoaikeyboard.player.VideoSizeEvent;
import com.selrabex.fotoaikeyboard.player.MutableAudioPlayer;
import com.selrabex.fotoaikeyboard.player.PlaybackInfoUpdate;
import com.selrabex.fotoaikeyboard.player.PlaybackState;
import com.selrabex.fotoaikeyboard.player.PlayerHolder;
import com.selrabex.fotoaikeyboard.player.PlaylistTimeline;
import com.selrabex.fotoaikeyboard.player2.StateSource;
import androidx.media3.common.util.Util;
import com.selrabex.fotoaikeyboard.callback4.StateListener;
import com.selrabex.fotoaikeyboard.reporting.EventReporter;
import androidx.media3.exoplayer.analytics.AnalyticsListener.EventTime;
import com.selrabex.fotoaikeyboard.source.ChannelHolder;
import com.selrabex.fotoaikeyboard.source.ProgressiveSource;
import com.selrabex.fotoaikeyboard.util3.MultiTypeHolder;
import java.util.Arrays;
import java.util.List;

/** Media3 player steps (kinds 21, 23, 24, 25, 26) split off init.DispatchRunnable: copies of the player's internals that nothing of the app posts. */
public final class MediaDispatchRunnable implements Runnable
{
    /**
     * Selects the case in run; any value other than 21 and 23 to 26 returns without doing
     * anything.
     */
    public final int opcode;

    /**
     * The types these must have depend on the opcode; a mismatch throws ClassCastException inside
     * run.
     */
    public final Object first;
    public final Object second;

    public MediaDispatchRunnable( int i, Object first, Object second )
    {
        opcode = i;

        this.first = first;
        this.second = second;

    }

    @Override
    public final void run()
    {
       // i serves as a 1/0 flag: in case 21 it marks a reported position discontinuity, and in
       // case 23 it marks a live source.
       int i = 1;
       // media3's C.TIME_UNSET, which stands for a position or duration that is not known.
       long pos = -9223372036854775807L;
        switch ( opcode )
          {
    case 21:
      {
        final MutableAudioPlayer mutableAudioPlayer = ( MutableAudioPlayer ) first;
        final PlaybackInfoUpdate update = ( PlaybackInfoUpdate ) second;
        // The state is applied only when pendingAcks reaches 0. For example, with 2 pending and an
        // update carrying 1, only the discontinuity and the reason are recorded.
        mutableAudioPlayer.pendingAcks -= update.acks;
        if ( update.positionDiscontinuity )
        {
          // The reason is kept on the player, so a later update that brings the count to 0 still
          // reports it.
          mutableAudioPlayer.discontinuityReason = update.discontinuityReason;
          mutableAudioPlayer.hasPendingDiscontinuity = true;
          }
          if ( update.hasPlayWhenReadyReason )
            mutableAudioPlayer.playWhenReadyReason = update.playWhenReadyReason;
          if ( mutableAudioPlayer.pendingAcks == 0 )
          {
            final Timeline timeline = update.state.timeline;
            // When the timeline goes from non-empty to empty, the masking window is reset to -1
            // and the position to 0.
            if ( !mutableAudioPlayer.playbackState.timeline.isEmpty() && timeline.isEmpty() )
            {
              mutableAudioPlayer.maskingWindowIndex = -1;
              mutableAudioPlayer.maskingPositionMs = 0L;
              }
              if ( !timeline.isEmpty() )
              {
                final List list3 = Arrays.asList( ( (PlaylistTimeline ) timeline ).timelines );
                // Throws IllegalStateException when the number of child timelines differs from the
                // number of source holders; otherwise each holder gets its child timeline by
                // index.
                androidx.media3.common.util.Assertions.checkState( list3.size() == mutableAudioPlayer.sourceHolders.size() );
                for ( int j = 0; j < list3.size(); ++j )
                  ( (MediaSourceHolder ) mutableAudioPlayer.sourceHolders.get( j ) ).timeline = ( Timeline ) list3.get( j );
                }
                if ( mutableAudioPlayer.hasPendingDiscontinuity )
                {
                  // A discontinuity that lands on the same period at the current start position is
                  // not reported, so the flag becomes 0.
                  if ( update.state.periodId.equals( mutableAudioPlayer.playbackState.periodId ) && update.state.requestedPositionUs == mutableAudioPlayer.playbackState.startPositionUs )
                    i = 0;
                    if ( i != 0 )
                    {
                      // For content, the window position is the requested period position plus the
                      // period's offset; for example, 1,000,000 µs plus 500,000 µs gives 1,500,000
                      // µs. For an ad, or an empty timeline, the requested position is used as is.
                      if ( !timeline.isEmpty() && !update.state.periodId.isAd() )
                      {
                        final PlaybackState state = update.state;
                        final Timeline.Period period = mutableAudioPlayer.period;
                        timeline.getPeriod( state.periodId.uid, period );
                        pos = state.requestedPositionUs + period.positionInWindowUs;
                    }
                    else
                      pos = update.state.requestedPositionUs;
                    }
                  }
                  else
                  {
                    // With no pending discontinuity, the position is left unset and no
                    // discontinuity is reported.
                    pos = -9223372036854775807L;
                    i = 0;
                  }
                  // The flag is cleared before updateState, so the next update starts without a
                  // pending discontinuity.
                  mutableAudioPlayer.hasPendingDiscontinuity = false;
                  mutableAudioPlayer.updateState( update.state, 1, mutableAudioPlayer.playWhenReadyReason, false, i != 0, mutableAudioPlayer.discontinuityReason, pos, -1, false );
              }
     return;
              }
    case 23:
      {
        final ProgressiveSource source = ( ProgressiveSource ) first;
        final IcyHeaders metadata = source.metadata;
        final SeekMap seekIndex = ( SeekMap ) second;
        // When Icy headers are present, the source is made unseekable with an unset duration,
        // although durationUs is still read from the given map.
        source.seekIndex = ( metadata == null) ? seekIndex : new SeekMap.Unseekable( -9223372036854775807L );
        source.durationUs = seekIndex.getDurationUs();
        // The source is live only if its length is unknown and its duration is unset, which gives
        // data type 7; a map with a 10 s duration gives 1.
        if (source.lengthKnown || seekIndex.getDurationUs() != -9223372036854775807L )
                     i = 0;
        source.live = ( i != 0 );
        int dataType =  i != 0 ? 7 : 1;
        source.dataType = dataType;
        source.listener.onSourceInfoRefreshed(source.durationUs, seekIndex.isSeekable(), source.live );
        // Preparation is finished once; a source that is already prepared only gets the info
        // refresh.
        if ( !source.prepared )
          source.maybeFinishPrepare();
     return;
     }
    case 24:
        {
            final MultiTypeHolder holder = (MultiTypeHolder) first;
        holder.getClass();
        final int sdkInt = Util.SDK_INT;
        final PlayerHolder playerHolder = ( PlayerHolder ) holder.value;

        final MutableAudioPlayer audioPlayer = playerHolder.player;
        // The size is stored on the player before the event is sent, so listeners that read the
        // player see the new size.
        final VideoSize videoSize = audioPlayer.videoSize = ( VideoSize ) second;

        final VideoSizeEvent event = new VideoSizeEvent( videoSize );
        audioPlayer.listeners.send( 25, event );

     return;
            }
    case 25:
      {
        final MultiTypeHolder holder2 = ( MultiTypeHolder ) first;
        final DecoderCounters counters = ( DecoderCounters ) second;
        holder2.getClass();
        // waits for any thread currently holding the counters lock
        synchronized ( counters ){
        }

           final PlayerHolder playerHolder2 = ( PlayerHolder ) holder2.value;
           final int sdkInt2 = Util.SDK_INT;
           final EventReporter reporter = playerHolder2.player.eventReporter;
           // The event time uses the period tracker's reading period. The counters go out as event
           // 1020 through a mode-25 CallbackDispatcher.
           final EventTime eventTime = reporter.createEventTime( ( (ChannelHolder ) reporter.periodTracker.readingPeriod) );
            reporter.sendEvent( eventTime, 1020, new CallbackDispatcher( 25, eventTime, counters) );

     return;
            }

    case 26:
      {
        // The state is read on whichever thread runs this step and is passed straight to the
        // listener.
        final int state = ( ( StateSource ) first ).getState();
        ( ( StateListener ) second ).onStateChanged( state );
     return;
     }
    default:
     return;
          }
    }
}
