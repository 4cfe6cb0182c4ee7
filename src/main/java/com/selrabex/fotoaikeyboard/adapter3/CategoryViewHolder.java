/*
 * Holds the title and help TextViews of a category header row; the adapter assigns both fields
 * after construction.
 */
package com.selrabex.fotoaikeyboard.adapter3;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class CategoryViewHolder extends RecyclerView.ViewHolder {
    public TextView helpView;
    public TextView titleView;
    public CategoryViewHolder(View view) {
        super(view);
    }
}
