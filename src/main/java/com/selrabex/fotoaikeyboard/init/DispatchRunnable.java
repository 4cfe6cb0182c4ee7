/*
 * Packs many different deferred calls into one Runnable type: the constructor stores an opcode and
 * two untyped arguments, and run() switches on the opcode, casts both arguments to the types that
 * branch expects and performs one action. Most branches hand the pair straight to a single method.
 * A few do the work inline: updating a recent-item list, swapping a video surface, delivering a
 * player message or completing a one-shot provider. The caller must pair each opcode with
 * arguments of the matching types, since nothing is checked until run() casts them. Branch 11
 * reads and writes static fields of ItemHistory, so every instance built with that opcode shares
 * that state.
 */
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
import kotlin.collections.CollectionsKt;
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
import androidx.media3.exoplayer.analytics.AnalyticsListener.EventTime;
import com.selrabex.fotoaikeyboard.scheduling.AdScheduler;
import com.selrabex.fotoaikeyboard.state.StateHolder;
import com.selrabex.fotoaikeyboard.surface.VideoSurfaceManager;
import com.selrabex.fotoaikeyboard.tasks2.DeferredProvider;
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

public final class DispatchRunnable implements Runnable
{
    public final int opcode;

    /**
     * Untyped so one class can carry any argument pair; what each must be castable to is fixed by
     * the opcode alone.
     */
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
       int i = 1;
       long pos = -9223372036854775807L;
        switch ( opcode )
          {
    // Cases 0 through 9 each cast the two stored objects to the parameter types of one method and
    // pass them on; a mismatched pair throws ClassCastException only when run() executes.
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
    // Prepends a batch of items to the shared history for a qualifying id.
    case 11:
      {
        final List list2 = ( List ) second;
        final HashSet blockedIds = ItemHistory.blockedIds;
        final Integer id = ( Integer ) first;
        // Only ids absent from blockedIds and present in trackedIds change the history; any other
        // id leaves it untouched.
        if ( !CollectionsKt.contains( blockedIds, id ) && CollectionsKt.contains( ItemHistory.trackedIds, id ) )
        {
          // addCount counts batches since the last clear. While it is 0 through 4, the batch is
          // prepended and the count rises. The sixth qualifying call finds 5, clears the list and
          // resets to 0 without adding its own batch, so the seventh call starts a new cycle.
          if ( ItemHistory.addCount >= 5 )
          {
            ItemHistory.getItems().clear();
            ItemHistory.addCount = 0;
            }
            else
            {
              // Inserting at index 0 puts the newest batch ahead of older ones while keeping the
              // batch's own order.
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
        // Throws before anything is logged if buttonText is null; eventName is not checked here.
        Intrinsics.checkNotNullParameter( buttonText, "$buttonText" );
        final HashSet loggedEvents = AnalyticsEvents.loggedEvents;
        // Passes an empty float array, so no numeric values accompany the event.
        EventLogger.logEvent( eventName, buttonText, new float[0] );
     return;
     }

    case 13:
      {
        // Only the reason inside the error's info reaches the listener; the rest of the error
        // object is dropped.
        final AdErrorReason reason = ( (AdError2 ) second ).info.reason;
        ( (SignalListener ) first ).onError( reason );
     return;
     }
    case 16:
      {
        ( ( com.five_corp.ad.internal.adselector.b ) first ).a( ( AdPackRequest ) second );
     return;
     }
    case 19:
      {
        final PlayerEventHandler handler = ( PlayerEventHandler ) first;
        handler.handleTimer( ( DeadlineTimer ) second );
     return;
     }
    // Tells the job scheduler this job is done; false asks that it not be rescheduled.
    case 20:
      {
        final int m = JobInfoSchedulerService.OooOOOo;
        ( ( JobInfoSchedulerService ) first ).jobFinished( ( JobParameters ) second, false );
     return;
     }
    case 22:
      {
        // The getClass() call that follows only serves to throw NullPointerException if the player
        // object is null, before the message is touched.
        final PlayerMessage message = ( PlayerMessage ) second;
        ( ( PlayerInternal ) first ).getClass();
          try
          {
            // waits for any thread currently holding the message lock
            synchronized ( message )
            {

          }
          // A message cancelled after being posted is dropped without reaching its target and
          // without being marked processed.
          if ( message.isCanceled() )
            return;
          try
          {
            message.getTarget().handleMessage( message.getType(), message.getPayload() );
            }
          finally
          {
          // Marking in finally flags the message as processed even when the target's handler
          // throws.
          message.markAsProcessed( true );
            }
     return;
            }
            catch ( final ExoPlaybackException playerException )
          {
            // run() cannot throw checked exceptions, so the playback error is logged and then
            // rethrown wrapped in an unchecked RuntimeException.
            DebugUtil.logError
                 ( "ExoPlayerImplInternal", "Unexpected error delivering message on external thread." , playerException );
                 throw new RuntimeException( playerException );
            }
      }
    case 27:
      {
        final VideoSurfaceManager manager = ( VideoSurfaceManager ) first;
        // The old texture and surface are captured first so they are released only after every
        // player has switched to the new surface; releasing them earlier would leave players
        // drawing into a released surface.
        final SurfaceTexture oldTexture = manager.surfaceTexture;
        final Surface oldSurface = manager.surface;
        final SurfaceTexture newTexture = ( (SurfaceTexture ) second);
        final Surface newSurface = new Surface( newTexture );
        manager.surfaceTexture = newTexture;
        manager.surface = newSurface;
        // Iterating a CopyOnWriteArrayList walks a snapshot, so players added or removed meanwhile
        // cause no ConcurrentModificationException.
        for ( final PlayerHolder holder3 : ( CopyOnWriteArrayList<PlayerHolder> ) manager.holders )
          holder3.player.setSurface( newSurface );
          // Either may be null when no earlier surface was set, and then nothing is released.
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
    // Catches every opcode without its own case, including 10, 14, 15, 17, 18, 21 and 23 through
    // 26, and treats the pair as a provider and its value.
    default:
      {
        final DeferredProvider provider = ( DeferredProvider ) first;
        final Provider deferredValue = ( Provider ) second;
        // Only a provider whose delegate is still the EMPTY marker may be completed; a second call
        // throws.
        if ( provider.delegate != DeferredProvider.EMPTY )
          throw new IllegalStateException( "provide() can be called only once." );
        final ReportResult handler;
        // The handler is taken and cleared and the delegate is set under the provider's lock, so
        // code that also synchronizes on the provider sees the change as one step.
        synchronized ( provider ) {
        handler = provider.handler;
        provider.handler = null;
        provider.delegate = deferredValue;
          }
        // The handler runs after the lock is released, so its callback never executes while
        // holding the provider's monitor.
        handler.onAvailable( deferredValue );
     return;
     }
          }
    }
}
