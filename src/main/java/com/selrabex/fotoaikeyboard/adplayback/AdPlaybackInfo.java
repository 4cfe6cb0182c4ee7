// Stand-in for Media3's AdPlaybackState as the copied bundle reader in dismissListeners.SwitchedCallback builds it.
package com.selrabex.fotoaikeyboard.adplayback;

import com.selrabex.fotoaikeyboard.media.BundleStorable;

public final class AdPlaybackInfo implements BundleStorable {
    /**
     * The groups array is held by reference, so its order and contents are whatever the caller
     * built.
     */
    public final AdGroupState[] adGroups;
    public final long adResumePositionUs;
    public final long contentDurationUs;
    public final int removedAdGroupCount;

    /**
     * Plain assignment with no validation: removedAdGroupCount is stored as given and not checked
     * against adGroups.length.
     */
    public AdPlaybackInfo(AdGroupState[] adGroups, long adResumePositionUs, long contentDurationUs, int removedAdGroupCount) {
        this.adGroups = adGroups;
        this.adResumePositionUs = adResumePositionUs;
        this.contentDurationUs = contentDurationUs;
        this.removedAdGroupCount = removedAdGroupCount;
    }
}
