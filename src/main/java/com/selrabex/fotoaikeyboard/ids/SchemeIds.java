/*
 * Holds media3's nil UUID as the default scheme id.
 */
package com.selrabex.fotoaikeyboard.ids;

import androidx.media3.common.C;

import java.util.UUID;

public final class SchemeIds {
    /** No DRM scheme. */
    public static final UUID DEFAULT_ID = C.UUID_NIL;
}
