package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast;

import com.selrabex.fotoaikeyboard.functions2.AdHolder;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.util.ArrayList;

// Suspended state of VastXmlParserKt.readAdPod.
public final class MultiFieldParseContinuation extends ContinuationImpl {
   /**
    * Holds readAdPod's locals across suspension; each AdHolder keeps a partly built value until
    * parsing resumes.
    */
   public Object result;
   public int label;
   public ArrayList trackers;
   public AdHolder companions;
   public AdHolder icons;
   public AdHolder verifications;
   public AdHolder clickTracking;
   public AdHolder adSlot;
   public AdHolder impressions;
   public AdHolder mediaFiles;
   public AdHolder resourceFile;

   public MultiFieldParseContinuation(Continuation completion) {
     super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
     this.result = result;
     // The sign bit on label marks this call as a resumption.
     this.label |= Integer.MIN_VALUE;
     return VastXmlParserKt.readAdPod(null, this);
   }
}
