/*
 * A two-argument suspend lambda used as a flow block. invoke receives a FlowCollector and a
 * continuation, builds a fresh copy tied to the same target through create, and runs its body at
 * once with Unit. The body rethrows any failure carried by the resumed value, touches the target
 * through a cast to OooOOo, and ends with Unit without emitting anything.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.selrabex.fotoaikeyboard.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlinx.coroutines.flow.FlowCollector;
import com.moloco.sdk.internal.OooOOo;
import com.moloco.sdk.internal.OooOo00;

public final class ConfigObserverCoroutine extends SuspendLambda implements Function2 {
	public final OooOo00 target;

	public ConfigObserverCoroutine(OooOo00 target, Continuation continuation) {
		super(2, continuation);
		this.target = target;
	}

	@Override
	public final Continuation create(Object obj, Continuation continuation) {
		return new ConfigObserverCoroutine(this.target, continuation);
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		// create ignores the collector, so each call gets a new coroutine that shares only the
		// target.
		ConfigObserverCoroutine coroutine = (ConfigObserverCoroutine) create((FlowCollector) obj, (Continuation) obj2);
		Unit unit = Unit.INSTANCE;
		coroutine.invokeSuspend(unit);
		return unit;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
		// If the resumed value is a Result failure, this rethrows it, so an exception passed in on
		// resume surfaces here.
		kotlin.ResultKt.throwOnFailure(obj);
		// null check on the target
		((OooOOo) this.target).getClass();
		return Unit.INSTANCE;
	}
}
