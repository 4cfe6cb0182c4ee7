package com.selrabex.fotoaikeyboard.compare;

import com.selrabex.fotoaikeyboard.model3.RequestParams;
import com.selrabex.fotoaikeyboard.webvtt.TimedCue;

import java.util.Comparator;

// kind 7 orders ad layout items by rows (AdLayoutView), kind 14 WebVTT cues by start time (PlayerWrapper).
public final class KindComparator implements Comparator {
    public final int kind;

    public KindComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        switch (kind) {
            case 7:
                return ((RequestParams) a).rows - ((RequestParams) b).rows;
            default:
                return Long.compare(((TimedCue) a).startTime, ((TimedCue) b).startTime);
        }
    }
}
