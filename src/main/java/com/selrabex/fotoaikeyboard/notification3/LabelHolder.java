/*
 * Holds one list row's view for a RecyclerView adapter and exposes a settable label field for it.
 */
package com.selrabex.fotoaikeyboard.notification3;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class LabelHolder extends RecyclerView.ViewHolder {
    public TextView label;

    public LabelHolder(View itemView) {
        super(itemView);

    }
}
