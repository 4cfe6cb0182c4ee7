/*
 * Distinct failure kinds, each a singleton instance of one class rather than an enum. The class
 * has no fields and no equals override, so two kinds are equal only when they are the same
 * instance and must be told apart by reference. toString comes from Object, so a logged kind shows
 * a class name and identity hash, not the kind's name.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media;

public final class MediaFailureType extends MediaFailure {
	/**
	 * MediaFailureMapper returns only unknownHost, socket, sslHandshake, io, security, media,
	 * numberFormat and unknown; it never produces the others.
	 */
	public static final MediaFailureType timeout = new MediaFailureType();
	public static final MediaFailureType interrupted = new MediaFailureType();
	public static final MediaFailureType httpError = new MediaFailureType();
	public static final MediaFailureType parseError = new MediaFailureType();
	public static final MediaFailureType unsupported = new MediaFailureType();
	public static final MediaFailureType io = new MediaFailureType();
	public static final MediaFailureType security = new MediaFailureType();
	public static final MediaFailureType diskFull = new MediaFailureType();
	public static final MediaFailureType socket = new MediaFailureType();
	public static final MediaFailureType sslHandshake = new MediaFailureType();
	public static final MediaFailureType cancelled = new MediaFailureType();
	public static final MediaFailureType numberFormat = new MediaFailureType();
	public static final MediaFailureType media = new MediaFailureType();
	public static final MediaFailureType emptyResponse = new MediaFailureType();
	public static final MediaFailureType invalidUrl = new MediaFailureType();
	public static final MediaFailureType serverError = new MediaFailureType();
	public static final MediaFailureType unknownHost = new MediaFailureType();
	public static final MediaFailureType unknown = new MediaFailureType();
}
