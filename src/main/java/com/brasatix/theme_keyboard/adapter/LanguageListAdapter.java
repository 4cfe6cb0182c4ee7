/*
 * Single-choice list of language tags that shows each tag's locale name and records the pick. The
 * chosen tag is held in the adapter and saved under the "lang_pos" preference on every tap.
 */
package com.brasatix.theme_keyboard.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckedTextView;

import com.brasatix.theme_keyboard.prefs.PrefsHelper;

import java.util.ArrayList;
import java.util.Locale;

public class LanguageListAdapter extends BaseAdapter {
    private final Context context;
    /**
     * Holds language tags such as "fr" rather than display names; the display text is derived from
     * them in getView.
     */
    private ArrayList<String> items;
    private String selected;

    public LanguageListAdapter(Context context, ArrayList items, String selected) {
        this.context = context;
        this.items = items;
        this.selected = selected;
    }

    /**
     * Replaces the list without notifying, so the change appears only after the caller refreshes
     * the view.
     */
    public void setItems(ArrayList items) {
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        if (view == null) {
            view = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_single_choice, parent, false);
        }
        String tag = items.get(position);
        CheckedTextView text = (CheckedTextView) view;
        // Display name is given in the device's default locale: for "fr" on an English device the
        // row reads "French".
        text.setText(Locale.forLanguageTag(tag).getDisplayName());
        text.setChecked(tag.equals(selected));
        view.setOnClickListener(v -> {
            selected = tag;
            // Saved right away on tap, before the list redraws.
            PrefsHelper.putString(context, "lang_pos", tag);
            notifyDataSetChanged();
        });
        return view;
    }
}
