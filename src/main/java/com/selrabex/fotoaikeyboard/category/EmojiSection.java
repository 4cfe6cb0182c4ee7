/*
 * Wraps a text as a NamedItem, passing it straight to the parent constructor.
 */
package com.selrabex.fotoaikeyboard.category;

import com.selrabex.fotoaikeyboard.appUtils.NamedItem;

public final class EmojiSection extends NamedItem{

    public EmojiSection(String text) {
        super(text);
    }
}
