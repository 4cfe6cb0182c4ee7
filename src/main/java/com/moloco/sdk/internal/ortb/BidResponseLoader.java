/*
 * Coroutine body that decodes the JSON text held in userId into an ItemList, using the parser's
 * Json and its serializers module. It then fills the auction price macros with
 * replaceAuctionPrice. It returns a ResultWrapper on success or a FailureWrapper holding the
 * exception, so decoding errors come back as values instead of being thrown.
 */
package com.moloco.sdk.internal.ortb;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import com.selrabex.fotoaikeyboard.functions.Function2;
import kotlin.reflect.KClass;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.serialization.json.Json;
import com.selrabex.fotoaikeyboard.player.wrapper.MiscUtils;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.moloco.sdk.internal.AdStateBase;
import com.moloco.sdk.internal.FailureWrapper;
import com.moloco.sdk.internal.ResultWrapper;
import com.moloco.sdk.internal.ortb.model.ItemList;

public final class BidResponseLoader extends SuspendLambda implements Function2 {
   public final OrtbJsonParser provider;
   public final String userId;

   public BidResponseLoader(OrtbJsonParser provider, String userId, Continuation completion) {
      super(2, completion);
      this.provider = provider;
      this.userId = userId;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // Each launch gets a fresh copy bound to the new continuation, carrying the same parser and
      // input string.
      return new BidResponseLoader(this.provider, this.userId, completion);
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      return ((BidResponseLoader)this.create((CoroutineScope)p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // Rethrows if the coroutine was resumed with a failure. The body never suspends, so it runs
      // once and returns its result directly.
      kotlin.ResultKt.throwOnFailure($result);
      AdStateBase result;
      try {
         Json json;
         result = new ResultWrapper(AuctionMacros.replaceAuctionPrice((ItemList)(json = this.provider.json)
                 .decodeFromString(this.userId,
                 MiscUtils.findSerializerForType(json.getSerializersModule(), kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ItemList.class)))));
      } catch (Exception e) {
         // Only Exception subclasses are caught here; an Error still propagates to the caller.
         result = new FailureWrapper(e);
      }

      return result;
   }
}
