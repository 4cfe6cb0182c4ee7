package com.selrabex.fotoaikeyboard.search;

/** Kept by a search panel for its search; the panel names it and what kind of search it follows. */
public final class SearchObserver {
    public final Object owner;
    public final int kind;

    public SearchObserver(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
