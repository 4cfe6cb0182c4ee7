package com.brasatix.theme_keyboard.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brasatix.theme_keyboard.R;
import com.brasatix.theme_keyboard.model.EffectThemeModel;

import java.util.ArrayList;

/**
 * Grid of named effect cells where the first cell always reads as the "none" choice. Taps report
 * only the current adapter position through OnEffectClickListener, and the caller looks the effect
 * up itself.
 */
public class EffectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public interface OnEffectClickListener {
        void onEffectClick(int position);
    }

    private final Context context;
    private final ArrayList<EffectThemeModel.Effect> effects;
    private final OnEffectClickListener listener;

    public EffectAdapter(Context context, ArrayList<EffectThemeModel.Effect> effects, OnEffectClickListener listener) {
        this.context = context;
        this.effects = effects;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.grid_name_cell, parent, false)) {
        };
    }

    /**
     * Position 0 shows R.string.none instead of an effect name, yet the count is still
     * effects.size(). The list therefore needs an entry at index 0 whose name is never displayed.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(position == 0 ? context.getString(R.string.none) : effects.get(position).getName());
        holder.itemView.setOnClickListener(v -> listener.onEffectClick(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return effects.size();
    }
}
