/*
 * Runs one of five deferred steps chosen by opcode, with first and second as that step's two
 * arguments. Kinds 17 and 18 settle a SignalCollector's pending signal requests. Kind 17 runs once
 * slot settings arrive and answers each request by looking up its slot. Kind 18 runs once consent
 * data arrives and fails all the requests when GDPR applies. Kind 10 hands an EditText to a text
 * observer under the crash shield, 14 pushes an ad clock's running flag into an ad's state, and 15
 * opens a stored link and then completes a view bridge.
 */
package com.selrabex.fotoaikeyboard.init;

import com.selrabex.fotoaikeyboard.ad2.AdError2;
import com.selrabex.fotoaikeyboard.ad2.AdErrorCode;
import com.selrabex.fotoaikeyboard.adcache.AdSlotContext;
import com.selrabex.fotoaikeyboard.adcache.SignalCollector;
import com.selrabex.fotoaikeyboard.adcache.SignalRequest;
import com.selrabex.fotoaikeyboard.adlayout2.AdSlotConfig;
import com.selrabex.fotoaikeyboard.database.AdRequestParams;
import com.selrabex.fotoaikeyboard.signals.SignalConfig;
import com.selrabex.fotoaikeyboard.util3.MultiTypeHolder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import android.view.View;
import android.widget.EditText;
import com.selrabex.fotoaikeyboard.adcontrol.AdController;
import com.selrabex.fotoaikeyboard.adlayout.ProgressUpdate;
import com.selrabex.fotoaikeyboard.bridge.ViewBridge;
import com.selrabex.fotoaikeyboard.clock.AdClock;
import com.selrabex.fotoaikeyboard.deviceinfo.ConsentData;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.instrument.InstrumentationUtil;
import com.selrabex.fotoaikeyboard.prefs.PreferenceState;
import com.selrabex.fotoaikeyboard.state.StateHolder;
import com.selrabex.fotoaikeyboard.textwatch.TextFieldObserver;
import java.util.Collections;

/** Five's and Facebook's steps (kinds 10, 14, 15, 17, 18) split off init.DispatchRunnable; only those SDKs' code posts them. */
public final class SdkDispatchRunnable implements Runnable
{
    /**
     * Selects the branch of run; any value other than 10, 14, 15, 17 or 18 makes run do nothing.
     */
    public final int opcode;

    /**
     * What first and second hold depends on opcode, and a wrong type only shows as a
     * ClassCastException when run casts it.
     */
    public final Object first;
    public final Object second;

    public SdkDispatchRunnable( int i, Object first, Object second )
    {
        opcode = i;

        this.first = first;
        this.second = second;

    }

    @Override
    public final void run()
    {
        switch ( opcode )
          {
    case 17:
      {
        final SignalCollector signalCollector = ( SignalCollector ) first;
        signalCollector.getClass();
        final SignalConfig signalConfig = ( SignalConfig ) second;
        // The slot list must be replaced before the loop, because each request is matched against
        // it.
        signalCollector.settings = signalConfig.settings;
        signalCollector.slotList = signalConfig.slotList;
        final ArrayList pending = new ArrayList<>();
        for ( final SignalRequest request : ( List<SignalRequest> ) signalCollector.pendingLoads )
        {
          final MultiTypeHolder slot = request.slot;
          // The request parameters are read again for each request, from the collector's provider.
          final AdRequestParams params = signalCollector.paramsProvider.current();
          final Iterator iterator2 = signalCollector.slotList.slots.iterator();
          AdSlotContext adSlotContext = null;
          while ( iterator2.hasNext() )
          {
            final AdSlotConfig adSlotConfig = ( AdSlotConfig ) iterator2.next();
            // Slots are matched by slotId against the holder's value, and the first match wins; a
            // request for slot "x" with no config whose slotId is "x" ends with the unknown-slot
            // error.
            if ( adSlotConfig.slotId.equals( ( String ) slot.value ) )
            {
              adSlotContext = new AdSlotContext( slot, signalCollector.slotList, adSlotConfig, params );
              break;
            }
          }

          AdError2 adError2;
          // Each request gets exactly one callback: success for a found, deliverable slot,
          // otherwise one of the two errors.
          if ( adSlotContext == null )
            adError2 = new AdError2( AdErrorCode.LOAD_AD_ERROR_SIGNAL_COLLECT_UNKNOWN_SLOT, null, null );
          else if ( adSlotContext.slotConfig.deliverable )
          {
            request.onSuccess.a( adSlotContext );
            continue;
          }
          else
            adError2 = new AdError2( AdErrorCode.LOAD_AD_ERROR_SIGNAL_COLLECT_NOT_DELIVERABLE_SLOT, null, null );
          request.onError.a( adError2 );
          }
          // The queue becomes a new empty list, so answered requests are not answered again.
          signalCollector.pendingLoads = pending;
     return;
     }
    case 10:
        {
           final View view = ( View ) first;
           final TextFieldObserver observer = ( TextFieldObserver ) second;
            final Class<TextFieldObserver> clazz = TextFieldObserver.class;
            // Returns without touching the view once the crash shield reports TextFieldObserver as
            // disabled.
            if (InstrumentationUtil.isDisabled(clazz)) {
             return;
          }
          try
          {
            Intrinsics.checkNotNullParameter( view, "$view" );
            Intrinsics.checkNotNullParameter( observer, "this$0" );
            // Views that are not EditText are ignored.
            if ( view instanceof EditText )
                observer.observe(view);
            }
            catch ( final Throwable th )
                 {
                  // A throw from the observer goes to the crash shield instead of leaving run.
                  InstrumentationUtil.handleThrowable(clazz, th);
              }
     return;
        }
    case 14:
      {
        final com.five_corp.ad.HISPj7KHQ7 fiveAd = ( com.five_corp.ad.HISPj7KHQ7 ) first;
        fiveAd.getClass();
        final boolean running = ( ( AdClock ) second ).isRunning();
        fiveAd.SJowARcXwM_2.Wja3o2vx62( running );
        final StateHolder stateHolder = fiveAd.OooOOO;
        final ProgressUpdate progressUpdate = ( ProgressUpdate ) stateHolder.value;
        // Only the running flag changes: the new ProgressUpdate copies stage, elapsed, total and
        // extras and takes the clock's value.
        stateHolder.update( ProgressUpdate.copy( progressUpdate.stage, progressUpdate.elapsed, progressUpdate.total, running, progressUpdate.extras ) );
     return;
     }
    case 15:
      {
        final PreferenceState preferenceState = ( PreferenceState ) first;
        // The bridge is completed whether or not a link was stored; a null link only skips opening
        // it.
        final String link = ( String ) preferenceState.link;
        if ( link != null )
          ( (AdController ) preferenceState.controller ).openLink( link );
        ( (ViewBridge ) second ).complete();
     return;
     }
    case 18:
      {
        final SignalCollector signalCollector2 = ( SignalCollector ) first;
        signalCollector2.consentData = ( ConsentData ) second;
        // When GDPR does not apply, the consent is stored and the pending requests stay queued.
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
            // Every pending request fails with the GDPR error, and the queue is then emptied so
            // none is failed twice.
            request2.onError.a( new AdError2( AdErrorCode.LOAD_AD_ERROR_SIGNAL_COLLECT_GDPR_USER, null, null ) );
        }
        signalCollector2.pendingLoads = Collections.emptyList();
     return;
     }
    default:
     return;
          }
    }
}
