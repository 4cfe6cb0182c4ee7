/*
 * Describes one media file: its URL, whether it is scalable, its MIME type, size, bitrates and api
 * framework. Only the URL and type are checked for null; the numeric fields are boxed, so an
 * absent value is null rather than zero.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model;

import kotlin.jvm.internal.Intrinsics;

public final class MediaFile {
  public final String url;
  public final boolean scalable;
  public final String mimeType;
  public final Integer width;
  public final Integer height;
  public final Integer bitrate;
  public final Integer minBitrate;
  public final Integer maxBitrate;
  public final String apiFramework;

  public MediaFile(String mediaFileUrl, boolean scalable, String type, Integer width, Integer height, Integer bitrate, Integer minBitrate, Integer maxBitrate, String apiFramework) {
    Intrinsics.checkNotNullParameter(mediaFileUrl, "mediaFileUrl");
    Intrinsics.checkNotNullParameter(type, "type");
    this.url = mediaFileUrl;
    this.scalable = scalable;
    // The constructor's type argument is stored as mimeType.
    this.mimeType = type;
    this.width = width;
    this.height = height;
    this.bitrate = bitrate;
    this.minBitrate = minBitrate;
    this.maxBitrate = maxBitrate;
    this.apiFramework = apiFramework;
  }


}
