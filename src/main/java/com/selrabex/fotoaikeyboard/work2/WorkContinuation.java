/*
 * A continuation that resumes PriceFormatter.runWithTimeout. On resume it saves the result, sets
 * label's top bit to mark a resume, and re-enters runWithTimeout with null, null, 0 and itself.
 * This class itself never writes the dispatcher, context, timeMillis or scope fields.
 */
package com.selrabex.fotoaikeyboard.work2;

import com.selrabex.fotoaikeyboard.continuation3.HostProcessor;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import com.selrabex.fotoaikeyboard.functions2.Ref;
import com.selrabex.fotoaikeyboard.pricing.PriceFormatter;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WorkContinuation extends ContinuationImpl {
   public Function1 dispatcher;
   public Ref context;
   public long timeMillis;
   public int label;
   public Object result;
   public HostProcessor scope;

   public WorkContinuation(Continuation completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return PriceFormatter.runWithTimeout(null, null, 0L, this);
   }
}
