package com.selrabex.fotoaikeyboard.recycler;

import androidx.recyclerview.widget.RecyclerView;

/**
 * One view to prefetch for a list: immediate tasks and those of faster scrolls at a smaller
 * distance run first.
 */
public final class PrefetchTask {
    public boolean immediate;
    public int velocity;
    public int distance;
    public RecyclerView recyclerView;
}
