package com.selrabex.emoji.emojiview.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.emojikeyboard.keyboardBase.latin.LatinIME;
import com.selrabex.fotoaikeyboard.clicklistener.LongPressListener;
import com.selrabex.fotoaikeyboard.emojievents.EmojiSelectionListener;
import com.selrabex.fotoaikeyboard.emojipanel.EmojiCategoryBar;
import com.selrabex.fotoaikeyboard.emojisearch.EmojiDataSource;
import com.selrabex.fotoaikeyboard.emojisearch.EmojiTheme;
import com.selrabex.fotoaikeyboard.markers.PopupMarker;
import com.selrabex.fotoaikeyboard.pager.PageChangedListener;
import com.selrabex.fotoaikeyboard.popup.SkinTonePopup;
import com.selrabex.fotoaikeyboard.recent.RecentEmojis;
import com.selrabex.fotoaikeyboard.util3.MultiTypeHolder;
import com.selrabex.fotoaikeyboard.variants.VariantEmojiStore;

import java.util.ArrayList;

/**
 * The keyboard's emoji panel: one grid of every category (OooOo0O) over the categories' list
 * (OooOoo0); a picked emoji goes to inputConnection, or to editText while a panel field takes the
 * typing.
 */
public class AXSingleEmojiView extends FrameLayout {
    /** The grid's scroll state, last seen by its scroll listener. */
    public static int Oooo00O;

    public final RecyclerView OooOo0O;
    public final ArrayList OooOoo0 = new ArrayList();
    /** True while a tab tap scrolls the grid, so the scroll does not move the tab bar again. */
    public boolean OooOoOO;
    /** The search listener, also read as holder. */
    public PopupMarker OooOOo;
    public PopupMarker holder;
    public InputConnection inputConnection;
    public EditText editText;
    public EmojiSelectionListener emojiListener;
    public LongPressListener innerListener;
    public SkinTonePopup skinPopup;
    public VariantEmojiStore variantManager;
    /** The saved skin-tone variants (MultiTypeHolder kind 20 reads them from the "variant-emojis" preference). */
    public final MultiTypeHolder variantEmoji;
    public boolean isEmojiSelected;
    /** The recently used emojis (the recent category's list), also read as OooOo0o. */
    public final RecentEmojis recentManager;
    public final RecentEmojis OooOo0o;
    /** The panel colours (EmojiDataSource.theme). */
    public EmojiTheme OooOOoo = EmojiDataSource.theme;
    /** The category tab bar over the grid. */
    public EmojiCategoryBar OooOo0;
    /** The search header over the grid; null until a panel builder makes it. */
    public EmojiSearchHeader OooOoo;

    public AXSingleEmojiView(Context context) {
        this(context, null);
    }

    public AXSingleEmojiView(Context context, AttributeSet attrs) {
        super(context, attrs);
        OooOo0O = new RecyclerView(context);
        addView(OooOo0O, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        recentManager = new RecentEmojis(context);
        OooOo0o = recentManager;
        variantEmoji = new MultiTypeHolder(context, 20);
    }

    /** Builds the panel again after removeAllViews (a theme change): the grid goes back in, picks go to the input method's connection. */
    public void HISPj7KHQ7(LatinIME ime) {
        addView(OooOo0O, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setInputConnection(ime.getCurrentInputConnection());
    }

    public MultiTypeHolder getVariantEmoji() {
        return variantEmoji;
    }

    public void setInputConnection(InputConnection inputConnection) {
        this.inputConnection = inputConnection;
    }

    public void setEmojiSearchListener(PopupMarker listener) {
        this.OooOOo = listener;
        this.holder = listener;
    }

    /** Told each category page the emoji list scrolls to (EmojiScrollListener); none until setPageChanged. */
    public PageChangedListener pageListener;

    public void setPageChanged(PageChangedListener listener) {
        this.pageListener = listener;
    }

    public void Wja3o2vx62(int page) {
        if (pageListener != null) {
            pageListener.onPageChanged(page);
        }
    }
}
