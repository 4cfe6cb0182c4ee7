/*
 * Source of codec descriptions indexed from 0 to getCodecCount() minus one, plus per-capability
 * feature queries; MediaCodecListWrapper implements it.
 */
package com.selrabex.fotoaikeyboard.codec;

import android.media.MediaCodecInfo;

public interface CodecInfoProvider {
    boolean isFeatureSupported(String name, String mimeType, MediaCodecInfo.CodecCapabilities capabilities);

    boolean isFeatureRequired(String name, MediaCodecInfo.CodecCapabilities capabilities);

    int getCodecCount();

    MediaCodecInfo getCodecInfoAt(int index);

    boolean secureDecodersExplicit();
}
