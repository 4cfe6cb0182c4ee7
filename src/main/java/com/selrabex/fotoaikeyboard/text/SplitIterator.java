package com.selrabex.fotoaikeyboard.text;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * The pieces of a sequence between the characters that the matcher matches, empty pieces
 * included; text without a separator is one piece. The splitter is the one that asked.
 */
public final class SplitIterator implements Iterator<String> {
    public final Object splitter;
    public final CharSequence toSplit;
    public final SingleCharMatcher separator;
    public int offset = 0;

    public SplitIterator(Object splitter, CharSequence toSplit, SingleCharMatcher separator) {
        this.splitter = splitter;
        this.toSplit = toSplit;
        this.separator = separator;
    }

    @Override
    public boolean hasNext() {
        return this.offset != -1;
    }

    @Override
    public String next() {
        if (this.offset == -1) {
            throw new NoSuchElementException();
        }
        int start = this.offset;
        int end = start;
        while (end < this.toSplit.length() && !this.separator.matches(this.toSplit.charAt(end))) {
            end++;
        }
        this.offset = end < this.toSplit.length() ? end + 1 : -1;
        return this.toSplit.subSequence(start, end).toString();
    }
}
