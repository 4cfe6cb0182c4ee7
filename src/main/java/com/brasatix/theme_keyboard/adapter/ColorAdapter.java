/*
 * Supplies a grid or list with plain square swatches, one per int color in the array. Views are
 * built in code and recycled, with only the background color reset on each call.
 */
package com.brasatix.theme_keyboard.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;

public class ColorAdapter extends BaseAdapter {
    private final Context context;
    private final int[] colors;

    public ColorAdapter(Context context, int[] colors) {
        this.context = context;
        this.colors = colors;
    }

    @Override
    public int getCount() {
        return colors.length;
    }

    @Override
    public Object getItem(int position) {
        // Returns the color as a boxed Integer.
        return colors[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        if (view == null) {
            view = new View(context);
            // 48 density-independent pixels turned into pixels: at density 2.0 this gives 96, so
            // each swatch is 96 by 96 px.
            int size = (int) (48 * context.getResources().getDisplayMetrics().density);
            view.setLayoutParams(new AbsListView.LayoutParams(size, size));
        }
        // Runs for fresh and recycled views alike, so a reused cell always shows the color of its
        // current position.
        view.setBackgroundColor(colors[position]);
        return view;
    }
}
