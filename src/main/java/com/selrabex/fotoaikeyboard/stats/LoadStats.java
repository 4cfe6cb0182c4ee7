package com.selrabex.fotoaikeyboard.stats;

import com.selrabex.fotoaikeyboard.sources.SourceInfo;

/** Running load totals of a media source, the source it last reported and its last signal. */
public final class LoadStats {
    public SourceInfo sourceInfo;
    public int primaryTotal;
    public int secondaryTotal;
    public Object lastSignal;
}
