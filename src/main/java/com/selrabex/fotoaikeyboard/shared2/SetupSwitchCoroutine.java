/*
 * Logs the keyboard setup-switch event with a boolean, as a two-argument suspend lambda over a
 * CoroutineScope. It creates the shared EventType instance when absent and completes without
 * suspending.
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

public final class SetupSwitchCoroutine extends SuspendLambda implements Function2 {
   public final boolean enabled;

   public SetupSwitchCoroutine(boolean enabled, Continuation continuation) {
      super(2, continuation);
      this.enabled = enabled;
   }

   @Override
   public final Continuation create(Object obj, Continuation continuation) {
      return new SetupSwitchCoroutine(this.enabled, continuation);
   }

   @Override
   public final Object invoke(Object obj, Object obj2) {
      // Each invoke runs a new copy made by create; the scope is cast but never stored.
      SetupSwitchCoroutine coroutine = (SetupSwitchCoroutine)this.create((CoroutineScope)obj, (Continuation)obj2);
      Unit unit = Unit.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object obj) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // A failed incoming Result is thrown here, so nothing is logged for it.
      kotlin.ResultKt.throwOnFailure(obj);
      // If no EventType exists yet, one is built with 18 before logging.
      if (EventType.instance == null) {
         EventType.instance = new EventType(18);
      }

      Intrinsics.checkNotNull(EventType.instance);
      // The event is recorded under the setup-switch string resource, with enabled as its value.
      EventType.logEvent(R.string.f_kv_kdb_setup_switch, this.enabled);
      return Unit.INSTANCE;
   }
}
