/*
 * Multi-choice language list whose checked state lives in the shared Utils.selectedLanguages
 * collection rather than in the adapter. Each tap toggles the language there, saves it through
 * Utils.saveSelectedLanguages, and redraws the list. At least one language always stays selected.
 */
package com.brasatix.theme_keyboard.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckedTextView;

import com.brasatix.theme_keyboard.utility.Utils;

import java.util.ArrayList;

public class LanguageAdapter extends BaseAdapter {
    private final Context context;
    private ArrayList<String> languages;

    public LanguageAdapter(Context context, ArrayList languages) {
        this.context = context;
        this.languages = languages;
    }

    /**
     * Only swaps the list reference; the flag has no effect here and no redraw is triggered.
     */
    public void setLanguages(ArrayList languages, boolean all) {
        this.languages = languages;
    }

    @Override
    public int getCount() {
        return languages.size();
    }

    @Override
    public Object getItem(int position) {
        return languages.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        if (view == null) {
            view = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_multiple_choice, parent, false);
        }
        String name = languages.get(position);
        CheckedTextView text = (CheckedTextView) view;
        text.setText(name);
        text.setChecked(Utils.selectedLanguages.contains(name));
        view.setOnClickListener(v -> {
            // A name not present is added. A present name is removed, unless removing it empties
            // the selection, in which case it is put straight back: with {"English"} selected,
            // tapping English leaves {"English"}.
            if (!Utils.selectedLanguages.remove(name)) Utils.selectedLanguages.add(name);
            else if (Utils.selectedLanguages.isEmpty()) Utils.selectedLanguages.add(name);
            // Persists after every tap, so the stored selection matches the screen even if the
            // list is closed right away.
            Utils.saveSelectedLanguages(context, null);
            notifyDataSetChanged();
        });
        return view;
    }
}
