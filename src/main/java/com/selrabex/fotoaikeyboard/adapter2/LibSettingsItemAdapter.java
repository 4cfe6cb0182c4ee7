/*
 * Lists text labels and marks one row as selected. onCreateViewHolder inflates a sub-settings row
 * from the SettingsList's context. onBindViewHolder fills in the label, the selected state and the
 * check icon, and attaches a PositionClickListener that carries the row's position. The item count
 * is the length of the label array, and the float values are kept alongside the labels.
 */
package com.selrabex.fotoaikeyboard.adapter2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

/*
 * View type 0 of MultiItemAdapter, split off unchanged: Media3 PlayerControlView's sub-settings
 * (playback speed) list adapter, which only the library's own settings window builds.
 */
public final class LibSettingsItemAdapter extends RecyclerView.Adapter {

    /**
     * The only constructor sets this to 0, which is final. Any other value would make binding do
     * nothing, creation return null and the count be zero.
     */
    public final int viewType;
    public Object source;
    public Object secondarySource;
    public Object tertiarySource;
    /**
     * Index of the checked row. It starts at 0, so the first row shows as checked until it
     * changes; a value of labels.length or more checks no row.
     */
    public int selectedPosition;

    // 0 //---------------------------------------------------------------------------

    public LibSettingsItemAdapter(SettingsList settingsList, String[] labels, float[] values) {
        this.viewType = 0;
        this.secondarySource = settingsList;
        this.source = labels;
        this.tertiarySource = values;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            switch (viewType) {

                case 0: {
                    TextViewHolder vh = (TextViewHolder) holder;
                    // Safely read labels to avoid out-of-bounds crashes
                    String[] labels = (String[]) source;
                    if (position < labels.length) {
                        // Display the label text
                        vh.title.setText(labels[position]);
                    }

                    // Both branches set the selection and the icon, because a recycled holder
                    // keeps the state of the row it showed before.
                    if (position == selectedPosition) {
                        vh.itemView.setSelected(true);

                        vh.checkIcon.setVisibility(View.VISIBLE);
                    } else {
                        vh.itemView.setSelected(false);

                        vh.checkIcon.setVisibility(View.INVISIBLE);
                    }


                    // A new listener on each bind keeps the click tied to the position this holder
                    // now shows.
                    vh.itemView.setOnClickListener(new PositionClickListener(this, position, 0));

                    return;
                }

            }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup v, int itemViewType) {
        switch (viewType) {
            case 0: {

                // Inflate the row layout for each sub-setting option
                View view = LayoutInflater.from(((SettingsList) secondarySource).getContext()).inflate(R.layout.exo_styled_sub_settings_list_item, v, false);
                // Wrap view in a lightweight ViewHolder for recycling
                return new TextViewHolder(view);
            }

        }
        return null;
    }

    @Override
    public final int getItemCount() {
        switch (viewType) {
            case 0:
                // The row count follows the labels only, so a values array of another length does
                // not change it.
                return ((String[]) source).length;
        }
        return 0;
    }
}
