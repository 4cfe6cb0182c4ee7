/*
 * Immutable triple of a label, an int index and a tag, kept without any behavior.
 */
package com.selrabex.fotoaikeyboard.telemetry;

public final class TaggedLabel {
    public final String label;
    public final int index;
    public final String tag;

    public TaggedLabel(String label, int index, String tag) {
        this.label = label;
        this.index = index;
        this.tag = tag;
    }
}
