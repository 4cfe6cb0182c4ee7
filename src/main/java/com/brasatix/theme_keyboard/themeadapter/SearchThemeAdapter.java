/*
 * Lists theme categories, each row a title above a horizontal strip of that category's themes.
 * Rows are built in code with the TextView title as child 0 and a horizontal RecyclerView as child
 * 1, and onBindViewHolder relies on that order. Each bind gives the strip a new
 * NativeAdThemeAdapter whose items open theme details, while a tap on the title opens
 * CategoryThemeKeyActivity.
 */
package com.brasatix.theme_keyboard.themeadapter;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brasatix.theme_keyboard.activity.CategoryThemeKeyActivity;
import com.brasatix.theme_keyboard.model.OnlineCategoryModel;

import java.util.ArrayList;

public class SearchThemeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private ArrayList<OnlineCategoryModel> categories;
    /**
     * Sent as the "from" extra of every category screen that a title tap opens.
     */
    private final String from;

    public SearchThemeAdapter(Context context, ArrayList<OnlineCategoryModel> categories, String from) {
        this.context = context;
        this.categories = categories;
        this.from = from;
    }

    public void setList(ArrayList<OnlineCategoryModel> categories) {
        this.categories = categories;
        // Swaps the list reference and redraws every row, because no per-item difference is
        // computed.
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.VERTICAL);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        row.addView(new TextView(context));
        RecyclerView themes = new RecyclerView(context);
        themes.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        row.addView(themes);
        return new RecyclerView.ViewHolder(row) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        OnlineCategoryModel category = categories.get(position);
        ViewGroup row = (ViewGroup) holder.itemView;
        ((TextView) row.getChildAt(0)).setText(category.getCategoryName());
        // The category's title opens all of its themes.
        row.getChildAt(0).setOnClickListener(v -> context.startActivity(new Intent(context, CategoryThemeKeyActivity.class)
                .putExtra("title", category.getCategoryName()).putExtra("from", from)));
        ((RecyclerView) row.getChildAt(1)).setAdapter(new NativeAdThemeAdapter(context, category.getArrayList(), 0, false, false, null));
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }
}
