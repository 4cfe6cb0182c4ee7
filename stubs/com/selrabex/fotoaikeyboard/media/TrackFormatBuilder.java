// Stand-in for Media3's Format.Builder as the copied bundle reader in dismissListeners.SwitchedCallback fills it
// (field by field; Media3 keeps those fields private).
package com.selrabex.fotoaikeyboard.media;

import androidx.media3.common.DrmInitData;
import androidx.media3.common.Metadata;
import com.selrabex.fotoaikeyboard.video.ColorDetails;
import java.util.List;

/**
 * Unlike Media3's Format.Builder, this has no setters and no build(), so the fields are written
 * and read directly. The defaults do match Media3's unset values (-1, Long.MAX_VALUE, ratio 1).
 */
public final class TrackFormatBuilder {
    public String id;
    public String label;
    public String language;
    public int selectionFlags;
    public int roleFlags;
    public int averageBitrate = -1;
    public int peakBitrate = -1;
    public String codecs;
    public Metadata metadata;
    public String containerMimeType;
    public String sampleMimeType;
    public int maxInputSize = -1;
    public List<byte[]> initializationData;
    public DrmInitData drmInitData;
    public long subsampleOffsetUs = Long.MAX_VALUE;
    public int width = -1;
    public int height = -1;
    public float frameRate = -1f;
    public int rotationDegrees;
    public float pixelWidthHeightRatio = 1f;
    public byte[] projectionData;
    public int stereoMode = -1;
    public ColorDetails colorInfo;
    public int channelCount = -1;
    public int sampleRate = -1;
    public int pcmEncoding = -1;
    public int encoderDelay;
    public int encoderPadding;
    public int accessibilityChannel = -1;
    public int cryptoType;
}
