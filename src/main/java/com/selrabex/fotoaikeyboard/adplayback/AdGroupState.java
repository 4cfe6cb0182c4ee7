// Stand-in for Media3's AdPlaybackState.AdGroup as the copied bundle reader in dismissListeners.SwitchedCallback
// builds it (Media3 keeps that constructor private); its CREATOR is that reader (kind 22).
package com.selrabex.fotoaikeyboard.adplayback;

import android.net.Uri;
import com.selrabex.fotoaikeyboard.dismissListeners.SwitchedCallback;
import com.selrabex.fotoaikeyboard.media.BundleCreator;
import com.selrabex.fotoaikeyboard.media.BundleStorable;

public final class AdGroupState implements BundleStorable {
    /**
     * Restoring from a Bundle is delegated to a SwitchedCallback of kind 22.
     */
    public static final BundleCreator CREATOR = new SwitchedCallback(22);
    public final long timeUs;
    public final int count;
    public final int originalCount;
    /**
     * The three arrays keep the references passed in rather than copies, so later writes by the
     * caller show through this group.
     */
    public final int[] states;
    public final Uri[] uris;
    public final long[] durationsUs;
    public final long contentResumeOffsetUs;
    public final boolean isServerSideInserted;

    /**
     * Assigns each argument as given with no checks, so keeping count, originalCount and the array
     * lengths consistent is left to the caller.
     */
    public AdGroupState(long timeUs, int count, int originalCount, int[] states, Uri[] uris, long[] durationsUs,
            long contentResumeOffsetUs, boolean isServerSideInserted) {
        this.timeUs = timeUs;
        this.count = count;
        this.originalCount = originalCount;
        this.states = states;
        this.uris = uris;
        this.durationsUs = durationsUs;
        this.contentResumeOffsetUs = contentResumeOffsetUs;
        this.isServerSideInserted = isServerSideInserted;
    }
}
