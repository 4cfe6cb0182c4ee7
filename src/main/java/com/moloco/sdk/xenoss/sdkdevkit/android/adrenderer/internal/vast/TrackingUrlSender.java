/*
 * Passes lists of tracking URLs for a VAST event to a VastTrackingSender block. The block is
 * handed, together with a scope built once in the constructor, to OooOo0O.OooOOoo. The
 * PersistentHttpRequest is kept on the instance, and the block receives that instance.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.VastEventKind;
import com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport.PersistentHttpRequest;
import java.util.List;

public final class TrackingUrlSender {
    public final PersistentHttpRequest persistentHttpRequest;
    public final com.selrabex.fotoaikeyboard.oO0o0O0o.DxDJysLV5r scope;

    public TrackingUrlSender(PersistentHttpRequest persistentHttpRequest) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(persistentHttpRequest, "persistentHttpRequest");
        this.persistentHttpRequest = persistentHttpRequest;
        // Built once per sender, so every call to sendTrackingUrls passes the same scope object.
        this.scope = com.selrabex.fotoaikeyboard.callbacks11.OooOo0O.eyd3OXAZgV(com.selrabex.fotoaikeyboard.callbacks11.OooOooo.HISPj7KHQ7);
    }

    public final void sendTrackingUrls(List urls, VastEventKind eventKind, Integer num, String str) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(urls, "urls");
        kotlin.collections.EmptyList context = kotlin.collections.EmptyList.INSTANCE;
        // An empty URL list returns at once: no block is built and nothing is handed on.
        if (!urls.isEmpty()) {
            // The block gets the URLs, the event kind, the two optional values exactly as given
            // (null allowed), this sender and an empty list.
            VastTrackingSender block = new VastTrackingSender(urls, null, null, this, context, eventKind, num, str, null);
            com.selrabex.fotoaikeyboard.callbacks11.OooOo0O.OooOOoo(scope, null, null, block, 3);
        }
    }
}
