/*
 * Holds the state for one impression stream: a coroutine scope, a state flow started at
 * ImpressionState.INITIAL, an event flow, and two lazily built adapters over those flows. Variant
 * 1 builds its adapters with ProviderServiceFactory and every other variant with
 * ProviderDataFactory. Both factories yield the same pair: serviceLazy gives a StateFlowAdapter
 * over dispatcher and dataLazy gives a ChannelFlowAdapter over channel.
 */
package com.moloco.sdk.internal.ilrd.provider;

import android.content.Context;

import kotlin.Lazy;
import com.selrabex.fotoaikeyboard.flow.CoroutineRunner;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlin.LazyKt;
import kotlinx.coroutines.CoroutineScope;
import com.moloco.sdk.internal.ilrd.ImpressionState;

public final class ImpressionProvider {
   public final int variant;
   public final Context appContext;
   public final CoroutineScope settings;
   public final Lazy serviceLazy;
   public final Lazy dataLazy;
   public final StateFlow dispatcher;
   public final MutableSharedFlow channel;

   public ImpressionProvider(Context context, CoroutineScope settings, int variant) {
      this.variant = variant;
      switch (variant) {
         case 1:
            this.appContext = context;
            this.settings = settings;
            // The lazies are created before dispatcher and channel are assigned. This works
            // because each factory reads those fields only on the first getValue, after the
            // constructor has returned.
            this.serviceLazy = LazyKt.lazy(new ProviderServiceFactory(this, 1));
            this.dataLazy = LazyKt.lazy(new ProviderServiceFactory(this, 0));
            this.dispatcher = CoroutineRunner.newStateFlow(ImpressionState.INITIAL);
            this.channel = CoroutineRunner.newEventChannel(0, 0, null, 7);
            return;
         default:
            this.appContext = context;
            this.settings = settings;
            this.serviceLazy = LazyKt.lazy(new ProviderDataFactory(this, 1));
            this.dataLazy = LazyKt.lazy(new ProviderDataFactory(this, 0));
            this.dispatcher = CoroutineRunner.newStateFlow(ImpressionState.INITIAL);
            this.channel = CoroutineRunner.newEventChannel(0, 0, null, 7);
            return;
      }
   }

   /**
    * Maps variant 0 to 1 and any other variant to 2; for example, variant 1 gives 2.
    */
   public final int resolveVariant() {
      switch (this.variant) {
         case 0:
            return 1;
         default:
            return 2;
      }
   }
}
