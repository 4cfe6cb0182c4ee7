// Stand-in for Media3's MediaItem as the copied bundle reader in dismissListeners.SwitchedCallback builds it.
package com.selrabex.fotoaikeyboard.media;

public final class MediaEntry implements BundleStorable {
    public final String mediaId;
    public final ClipProperties clippingConfiguration;
    /**
     * Typed Object in this stub, where Media3 types it as MediaItem.LocalConfiguration.
     */
    public final Object localConfiguration;
    public final LiveSettings liveConfiguration;
    public final MediaDetails mediaMetadata;
    public final RequestInfo requestMetadata;

    public MediaEntry(String mediaId, ClipProperties clippingConfiguration, Object localConfiguration,
            LiveSettings liveConfiguration, MediaDetails mediaMetadata, RequestInfo requestMetadata) {
        this.mediaId = mediaId;
        this.clippingConfiguration = clippingConfiguration;
        this.localConfiguration = localConfiguration;
        this.liveConfiguration = liveConfiguration;
        this.mediaMetadata = mediaMetadata;
        this.requestMetadata = requestMetadata;
    }
}
