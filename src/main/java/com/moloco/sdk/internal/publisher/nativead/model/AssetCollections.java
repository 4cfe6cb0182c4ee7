/*
 * Bundles asset lists and an ActivityHolder in one holder whose fields are typed Object, though
 * the constructor accepts only Lists.
 */
package com.moloco.sdk.internal.publisher.nativead.model;

import com.selrabex.fotoaikeyboard.app.ActivityHolder;

import java.util.List;

public final class AssetCollections {
    public final Object assets;
    public final ActivityHolder loader;
    public final Object failed;
    public final Object pending;

    /**
     * Arguments come as assets, loader, pending, failed, so callers must pass pending before
     * failed.
     */
    public AssetCollections(List assets, ActivityHolder loader, List pending, List failed) {
        this.assets = assets;
        this.loader = loader;
        this.pending = pending;
        this.failed = failed;
    }
}
