/*
 * One-argument callback that forwards a stream result to a ProducerScope. caseIndex 0 treats the
 * argument as a StreamComplete, and any other index treats it as a StreamFailure. In both cases it
 * checks for null, hands the value to the non-suspending offer, and returns Unit.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream;

import kotlinx.coroutines.channels.ProducerScope;
import kotlinx.coroutines.channels.SendChannel;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class StreamResultHandler extends Lambda implements Function1 {
	public final int caseIndex;
	public final ProducerScope callback;

	public StreamResultHandler(ProducerScope sendChannel, int i) {
		super(1);
		this.caseIndex = i;
		this.callback = sendChannel;
	}

	@Override
	public final Object invoke(Object obj) {
		// A result of the wrong kind for the index fails the cast with ClassCastException, so each
		// instance must receive only the kind its index selects.
		switch (this.caseIndex) {
			case 0:
				StreamComplete streamComplete = (StreamComplete) obj;
				Intrinsics.checkNotNullParameter(streamComplete, "complete");
				((SendChannel) this.callback).offer(streamComplete);
				return Unit.INSTANCE;
			// Every nonzero index, such as 1, takes this path.
			default:
				StreamFailure streamFailure = (StreamFailure) obj;
				Intrinsics.checkNotNullParameter(streamFailure, "error");
				((SendChannel) this.callback).offer(streamFailure);
				return Unit.INSTANCE;
		}
	}
}
