package com.selrabex.fotoaikeyboard.model6;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.selrabex.emoji.emojiview.view.AXEmojiImageView;
import com.brasatix.theme_keyboard.helpers.ContextHelper;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Emoji keyed by its text; equality compares text only, and text must be non-null.
 */
public class Emoji implements Serializable {

    private static final long serialVersionUID = 3;
    public final String text;
    public final int iconRes;
    public List children;
    public Emoji parent;
    public static final List<Emoji> NO_CHILDREN = Collections.emptyList();
    
    public Emoji() {
        // Character.toChars yields a surrogate pair for this code point, so the text is two chars.
        this(new String(Character.toChars(0x1F60D)));
    }

    public Emoji(final String text, final Emoji[] children) {
        this.text = text;
        this.iconRes = -1;
        // An empty array shares the immutable NO_CHILDREN; otherwise the list is a fixed-size view
        // over the array.
        this.children = children.length == 0 ? NO_CHILDREN : Arrays.asList(children);
        for (final Emoji emoji : children) {
            // Every child is re-parented to this emoji; a null entry throws.
            emoji.parent = this;
        }
    }


    public Emoji(final String text) {
        this.text = text;
        this.iconRes = -1;
        this.children = NO_CHILDREN;
    }


    public boolean hasSkinTones() {
        return false;
    }

    public Drawable getDrawable(Context context) {
        return ContextHelper.getDrawable(context, iconRes);
    }

    public Drawable loadInto(final AXEmojiImageView imageView) {
        return ContextHelper.getDrawable(imageView.getContext(), iconRes);
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        final Emoji emoji = (Emoji) o;
        return text.equals(emoji.text);
    }

    @Override
    public final int hashCode() {
        return (31 * (31 * text.hashCode() + iconRes)) + children.hashCode();
    }

    @Override
    public final String toString() {
        return text;
    }

    public String getContentDescription() {
        return null;
    }
}
