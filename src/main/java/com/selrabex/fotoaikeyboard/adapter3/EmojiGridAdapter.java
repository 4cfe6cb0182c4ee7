/*
 * Shows emoji categories as one flat RecyclerView list in which each category adds a header row
 * followed by one cell per emoji. rebuildItems flattens the categories into items and records each
 * header's index in headerPositions. getItemViewType, getItemId and onBindViewHolder all read
 * those two lists, so they must be rebuilt whenever the categories change. onCreateViewHolder
 * builds header and emoji views in code, and onBindViewHolder fills them from the theme, the image
 * resolver and the static recent list. Stable ids are on, so each id has to stay tied to its row's
 * content across rebuilds.
 */
package com.selrabex.fotoaikeyboard.adapter3;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.internal.Oooo000;
import com.selrabex.emoji.emojiview.view.AXEmojiImageView;
import com.selrabex.fotoaikeyboard.model6.Emoji;
import com.selrabex.fotoaikeyboard.model6.EmojiCategory;
import com.selrabex.fotoaikeyboard.service.BaseService;
import com.selrabex.fotoaikeyboard.tasks.KeyedTaskRunnable;
import com.selrabex.fotoaikeyboard.assetpack.MultiHandler;
import com.selrabex.fotoaikeyboard.emojisearch.EmojiTheme;
import com.selrabex.fotoaikeyboard.recent.RecentEmojis;
import com.selrabex.fotoaikeyboard.util3.MultiTypeHolder;
import android.text.Html;

import android.view.Gravity;
import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class EmojiGridAdapter extends RecyclerView.Adapter {

    public final ArrayList categories;
    public final KeyedTaskRunnable clickListener;
    public final RecentEmojis recentEmojis;
    public final MultiHandler styleConfig;
    public final MultiTypeHolder imageResolver;
    public final EmojiTheme theme;
    // Flattened rows: a null entry marks a category header, followed by that category's emojis.
    public final ArrayList items = new ArrayList();
    /**
     * Index in items of each header, one per category and in category order, so a header's index
     * in this list is also its category's index.
     */
    public final ArrayList headerPositions = new ArrayList();

    public EmojiGridAdapter(final ArrayList categories, final MultiHandler style,
                            final RecentEmojis recentEmojis, final MultiTypeHolder imageResolver,
                            final EmojiTheme theme, final KeyedTaskRunnable clickListener) {
        this.theme = theme;
        this.categories = categories;
        this.recentEmojis = recentEmojis;
        this.imageResolver = imageResolver;
        this.styleConfig = style;
        this.clickListener = clickListener;
        // Items must exist before any count or id is asked for; setHasStableIds may only be called
        // while no observer is registered, which holds inside the constructor.
        this.rebuildItems();
        setHasStableIds(true);
    }

    public final void rebuildItems() {

        // Reads the first category's size before rebuilding; at least one category must exist,
        // since get(0) throws on an empty list.
        int oldCategorySize = ((EmojiCategory) categories.get(0)).getEmojis().length;

        int i = 0;
        items.clear();
        headerPositions.clear();

        for (final EmojiCategory category : (ArrayList<EmojiCategory>) categories) {
            headerPositions.add(i);
            items.add(null);
            List itemList = Arrays.asList(category.getEmojis());
            // i tracks where the next header lands; e.g. categories of 3 and 5 emojis give items
            // [null, 3 emojis, null, 5 emojis] and headerPositions [0, 4], with i ending at 10.
            i = i + 1 + itemList.size();
            this.items.addAll(itemList);
        }
        // Changes are reported for the first section only: rows past its old end count as inserted
        // starting at the old size plus 1 (the header sits at 0), and the rows both sizes share,
        // from 1 on, count as changed.
        notifyItemRangeInserted(oldCategorySize + 1, ((EmojiCategory) categories.get(0)).getEmojis().length - oldCategorySize);
        notifyItemRangeChanged(1, Math.min(oldCategorySize, ((EmojiCategory) categories.get(0)).getEmojis().length));
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final long getItemId(final int position) {
        Emoji emoji = (Emoji) items.get(position);
        // Index of the category that contains this position.
        int section = 0;
        while (section + 1 < headerPositions.size() && (Integer) headerPositions.get(section + 1) <= position) section++;
        // Headers have no emoji, so their position serves as their stable id (stored negated).
        return emoji != null ? ((long) section << 32) | (emoji.hashCode() & 0xFFFFFFFFL) : ~(long) position;
    }

    @Override
    public final int getItemViewType(final int position) {
        // Type 1 marks a header row and 0 an emoji cell; contains scans every header position on
        // each call.
        return headerPositions.contains(position) ? 1 : 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof CategoryViewHolder) {
            // The header's index in headerPositions is also its category's index in categories.
            EmojiCategory category = (EmojiCategory) categories.get(headerPositions.indexOf(position));
            EmojiTheme localTheme = theme;

            // Only the header at position 0 shows the help link; the others set it to GONE because
            // recycled holders may still have it visible.
            if (position == 0) {
                // Child 1 is the same view as helpView and child 0 the same as titleView, since
                // onCreateViewHolder adds them in that order.
                TextView helpView = (TextView) ((FrameLayout) holder.itemView).getChildAt(1);
                ((CategoryViewHolder) holder).helpView.setVisibility(View.VISIBLE);
                helpView.setText(Html.fromHtml("<u>Help?</u>", Html.FROM_HTML_MODE_LEGACY));
                ((CategoryViewHolder) holder).helpView.setTextColor(localTheme.textColor);
                helpView.setOnClickListener(new Oooo000(this, 24));
            } else {
                ((CategoryViewHolder) holder).helpView.setVisibility(View.GONE);
            }
            ((TextView) ((FrameLayout) holder.itemView).getChildAt(0)).setText(category.getTitle());

            ((CategoryViewHolder) holder).titleView.setTextColor(localTheme.textColor);
            ((CategoryViewHolder) holder).titleView.setTypeface(localTheme.titleTypeface);
        } else if (holder instanceof EmojiViewHolder) {
            AXEmojiImageView emojiView = (AXEmojiImageView) ((FrameLayout) holder.itemView).getChildAt(0);
            Emoji emoji = (Emoji) items.get(position);

            // items holds null only at header positions, so this returns early for a cell bound to
            // a header slot and leaves it unchanged.
            if (emoji == null) return;

            emojiView.setEmoji(imageResolver.getVariant(emoji));
            recentEmojis.getClass();
            // Positions 1 to N count as recent, after the header at 0, where N is the recent list size.
            boolean isRecent = position <= RecentEmojis.emojis.size();
            // Every cell shares styleConfig as its long-press handler; emojiFlag marks cells that
            // fall inside the recent range.
            emojiView.longPressListener = styleConfig;
            emojiView.emojiFlag = isRecent;

        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        FrameLayout frameLayout = new FrameLayout(parent.getContext());

        // Header rows: the title fills the frame and the smaller help text sits at the end edge,
        // centred vertically; both get 16dp horizontal and 4dp vertical padding.
        if (viewType == 1) {
            TextView titleView = new TextView(parent.getContext());
            TextView helpView = new TextView(parent.getContext());

            frameLayout.addView(titleView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            frameLayout.addView(helpView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.CENTER_VERTICAL));
            titleView.setTextSize(16.0f);
            helpView.setTextSize(12.0f);
            titleView.setPadding(BaseService.dpToPixels(parent.getContext(), 16.0f), BaseService.dpToPixels(parent.getContext(), 4.0f), BaseService.dpToPixels(parent.getContext(), 16.0f), BaseService.dpToPixels(parent.getContext(), 4.0f));
            helpView.setPadding(BaseService.dpToPixels(parent.getContext(), 16.0f), BaseService.dpToPixels(parent.getContext(), 4.0f), BaseService.dpToPixels(parent.getContext(), 16.0f), BaseService.dpToPixels(parent.getContext(), 4.0f));
            CategoryViewHolder categoryViewHolder = new CategoryViewHolder(frameLayout);
            categoryViewHolder.titleView = titleView;
            categoryViewHolder.helpView = helpView;
            return categoryViewHolder;
        }

        AXEmojiImageView imageView = new AXEmojiImageView(parent.getContext());
        // getDimension returns pixels as a float, truncated here; each cell is a square of that
        // size with 6dp inner padding.
        int emojiWidth = (int) parent.getContext().getResources().getDimension(R.dimen.emoji_grid_view_column_width);
        frameLayout.setLayoutParams(new FrameLayout.LayoutParams(emojiWidth, emojiWidth));
        frameLayout.addView(imageView);
        int padding = BaseService.dpToPixels(parent.getContext(), 6.0f);
        imageView.setPadding(padding, padding, padding, padding);
        return new EmojiViewHolder(frameLayout);
    }
}
