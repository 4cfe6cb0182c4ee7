/*
 * Turns exceptions into shared MediaFailureType constants by testing their class in a fixed order,
 * where the first match wins, and holds the default MediaConfig.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media;

import java.io.IOException;
import java.net.SocketException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLHandshakeException;

public abstract class MediaFailureMapper {
	/**
	 * Defaults: chunk size 512000, streaming off, minimum playable duration 1.0.
	 */
	public static final MediaConfig DEFAULT_CONFIG = new MediaConfig(512000, false, 1.0);

	public static final MediaFailure toFailure(Exception exception) {
		// UnknownHostException, SocketException and SSLHandshakeException are all IOException
		// subclasses, so they are tested before the IOException branch or they would become io.
		if (exception instanceof UnknownHostException) {
			return MediaFailureType.unknownHost;
		} else if (exception instanceof SocketException) {
			return MediaFailureType.socket;
		} else if (exception instanceof SSLHandshakeException) {
			return MediaFailureType.sslHandshake;
		} else if (exception instanceof IOException) {
			return MediaFailureType.io;
		} else if (exception instanceof SecurityException) {
			return MediaFailureType.security;
		} else if (exception instanceof MediaException) {
			return MediaFailureType.media;
		} else if (exception instanceof NumberFormatException) {
			return MediaFailureType.numberFormat;
		} else {
			return MediaFailureType.unknown;
		}
	}
}
