/*
 * Carries a suspended readStringSet call between resumptions: invokeSuspend stores the resumed
 * value in result, flags label and re-enters readStringSet with this object as its continuation.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.util.ArrayList;

// Suspended state of VastXmlParserKt.readStringSet.
public final class ArrayParseContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public ArrayList items;

   public ArrayParseContinuation(Continuation completion) {
     super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
     this.result = result;
     // Sets only the sign bit, so the step index in the lower bits of label keeps its value.
     this.label |= Integer.MIN_VALUE;
     return VastXmlParserKt.readStringSet(null, this);
   }
}
