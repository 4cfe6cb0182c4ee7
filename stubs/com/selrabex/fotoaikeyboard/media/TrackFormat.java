// Stand-in for Media3's Format as the copied bundle reader in dismissListeners.SwitchedCallback builds it from its builder.
package com.selrabex.fotoaikeyboard.media;

import androidx.media3.common.DrmInitData;
import androidx.media3.common.Metadata;
import com.selrabex.fotoaikeyboard.video.ColorDetails;
import java.util.Collections;
import java.util.List;

public final class TrackFormat implements BundleStorable {
    public static final TrackFormat DEFAULT = new TrackFormat(new TrackFormatBuilder());
    public final String id;
    public final String label;
    public final String language;
    public final int selectionFlags;
    public final int roleFlags;
    public final int averageBitrate;
    public final int peakBitrate;
    public final String codecs;
    public final Metadata metadata;
    public final String containerMimeType;
    public final String sampleMimeType;
    public final int maxInputSize;
    public final List<byte[]> initializationData;
    public final DrmInitData drmInitData;
    public final long subsampleOffsetUs;
    public final int width;
    public final int height;
    public final float frameRate;
    public final int rotationDegrees;
    public final float pixelWidthHeightRatio;
    public final byte[] projectionData;
    public final int stereoMode;
    public final ColorDetails colorInfo;
    public final int channelCount;
    public final int sampleRate;
    public final int pcmEncoding;
    public final int encoderDelay;
    public final int encoderPadding;
    public final int accessibilityChannel;
    public final int cryptoType;

    public TrackFormat(TrackFormatBuilder builder) {
        id = builder.id;
        label = builder.label;
        // Copied as given, where Media3 normalizes the language code.
        language = builder.language;
        selectionFlags = builder.selectionFlags;
        roleFlags = builder.roleFlags;
        averageBitrate = builder.averageBitrate;
        peakBitrate = builder.peakBitrate;
        codecs = builder.codecs;
        metadata = builder.metadata;
        containerMimeType = builder.containerMimeType;
        sampleMimeType = builder.sampleMimeType;
        maxInputSize = builder.maxInputSize;
        initializationData = builder.initializationData == null ? Collections.emptyList() : builder.initializationData;
        drmInitData = builder.drmInitData;
        subsampleOffsetUs = builder.subsampleOffsetUs;
        width = builder.width;
        height = builder.height;
        frameRate = builder.frameRate;
        // Copied as given, where Media3 maps an unset rotation, ratio, delay or padding (-1) to 0,
        // 1, 0 and 0.
        rotationDegrees = builder.rotationDegrees;
        pixelWidthHeightRatio = builder.pixelWidthHeightRatio;
        projectionData = builder.projectionData;
        stereoMode = builder.stereoMode;
        colorInfo = builder.colorInfo;
        channelCount = builder.channelCount;
        sampleRate = builder.sampleRate;
        pcmEncoding = builder.pcmEncoding;
        encoderDelay = builder.encoderDelay;
        encoderPadding = builder.encoderPadding;
        accessibilityChannel = builder.accessibilityChannel;
        // Copied as given, where Media3 turns a none crypto type into unsupported when DRM init
        // data is present.
        cryptoType = builder.cryptoType;
    }
}
