/*
 * A continuation for Client.execute. On resume it stores the result, sets the top bit of label to
 * mark the call as a resume, and calls execute again with null and itself.
 */
package com.selrabex.fotoaikeyboard.client;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SetupContinuation extends ContinuationImpl {
   public int label;
   public Object result;
   public final Client source;

   public SetupContinuation(Client source, ContinuationImpl completion) {
      super(completion);
      this.source = source;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.source.execute(null, this);
   }
}
