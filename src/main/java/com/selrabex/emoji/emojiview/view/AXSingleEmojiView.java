package com.selrabex.emoji.emojiview.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;
import android.widget.FrameLayout;

import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.emojikeyboard.keyboardBase.latin.LatinIME;
import com.selrabex.fotoaikeyboard.adapter3.EmojiGridAdapter;
import com.selrabex.fotoaikeyboard.assetpack.MultiHandler;
import com.selrabex.fotoaikeyboard.category.EmojiCategories;
import com.selrabex.fotoaikeyboard.clicklistener.LongPressListener;
import com.selrabex.fotoaikeyboard.emojievents.EmojiSelectionListener;
import com.selrabex.fotoaikeyboard.emojipanel.EmojiCategoryBar;
import com.selrabex.fotoaikeyboard.emojipanel.EmojiContainerView;
import com.selrabex.fotoaikeyboard.emojipanel.RecentCategory;
import com.selrabex.fotoaikeyboard.emojipanel.RecentCategory2;
import com.selrabex.fotoaikeyboard.emojipanel.SearchClickListener;
import com.selrabex.fotoaikeyboard.emojipanel.SpanSizeLookup;
import com.selrabex.fotoaikeyboard.emojisearch.EmojiDataSource;
import com.selrabex.fotoaikeyboard.emojisearch.EmojiTheme;
import com.selrabex.fotoaikeyboard.markers.PopupMarker;
import com.selrabex.fotoaikeyboard.model6.EmojiCategory;
import com.selrabex.fotoaikeyboard.pager.PageChangedListener;
import com.selrabex.fotoaikeyboard.popup.SkinTonePopup;
import com.selrabex.fotoaikeyboard.recent.RecentEmojis;
import com.selrabex.fotoaikeyboard.tasks.KeyedTaskRunnable;
import com.selrabex.fotoaikeyboard.util3.MultiTypeHolder;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The keyboard's emoji panel: one grid of every category (emojiGrid) over the categories' list
 * (categories); a picked emoji goes to inputConnection, or to editText while a panel field takes the
 * typing.
 */
public class AXSingleEmojiView extends FrameLayout {
    /** The grid's scroll state, last seen by its scroll listener. */
    public static int scrollState;

    public final RecyclerView emojiGrid;
    public final ArrayList categories = new ArrayList();
    /** True while a tab tap scrolls the grid, so the scroll does not move the tab bar again. */
    public boolean scrollingToTab;
    /** The search listener. */
    public PopupMarker holder;
    public InputConnection inputConnection;
    public EditText editText;
    public EmojiSelectionListener emojiListener;
    public LongPressListener innerListener;
    /** The grid cells' handler (insert, recents, variants); the search results use it too. */
    public MultiHandler emojiActions;
    public SkinTonePopup skinPopup = new SkinTonePopup();
    /** The saved skin-tone variants (MultiTypeHolder kind 20 reads them from the "variant-emojis" preference), also read as variantManager. */
    public final MultiTypeHolder variantEmoji;
    public final MultiTypeHolder variantManager;
    public boolean isEmojiSelected;
    /** The recently used emojis (the recent category's list). */
    public final RecentEmojis recentManager;
    /** The panel colours (EmojiDataSource.theme). */
    public EmojiTheme theme = EmojiDataSource.theme;
    /** The category tab bar over the grid. */
    public EmojiCategoryBar categoryBar;
    /** The footer under the grid (back to the keys, the search bar); made with the panel. */
    public EmojiSearchHeader searchHeader;

    public AXSingleEmojiView(Context context) {
        this(context, null);
    }

    public AXSingleEmojiView(Context context, AttributeSet attrs) {
        super(context, attrs);
        emojiGrid = new RecyclerView(context);
        addView(emojiGrid, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        recentManager = new RecentEmojis(context);
        variantEmoji = new MultiTypeHolder(context, 20);
        variantManager = variantEmoji;
    }

    /**
     * Builds the panel (again after removeAllViews, a theme change): the recents and the installed
     * categories (EmojiCategories.CATEGORIES) in one grid of 9 columns under a tab bar of their
     * icons, over the footer (back to the keys, the search bar); a picked emoji goes to the input method's connection (MultiHandler.insertEmoji), the
     * help link of the first header opens the FAQ (KeyedTaskRunnable 22).
     */
    public void buildPanel(LatinIME ime) {
        Context context = getContext();
        categories.clear();
        categories.add(new RecentCategory(this));
        if (EmojiCategories.CATEGORIES != null) {
            categories.addAll(Arrays.asList(EmojiCategories.CATEGORIES));
        }
        GridLayoutManager grid = new GridLayoutManager(context, 9);
        grid.setSpanSizeLookup(new SpanSizeLookup(this, 0));
        emojiGrid.setLayoutManager(grid);
        emojiActions = new MultiHandler(this, 0);
        EmojiGridAdapter adapter = new EmojiGridAdapter(categories, emojiActions, recentManager, variantEmoji, theme, new KeyedTaskRunnable(this, 22));
        emojiGrid.setAdapter(adapter);
        categoryBar = new EmojiCategoryBar(context);
        categoryBar.emojiView = this;
        categoryBar.pages = new ArrayList();
        categoryBar.iconViews = new ArrayList();
        LinearLayout tabs = new LinearLayout(context);
        for (int i = 0; i < categories.size(); i++) {
            int icon = ((EmojiCategory) categories.get(i)).getIcon();
            EmojiContainerView page = new EmojiContainerView(context);
            AppCompatImageView iconView = new AppCompatImageView(context);
            iconView.setTag(ContextCompat.getDrawable(context, icon != 0 ? icon : new RecentCategory2().getIcon()));
            page.addView(iconView);
            int position = (Integer) adapter.headerPositions.get(i);
            int tab = i;
            page.setOnClickListener(v -> {
                scrollingToTab = true;
                grid.scrollToPositionWithOffset(position, 0);
                categoryBar.setPageIndex(tab);
            });
            categoryBar.pages.add(page);
            categoryBar.iconViews.add(iconView);
            tabs.addView(page, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
        categoryBar.addView(tabs);
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        column.addView(categoryBar, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        if (emojiGrid.getParent() != null) {
            ((ViewGroup) emojiGrid.getParent()).removeView(emojiGrid);
        }
        column.addView(emojiGrid, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        // The footer: back to the keys (SearchClickListener 0) and the search bar (any other id).
        View footer = LayoutInflater.from(context).inflate(R.layout.emoji_panel_footer, column, false);
        searchHeader = new EmojiSearchHeader();
        searchHeader.headerView = footer;
        searchHeader.footerLayout = footer;
        searchHeader.backButton = footer.findViewById(R.id.emojiPanelBack);
        searchHeader.searchBar = footer.findViewById(R.id.emojiPanelSearch);
        searchHeader.searchIcon = footer.findViewById(R.id.emojiPanelSearchIcon);
        searchHeader.searchTitle = footer.findViewById(R.id.emojiPanelSearchTitle);
        searchHeader.searchHint = footer.findViewById(R.id.emojiPanelSearchHint);
        searchHeader.backButton.setOnClickListener(new SearchClickListener(this, 0));
        searchHeader.searchBar.setOnClickListener(new SearchClickListener(this, 1));
        column.addView(footer);
        addView(column, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setInputConnection(ime.getCurrentInputConnection());
    }

    public MultiHandler getInnerEmojiActions() {
        return emojiActions;
    }

    public MultiTypeHolder getVariantEmoji() {
        return variantEmoji;
    }

    public void setInputConnection(InputConnection inputConnection) {
        this.inputConnection = inputConnection;
    }

    public void setEmojiSearchListener(PopupMarker listener) {
        this.holder = listener;
        this.emojiListener = (EmojiSelectionListener) listener;
    }

    /** Told each category page the emoji list scrolls to (EmojiScrollListener); none until setPageChanged. */
    public PageChangedListener pageListener;

    public void setPageChanged(PageChangedListener listener) {
        this.pageListener = listener;
    }

    public void notifyPageChanged(int page) {
        if (pageListener != null) {
            pageListener.onPageChanged(page);
        }
    }
}
