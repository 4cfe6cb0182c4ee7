// Stand-in for the Facebook SDK core: the callback of a report upload; nothing is ever uploaded.
package com.facebook;

public final class BsUTWEAMAI {
    public final Object reports;
    public final int kind;

    public BsUTWEAMAI(Object reports, int kind) {
        this.reports = reports;
        this.kind = kind;
    }
}
