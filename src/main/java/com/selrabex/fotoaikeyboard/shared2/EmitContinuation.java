/*
 * A continuation for EmitStateMachine.emit. On resume it saves the result and sets the top bit of
 * label, marking the call as a resume. It then calls emit on the stored flow with null and itself,
 * so emit continues from this object's state.
 */
package com.selrabex.fotoaikeyboard.shared2;

import com.selrabex.fotoaikeyboard.continuation.EmitStateMachine;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
   public int label;
   public Object result;
   public final EmitStateMachine flow;

   public EmitContinuation(EmitStateMachine flow, Continuation completion) {
      super(completion);
      this.flow = flow;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.flow.emit(null, this);
   }
}
