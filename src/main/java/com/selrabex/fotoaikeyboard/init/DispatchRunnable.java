package com.selrabex.fotoaikeyboard.init;

import android.app.job.JobParameters;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.applovin.impl.sdk.AppLovinAdServiceImpl;
import com.applovin.impl.sdk.ad.b;
import com.applovin.impl.sdk.k;
import com.applovin.impl.sdk.l;
import com.applovin.impl.sdk.n;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.applovin.impl.sdk.r;
import com.applovin.impl.sdk.utils.ImageViewUtils;
import com.applovin.mediation.adapters.AppLovinAdapterAdViewListener;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinBidTokenCollectionListener;
import com.applovin.sdk.AppLovinSdkInitializationConfiguration;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.selrabex.fotoaikeyboard.ad.AdErrorReason;
import com.selrabex.fotoaikeyboard.ad2.AdError2;
import com.selrabex.fotoaikeyboard.ad2.AdErrorCode;
import com.selrabex.fotoaikeyboard.adcache.AdPackRequest;
import com.selrabex.fotoaikeyboard.adcache.SignalCollector;
import com.selrabex.fotoaikeyboard.adcache.SignalRequest;
import com.selrabex.fotoaikeyboard.adcontrol.AdController;
import com.selrabex.fotoaikeyboard.adlayout.ProgressUpdate;
import com.selrabex.fotoaikeyboard.adtiming.PlayerEventHandler;
import com.selrabex.fotoaikeyboard.analytics.AnalyticsEvents;
import com.selrabex.fotoaikeyboard.analytics.EventLogger;
import com.selrabex.fotoaikeyboard.artfragments.CallbackDispatcher;
import com.selrabex.fotoaikeyboard.bridge.ViewBridge;
import com.selrabex.fotoaikeyboard.clock.AdClock;
import androidx.media3.exoplayer.DecoderCounters;
import com.google.firebase.inject.Provider;
import com.selrabex.fotoaikeyboard.deferred.ReportResult;
import com.selrabex.fotoaikeyboard.deviceinfo.ConsentData;
import androidx.media3.extractor.SeekMap;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.history.ItemHistory;
import com.selrabex.fotoaikeyboard.instrument.InstrumentationUtil;
import com.selrabex.fotoaikeyboard.collections.ListUtils;
import androidx.media3.extractor.metadata.icy.IcyHeaders;
import com.selrabex.fotoaikeyboard.nativead2.SignalListener;
import com.selrabex.fotoaikeyboard.player.MediaSourceHolder;
import androidx.media3.common.Timeline;
import com.selrabex.fotoaikeyboard.player.MutableAudioPlayer;
import com.selrabex.fotoaikeyboard.player.PlaybackInfoUpdate;
import com.selrabex.fotoaikeyboard.player.PlaybackState;
import androidx.media3.exoplayer.ExoPlaybackException;
import com.selrabex.fotoaikeyboard.player.PlayerHolder;
import com.selrabex.fotoaikeyboard.player.PlayerInternal;
import androidx.media3.exoplayer.PlayerMessage;
import com.selrabex.fotoaikeyboard.player.PlaylistTimeline;
import com.selrabex.fotoaikeyboard.player.VideoSizeEvent;
import com.selrabex.fotoaikeyboard.player2.DebugUtil;
import com.selrabex.fotoaikeyboard.player2.StateSource;
import androidx.media3.common.util.Util;
import com.selrabex.fotoaikeyboard.callback4.StateListener;
import com.selrabex.fotoaikeyboard.prefs.PreferenceState;
import com.selrabex.fotoaikeyboard.metadata.RemoteStore;
import com.selrabex.fotoaikeyboard.reporting.EventReporter;
import androidx.media3.exoplayer.analytics.AnalyticsListener.EventTime;
import com.selrabex.fotoaikeyboard.scheduling.AdScheduler;
import com.selrabex.fotoaikeyboard.source.ChannelHolder;
import com.selrabex.fotoaikeyboard.source.ProgressiveSource;
import com.selrabex.fotoaikeyboard.state.StateHolder;
import com.selrabex.fotoaikeyboard.surface.VideoSurfaceManager;
import com.selrabex.fotoaikeyboard.tasks2.DeferredProvider;
import com.selrabex.fotoaikeyboard.textwatch.TextFieldObserver;
import com.selrabex.fotoaikeyboard.listener.DeadlineTimer;
import com.selrabex.fotoaikeyboard.util3.MultiTypeHolder;
import androidx.media3.common.VideoSize;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * One Runnable type is shared by many unrelated deferred actions. The opcode selects the action,
 * and first and second carry its two arguments, cast to whatever that branch expects. A wrong
 * argument type for an opcode fails with ClassCastException only when run() executes.
 */
public final class DispatchRunnable implements Runnable
{
    public final int opcode;

    public final Object first;
    public final Object second;

    public DispatchRunnable( int i, Object first, Object second )
    {
        opcode = i;

        this.first = first;
        this.second = second;

    }

    @Override
    public final void run()
    {
       // The flag i starts at 1 and is cleared to 0 by branches 21 and 23. pos starts at
       // Long.MIN_VALUE + 1, which the code below uses as the marker for an unknown position or
       // duration.
       int i = 1;
       long pos = -9223372036854775807L;
        switch ( opcode )
          {
    case 0:
      {
        AppLovinAdServiceImpl.BsUTWEAMAI( ( AppLovinAdLoadListener ) first, ( b ) second );
     return;
     }
    case 1:
      {
        com.applovin.impl.sdk.k.SJowARcXwM ( ( k ) first, ( AppLovinSdkInitializationConfiguration ) second );
     return;
     }
    case 2:
      {
        com.applovin.impl.sdk.k.Wja3o2vx62 ( ( k ) first, ( String ) second );
     return;
     }
    case 3:
      {
        l.HISPj7KHQ7 ( ( l ) first, ( AppLovinBidTokenCollectionListener ) second );
     return;
     }
    case 4:
      {
        final n target = ( n ) first;
        final Long l2 = ( Long ) second;
        n.Wja3o2vx62( target, l2 );
     return;
     }
    case 5:
      {
        final r target = ( r ) first;
        final List list = ( List ) second;
        r.DxDJysLV5r( target, list );
     return;
     }
    case 6:
      {
        com.applovin.impl.sdk.r.HISPj7KHQ7 ( ( r ) first, ( String ) second );
     return;
     }
    case 7:
      {
        com.applovin.impl.sdk.nativeAd.b.Wja3o2vx62 ( ( com.applovin.impl.sdk.nativeAd.b ) first, ( AppLovinNativeAdImpl ) second );
     return;
     }
    case 8:
      {
        com.applovin.mediation.adapters.AppLovinAdapterAdViewListener.HISPj7KHQ7 ( ( AppLovinAdapterAdViewListener ) first, ( AppLovinAd ) second );
     return;
     }
    case 9:
      {
        ImageViewUtils.HISPj7KHQ7 ( ( ImageView ) first, ( Bitmap ) second );
     return;
     }
    case 10:
        {
           final View view = ( View ) first;
           final TextFieldObserver observer = ( TextFieldObserver ) second;
            final Class<TextFieldObserver> clazz = TextFieldObserver.class;
            // If instrumentation is disabled for this class, nothing runs. Any Throwable raised by
            // the observer goes to InstrumentationUtil instead of reaching the calling thread.
            if (InstrumentationUtil.isDisabled(clazz)) {
             return;
          }
          try
          {
            Intrinsics.checkNotNullParameter( view, "$view" );
            Intrinsics.checkNotNullParameter( observer, "this$0" );
            // Only EditText views are observed; other views are ignored without error.
            if ( view instanceof EditText )
                observer.observe(view);
            }
            catch ( final Throwable th )
                 {
                  InstrumentationUtil.handleThrowable(clazz, th);
              }
     return;
        }
    case 11:
      {
        final List list2 = ( List ) second;
        final HashSet blockedIds = ItemHistory.blockedIds;
        final Integer id = ( Integer ) first;
        // A list is added only for an id that is tracked and not blocked.
        if ( !ListUtils.contains( blockedIds, id ) && ListUtils.contains( ItemHistory.trackedIds, id ) )
        {
          // After five additions, the next qualifying call clears the whole history and resets the
          // counter instead of adding. For example, calls 1 to 5 prepend, call 6 clears, and call
          // 7 prepends again.
          if ( ItemHistory.addCount >= 5 )
          {
            ItemHistory.getItems().clear();
            ItemHistory.addCount = 0;
            }
            else
            {
              // Inserting at index 0 puts the newest batch first while keeping its internal order.
              ItemHistory.getItems().addAll( 0, ( Collection ) list2 );
              ItemHistory.addCount++;
              }
            }
     return;
     }
    case 12:
      {
        final String eventName = ( String ) first;
        final String buttonText = ( String ) second;
        // Only buttonText is checked for null; eventName is passed on as given.
        Intrinsics.checkNotNullParameter( buttonText, "$buttonText" );
        final HashSet loggedEvents = AnalyticsEvents.loggedEvents;
        EventLogger.logEvent( eventName, buttonText, new float[0] );
     return;
     }

    case 13:
      {
        final AdErrorReason reason = ( (AdError2 ) second ).info.reason;
        ( (SignalListener ) first ).onError( reason );
     return;
     }
    case 14:
      {
        final com.five_corp.ad.HISPj7KHQ7 fiveAd = ( com.five_corp.ad.HISPj7KHQ7 ) first;
        // getClass() here and in the similar branches below only forces an early
        // NullPointerException when first is null.
        fiveAd.getClass();
        final boolean running = ( ( AdClock ) second ).isRunning();
        fiveAd.SJowARcXwM_2.Wja3o2vx62( running );
        final StateHolder stateHolder = fiveAd.OooOOO;
        final ProgressUpdate progressUpdate = ( ProgressUpdate ) stateHolder.value;
        // The state is replaced by a copy that differs only in the running flag; stage, elapsed,
        // total and extras are carried over.
        stateHolder.update( ProgressUpdate.copy( progressUpdate.stage, progressUpdate.elapsed, progressUpdate.total, running, progressUpdate.extras ) );
     return;
     }
    case 15:
      {
        final PreferenceState preferenceState = ( PreferenceState ) first;
        final String link = ( String ) preferenceState.link;
        // A null link skips opening, but complete() still runs, so the bridge is completed on
        // every path.
        if ( link != null )
          ( (AdController ) preferenceState.controller ).openLink( link );
        ( (ViewBridge ) second ).complete();
     return;
     }
    case 16:
      {
        ( ( com.five_corp.ad.internal.adselector.b ) first ).a( ( AdPackRequest ) second );
     return;
     }
    case 18:
      {
        final SignalCollector signalCollector2 = ( SignalCollector ) first;
        signalCollector2.consentData = ( ConsentData ) second;
        // Consent is stored in both cases. When GDPR does not apply, queued requests stay queued.
        if ( !signalCollector2.consentData.isGdprApplying() )
          return;
        final List<SignalRequest> requests = ( List<SignalRequest> ) signalCollector2.pendingLoads;

        final Iterator<SignalRequest> iterator = requests.iterator();
      for ( ; ; )
  {
            boolean hasNext = iterator.hasNext();
                 if ( !hasNext )
                       break;
            final SignalRequest request2 = iterator.next();
            // Under GDPR every queued request fails with the GDPR-user error. The queue is then
            // set to an immutable empty list, so later code must replace it rather than add to it.
            request2.onError.a( new AdError2( AdErrorCode.LOAD_AD_ERROR_SIGNAL_COLLECT_GDPR_USER, null, null ) );
        }
        signalCollector2.pendingLoads = Collections.emptyList();
     return;
     }
    case 19:
      {
        final PlayerEventHandler handler = ( PlayerEventHandler ) first;
        handler.handleTimer( ( DeadlineTimer ) second );
     return;
     }
    case 20:
      {
        // Passing false to jobFinished tells JobScheduler the job is done and needs no reschedule.
        final int m = JobInfoSchedulerService.OooOOOo;
        ( ( JobInfoSchedulerService ) first ).jobFinished( ( JobParameters ) second, false );
     return;
     }
    case 21:
      {
        final MutableAudioPlayer mutableAudioPlayer = ( MutableAudioPlayer ) first;
        final PlaybackInfoUpdate update = ( PlaybackInfoUpdate ) second;
        // Acknowledgements are counted down, and state is applied only when pendingAcks reaches 0.
        // Until then, updates only accumulate the discontinuity and play-when-ready reason.
        mutableAudioPlayer.pendingAcks -= update.acks;
        if ( update.positionDiscontinuity )
        {
          mutableAudioPlayer.discontinuityReason = update.discontinuityReason;
          mutableAudioPlayer.hasPendingDiscontinuity = true;
          }
          if ( update.hasPlayWhenReadyReason )
            mutableAudioPlayer.playWhenReadyReason = update.playWhenReadyReason;
          if ( mutableAudioPlayer.pendingAcks == 0 )
          {
            final Timeline timeline = update.state.timeline;
            // When a non-empty timeline becomes empty, the masking window index resets to -1 and
            // the masking position to 0.
            if ( !mutableAudioPlayer.playbackState.timeline.isEmpty() && timeline.isEmpty() )
            {
              mutableAudioPlayer.maskingWindowIndex = -1;
              mutableAudioPlayer.maskingPositionMs = 0L;
              }
              if ( !timeline.isEmpty() )
              {
                final List list3 = Arrays.asList( ( (PlaylistTimeline ) timeline ).timelines );
                // Child timelines map to source holders by index, so the two counts must match or
                // checkState fails.
                androidx.media3.common.util.Assertions.checkState( list3.size() == mutableAudioPlayer.sourceHolders.size() );
                for ( int j = 0; j < list3.size(); ++j )
                  ( (MediaSourceHolder ) mutableAudioPlayer.sourceHolders.get( j ) ).timeline = ( Timeline ) list3.get( j );
                }
                if ( mutableAudioPlayer.hasPendingDiscontinuity )
                {
                  // No discontinuity is reported (i = 0) when the update targets the same period
                  // at the same start position.
                  if ( update.state.periodId.equals( mutableAudioPlayer.playbackState.periodId ) && update.state.requestedPositionUs == mutableAudioPlayer.playbackState.startPositionUs )
                    i = 0;
                    if ( i != 0 )
                    {
                      // For content periods the position becomes window-relative. For example, a
                      // requested 2,000,000 µs in a period that starts 500,000 µs into the window
                      // gives 2,500,000. Ad periods keep the raw requested position.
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
                    // Without a pending discontinuity, nothing is reported and pos stays unknown.
                    pos = -9223372036854775807L;
                    i = 0;
                  }
                  // The flag is cleared before updateState so the same discontinuity is not
                  // reported twice.
                  mutableAudioPlayer.hasPendingDiscontinuity = false;
                  mutableAudioPlayer.updateState( update.state, 1, mutableAudioPlayer.playWhenReadyReason, false, i != 0, mutableAudioPlayer.discontinuityReason, pos, -1, false );
              }
     return;
              }
    case 22:
      {
        final PlayerMessage message = ( PlayerMessage ) second;
        ( ( PlayerInternal ) first ).getClass();
          // The message is delivered on this thread. markProcessed(true) sits in finally, so it
          // runs even when handleMessage throws.
          try
          {
            // waits for any thread currently holding the message lock
            synchronized ( message )
            {

          }
          try
          {
            message.getTarget().handleMessage( message.getType(), message.getPayload() );
            }
          finally
          {
          message.markAsProcessed( true );
            }
     return;
            }
            catch ( final ExoPlaybackException playerException )
          {
            // PlayerException is checked, so it is logged and rethrown unchecked from run().
            DebugUtil.logError
                 ( "ExoPlayerImplInternal", "Unexpected error delivering message on external thread." , playerException );
                 throw new RuntimeException( playerException );
            }
      }
    case 23:
      {
        final ProgressiveSource source = ( ProgressiveSource ) first;
        final IcyHeaders metadata = source.metadata;
        final SeekMap seekIndex = ( SeekMap ) second;
        // When metadata is present, an unseekable index with unknown duration is stored.
        // durationUs and the seekability sent to the listener still come from the supplied index.
        source.seekIndex = ( metadata == null) ? seekIndex : new SeekMap.Unseekable( -9223372036854775807L );
        source.durationUs = seekIndex.getDurationUs();
        // The source counts as live only when its length is unknown and its duration is unset.
        // Live gives dataType 7; otherwise dataType is 1.
        if (source.lengthKnown || seekIndex.getDurationUs() != -9223372036854775807L )
                     i = 0;
        source.live = ( i != 0 );
        int dataType =  i != 0 ? 7 : 1;
        source.dataType = dataType;
        // The listener hears about the new source info before preparation is finished.
        // maybeFinishPrepare is called only while the source is not yet prepared.
        source.listener.onSourceInfoRefreshed(source.durationUs, seekIndex.isSeekable(), source.live );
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
        // The size is stored on the player before listeners are notified, so a listener that reads
        // videoSize sees the new value.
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
           final EventTime eventTime = reporter.createEventTime( ( (ChannelHolder ) reporter.periodTracker.readingPeriod) );
            reporter.sendEvent( eventTime, 1020, new CallbackDispatcher( 25, eventTime, counters) );

     return;
            }

    case 26:
      {
        // The state is read when run() executes, not when the runnable was created.
        final int state = ( ( StateSource ) first ).getState();
        ( ( StateListener ) second ).onStateChanged( state );
     return;
     }
    case 27:
      {
        final VideoSurfaceManager manager = ( VideoSurfaceManager ) first;
        final SurfaceTexture oldTexture = manager.surfaceTexture;
        final Surface oldSurface = manager.surface;
        final SurfaceTexture newTexture = ( (SurfaceTexture ) second);
        // The new surface is installed on every player before the old texture and surface are
        // released, so no player keeps a released surface. The copy-on-write list tolerates
        // holders being changed during the loop.
        final Surface newSurface = new Surface( newTexture );
        manager.surfaceTexture = newTexture;
        manager.surface = newSurface;
        for ( final PlayerHolder holder3 : ( CopyOnWriteArrayList<PlayerHolder> ) manager.holders )
          holder3.player.setSurface( newSurface );
          if ( oldTexture != null )
            oldTexture.release();
            if ( oldSurface != null )
              oldSurface.release();
     return;
      }
    case 28:
      {
        final AdScheduler adScheduler = ( AdScheduler ) first;
        ( (RemoteStore ) adScheduler.store ).putList( ( String ) adScheduler.key, ( List ) second );
     return;
     }
    default:
      {
        final DeferredProvider provider = ( DeferredProvider ) first;
        final Provider deferredValue = ( Provider ) second;
        // provide() may succeed only once; a second call throws before any state changes.
        if ( provider.delegate != DeferredProvider.EMPTY )
          throw new IllegalStateException( "provide() can be called only once." );
        final ReportResult handler;
        // The handler is taken and cleared under the lock but invoked after the lock is released,
        // so the callback runs without holding the provider's monitor.
        synchronized ( provider ) {
        handler = provider.handler;
        provider.handler = null;
        provider.delegate = deferredValue;
          }
        handler.onAvailable( deferredValue );
     return;
     }
          }
    }
}
