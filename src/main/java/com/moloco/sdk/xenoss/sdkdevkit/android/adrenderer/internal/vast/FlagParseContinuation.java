/*
 * Carries a suspended readAds call between resumptions, keeping its partial lists, a flag and a
 * shared reference in fields; invokeSuspend records the resumed value and re-enters readAds.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast;

import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.util.ArrayList;

// Suspended state of VastXmlParserKt.readAds.
public final class FlagParseContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public ArrayList items;
   public boolean flag;
   public ObjectRef target;
   public ArrayList pending;

   public FlagParseContinuation(Continuation completion) {
     super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
     this.result = result;
     this.label |= Integer.MIN_VALUE;
     // Null and false stand in for the call arguments; this object is passed as the continuation.
     return VastXmlParserKt.readAds(null, false, this);
   }
}
