package com.selrabex.fotoaikeyboard.player.wrapper;

import java.util.HashMap;

/** The DIY items picked so far, by type; once the list's finish callback runs, an empty map shows the empty state. */
public final class ItemCallback {
    public final HashMap<String, String> selectedItems;

    public ItemCallback() {
        this(new HashMap<>());
    }

    /** Over a map the screen already keeps (EKDIYActivity.playerWrapper's premium paths). */
    public ItemCallback(HashMap<String, String> selectedItems) {
        this.selectedItems = selectedItems;
    }
}
