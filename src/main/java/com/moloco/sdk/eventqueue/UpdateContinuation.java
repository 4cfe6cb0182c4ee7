/*
 * Suspension state for AcmInitState.update: when the coroutine resumes, invokeSuspend stores the
 * result, sets the high bit of label and passes itself back into update with a null first
 * argument.
 */
package com.moloco.sdk.eventqueue;

import com.selrabex.fotoaikeyboard.callbacks.Callback;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class UpdateContinuation extends ContinuationImpl {
   public int label;
   public Object result;
   /**
    * The AcmInitState whose update call is re-entered on each resume.
    */
   public final AcmInitState source;
   public Callback callback;
   public UpdateConfig updateConfig;

   public UpdateContinuation(AcmInitState source, Continuation continuation) {
      super(continuation);
      this.source = source;
   }

   // Stores the resumed value, flags the label as resumed and re-enters the suspended call.
   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.source.update(null, this);
   }
}
