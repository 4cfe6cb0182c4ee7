/*
 * A one-argument Kotlin function object whose body is chosen by kind, with shared instances for
 * kinds 0, 1 and 2. Kind 0 installs interceptors on a Client. It adds one block to the request
 * pipeline's BEFORE phase and two blocks to the response pipeline's TRANSFORM phase. Kind 1 only
 * null-checks its ConfigScope receiver, and any other kind only null-checks its receiver. Every
 * branch returns Unit.
 */
package com.selrabex.fotoaikeyboard.client;

import kotlin.Unit;
import com.selrabex.fotoaikeyboard.config.ConfigScope;
import com.selrabex.fotoaikeyboard.flow2.ResponseBlock;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import io.ktor.util.pipeline.PipelinePhase;
import io.ktor.util.pipeline.Pipeline;
import com.selrabex.fotoaikeyboard.plugins.InterceptBlock;
import com.selrabex.fotoaikeyboard.plugins.PluginValues;
import com.selrabex.fotoaikeyboard.plugins.TransformBlock;
import com.selrabex.fotoaikeyboard.requestphases.RequestPhases;
import com.selrabex.fotoaikeyboard.responsephases.ResponsePhases;
import com.selrabex.fotoaikeyboard.values.SharedValue;

public final class PluginSetup extends Lambda implements Function1 {
   public static final PluginSetup INSTALL = new PluginSetup(1, 0);
   public static final PluginSetup HANDLE = new PluginSetup(1, 1);
   public static final PluginSetup FALLBACK = new PluginSetup(1, 2);
   // selects which lambda body this instance runs
   public final int kind;

   public PluginSetup(int arity, int kind) {
      super(arity);
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object receiver) {
      Unit unit = Unit.INSTANCE;
      switch(this.kind) {
      case 0: {
         Client client = (Client) receiver;
         Intrinsics.checkNotNullParameter(client, "$this$install");
         SharedValue shared = PluginValues.SHARED;
         InterceptBlock interceptBlock = new InterceptBlock(3, null, 1);
         client.requestPipeline.intercept(RequestPhases.BEFORE, interceptBlock);
         TransformBlock transformBlock = new TransformBlock(3, null);
         Pipeline responsePipeline = client.responsePipeline;
         PipelinePhase phase = ResponsePhases.TRANSFORM;
         // Both response blocks go into the same TRANSFORM phase. Interceptors in one phase run in
         // the order they were added, so the TransformBlock runs before the ResponseBlock.
         responsePipeline.intercept(phase, transformBlock);
         responsePipeline.intercept(phase, new ResponseBlock(3, null, 4));
         return unit;
      }
      case 1:
         Intrinsics.checkNotNullParameter((ConfigScope) receiver, "$this$null");
         return unit;
      // Kind 2 (FALLBACK), and any other value besides 0 and 1, takes this branch and accepts a
      // receiver of any type.
      default:
         Intrinsics.checkNotNullParameter(receiver, "$this$null");
         return unit;
      }
   }
}
