package com.selrabex.fotoaikeyboard.aisticker;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.selrabex.emoji.gif.model.GifMainModel;
import com.selrabex.fotoaikeyboard.ui.AppUtils;
import com.selrabex.fotoaikeyboard.views.ViewUtils;

/**
 * Paging of the sticker search results (coroutine4.PagingScrollListener is the GIF panel's twin): once the
 * furthest visible result reaches the end of the list, the next page is asked for the way
 * EffectUpdateState.showGifSearch asks for the first one (the model is marked loading and the loading row shows;
 * offline, the no-internet row), with the last page's next token.
 */
public final class StickerScrollListener extends RecyclerView.OnScrollListener {
    public final EffectUpdateState panel;
    public final StaggeredGridLayoutManager layoutManager;

    public StickerScrollListener(EffectUpdateState panel, StaggeredGridLayoutManager layoutManager) {
        this.panel = panel;
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        GifMainModel model = panel.getGifModel();
        // Fewer than 9 results, or a page still loading, never ask for more
        if (model == null || model.getMListGifs() == null || model.getMListGifs().size() < 9 || model.isLoading()) {
            return;
        }
        int last = 0;
        for (int position : layoutManager.findFirstVisibleItemPositions(null)) {
            last = Math.max(last, position);
        }
        if (layoutManager.getChildCount() + last < layoutManager.getItemCount()) {
            return;
        }
        if (AppUtils.isNetworkAvailable(panel.getContext())) {
            model.setLoading(true);
            ViewUtils.show(panel.binding.loadingLayout);
            ViewUtils.hide(panel.binding.noInternetLayout);
            panel.searchStickers(model.getMNextPageToken());
        } else {
            ViewUtils.show(panel.binding.noInternetLayout);
            ViewUtils.hide(panel.binding.loadingLayout);
        }
    }
}
