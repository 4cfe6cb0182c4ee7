/*
 * Grid of custom theme previews whose images are decoded from file paths. A tap passes the item,
 * its position and a new ProgressDialog to OnThemeClickListener. ThemeAdapterListener.show is
 * called whenever the list reports itself empty. shareTheme sends a plain-text share of the app's
 * store page through the system chooser.
 */
package com.brasatix.theme_keyboard.adapter;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.brasatix.theme_keyboard.R;
import com.brasatix.theme_keyboard.model.StaticThemeModel;

import java.util.ArrayList;

public class ThemeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public interface ThemeAdapterListener {
        void show();
    }

    public interface OnThemeClickListener {
        void onClick(int position, StaticThemeModel item, ProgressDialog progressDialog);
    }

    private final Context context;
    private final ArrayList<StaticThemeModel> items;
    private final ThemeAdapterListener listener;
    private final OnThemeClickListener clickListener;

    public ThemeAdapter(Context context, ArrayList<StaticThemeModel> items, ThemeAdapterListener listener, OnThemeClickListener clickListener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
        this.clickListener = clickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_ek_custom_theme, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        StaticThemeModel item = items.get(position);
        ImageView preview = holder.itemView.findViewById(R.id.imgBigPreview);
        // With no path set, no bitmap is decoded.
        if (item.itemPath != null) {
            preview.setImageBitmap(BitmapFactory.decodeFile(item.itemPath));
        }
        // A fresh ProgressDialog is built on each tap and handed over unshown; the listener
        // decides whether to show it.
        holder.itemView.setOnClickListener(v -> clickListener.onClick(holder.getBindingAdapterPosition(), item, new ProgressDialog(context)));
    }

    @Override
    public int getItemCount() {
        // Runs on every count query while the list is empty, so show can be called many times, not
        // just once.
        if (items.isEmpty()) {
            listener.show();
        }
        return items.size();
    }

    public void shareTheme(Activity activity, String name, String packageName, int position, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        // The message is the name, a space, the store details address for packageName, and then
        // text appended with no separator.
        intent.putExtra(Intent.EXTRA_TEXT, name + " https://play.google.com/store/apps/details?id=" + packageName + text);
        activity.startActivity(Intent.createChooser(intent, name));
    }
}
