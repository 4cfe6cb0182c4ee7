/*
 * Titles each tab with a category name taken from the first kaomoji response. The tab position
 * indexes that response's data list.
 */
package com.selrabex.fotoaikeyboard.callbacks;

import com.google.android.material.tabs.TabLayout;
import com.selrabex.emoji.advancedkamoji.AdvanceKamojiResponse;
import com.selrabex.fotoaikeyboard.tabs.TabBinder;

import java.util.List;

/** Names each advanced kaomoji tab after the category at its position in the first response. */
public final class DispatchingCallback implements TabBinder {
    public final int kind;
    public final Object manager;
    public final List<AdvanceKamojiResponse.AdvanceKamojiResponseModel> responses;

    public DispatchingCallback(int kind, Object manager, List<AdvanceKamojiResponse.AdvanceKamojiResponseModel> responses) {
        this.kind = kind;
        this.manager = manager;
        this.responses = responses;
    }

    @Override
    public final void bindTab(TabLayout.Tab tab, int position) {
        // Only responses[0] is read. An empty list, or a position past that response's data,
        // throws IndexOutOfBoundsException. For example, position 2 shows the third category's
        // name.
        tab.setText(responses.get(0).getData().get(position).getCategory_name());
    }
}
