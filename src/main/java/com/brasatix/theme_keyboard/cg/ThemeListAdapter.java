/*
 * Shows theme previews in a RecyclerView, one full-width image per theme, loaded with Glide from
 * each theme's small preview. A tap hands the tapped theme to NativeAdThemeAdapter.openTheme.
 */
package com.brasatix.theme_keyboard.cg;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.brasatix.theme_keyboard.model.HomeThemeResponse;
import com.brasatix.theme_keyboard.themeadapter.NativeAdThemeAdapter;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class ThemeListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private final ArrayList<HomeThemeResponse.HomeThemeModel> themes;

    public ThemeListAdapter(Context context, String title, Activity activity, ArrayList<HomeThemeResponse.HomeThemeModel> themes, String from, int adInterval, boolean adsEnabled, boolean nativePreloadEnabled, String adId) {
        this.context = context;
        this.themes = themes;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Item views are built in code; adjustViewBounds with a wrap_content height lets each row
        // take its height from the image's aspect ratio at full width.
        ImageView image = new ImageView(context);
        image.setAdjustViewBounds(true);
        image.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new RecyclerView.ViewHolder(image) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Glide.with(context).load(themes.get(position).getSmallPreview()).into((ImageView) holder.itemView);
        // The position is read when the tap happens, not captured at bind time, so the matching
        // theme opens even after items have shifted.
        holder.itemView.setOnClickListener(v -> NativeAdThemeAdapter.openTheme(context, themes.get(holder.getAdapterPosition())));
    }

    @Override
    public int getItemCount() {
        return themes.size();
    }
}
