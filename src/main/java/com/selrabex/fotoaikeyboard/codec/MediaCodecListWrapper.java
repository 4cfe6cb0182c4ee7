/*
 * Exposes the device codec list through CodecInfoProvider, loading MediaCodecList lazily and
 * caching the resulting array. flags, fixed in the constructor, decides which codecs the list
 * contains. variant only picks between switch branches that behave identically in every method.
 */
package com.selrabex.fotoaikeyboard.codec;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;

import com.selrabex.fotoaikeyboard.mediacodec.CodecCapabilityChecker;

public final class MediaCodecListWrapper implements CodecInfoProvider, CodecCapabilityChecker {
    /**
     * Null until the first getCodecCount or getCodecInfoAt call fills it; later calls reuse the
     * same array.
     */
    public MediaCodecInfo[] codecInfos;
    public final int flags;
    public final int variant;

    public MediaCodecListWrapper(boolean isTunneled, boolean isPrivate, int variant) {
        this.variant = variant;
        switch (variant) {
            case 1: {
                // 1 is MediaCodecList.ALL_CODECS and 0 is REGULAR_CODECS, so a tunneled or private
                // request widens the list; for example, isTunneled false and isPrivate true give
                // 1.
                this.flags = !isTunneled && !isPrivate ? 0 : 1;
            } break;
            default: {
                this.flags = !isTunneled && !isPrivate ? 0 : 1;
            } break;
        }
    }

    @Override
    public final boolean isFeatureSupported(String name, String mimeType, MediaCodecInfo.CodecCapabilities capabilities) {
        switch (variant) {
            case 0: {
                // mimeType is not consulted; the answer comes from the capabilities object alone.
                return capabilities.isFeatureSupported(name);
            }
            default: {
                return capabilities.isFeatureSupported(name);
            }
        }
    }

    @Override
    public final boolean isFeatureRequired(String name, MediaCodecInfo.CodecCapabilities capabilities) {
        switch (variant) {
            case 0: {
                return capabilities.isFeatureRequired(name);
            }
            default: {
                return capabilities.isFeatureRequired(name);
            }
        }
    }

    @Override
    public final int getCodecCount() {
        switch (variant) {
            case 0: {
                // Lazy load shared with getCodecInfoAt, so whichever of the two runs first builds
                // the list once.
                if (codecInfos == null) {
                    codecInfos = new MediaCodecList(flags).getCodecInfos();
                }
                return codecInfos.length;
            }
            default: {
                if (codecInfos == null) {
                    codecInfos = new MediaCodecList(flags).getCodecInfos();
                }
                return codecInfos.length;
            }
        }
    }

    @Override
    public final MediaCodecInfo getCodecInfoAt(int index) {
        switch (variant) {
            case 0: {
                if (codecInfos == null) {
                    codecInfos = new MediaCodecList(flags).getCodecInfos();
                }
                // Index must be within 0 to getCodecCount() minus one, otherwise the array access
                // throws ArrayIndexOutOfBoundsException.
                return codecInfos[index];
            }
            default: {
                if (codecInfos == null) {
                    codecInfos = new MediaCodecList(flags).getCodecInfos();
                }
                return codecInfos[index];
            }
        }
    }

    @Override
    public final boolean secureDecodersExplicit() {
        switch (variant) {
            case 0: {
                // Returns true regardless of variant.
                return true;
            }
            default: {
                return true;
            }
        }
    }
}
