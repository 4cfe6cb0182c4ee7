/*
 * Pairs an AdCache with a DatabaseCallback; both references are final, so the pair cannot be
 * re-pointed after construction.
 */
package com.selrabex.fotoaikeyboard.ad2;

import com.selrabex.fotoaikeyboard.media.AdCache;
import com.selrabex.fotoaikeyboard.database.DatabaseCallback;

/** Ad cache and database slot pair. */
public final class AdSlotPair {

    public final AdCache info;
    public final DatabaseCallback settings;

    public AdSlotPair(AdCache info, DatabaseCallback settings) {
        this.info = info;
        this.settings = settings;
    }
}
