/*
 * Started through invoke, the body runs straight through on the caller's thread without
 * suspending: it reads the static map at that moment and calls the callback once with it. create
 * drops the scope argument and reuses the same callback, so every start delivers to that one
 * callback.
 */
package com.selrabex.fotoaikeyboard.instafont;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import com.selrabex.fotoaikeyboard.functions.Function1;
import com.selrabex.fotoaikeyboard.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.HashMap;

/**
 * Hands the shared FontDataStore.fontMap to a callback from inside a coroutine.
 */
public final class MapInvokeCoroutine extends SuspendLambda implements Function2 {
   public final Function1 callback;

   public MapInvokeCoroutine(Function1 function1, Continuation continuation2) {
      super(2, continuation2);
      this.callback = function1;
   }

   @Override 
   public final Continuation create(Object obj, Continuation continuation2) {
      return new MapInvokeCoroutine(this.callback, continuation2);
   }

   @Override
   public final Object invoke(Object obj, Object obj2) {
      MapInvokeCoroutine mapInvokeCoroutine = (MapInvokeCoroutine)this.create((CoroutineScope)obj, (Continuation)obj2);
      Unit unit = Unit.INSTANCE;
      mapInvokeCoroutine.invokeSuspend(unit);
      return unit;
   }

   @Override 
   public final Object invokeSuspend(Object obj) {
      CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
      kotlin.ResultKt.throwOnFailure(obj);
      HashMap map = FontDataStore.fontMap;
      // The map object itself is passed, with no copy taken here, so the callback sees any later
      // changes to it.
      this.callback.invoke(map);
      return Unit.INSTANCE;
   }
}
