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

/** Five's signal-collector step (kind 17) split off init.DispatchRunnable; only Five's SignalCollector posts it. */
public final class SdkDispatchRunnable implements Runnable
{
    public final int opcode;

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
        // Settings and slot list are replaced before draining, so every queued request is matched
        // against the new slot list.
        signalCollector.settings = signalConfig.settings;
        signalCollector.slotList = signalConfig.slotList;
        final ArrayList pending = new ArrayList<>();
        for ( final SignalRequest request : ( List<SignalRequest> ) signalCollector.pendingLoads )
        {
          final MultiTypeHolder slot = request.slot;
          // Parameters are read again for each request.
          final AdRequestParams params = signalCollector.paramsProvider.current();
          final Iterator iterator2 = signalCollector.slotList.slots.iterator();
          AdSlotContext adSlotContext = null;
          while ( iterator2.hasNext() )
          {
            final AdSlotConfig adSlotConfig = ( AdSlotConfig ) iterator2.next();
            // The first slot whose slotId matches wins; later entries with the same id are never
            // reached.
            if ( adSlotConfig.slotId.equals( ( String ) slot.value ) )
            {
              adSlotContext = new AdSlotContext( slot, signalCollector.slotList, adSlotConfig, params );
              break;
            }
          }

          AdError2 adError2;
          // Each request gets exactly one callback. It succeeds when its slot exists and is
          // deliverable; otherwise it gets an unknown-slot or a not-deliverable error.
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
          // Every queued request has been answered by this point, so the queue becomes a new empty
          // list.
          signalCollector.pendingLoads = pending;
     return;
     }
    default:
     return;
          }
    }
}
