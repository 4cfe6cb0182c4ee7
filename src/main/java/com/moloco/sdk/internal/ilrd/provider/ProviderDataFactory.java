/*
 * Zero-argument function that ImpressionProvider passes to LazyKt.lazy to build one of its flow
 * adapters on first access. Kind 0 wraps the provider's channel in a ChannelFlowAdapter, and any
 * other kind wraps its dispatcher in a StateFlowAdapter.
 */
package com.moloco.sdk.internal.ilrd.provider;

import com.selrabex.fotoaikeyboard.flow.ChannelFlowAdapter;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.StateFlow;
import com.selrabex.fotoaikeyboard.flow.StateFlowAdapter;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ProviderDataFactory extends Lambda implements Function0 {
   public final ImpressionProvider eventBuilder1;
   public final int $kind;

   public ProviderDataFactory(ImpressionProvider provider, int kind) {
      super(0);
      this.$kind = kind;
      this.eventBuilder1 = provider;
   }

   @Override
   public final Object invoke() {
      StateFlow host;
      MutableSharedFlow events;
      // The provider's fields are read at call time, not at construction, so they must already be
      // assigned.
      switch(this.$kind) {
      case 0:
         events = this.eventBuilder1.channel;
         return new ChannelFlowAdapter(events);
      default:
         host = this.eventBuilder1.dispatcher;
         return new StateFlowAdapter(host);
      }
   }
}
