package com.selrabex.fotoaikeyboard.collections;

import java.util.Iterator;

import kotlin.sequences.Sequence;
import kotlin.text.StringsKt;

/**
 * The lines of a text, one item each (kind 4: line breaks \r\n, \n and \r).
 */
public final class CharSequenceSource implements Sequence<String> {
    public final CharSequence text;
    public final int kind;

    public CharSequenceSource(CharSequence text, int kind) {
        this.text = text;
        this.kind = kind;
    }

    @Override
    public final Iterator<String> iterator() {
        return StringsKt.lineSequence(this.text).iterator();
    }
}
