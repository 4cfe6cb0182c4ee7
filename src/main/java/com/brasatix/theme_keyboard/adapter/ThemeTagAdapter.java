/*
 * Horizontal-style tag chips built as padded TextViews in code. A tap sends the position and tag
 * string to TagClickListener.
 */
package com.brasatix.theme_keyboard.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class ThemeTagAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public interface TagClickListener {
        void onTagClick(int position, String tag);
    }

    private final Context context;
    private final List<String> tags;
    private final TagClickListener listener;

    public ThemeTagAdapter(Context context, List<String> tags, TagClickListener listener) {
        this.context = context;
        this.tags = tags;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView text = new TextView(context);
        // 8 dp horizontal and 4 dp vertical padding: at density 3.0 that is 24 px and 12 px.
        int pad = (int) (8 * context.getResources().getDisplayMetrics().density);
        text.setPadding(pad, pad / 2, pad, pad / 2);
        return new RecyclerView.ViewHolder(text) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(tags.get(position));
        // The position is the one captured at bind time, and the tag is looked up from it again
        // when the tap happens.
        holder.itemView.setOnClickListener(v -> listener.onTagClick(position, tags.get(position)));
    }

    @Override
    public int getItemCount() {
        return tags.size();
    }
}
