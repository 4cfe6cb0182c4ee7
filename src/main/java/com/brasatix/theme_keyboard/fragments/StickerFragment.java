/*
 * Loads the sticker pack list into stickers and shows it in a two-column grid through the inner
 * StickerAdapter, which reads the same list. showState switches between the grid, the progress
 * bar, the network error view and the empty view. Tapping a cell calls openSticker, which starts
 * the detail screen for a result. When that screen returns RESULT_OK, onActivityResult redraws the
 * cell at the position sent back.
 */
package com.brasatix.theme_keyboard.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brasatix.theme_keyboard.R;
import com.brasatix.theme_keyboard.helper.RequestParams2;
import com.brasatix.theme_keyboard.model.CommonCallBack;
import com.brasatix.theme_keyboard.network.ApiClient;
import com.brasatix.theme_keyboard.request.ApiCaller;
import com.brasatix.theme_keyboard.sticker.activity.WAStickerDetailInfoActivity;
import com.brasatix.theme_keyboard.sticker.model.StickerMainModel;
import com.brasatix.theme_keyboard.sticker.model.WAEmojiModel;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import java.util.ArrayList;

/**
 * The Sticker page: the catalog's sticker packs. A pack opens its detail screen, which reports
 * back the position of a pack it added or deleted.
 */
public class StickerFragment extends Fragment {
    /**
     * Request code that ties onActivityResult back to openSticker.
     */
    public static final int STICKER_DETAIL = 1001;
    public RecyclerView stickerRecycler;
    public View progressBar, networkErrorLayout, emptyLayout;
    public final ArrayList<WAEmojiModel> stickers = new ArrayList<>();
    public StickerAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.old_list_page, container, false);
        stickerRecycler = view.findViewById(R.id.recycler_view);
        progressBar = view.findViewById(R.id.progressBar);
        networkErrorLayout = view.findViewById(R.id.network_error_layout);
        emptyLayout = view.findViewById(R.id.empty_layout);
        stickerRecycler.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        adapter = new StickerAdapter();
        stickerRecycler.setAdapter(adapter);
        // Retry repeats the whole request.
        view.findViewById(R.id.retry_button).setOnClickListener(v -> loadStickers());
        loadStickers();
        return view;
    }

    /** The pack list comes from the same call the detail screen uses, with no pack named. */
    public void loadStickers() {
        showState(progressBar);
        ApiCaller.call(getActivity(), ApiClient.getService().getStickerDetails(RequestParams2.getParams(getActivity())), new CommonCallBack() {
            @Override
            public void onLoaded(Object response) {
                handleStickers((StickerMainModel) response);
            }

            @Override
            public void onNetworkError() {
                showState(networkErrorLayout);
            }

            @Override
            public void onServerError() {
                showState(emptyLayout);
            }
        });
    }

    public void handleStickers(StickerMainModel response) {
        // The list is cleared first, so a null response or missing data leaves it empty and the
        // empty view is shown.
        stickers.clear();
        if (response != null && response.getData() != null) {
            stickers.addAll(response.getData());
        }
        // The adapter is told before showState, so the grid is current when it becomes visible.
        adapter.notifyDataSetChanged();
        showState(stickers.isEmpty() ? emptyLayout : stickerRecycler);
    }

    public void openSticker(int position) {
        WAEmojiModel sticker = stickers.get(position);
        Intent intent = new Intent(getActivity(), WAStickerDetailInfoActivity.class);
        // The whole pack is passed as a JSON string; its name and position travel as separate
        // extras.
        intent.putExtra("stickerModel", new Gson().toJson(sticker));
        intent.putExtra("name", sticker.getName());
        // The detail screen sends this position back, so only the changed cell is redrawn.
        intent.putExtra("POSITION", position);
        startActivityForResult(intent, STICKER_DETAIL);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == STICKER_DETAIL && resultCode == Activity.RESULT_OK && data != null) {
            // If the POSITION extra is missing, the first cell, at 0, is redrawn.
            adapter.notifyItemChanged(data.getIntExtra("POSITION", 0));
        }
    }

    /**
     * Exactly one of the four views is left visible.
     */
    public void showState(View shown) {
        stickerRecycler.setVisibility(shown == stickerRecycler ? View.VISIBLE : View.GONE);
        progressBar.setVisibility(shown == progressBar ? View.VISIBLE : View.GONE);
        networkErrorLayout.setVisibility(shown == networkErrorLayout ? View.VISIBLE : View.GONE);
        emptyLayout.setVisibility(shown == emptyLayout ? View.VISIBLE : View.GONE);
    }

    /** One cell a pack: its preview and its name. */
    public class StickerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Cells are built in code: child 0 is the preview image and child 1 the name, and
            // onBindViewHolder depends on that order.
            LinearLayout cell = new LinearLayout(parent.getContext());
            cell.setOrientation(LinearLayout.VERTICAL);
            cell.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            ImageView preview = new ImageView(parent.getContext());
            // Keeps the preview's aspect ratio when the view resizes to fit the image.
            preview.setAdjustViewBounds(true);
            cell.addView(preview);
            cell.addView(new TextView(parent.getContext()));
            return new RecyclerView.ViewHolder(cell) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            WAEmojiModel sticker = stickers.get(position);
            ViewGroup cell = (ViewGroup) holder.itemView;
            // The placeholder shows until Glide has loaded the preview.
            Glide.with(cell).load(sticker.getPreview()).placeholder(R.drawable.sticker_placeholder).into((ImageView) cell.getChildAt(0));
            ((TextView) cell.getChildAt(1)).setText(sticker.getName());
            // The position is read at click time, not bind time, so a cell still opens the right
            // pack after items move.
            cell.setOnClickListener(v -> openSticker(holder.getAdapterPosition()));
        }

        @Override
        public int getItemCount() {
            return stickers.size();
        }
    }
}
