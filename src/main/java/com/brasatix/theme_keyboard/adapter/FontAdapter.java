/*
 * Font list whose rows are built entirely in code: a name label plus a hidden circular progress
 * bar. A tap passes the row's position, its Font and that row's progress bar to
 * OnFontClickListener, so the listener can show progress, for example while the font is fetched.
 */
package com.brasatix.theme_keyboard.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brasatix.theme_keyboard.model.FontFreeModel.Font;
import com.dinuscxj.progressbar.CircleProgressBar;

import java.util.ArrayList;

public class FontAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public interface OnFontClickListener {
        void onFontClick(int position, Font font, CircleProgressBar progressBar);
    }

    private final Context context;
    private final ArrayList<Font> fonts;
    private final OnFontClickListener listener;

    public FontAdapter(Context context, Activity activity, ArrayList<Font> fonts, String from, OnFontClickListener listener) {
        this.context = context;
        this.fonts = fonts;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Child order matters: index 0 is the label and index 1 is the progress bar, and
        // onBindViewHolder reads them back by those indices.
        LinearLayout row = new LinearLayout(context);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Width 0 with weight 1 lets the label take all space the progress bar leaves, keeping the
        // bar at the row's end.
        row.addView(new TextView(context), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        CircleProgressBar progressBar = new CircleProgressBar(context);
        // Hidden by default and never shown by the adapter itself; only the click listener
        // receives it.
        progressBar.setVisibility(View.GONE);
        row.addView(progressBar);
        return new RecyclerView.ViewHolder(row) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The progress bar is fetched at click time from this same row, so the listener gets the
        // bar that belongs to the tapped row.
        ViewGroup row = (ViewGroup) holder.itemView;
        Font font = fonts.get(position);
        ((TextView) row.getChildAt(0)).setText(font.getName());
        row.setOnClickListener(v -> listener.onFontClick(holder.getAdapterPosition(), font, (CircleProgressBar) row.getChildAt(1)));
    }

    @Override
    public int getItemCount() {
        return fonts.size();
    }
}
