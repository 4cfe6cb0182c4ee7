/*
 * Scroll listener that pages the GIF grid of a GifPanel: once the current model holds enough GIFs
 * and the furthest visible item reaches the end, it marks the model as loading and asks the
 * panel's view model for the next page. The loading flag stops repeat requests until the search
 * response handler clears it. When offline, it skips the request and calls the panel's load
 * callback directly.
 */
package com.selrabex.fotoaikeyboard.coroutine4;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.selrabex.emoji.gif.model.GifMainModel;
import com.selrabex.emoji.gif.model.GifTenorResponse;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.ui.AppUtils;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import java.util.ArrayList;

public final class PagingScrollListener extends RecyclerView.OnScrollListener {
    public final GifPanel owner;
    public final StaggeredGridLayoutManager layoutManager;

    public PagingScrollListener(GifPanel panel, StaggeredGridLayoutManager manager) {
        super();
        this.owner = panel;
        this.layoutManager = manager;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int i, int i2) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        super.onScrolled(recyclerView, i, i2);
        GifPanel panel = this.owner;
        GifMainModel model = panel.currentModel;
        ArrayList<GifTenorResponse.TenorGifModel> listGifs;
        // Lists with fewer than 9 GIFs, or no model at all, never trigger paging.
        int size = (model == null || (listGifs = model.getMListGifs()) == null) ? 0 : listGifs.size();
        if (size < 9) {
            return;
        }
        StaggeredGridLayoutManager layoutManager = this.layoutManager;
        int[] itemPositions = layoutManager.findFirstVisibleItemPositions(null);
        int childCount = layoutManager.getChildCount();
        int itemCount = layoutManager.getItemCount();
        int length = itemPositions.length;
        int i3 = 0;
        for (int i4 = 0; i4 < length; i4++) {
            // There is one first-visible position per span, and i3 ends as the largest; for
            // example, spans at [12, 14] give 14.
            i3 = i4 == 0 ? itemPositions[i4] : Math.max(i3, itemPositions[i4]);
        }
        String str = "";
        int loading = 0;
        GifMainModel loadingModel = panel.currentModel;
        if (loadingModel != null && loadingModel.isLoading()) {
            loading = 1;
        }
        // load the next page once the furthest visible item reaches the end of the list
        if (loading != 0 || childCount + i3 < itemCount) {
            // Example: i3 = 14 with 10 children gives 24, so a list of 24 items goes on to load
            // and one of 25 returns here.
            return;
        }
        GifMainModel gifMainModel = panel.currentModel;
        if (gifMainModel != null) {
            // The flag is raised before the network check, so later scrolls are ignored until
            // something clears it.
            gifMainModel.setLoading(true);
        }
        Context latinIme = panel.latinIme;
        if (AppUtils.isNetworkAvailable(latinIme)) {
            GifMainModel gifMainModel2 = panel.currentModel;
            if (gifMainModel2 != null) {
                String mTitlePage = gifMainModel2.getMTitlePage();
                if (mTitlePage != null) {
                    str = mTitlePage;
                }
            }
            GifMainModel gifMainModel3 = panel.currentModel;
            String gifNextToken = gifMainModel3 != null ? gifMainModel3.getMNextPageToken() : null;
            ProgressHideCallback callback = panel.loadCallback;
            // Throws NullPointerException if the panel has no load callback, while the offline
            // branch below tolerates a null one.
            Intrinsics.checkNotNull(callback);
            // The title falls back to an empty string, and the token may be null when no page has
            // been fetched yet.
            panel.viewModel.launchSearch(panel.apiKey, str, true, 20L, gifNextToken, 0, callback);
            return;
        }
        ProgressHideCallback progressHideCallback = panel.loadCallback;
        if (progressHideCallback != null) {
            latinIme.getString(R.string.text_no_data_found);
            progressHideCallback.onRequestDone();
        }
    }
}
