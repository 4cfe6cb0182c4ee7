/*
 * Reacts to TabLayout tab events for the kaomoji categories. Selected and reselected tabs get the
 * host's tab background, and unselected tabs get a transparent one after the host's item selection
 * is cleared. A selection also logs an analytics event with the emoji-tab label, the category name
 * of the tab's main model and device info.
 */
package com.selrabex.emoji.advancedkamoji;

import com.google.android.material.tabs.TabLayout;
import android.content.Context;
import android.content.res.Resources;

import androidx.core.content.res.ResourcesCompat;
import com.selrabex.fotoaikeyboard.action.ThreadLocalHolder;
import com.selrabex.fotoaikeyboard.analytics.AnalyticsHandler;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.analytics.EventLogger;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import java.util.ArrayList;

public final class CategoryTabHandler implements TabLayout.OnTabSelectedListener {
    /**
     * Only element 0 is read; tab positions index into its data list.
     */
    public final ArrayList<AdvanceKamojiResponse.AdvanceKamojiResponseModel> categories;
    public final AdvanceKamojiManager host;

    public CategoryTabHandler(final AdvanceKamojiManager host, final ArrayList<AdvanceKamojiResponse.AdvanceKamojiResponseModel> categories) {
        this.host = host;
        this.categories = categories;
    }

    @Override
    public final void onTabReselected(final TabLayout.Tab tab) {
        if ((tab != null ? tab.view : null) != null) {
            tab.view.setBackground(this.host.getTabBackground());
        }
    }

    @Override
    public final void onTabSelected(final TabLayout.Tab tab) {
        AdvanceKamojiManager host = this.host;
        if ((tab != null ? tab.view : null) != null) {
            tab.view.setBackground(host.getTabBackground());
        }

        // The event name comes from a string resource, so it follows the device locale.
        AnalyticsHandler analyticsHandler = host.getStoreOwner();
        Context context = host.context;
        String tabName = context.getString(R.string.kb_emoji_tb);
        Intrinsics.checkNotNullExpressionValue(tabName, "getString(...)");

        // Needs a non-empty categories list and a tab position below the data size, or an
        // IndexOutOfBoundsException is thrown.
        ArrayList<AdvanceKamojiResponse.AdvanceKamojiResponseModel.AdvanceKamojiMainModel> data = categories.get(0).getData();
        // A null tab passes the background guard above but throws here.
        Intrinsics.checkNotNull(tab);
        String categoryName = data.get(tab.getPosition()).getCategory_name();
        // A null category name is sent as an empty string.
        analyticsHandler.invoke(tabName, categoryName == null ? "" : categoryName, EventLogger.getDeviceInfo(context));
    }

    @Override
    public final void onTabUnselected(final TabLayout.Tab tab) {
        // Runs even when the tab or its view is null, so the selection is cleared on every tab
        // change.
        this.host.clearItemSelection();
        if ((tab != null ? tab.view : null) != null) {
            Resources resources = this.host.context.getResources();
            ThreadLocal threadLocal = ThreadLocalHolder.threadLocal;
            // The transparent color is resolved with no theme.
            tab.view.setBackground(ResourcesCompat.getDrawable(resources, android.R.color.transparent, null));
        }

    }
}
