/*
 * Grid of sound names reusing the grid_name_cell layout, which must be a TextView at its root.
 * Taps report only the adapter position through OnSoundClickListener, and the caller resolves the
 * sound itself.
 */
package com.brasatix.theme_keyboard.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brasatix.theme_keyboard.R;
import com.brasatix.theme_keyboard.model.OnlineSoundListItem;

import java.util.ArrayList;

public class SoundAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public interface OnSoundClickListener {
        void onSoundClick(int position);
    }

    private final Context context;
    private final ArrayList<OnlineSoundListItem> sounds;
    private final OnSoundClickListener listener;

    public SoundAdapter(Context context, ArrayList<OnlineSoundListItem> sounds, OnSoundClickListener listener, String from) {
        this.context = context;
        this.sounds = sounds;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The anonymous subclass is needed because RecyclerView.ViewHolder is abstract. The
        // inflated root is cast to TextView on bind.
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.grid_name_cell, parent, false)) {
        };
    }

    /**
     * Each bind sets the name and a click listener that reads the position at tap time, so the
     * reported index stays current after list changes.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(sounds.get(position).getName());
        holder.itemView.setOnClickListener(v -> listener.onSoundClick(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return sounds.size();
    }
}
