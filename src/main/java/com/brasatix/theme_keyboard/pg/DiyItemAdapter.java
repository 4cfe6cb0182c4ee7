/*
 * Binds a grid whose count, cell content and tap handling all come from a Page object, so any tab
 * page that implements Page can reuse it.
 */
package com.brasatix.theme_keyboard.pg;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brasatix.theme_keyboard.R;

/**
 * Grid cells of the DIY editor's tab pages: an image and a label, filled and picked by the page.
 */
public class DiyItemAdapter extends RecyclerView.Adapter<DiyItemAdapter.ItemHolder> {
    /**
     * Implementations must keep getCount, bind and onPick agreeing on what each position means.
     */
    public interface Page {
        int getCount();

        void bind(int position, ImageView image, TextView label);

        void onPick(int position);
    }

    public final Page page;

    public DiyItemAdapter(Page page) {
        this.page = page;
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Cells come from the diy_tab_item layout, whose image and label views ItemHolder looks up
        // once.
        return new ItemHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.diy_tab_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ItemHolder holder, int position) {
        page.bind(position, holder.image, holder.label);
        // The position is read at tap time, since the bound position may be stale after the data
        // changed.
        holder.itemView.setOnClickListener(v -> page.onPick(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        // Asked anew on each layout, so after notifyDataSetChanged the grid follows the page's
        // current count.
        return page.getCount();
    }

    public static class ItemHolder extends RecyclerView.ViewHolder {
        public final ImageView image;
        public final TextView label;

        public ItemHolder(View view) {
            super(view);
            image = view.findViewById(R.id.diy_item_image);
            label = view.findViewById(R.id.diy_item_label);
        }
    }

    /**
     * Inflates a tab page and shows its items in a grid, or the empty text when it has none.
     */
    public static View showPage(LayoutInflater inflater, ViewGroup container, Page page) {
        View view = inflater.inflate(R.layout.diy_tab_page, container, false);
        RecyclerView list = view.findViewById(R.id.diy_tab_list);
        // Four cells per row.
        list.setLayoutManager(new GridLayoutManager(inflater.getContext(), 4));
        list.setAdapter(new DiyItemAdapter(page));
        // Checked only here, at inflate time; later count changes do not switch the empty text on
        // or off.
        if (page.getCount() == 0) {
            list.setVisibility(View.GONE);
            view.findViewById(R.id.diy_tab_empty).setVisibility(View.VISIBLE);
        }
        return view;
    }
}
