/*
 * Reacts to tab changes in the kamoji panel's tab strip. A selected or reselected tab gets the
 * panel's shared tab background, and an unselected tab is reset to transparent. Each selection is
 * also reported to the panel's analytics callback with the category name at the tab's position.
 * That name is read from the first response in the list passed in, so tab positions must line up
 * with that response's model list.
 */
package com.selrabex.emoji.kamoji;

import com.google.android.material.tabs.TabLayout;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;
import com.selrabex.fotoaikeyboard.action.ThreadLocalHolder;
import com.selrabex.fotoaikeyboard.analytics.AnalyticsHandler;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.analytics.EventLogger;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import java.util.ArrayList;

public final class KamojiCategoryListener implements TabLayout.OnTabSelectedListener {

    public final KamojiPanel adapter;

    public final ArrayList data;

    public KamojiCategoryListener(final KamojiPanel adapter, final ArrayList list) {
        this.adapter = adapter;
        this.data = list;
    }

    @Override
    public final void onTabSelected(final TabLayout.Tab tab) {
        KamojiPanel kamojiPanel = adapter;
        if (tab != null) {
            View adapterView = tab.view;
            if (adapterView != null) {
                adapterView.setBackground(
                        kamojiPanel.tabBackgroundDrawable);
            }
        }

        AnalyticsHandler logger = kamojiPanel.dataCallback;
        String keyboardKamoji = kamojiPanel.ime.getString(R.string.kb_emoji_kamoji);
        Intrinsics.checkNotNullExpressionValue(keyboardKamoji, "getString(...)");
        // Only the first response is read. Tab index i maps to its i-th model, so a tab beyond the
        // model list size throws IndexOutOfBoundsException.
        ArrayList<KamojiResponse.KamojiModel> kamojiData = ((KamojiResponse) data.get(0)).getData();
        Intrinsics.checkNotNull(kamojiData);
        Intrinsics.checkNotNull(tab);
        int index = tab.getPosition();
        // A null category name is logged as an empty string, so the event is still sent. The
        // getter is called twice, once for the null check and once for the value.
        logger.invoke(keyboardKamoji, kamojiData.get(index).getCategory_name() == null ? "" : kamojiData.get(index).getCategory_name(), EventLogger.getLogContext(kamojiPanel.ime));
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
        KamojiPanel adapter = this.adapter;
        if (tab != null) {
            View searchAdapter = tab.view;
            if (searchAdapter != null) {
                ThreadLocal threadLocal = ThreadLocalHolder.threadLocal;
                searchAdapter.setBackground(ResourcesCompat.getDrawable(adapter.ime.getResources(), android.R.color.transparent, null));
            }
        }
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
        KamojiPanel kamojiPanel = adapter;
        if (tab != null) {
            View adapterView = tab.view;
            if (adapterView != null) {
                // Reselection applies the selected background again, so the tab keeps it.
                adapterView.setBackground(
                        kamojiPanel.tabBackgroundDrawable);
            }
        }
    }
}
