/*
 * Carries a suspended readAdPod call between resumptions. The ObjectRef fields are mutable boxes,
 * so a value stored in one step is still there in later steps. invokeSuspend stores the resumed
 * value, sets the sign bit of label and re-enters readAdPod with this object.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast;

import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.util.ArrayList;

// Suspended state of VastXmlParserKt.readAdPod.
public final class MultiFieldParseContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public ArrayList trackers;
   public ObjectRef companions;
   public ObjectRef icons;
   public ObjectRef verifications;
   public ObjectRef clickTracking;
   public ObjectRef adSlot;
   public ObjectRef impressions;
   public ObjectRef mediaFiles;
   public ObjectRef resourceFile;

   public MultiFieldParseContinuation(Continuation completion) {
     super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
     this.result = result;
     this.label |= Integer.MIN_VALUE;
     return VastXmlParserKt.readAdPod(null, this);
   }
}
