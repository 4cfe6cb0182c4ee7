/*
 * Supplies list rows for fancy font downloads, one per model, using the platform two-line item
 * layout. Each row's first line is the preview string at the same index in the activity's static
 * preview array when that index exists, and the file name otherwise. The second line is always the
 * file name. Tapping a row asks the owning activity to download the font at that position.
 */
package com.brasatix.theme_keyboard.cg;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brasatix.theme_keyboard.activity.FancyFontDownActivity;
import com.brasatix.theme_keyboard.model.FancyFontModel;

import java.util.ArrayList;

public class FancyFontAdapter extends BaseAdapter {
    private final FancyFontDownActivity activity;
    private final ArrayList<FancyFontModel> models;

    public FancyFontAdapter(FancyFontDownActivity activity, ArrayList models) {
        this.activity = activity;
        this.models = models;
    }

    @Override
    public int getCount() {
        return models.size();
    }

    @Override
    public Object getItem(int position) {
        return models.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        if (view == null) {
            view = LayoutInflater.from(activity).inflate(android.R.layout.simple_list_item_2, parent, false);
        }
        FancyFontModel model = models.get(position);
        String[] previews = FancyFontDownActivity.fontPreviews;
        ((TextView) view.findViewById(android.R.id.text1)).setText(position < previews.length ? previews[position] : model.fileName);
        ((TextView) view.findViewById(android.R.id.text2)).setText(model.fileName);
        // The listener is replaced on every bind, so a recycled row never keeps the position of
        // the item it showed before.
        view.setOnClickListener(v -> activity.downloadFont(position));
        return view;
    }
}
