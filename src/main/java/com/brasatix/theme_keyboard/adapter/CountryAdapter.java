/*
 * Single-choice country list on a RecyclerView. The adapter tracks the checked row itself and
 * reports each tap to an OnCountrySelected callback. A tap first records the position, then calls
 * the listener, then rebinds every row so only that row stays checked.
 */
package com.brasatix.theme_keyboard.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brasatix.theme_keyboard.localization.model.CountryLanguageData;

import java.util.ArrayList;

public class CountryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public interface OnCountrySelected {
        void onSelected(int position, CountryLanguageData country);
    }

    private final Context context;
    private final ArrayList<CountryLanguageData> countries;
    private final OnCountrySelected listener;
    /**
     * Adapter position of the checked row; -1 means no row is checked, which is the state until
     * the first tap.
     */
    private int selected = -1;

    public CountryAdapter(Context context, ArrayList countries, OnCountrySelected listener) {
        this.context = context;
        this.countries = countries;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_single_choice, parent, false)) {};
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CountryLanguageData country = countries.get(position);
        CheckedTextView text = (CheckedTextView) holder.itemView;
        text.setText(country.getCountry_name());
        // Checked state comes only from selected, so recycled views never keep an old check mark.
        text.setChecked(position == selected);
        text.setOnClickListener(v -> {
            // The holder's current adapter position is read at tap time rather than the bound
            // position, so it stays correct after items shift.
            selected = holder.getAdapterPosition();
            listener.onSelected(selected, country);
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        return countries.size();
    }
}
