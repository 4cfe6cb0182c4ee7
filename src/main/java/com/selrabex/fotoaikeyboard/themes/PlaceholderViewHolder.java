/*
 * RecyclerView holder that only wraps the given item view and keeps no binding or state of its
 * own.
 */
package com.selrabex.fotoaikeyboard.themes;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class PlaceholderViewHolder extends RecyclerView.ViewHolder {

    public PlaceholderViewHolder(View itemView) {
        super(itemView);
    }
}
