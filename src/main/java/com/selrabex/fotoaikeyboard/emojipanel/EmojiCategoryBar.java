/*
 * Category tab bar that highlights the tab at the chosen index. setPageIndex walks iconViews and
 * pages in parallel by index. The selected tab's container gets the shared selectedBackground and
 * a selected tint, and every other tab is cleared and given the normal tint. Both colors come from
 * the static EmojiDataSource.currentTheme.
 */
package com.selrabex.fotoaikeyboard.emojipanel;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;

import androidx.appcompat.widget.AppCompatImageView;

import com.selrabex.emoji.emojiview.view.AXSingleEmojiView;
import androidx.core.graphics.drawable.DrawableCompat;
import com.selrabex.fotoaikeyboard.emojisearch.EmojiDataSource;

import java.util.ArrayList;

public final class EmojiCategoryBar extends EmojiContainerView {
    public static final int INITIAL_PAGE = 0;

    public AXSingleEmojiView emojiView;
    public LayerDrawable selectedBackground;
    public ArrayList pages;
    public ArrayList iconViews;
    /**
     * Defaults to 0, which equals INITIAL_PAGE, so calling setPageIndex(0) on a new bar returns
     * early without tinting any icon.
     */
    public int pageIndex;

    public EmojiCategoryBar(Context context) {
        super(context);
    }

    public final void updateTabIcon(EmojiContainerView container, AppCompatImageView iconView, boolean isSelected) {
        // The icon view's tag must hold the tab's source Drawable. Each call builds a new drawable
        // from its constant state before tinting.
        Drawable drawable = ((Drawable) iconView.getTag()).getConstantState().newDrawable();

        if (isSelected) {
            container.setBackground(selectedBackground);
            DrawableCompat.setTint(drawable, EmojiDataSource.currentTheme.selectedIconColor);
        } else {
            container.setBackground(null);
            DrawableCompat.setTint(drawable, EmojiDataSource.currentTheme.iconColor);
        }

        iconView.setImageDrawable(drawable);
    }

    @Override
    public final void setPageIndex(int index) {
        if (this.pageIndex == index) return;

        this.pageIndex = index;

        // pages is read with the same index as iconViews, so it needs at least as many entries as
        // iconViews.
        for (int i = 0; i < iconViews.size(); i++) {
            updateTabIcon((EmojiContainerView) pages.get(i),
                    (AppCompatImageView) iconViews.get(i),
                    i == index);
        }
    }
}
