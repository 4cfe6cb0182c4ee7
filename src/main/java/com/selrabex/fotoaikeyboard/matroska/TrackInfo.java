/*
 * Holds one track's settings as plain public mutable fields with no logic of its own, so whatever
 * parses the TrackEntry writes each field as its element arrives and reads the set back later.
 * Fields fall into general, video, colour and audio groups, and any field never assigned keeps
 * Java's default of zero, false or null.
 */
package com.selrabex.fotoaikeyboard.matroska;

import androidx.media3.extractor.TrackOutput;

/** One track of a Matroska file as its TrackEntry element describes it; the reader fills it element by element. */
public final class TrackInfo {
    public String codecId;
    public String language;
    public int number;
    public int type;
    public boolean flagDefault;
    public boolean flagForced;
    /**
     * Nanoseconds held in an int, so the longest duration it can carry is 2,147,483,647 ns, about
     * 2.1 seconds.
     */
    public int defaultSampleDurationNs;
    public long codecDelayNs;
    public long seekPreRollNs;
    /**
     * These byte arrays stay null until their element is read.
     */
    public byte[] codecPrivate;
    public byte[] sampleStrippedBytes;
    public byte[] dolbyVisionConfigBytes;
    public boolean hasContentEncryption;
    public TrackOutput.CryptoData cryptoData;
    public int maxBlockAdditionId;
    public int blockAddIdType;

    public int width;
    public int height;
    public int displayWidth;
    public int displayHeight;
    public int displayUnit;
    public int stereoMode;
    public int projectionType;
    public byte[] projectionData;
    public float projectionPoseYaw;
    public float projectionPosePitch;
    public float projectionPoseRoll;

    /**
     * Marks whether the colour fields below were filled, because a zero in them cannot otherwise
     * be told apart from a value that was never set.
     */
    public boolean hasColorInfo;
    public int colorSpace;
    public int colorTransfer;
    public int colorRange;
    public int bitsPerChannel;
    public int maxContentLuminance;
    public int maxFrameAverageLuminance;
    public float primaryRChromaticityX;
    public float primaryRChromaticityY;
    public float primaryGChromaticityX;
    public float primaryGChromaticityY;
    public float primaryBChromaticityX;
    public float primaryBChromaticityY;
    public float whitePointChromaticityX;
    public float whitePointChromaticityY;
    public float maxMasteringLuminance;
    public float minMasteringLuminance;

    public int channelCount;
    public int audioBitDepth;
    public int sampleRate;
}
