/*
 * Models one emoji by its text, with an optional list of variant emojis that each point back to
 * their base. Equality rests on the text alone: equals, hashCode and toString all use it. A
 * drawable comes from the icon resource when one is set, or else is drawn from the text.
 * getAssetName turns the text's code points into a hyphen-joined hex file name.
 */
package com.selrabex.fotoaikeyboard.model6;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.selrabex.emoji.emojiview.view.AXEmojiImageView;
import com.brasatix.theme_keyboard.helpers.ContextHelper;
import com.selrabex.fotoaikeyboard.drawables.EmojiDrawable;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class Emoji implements Serializable {

    private static final long serialVersionUID = 3;
    public final String unicode;
    public final int iconRes;
    /**
     * Variant emojis: a fixed-size list view of the constructor's array, or the shared empty
     * NO_CHILDREN list.
     */
    public List variants;
    public Emoji base;
    public static final List<Emoji> NO_CHILDREN = Collections.emptyList();
    
    public Emoji() {
        this(new String(Character.toChars(0x1F60D)));
    }

    public Emoji(final String text, final Emoji[] children) {
        this.unicode = text;
        this.iconRes = -1;
        // An empty array maps to the shared NO_CHILDREN list; otherwise each child's base is set
        // to this emoji, so a variant can reach its parent.
        this.variants = children.length == 0 ? NO_CHILDREN : Arrays.asList(children);
        for (final Emoji emoji : children) {
            emoji.base = this;
        }
    }


    public Emoji(final String text) {
        this.unicode = text;
        this.iconRes = -1;
        this.variants = NO_CHILDREN;
    }


    public boolean hasSkinTones() {
        return false;
    }

    public Drawable getDrawable(Context context) {
        return iconRes != -1 ? ContextHelper.getDrawable(context, iconRes) : new EmojiDrawable(unicode);
    }

    /** The icon where the emoji has one, else its text (EmojiDrawable). */
    public Drawable loadInto(final AXEmojiImageView imageView) {
        return iconRes != -1 ? ContextHelper.getDrawable(imageView.getContext(), iconRes) : new EmojiDrawable(unicode);
    }

    public Drawable getDrawable(final AXEmojiImageView imageView) {
        return loadInto(imageView);
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) return true;
        // The exact-class check means a subclass instance never equals a plain Emoji, even when
        // both have the same text.
        if (o == null || getClass() != o.getClass()) return false;

        final Emoji emoji = (Emoji) o;
        return unicode.equals(emoji.unicode);
    }

    @Override
    public final int hashCode() {
        return unicode.hashCode();
    }

    @Override
    public final String toString() {
        return unicode;
    }

    /**
     * Returns null here, so callers must handle a missing description.
     */
    public String getContentDescription() {
        return null;
    }

    /** The emoji's file in the downloaded emoji sticker folder: its code points in hex, e.g. "1f60d.png". */
    public String getAssetName() {
        StringBuilder name = new StringBuilder();
        // Steps by code point rather than by char, so a surrogate pair yields one hex part; e.g.
        // code points 0x1F44D and 0x1F3FB give 1f44d-1f3fb.png.
        for (int i = 0; i < unicode.length(); i += Character.charCount(unicode.codePointAt(i))) {
            if (name.length() > 0) {
                name.append('-');
            }
            name.append(Integer.toHexString(unicode.codePointAt(i)));
        }
        return name.append(".png").toString();
    }
}
