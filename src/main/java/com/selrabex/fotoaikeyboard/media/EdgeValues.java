/*
 * Holds start and end edge values together with the last pair passed to setEdges. That call also
 * sets relative to true.
 */
package com.selrabex.fotoaikeyboard.media;

public final class EdgeValues {

    public int end;
    public int mostRecentEnd;
    public int mostRecentStart;
    public boolean relative;
    public boolean rtl;
    public int start;
    public int startEnd;
    public int startStart;

    /**
     * Stores relative start/end values and maps them onto the physical sides according to {@link #rtl}.
     */
    public final void setEdges(int i, int i2) {
        this.mostRecentStart = i;
        this.mostRecentEnd = i2;
        this.relative = true;
        // Integer.MIN_VALUE means "leave this side unchanged"; with rtl set, setEdges(5,
        // MIN_VALUE) keeps start and sets end to 5.
        if (this.rtl) {
            if (i2 != Integer.MIN_VALUE) {
                this.start = i2;
            }
            if (i != Integer.MIN_VALUE) {
                this.end = i;
                return;
            }
            return;
        }
        if (i != Integer.MIN_VALUE) {
            this.start = i;
        }
        if (i2 != Integer.MIN_VALUE) {
            this.end = i2;
        }
    }
}
