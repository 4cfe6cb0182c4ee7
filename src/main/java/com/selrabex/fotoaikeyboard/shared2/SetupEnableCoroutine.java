/*
 * Logs the keyboard setup-enable event with a boolean, run as a two-argument suspend lambda whose
 * first argument is a CoroutineScope. It creates the shared EventType instance if missing and
 * never suspends.
 */
package com.selrabex.fotoaikeyboard.shared2;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import com.selrabex.fotoaikeyboard.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import com.selrabex.fotoaikeyboard.utility.EventType;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

public final class SetupEnableCoroutine extends SuspendLambda implements Function2 {
   public final boolean enabled;

   public SetupEnableCoroutine(boolean enabled, Continuation continuation) {
      super(2, continuation);
      this.enabled = enabled;
   }

   @Override
   public final Continuation create(Object obj, Continuation continuation) {
      return new SetupEnableCoroutine(this.enabled, continuation);
   }

   @Override
   public final Object invoke(Object obj, Object obj2) {
      // Builds a fresh copy through create and runs its body once, returning Unit. The scope
      // argument is only cast, not kept.
      SetupEnableCoroutine coroutine = (SetupEnableCoroutine)this.create((CoroutineScope)obj, (Continuation)obj2);
      Unit unit = Unit.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object obj) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // A failed Result is rethrown before anything is logged.
      kotlin.ResultKt.throwOnFailure(obj);
      // EventType.instance is created with 18 on first use, so the check that follows passes.
      if (EventType.instance == null) {
         EventType.instance = new EventType(18);
      }

      Intrinsics.checkNotNull(EventType.instance);
      // The event is keyed by the setup-enable string resource and carries enabled as its flag.
      EventType.logEvent(R.string.f_kv_kdb_setup_enable, this.enabled);
      return Unit.INSTANCE;
   }
}
