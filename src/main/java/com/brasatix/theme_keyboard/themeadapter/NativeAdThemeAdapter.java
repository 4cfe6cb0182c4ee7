/*
 * Shows each theme as a full-width image of its small preview, loaded by Glide into a
 * RecyclerView, and getItemCount is the size of the theme list. Tapping an item converts that
 * theme into a ThemeModel, resets the premium-theme preference and opens
 * PremiumThemeDetailActivity with the model as JSON. openTheme is static, so other screens can
 * open a theme the same way without an adapter.
 */
package com.brasatix.theme_keyboard.themeadapter;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.brasatix.theme_keyboard.activity.PremiumThemeDetailActivity;
import com.brasatix.theme_keyboard.model.HomeThemeResponse;
import com.brasatix.theme_keyboard.model.ThemeModel;
import com.brasatix.theme_keyboard.prefs.PrefKeys;
import com.brasatix.theme_keyboard.prefs.PrefsHelper;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import java.util.ArrayList;

public class NativeAdThemeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    /**
     * The caller's list is kept by reference, so changes to it show only after this adapter is
     * notified.
     */
    private final ArrayList<HomeThemeResponse.HomeThemeModel> themes;

    public NativeAdThemeAdapter(Context context, ArrayList<HomeThemeResponse.HomeThemeModel> themes, int adInterval, boolean adsEnabled, boolean nativePreloadEnabled, String adConfig) {
        this.context = context;
        this.themes = themes;
    }

    public NativeAdThemeAdapter(Context context, ArrayList<HomeThemeResponse.HomeThemeModel> themes, int adInterval, boolean adsEnabled, boolean nativePreloadEnabled, String adConfig, String themeName) {
        this(context, themes, adInterval, adsEnabled, nativePreloadEnabled, adConfig);
    }

    /**
     * Opens the theme's detail screen with the theme as the ThemeModel JSON it reads; tags and
     * categories go as the comma-separated text it splits.
     */
    public static void openTheme(Context context, HomeThemeResponse.HomeThemeModel theme) {
        // A null isPremium counts as not premium, because Boolean.TRUE.equals(null) is false.
        boolean premium = Boolean.TRUE.equals(theme.getIsPremium());
        // Null tags or categories become empty text, and tags [dark, neon] become "dark,neon"; the
        // diff-key flag is sent as "1" or "0", with null counting as "0".
        ThemeModel model = new ThemeModel(theme.getId(), theme.getName(), theme.getSmallPreview(), theme.getBigPreview(), theme.getThemeZip(), theme.getUserHit(),
                theme.getThemeTag() == null ? "" : String.join(",", theme.getThemeTag()), Boolean.TRUE.equals(theme.getIsAvaiableDiffKey()) ? "1" : "0", premium,
                theme.getThemeCategory() == null ? "" : String.join(",", theme.getThemeCategory()));
        // Resets premiumThemeFlag to false before the detail screen opens.
        PrefsHelper.putBoolean(context, PrefKeys.premiumThemeFlag, false);
        // themeNameLog prefixes the name according to premium, so a free theme named Ocean logs as
        // Store_Simple_Ocean.
        context.startActivity(new Intent(context, PremiumThemeDetailActivity.class)
                .putExtra("name", theme.getName())
                .putExtra("themeNameLog", (premium ? "Store_Premium_" : "Store_Simple_") + theme.getName())
                .putExtra("from_flg", "")
                .putExtra("ThemeModel", new Gson().toJson(model)));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each item is a bare ImageView with no layout file; adjustViewBounds lets its height
        // follow the image's aspect ratio under WRAP_CONTENT.
        ImageView image = new ImageView(context);
        image.setAdjustViewBounds(true);
        image.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Anonymous subclass, because RecyclerView.ViewHolder is abstract.
        return new RecyclerView.ViewHolder(image) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        String preview = themes.get(position).getSmallPreview();
        // A null preview clears the image, so a recycled view does not keep an earlier theme's
        // picture.
        if (preview != null) {
            Glide.with(context).load(preview).into((ImageView) holder.itemView);
        } else {
            ((ImageView) holder.itemView).setImageDrawable(null);
        }
        // The position is read at click time, so the click follows the item if it moved after
        // binding.
        holder.itemView.setOnClickListener(v -> openTheme(context, themes.get(holder.getAdapterPosition())));
    }

    @Override
    public int getItemCount() {
        return themes.size();
    }
}
