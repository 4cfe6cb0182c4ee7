package com.selrabex.fotoaikeyboard.audio;

/** The page requests that a pager bridge queues: the last page asked for, -1 before any. */
public final class EventQueue {
    public final int kind;
    public int page = -1;

    public EventQueue(int kind) {
        this.kind = kind;
    }

    public void setPage(int page) {
        this.page = page;
    }
}
