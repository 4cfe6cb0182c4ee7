/*
 * Holds a left part, a right part and a Scheduler together in final fields, set once by the
 * constructor and never changed.
 */
package com.selrabex.fotoaikeyboard.flow2;

import com.selrabex.fotoaikeyboard.scheduling.Scheduler;

public final class PagingComponents {
    public final PagingLeft left;
    public final PagingRight right;
    public final Scheduler scheduler;

    public PagingComponents(PagingLeft pagingLeft, PagingRight pagingRight, Scheduler scheduler) {
        this.left = pagingLeft;
        this.right = pagingRight;
        this.scheduler = scheduler;
    }
}
