package com.selrabex.fotoaikeyboard.model2;

/** When a shown ad counts as viewable: the viewability type, what is checked and the visible share needed. */
public final class StatusInfo {
    public static final StatusInfo DEFAULT = new StatusInfo(1, 1, 0.5d);

    public final int type;
    public final int checkTarget;
    public final double ratio;

    public StatusInfo(int type, int checkTarget, double ratio) {
        this.type = type;
        this.checkTarget = checkTarget;
        this.ratio = ratio;
    }
}
