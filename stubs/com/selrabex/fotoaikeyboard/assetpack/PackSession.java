package com.selrabex.fotoaikeyboard.assetpack;

/** Stand-in for Play Asset Delivery's non-public pack session as its copied component factory builds it. */
public final class PackSession {
    public final PackRegistry registry;
    public final PackLoader loader;
    public final PackExtractor extractor;

    public PackSession(PackRegistry registry, PackLoader loader, PackExtractor extractor) {
        this.registry = registry;
        this.loader = loader;
        this.extractor = extractor;
    }
}
