package com.selrabex.fotoaikeyboard.views;

/**
 * A listed item with its priority and rank, title and subtitle (SortingComparator modes 23 and 24).
 */
public final class ViewItem {
    public final int priority;
    public final int rank;
    public final String title;
    public final String subtitle;

    public ViewItem(int priority, int rank, String title, String subtitle) {
        this.priority = priority;
        this.rank = rank;
        this.title = title;
        this.subtitle = subtitle;
    }
}
