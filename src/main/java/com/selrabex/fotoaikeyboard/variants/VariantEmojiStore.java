package com.selrabex.fotoaikeyboard.variants;

import java.util.ArrayList;

/** The skin-tone variants chosen in the emoji panel, one per base emoji. */
public final class VariantEmojiStore {
    public final ArrayList variants = new ArrayList();
}
