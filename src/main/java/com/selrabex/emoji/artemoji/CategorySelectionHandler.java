/*
 * Reacts to art-emoji category tab changes on the panel. A selected or reselected tab gets the
 * panel's shared tabBackground drawable, and an unselected tab is cleared to transparent.
 * Reselecting a tab also sends the panel's ActionDispatcher three values: the art-emoji label
 * string, the category name at the tab's position in the first response's data, and the session id
 * from EventLogger.
 */
package com.selrabex.emoji.artemoji;

import com.google.android.material.tabs.TabLayout;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import com.selrabex.emoji.artemoji.ArtmojiResponse.ArtMainModel;
import androidx.core.content.res.ResourcesCompat;
import com.selrabex.fotoaikeyboard.action.ThreadLocalHolder;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.analytics.EventLogger;
import com.selrabex.fotoaikeyboard.theme.ActionDispatcher;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import java.util.ArrayList;

public final class CategorySelectionHandler implements TabLayout.OnTabSelectedListener {

    public final ArrayList responses;

    public final ArtMojiManager panel;

    public CategorySelectionHandler(ArtMojiManager artmojiPanel, ArrayList arrayList) {
        this.panel = artmojiPanel;
        this.responses = arrayList;
    }

    @Override
    public final void onTabSelected(TabLayout.Tab interstitialAd2) {
        View view;
        if (interstitialAd2 != null && (view = interstitialAd2.view) != null) {
            view.setBackground(this.panel.tabBackground);
        }
    }

    @Override
    public final void onTabReselected(TabLayout.Tab interstitialAd2) {
        View view;
        ArtMojiManager artmojiPanel = this.panel;

        if (interstitialAd2 != null && (view = interstitialAd2.view) != null) {
            view.setBackground(artmojiPanel.tabBackground);
        }
        ActionDispatcher actionDispatcher = artmojiPanel.listener;
        Context context = artmojiPanel.latinIme;
        String string = context.getString(R.string.kb_emoji_art);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");

        // Only the first response is read, and the tab position indexes its data list. Tab order
        // must therefore match data order, and a position past the end throws
        // IndexOutOfBoundsException.
        ArrayList<ArtMainModel> data = ((ArtmojiResponse) this.responses.get(0)).getData();
        Intrinsics.checkNotNull(data);
        // Unlike the background step above, a null tab here throws instead of being skipped.
        Intrinsics.checkNotNull(interstitialAd2);
        String category_name = data.get(interstitialAd2.getPosition()).getCategory_name();
        // A missing category name is reported as an empty string.
        if (category_name == null) {
            category_name = "";
        }
        actionDispatcher.invoke(string, category_name, EventLogger.getSessionId(context));

    }

    @Override
    public final void onTabUnselected(TabLayout.Tab interstitialAd2) {
        View view;
        if (interstitialAd2 == null || (view = interstitialAd2.view) == null) {
            return;
        }
        Resources resources = this.panel.latinIme.getResources();
        ThreadLocal threadLocal = ThreadLocalHolder.threadLocal;
        // A transparent colour drawable loaded without a theme undoes the selected background.
        view.setBackground(ResourcesCompat.getDrawable(resources, android.R.color.transparent, null));
    }
}
