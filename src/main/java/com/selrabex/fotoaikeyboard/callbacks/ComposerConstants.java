/*
 * Exposes Compose's empty-slot sentinel under two names for one object.
 */
package com.selrabex.fotoaikeyboard.callbacks;

import androidx.compose.runtime.Composer;

public final class ComposerConstants {
    public static final Object EMPTY = Composer.Companion.getEmpty();
    public static final Object empty = EMPTY;
}
