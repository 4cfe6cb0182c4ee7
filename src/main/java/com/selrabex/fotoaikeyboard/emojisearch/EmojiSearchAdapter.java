/*
 * Backs the search results grid. filter rebuilds the results list from the query and notifies the
 * RecyclerView, which then creates cells in onCreateViewHolder and fills them in onBindViewHolder.
 * The adapter uses its EmojiSearchView for the data source, the emoji view's variant holder and
 * long-press actions, and the no-results text it shows and hides. searchView and results are
 * assigned from outside after construction and must be set before the first layout or filter call.
 */
package com.selrabex.fotoaikeyboard.emojisearch;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.emoji.emojiview.view.AXEmojiImageView;
import com.selrabex.emoji.emojiview.view.AXSingleEmojiView;
import com.selrabex.fotoaikeyboard.base.BaseService;
import com.selrabex.fotoaikeyboard.model6.Emoji;
import com.selrabex.fotoaikeyboard.model6.EmojiConstants;
import com.selrabex.fotoaikeyboard.recent.RecentEmojis;
import com.selrabex.fotoaikeyboard.util3.MultiTypeHolder;

import java.util.ArrayList;

public final class EmojiSearchAdapter extends RecyclerView.Adapter {
    public EmojiSearchView searchView;
    public ArrayList results;

    @Override
    public final int getItemCount() {
        return results.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The casts rely on onCreateViewHolder: the item is a FrameLayout whose child at index 0
        // is an AXEmojiImageView.
        SearchResultHolder srh = (SearchResultHolder) holder;
        View itemView = srh.itemView;
        FrameLayout resultLayout = (FrameLayout) itemView;
        View emojiView = resultLayout.getChildAt(0);
        AXEmojiImageView emojiImageView = (AXEmojiImageView) emojiView;
        ArrayList resultList = results;

        int index = position;
        Emoji emoji = (Emoji) resultList.get(index);
        EmojiSearchView searchView = this.searchView;
        AXSingleEmojiView emojiPicker = searchView.emojiView;
        MultiTypeHolder picker = emojiPicker.getVariantEmoji();

        // Binds the emoji that the holder's getVariant returns for this entry, which may differ
        // from the entry itself; the results list is not changed.
        Emoji variant = picker.getVariant(emoji);
        emojiImageView.setEmoji(variant);

        AXSingleEmojiView emojiPicker2 = searchView.emojiView;
        // Every cell gets the same long-press handler object from the emoji view.
        emojiImageView.longPressListener = emojiPicker2.getInnerEmojiActions();

        boolean scaleOnTouch = true;
        emojiImageView.scaleOnTouch = scaleOnTouch;

    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        FrameLayout layout = new FrameLayout(parent.getContext());
        Context context = parent.getContext();
        AXEmojiImageView emojiImageView = new AXEmojiImageView(context);
        Context context2 = parent.getContext();
        // A 38 dp square cell with 6 dp padding on each side leaves 26 dp for the emoji. The image
        // view fills the frame, because FrameLayout's default child params are match_parent.
        float dp = 38.0f;
        int resId = BaseService.dpToPx(context2, dp);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(resId, resId);
        Context context3 = parent.getContext();
        dp = 6.0f;
        int margin = BaseService.dpToPx(context3, dp);
        // Only top and bottom margins are set here; left and right spacing comes from
        // EmojiSpacingDecoration.
        layoutParams.bottomMargin = margin;
        layoutParams.topMargin = margin;
        layout.setLayoutParams(layoutParams);

        View childView = emojiImageView;
        layout.addView(childView);
        emojiImageView.setPadding(margin, margin, margin, margin);
        return new SearchResultHolder(layout);
    }

    public EmojiSearchAdapter() {
    }

    /**
     * Clears and refills the same results list in place. For example, "  :D " trims and lowercases
     * to ":d", which loads the curated happy set and empties the query, so no SQL runs.
     */
    public final void filter(String terms) {
        ArrayList results = this.results;
        results.clear();
        boolean empty = terms.trim().isEmpty();
        // Empty query: shows recently used emojis.
        // Non-empty: delegates to EmojiDatabase with SQLite queries.
        // Also handles keyword shortcuts like "heart" and emoticons like ":)"
        // which translate to curated emoji sets before falling through to the
        // regular keyword search.
        // Updates UI visibility of the placeholder text and notifies adapter.
        EmojiSearchView searchView = this.searchView;
        if (empty) {
            // The new RecentEmojis is discarded; only the static items list is read once it has
            // been built.
            new RecentEmojis(EmojiDataSource.appContext);
            results.addAll(RecentEmojis.items);
        } else {
            SearchDataSource dataSource = searchView.getDataAdapter();

            // The cast assumes the view's data source is an EmojiDatabase; any other
            // SearchDataSource throws ClassCastException.
            EmojiDatabase dataAdapter = (EmojiDatabase) dataSource;
            String trimmed = terms.trim();
            String query = trimmed.toLowerCase();
            // query is already lower case, so equalsIgnoreCase matches the same inputs equals
            // would.
            boolean isHeart = query.equalsIgnoreCase("heart");

            if (isHeart) {
                char[] symbols = EmojiConstants.symbols;
                String[] heartEmojis = { "\u2764", "\uD83E\uDDE1", "\uD83D\uDC9B", "\uD83D\uDC9A", "\uD83D\uDC99", "\uD83D\uDC9C", "\uD83D\uDDA4", "\uD83E\uDD0D", "\uD83E\uDD0E", "\u2665", "\uD83D\uDC94", "\u2763\uFE0F", "\uD83D\uDC95", "\uD83D\uDC9E", "\uD83D\uDC93", "\uD83D\uDC97", "\uD83D\uDC96", "\uD83D\uDC98", "\uD83D\uDC9D" };
                // The query stays "heart", so the SQL lookups below still run and add further
                // matches after this curated list, with duplicates dropped.
                dataAdapter.loadEmojis(heartEmojis);
            } else if (query.equals(":)") || query.equals(":-)")) {
                // Rewrites the query to a word and loads nothing, so the results come only from
                // the SQL lookups.
                query = "smile";
            } else if (query.equals(":(") || query.equals(":-(")) {
                String[] sadEmojis = { "\uD83D\uDE14", "\uD83D\uDE15", "\u2639\uFE0F", "\uD83D\uDE41", "\uD83E\uDD7A", "\uD83D\uDE22", "\uD83D\uDE25", "\uD83D\uDE2D", "\uD83D\uDE3F", "\uD83D\uDC94" };
                dataAdapter.loadEmojis(sadEmojis);
                // An empty query skips both SQL lookups, so only the curated list is shown.
                query = "";
            } else if (query.equals(":|") || query.equals(":/") || query.equals(":\\") || query.equals(":-/") || query.equals(":-\\") || query.equals(":-|")) {
                query = "meh";
            } else if (query.equals(";)") || query.equals(";-)") || query.equals(";-]")) {
                query = "wink";
            } else if (query.equals(":]")) {
                String[] coloredEmojis = { "\uD83D\uDE0F" };
                dataAdapter.loadEmojis(coloredEmojis);
                query = "";
            } else if (query.equals(":d") || query.equals(";d")) {
                String[] happyEmojis = { "\uD83D\uDE01", "\uD83D\uDE03", "\uD83D\uDE04", "\uD83D\uDE06" };
                dataAdapter.loadEmojis(happyEmojis);
                query = "";
            } else if (query.equals("=|") || query.equals("=/") || query.equals("=\\")) {
                String[] ambiguousEmojis = { "\uD83D\uDE10", "\uD83D\uDE15", "\uD83D\uDE1F" };
                dataAdapter.loadEmojis(ambiguousEmojis);
                query = "";
            }

            // Result order is curated emojis first, then exact name matches, then prefix matches;
            // queryInto's contains check keeps each emoji once.
            ArrayList cachedEmojis = new ArrayList();
            ArrayList staticEmojis = dataAdapter.emojis;

            if (staticEmojis != null) {
                cachedEmojis.addAll(staticEmojis);
                // Clearing the list means each curated set applies to one search only; otherwise
                // it would also come first in the next query's results.
                dataAdapter.emojis = null;
            }

            SQLiteDatabase database = EmojiDatabase.database;

            // A null database leaves only the curated list, and so does an empty query.
            if (database != null && !query.isEmpty()) {
                String exact = "SELECT * FROM emojis WHERE name = ? COLLATE NOCASE";
                EmojiDatabase.queryInto(exact, query, cachedEmojis);
                boolean partialMatch = dataAdapter.partialMatch;
                if (partialMatch) {
                    // The trailing % makes a prefix match: "hea" becomes "hea%". Any % or _ the
                    // user types also acts as a LIKE wildcard.
                    String partialQuery = query.concat("%");
                    String like = "SELECT * FROM emojis WHERE name LIKE ? COLLATE NOCASE";
                    EmojiDatabase.queryInto(like, partialQuery, cachedEmojis);
                }
            }

            results.addAll(cachedEmojis);
        }

        boolean isEmpty = results.isEmpty();
        AppCompatTextView textView = (AppCompatTextView) searchView.binding.imgShare;
        // 0 is View.VISIBLE and 8 is View.GONE, so the imgShare text shows only when nothing
        // matched.
        int visibility = isEmpty ? 0 : 8;
        textView.setVisibility(visibility);
        // A full refresh, because the list was cleared and rebuilt rather than edited item by
        // item.
        this.notifyDataSetChanged();
    }
}
