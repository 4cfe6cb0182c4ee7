/*
 * Restyles a TabLayout tab's title when selection changes, bold for the newly selected tab and
 * regular for the one left. It then forwards the tab to the matching ProfileClickHandler.
 * Reselecting a tab does nothing.
 */
package com.selrabex.fotoaikeyboard.shared2;

import com.google.android.material.tabs.TabLayout;
import android.view.View;
import android.widget.TextView;

import com.selrabex.fotoaikeyboard.callbacks5.ProfileClickHandler;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

public final class TabStyleListener implements TabLayout.OnTabSelectedListener {
    /**
     * Receives each tab that loses selection, after its title is set to the regular style.
     */
    public final ProfileClickHandler unselectedListener;
    /**
     * Receives each newly selected tab, after its title is set to the bold style.
     */
    public final ProfileClickHandler selectedListener;

    public TabStyleListener(final ProfileClickHandler unselectedListener, final ProfileClickHandler selectedListener) {
        this.unselectedListener = unselectedListener;
        this.selectedListener = selectedListener;
    }

    @Override
    public final void onTabReselected(final TabLayout.Tab tab) {}

    @Override
    public final void onTabSelected(final TabLayout.Tab tab) {
        // A null tab is ignored entirely: neither styling nor the listener runs.
        if (tab != null) {
            final View customView = tab.getCustomView();
            TextView textView;
            // The title is looked up by id in the tab's custom view. A tab without a custom view
            // or without that child is left unstyled but still forwarded.
            if (customView == null || (textView = (TextView) customView.findViewById(R.id.tab_text_title)) == null) {
                textView = null;
            }
            if (textView != null) {
                textView.setTextAppearance(R.style.BoldBodyXMedium);
            }
            this.selectedListener.invoke(tab);
        }
    }

    @Override
    public final void onTabUnselected(final TabLayout.Tab tab) {
        if (tab != null) {
            final View customView = tab.getCustomView();
            TextView textView;
            // Same lookup as for selection, so an unstyled tab still reaches the unselected
            // listener.
            if (customView == null || (textView = (TextView) customView.findViewById(R.id.tab_text_title)) == null) {
                textView = null;
            }
            if (textView != null) {
                textView.setTextAppearance(R.style.RegularBodyXMedium);
            }
            this.unselectedListener.invoke(tab);
        }
    }
}
