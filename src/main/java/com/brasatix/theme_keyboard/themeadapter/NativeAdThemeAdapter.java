package com.brasatix.theme_keyboard.themeadapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.brasatix.theme_keyboard.model.HomeThemeResponse;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class NativeAdThemeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private final ArrayList<HomeThemeResponse.HomeThemeModel> themes;

    public NativeAdThemeAdapter(Context context, ArrayList<HomeThemeResponse.HomeThemeModel> themes, int adInterval, boolean adsEnabled, boolean nativePreloadEnabled, String adConfig) {
        this.context = context;
        this.themes = themes;
    }

    public NativeAdThemeAdapter(Context context, ArrayList<HomeThemeResponse.HomeThemeModel> themes, int adInterval, boolean adsEnabled, boolean nativePreloadEnabled, String adConfig, String themeName) {
        this(context, themes, adInterval, adsEnabled, nativePreloadEnabled, adConfig);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView image = new ImageView(context);
        image.setAdjustViewBounds(true);
        image.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new RecyclerView.ViewHolder(image) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        String preview = themes.get(position).getSmallPreview();
        if (preview != null) {
            Glide.with(context).load(preview).into((ImageView) holder.itemView);
        } else {
            ((ImageView) holder.itemView).setImageDrawable(null);
        }
    }

    @Override
    public int getItemCount() {
        return themes.size();
    }
}
