/*
 * Search panel view whose widgets live in a ThemeReelBinding assigned from outside. The binding's
 * fields are cast to the widget types they hold: llTopButtons is the search field and imgShare is
 * the no-results text. setDataAdapter swaps the SQLite backend that EmojiSearchAdapter queries,
 * and setTheme applies an EmojiTheme's colours to the widgets. The constructor sets none of the
 * fields, so binding, emojiView, dataAdapter and resultsView must be assigned before the getters
 * or setTheme are used.
 */
package com.selrabex.fotoaikeyboard.emojisearch;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.emoji.emojiview.view.AXSingleEmojiView;
import com.selrabex.fotoaikeyboard.base.BaseService;
import com.selrabex.fotoaikeyboard.callback.SearchCallback;
import com.selrabex.fotoaikeyboard.tasks.KeyedTaskRunnable;
import com.selrabex.fotoaikeyboard.themereel.ThemeReelBinding;

public final class EmojiSearchView extends FrameLayout {
    public ThemeReelBinding binding;
    public AXSingleEmojiView emojiView;
    public boolean inflated;
    public SearchCallback callback;
    public KeyedTaskRunnable dismissTask;
    public SearchDataSource dataAdapter;
    public EmojiTheme theme;
    public RecyclerView resultsView;

    public final RecyclerView getResultsList() {
        return resultsView;
    }

    @NonNull
    public SearchDataSource getDataAdapter() {
        // Returns null until setDataAdapter has run.
        return dataAdapter;
    }

    public EditText getSearchTextField() {
        // The cast throws if the binding's llTopButtons is not an AppCompatEditText.
        return (AppCompatEditText) this.binding.llTopButtons;
    }

    public int getSearchViewHeight() {
        // A fixed 98 dp, converted using this view's context.
        return BaseService.dpToPx(this.getContext(), 98.0f);
    }

    public EmojiTheme getTheme() {
        return this.theme;
    }

    public View getView() {
        return this;
    }

    // Closes the previous database and prepares the new one.
    public void setDataAdapter(@NonNull SearchDataSource dataAdapter) {
        // same is true whenever an adapter was set before, including when the same object is
        // passed again.
        boolean same = this.dataAdapter != null;
        if (same) {
            SearchDataSource oldAdapter = this.dataAdapter;
            EmojiDatabase oldDatabase = (EmojiDatabase) oldAdapter;
            // Closing first matters: it nulls the static EmojiDatabase.database, so
            // prepareDatabase below opens the new file instead of keeping the old handle.
            oldDatabase.close();
        }
        this.dataAdapter = dataAdapter;

        SearchDataSource newAdapter = this.dataAdapter;
        EmojiDatabase database = (EmojiDatabase) newAdapter;
        try {
            // Failures are printed and swallowed. The static database may then be null, and filter
            // falls back to the curated lists alone.
            database.prepareDatabase();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setTheme(EmojiTheme theme) {
        this.theme = theme;

        EmojiTheme theme2 = this.theme;
        BitmapDrawable backgroundDrawable = theme2.backgroundDrawable;
        // A background image takes precedence; backgroundColor is used only when there is none.
        if (backgroundDrawable != null) {
            ThemeReelBinding b1 = this.binding;
            View root = b1.rootView;
            root.setBackground(backgroundDrawable);
        } else {
            ThemeReelBinding b1 = this.binding;
            View root = b1.rootView;
            int primaryTextColor = theme2.backgroundColor;
            root.setBackgroundColor(primaryTextColor);
        }

        // Most widgets take textColor: the swipe text, progress tint, rvThemes drawable, back
        // button, tip indicator, and the search field's hint and text.
        ThemeReelBinding b2 = this.binding;
        AppCompatTextView swipeText = (AppCompatTextView) b2.ivSwipeArrow;
        int textColor = theme2.textColor;
        swipeText.setTextColor(textColor);

        ThemeReelBinding b3 = this.binding;
        AppCompatImageView progress = (AppCompatImageView) b3.progressBar;
        int colorFilter = theme2.textColor;
        progress.setColorFilter(colorFilter);

        ThemeReelBinding b4 = this.binding;
        // rvThemes must have both a background and a drawable, since calling setTint on null
        // throws.
        AppCompatImageView recyclerView = (AppCompatImageView) b4.rvThemes;
        Drawable background = recyclerView.getBackground();
        int tint = theme2.inputBackgroundColor;
        background.setTint(tint);

        ThemeReelBinding b5 = this.binding;
        AppCompatImageView recyclerView2 = (AppCompatImageView) b5.rvThemes;
        Drawable drawable = recyclerView2.getDrawable();
        int drawableTint = theme2.textColor;
        drawable.setTint(drawableTint);

        ThemeReelBinding b6 = this.binding;
        AppCompatImageView imageButton = (AppCompatImageView) b6.imgBack;
        int buttonColor = theme2.textColor;
        imageButton.setColorFilter(buttonColor);

        ThemeReelBinding b7 = this.binding;
        View swipeTip = (View) b7.swipeTipIndicator;
        int divider = theme2.textColor;
        swipeTip.setBackgroundColor(divider);

        ThemeReelBinding b8 = this.binding;
        AppCompatEditText searchInput = (AppCompatEditText) b8.llTopButtons;
        int hintColor = theme2.textColor;
        searchInput.setHintTextColor(hintColor);

        ThemeReelBinding b9 = this.binding;
        AppCompatEditText searchInput2 = (AppCompatEditText) b9.llTopButtons;
        int textColor2 = theme2.textColor;
        searchInput2.setTextColor(textColor2);

        ThemeReelBinding b10 = this.binding;
        // imgPro's background takes the containerColor tint.
        ConstraintLayout cardView = (ConstraintLayout) b10.imgPro;
        Drawable cardBackground = cardView.getBackground();
        int containerColor = theme2.containerColor;
        cardBackground.setTint(containerColor);

        ThemeReelBinding b11 = this.binding;
        AppCompatTextView progressView = (AppCompatTextView) b11.imgShare;
        // headerTextColor colours the no-results text that the adapter shows and hides.
        int progressColor = theme2.headerTextColor;
        progressView.setTextColor(progressColor);
    }

    public EmojiSearchView(Context context) {
        super(context);
    }
}
