package com.selrabex.fotoaikeyboard.history;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/** The newest batches of items, kept for the tracked ids that are not blocked. */
public final class ItemHistory {
    public static final HashSet blockedIds = new HashSet();
    public static final HashSet trackedIds = new HashSet();
    public static int addCount;
    private static final List items = new ArrayList();

    public static List getItems() {
        return items;
    }
}
