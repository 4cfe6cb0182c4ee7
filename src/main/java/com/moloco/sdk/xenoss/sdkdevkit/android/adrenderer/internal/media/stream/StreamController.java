/*
 * Holds the current StreamState of a media stream and the handlers that report its end. It starts
 * in the given in-progress state and builds its channel object from a MediaStreamSetupCoroutine
 * bound to this controller, so that coroutine can reach the handlers and state.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlin.coroutines.EmptyCoroutineContext;
import com.selrabex.fotoaikeyboard.oO0o0O0.eyd3OXAZgV;
import com.selrabex.fotoaikeyboard.render.ArgFunction;

public final class StreamController {
	public final eyd3OXAZgV channel;
	public StreamResultHandler onComplete;
	public StreamResultHandler onError;
	public ArgFunction job;
	public StreamState state;

	public StreamController(StreamInProgress streamInProgress) {
		this.state = streamInProgress;
		this.channel = new eyd3OXAZgV(new MediaStreamSetupCoroutine(this), EmptyCoroutineContext.INSTANCE, -2, BufferOverflow.SUSPEND);
	}

	/**
	 * State is set before the handler runs, so a handler that reads state already sees the
	 * failure; with no onError set, the failure is only stored.
	 */
	public final void emit(StreamFailure streamFailure) {
		this.state = streamFailure;
		StreamResultHandler resultHandler = this.onError;
		if (resultHandler != null) {
			resultHandler.invoke(streamFailure);
		}
	}
}
