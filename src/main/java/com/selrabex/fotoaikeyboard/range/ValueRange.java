package com.selrabex.fotoaikeyboard.range;

// An inclusive range of progress values.
public final class ValueRange {
    public final int start;
    public final int end;

    public ValueRange(int start, int end) {
        this.start = start;
        this.end = end;
    }
}
