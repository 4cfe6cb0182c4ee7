/*
 * Dispatches GifPanel callbacks by the mode fixed at construction. Mode 0 handles a click, 1
 * merges a search response into the current model, 2 and 4 resolve a GIF URL to a cached file or
 * start its download, 3 hides the progress bar after an error, and any other mode loads the
 * category named by a string. Every branch returns Unit and works only on the panel's shared
 * state: its binding, models, adapters and callbacks.
 */
package com.selrabex.fotoaikeyboard.coroutine4;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.appevents.AppEventsHelper;
import com.selrabex.emoji.gif.model.GifMainModel;
import com.selrabex.emoji.gif.model.GifTenorResponse;
import com.selrabex.fotoaikeyboard.gifdownload.FileDownloadHelper;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import com.selrabex.fotoaikeyboard.views.ViewUtils;
import com.selrabex.fotoaikeyboard.ui.AppUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import okhttp3.OkHttpClient;

public final class SearchCallback implements Function1 {
    public final int mode;
    public final GifPanel owner;

    public SearchCallback(GifPanel panel,int i2) {
        this.mode = i2;
        this.owner = panel;
    }

    @Override // com.selrabex.fotoaikeyboard.functions.Function1
    public final Object invoke(Object obj) {
        Integer num = null;
        Unit unit = Unit.INSTANCE;
        GifPanel gifPanel = this.owner;
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                if (AppUtils.INSTANCE.isNetworkAvailable(gifPanel.latinIme)) {
                    int currentItem = gifPanel.binding.pager.getCurrentItem();
                    // Tab 0 leaves num null, so no page request is made for it; for example,
                    // current item 3 searches with the title and token of categoryList entry 3.
                    if (currentItem != 0) {
                        num = Integer.valueOf(currentItem);
                    }
                    if (num != null) {
                        int intValue = num.intValue();
                        String mTitlePage = ((GifMainModel) gifPanel.categoryList.get(intValue)).getMTitlePage();
                        String mNextPageToken = ((GifMainModel) gifPanel.categoryList.get(intValue))
                                .getMNextPageToken();
                        ProgressHideCallback callback = gifPanel.loadCallback;
                        Intrinsics.checkNotNull(callback);
                        // Unlike the scroll pager, this passes false, 10L and the tab index; the
                        // load callback must be set or checkNotNull throws.
                        gifPanel.viewModel.launchSearch(gifPanel.apiKey, mTitlePage, false, 10L, mNextPageToken, intValue, callback);
                    }
                    RecyclerView.Adapter adapter = gifPanel.gifAdapter;
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                }
                // Runs whether or not the network is available, using the text of labelSixth.
                gifPanel.loadCategory(gifPanel.binding.labelSixth.getText().toString());
                return unit;
            case 1:
                GifTenorResponse gifTenorResponse = (GifTenorResponse) obj;
                // A null response is ignored entirely, leaving the loading flag as it was.
                if (gifTenorResponse != null) {
                    ConstraintLayout constraintLayout = gifPanel.binding.bottomBar;
                    Intrinsics.checkNotNullExpressionValue(constraintLayout, "constraintProgress");
                    // The bar is shown first and hidden again at the end of this branch once
                    // loading is cleared.
                    ViewUtils.show(constraintLayout);
                    GifMainModel gifMainModel = gifPanel.currentModel;
                    // Unless AppEventsHelper.hasText accepts the current next-page token, the old list is
                    // cleared, so the new results replace it instead of being appended.
                    if (!AppEventsHelper.hasText(gifMainModel != null ? gifMainModel.getMNextPageToken() : null)) {
                        GifMainModel gifMainModel2 = gifPanel.currentModel;
                        if (gifMainModel2 != null) {
                            ArrayList mListGifs = gifMainModel2.getMListGifs();
                            if (mListGifs != null) {
                                mListGifs.clear();
                            }
                        }
                    }
                    GifMainModel gifMainModel3 = gifPanel.currentModel;
                    if (gifMainModel3 != null) {
                        // Cleared before the results are checked, so an empty or missing result
                        // list still lets the scroll pager retry on the next scroll.
                        gifMainModel3.setLoading(false);
                    }
                    List<GifTenorResponse.TenorGifModel> results = gifTenorResponse.getResults();
                    if (results != null) {
                        Collection collection = (Collection) results;
                        // An empty result list changes neither the stored GIFs nor the stored
                        // token.
                        if (!collection.isEmpty()) {
                            GifMainModel gifMainModel4 = gifPanel.currentModel;
                            if (gifMainModel4 != null) {
                                ArrayList mListGifs2 = gifMainModel4.getMListGifs();
                                if (mListGifs2 != null) {
                                    mListGifs2.addAll(collection);
                                }
                            }
                            GifMainModel gifMainModel5 = gifPanel.currentModel;
                            if (gifMainModel5 != null) {
                                String next = gifTenorResponse.getNext();
                                // Non-empty results with a null next token make checkNotNull
                                // throw, after the GIFs were already appended.
                                Intrinsics.checkNotNull(next);
                                gifMainModel5.setMNextPageToken(next);
                            }
                            // The adapter notified here is gifBinding, not the gifAdapter used by
                            // mode 0.
                            RecyclerView.Adapter resultAdapter = gifPanel.gifBinding;
                            if (resultAdapter != null) {
                                resultAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                    GifMainModel gifMainModel6 = gifPanel.currentModel;
                    // Since loading was set false above, the bar is hidden here unless the flag
                    // was raised again in between.
                    if (gifMainModel6 == null || !gifMainModel6.isLoading()) {
                        ConstraintLayout constraintLayout2 = gifPanel.binding.bottomBar;
                        Intrinsics.checkNotNullExpressionValue(constraintLayout2, "constraintProgress");
                        ViewUtils.hide(constraintLayout2);
                    }
                }
                return unit;
            case 2:
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "it");
                // The cache file lives in the GIF directory under the name getFileName derives
                // from the URL.
                String fileName = com.selrabex.fotoaikeyboard.util7.AppUtils.getFileName(str);
                OkHttpClient okHttpClient = FileDownloadHelper.httpClient;
                File file = new File(FileDownloadHelper.getGifDirectory(gifPanel.latinIme), fileName);
                if (!file.exists()) {
                    // Only a missing file is downloaded; RecentGifSaver receives the URL and 0,
                    // while mode 4 passes 1.
                    FileDownloadHelper.downloadIfMissing(
                            str, null, FileDownloadHelper.getGifDirectory(gifPanel.latinIme),
                            new RecentGifSaver(gifPanel, str, 0));
                } else {
                    // An existing file goes straight to the panel's file callback without any
                    // network access.
                    gifPanel.fileCallback.invoke(file);
                }
                return unit;
            case 3:
                if (((Exception) obj) != null) {
                    View view = gifPanel.binding.bottomBar;
                    Intrinsics.checkNotNullExpressionValue(view, "constraintProgress");
                    // Visibility 0 is View.VISIBLE, so an already hidden bar is left alone; a null
                    // exception changes nothing.
                    if (view.getVisibility() == 0) {
                        ConstraintLayout constraintLayout3 = gifPanel.binding.bottomBar;
                        Intrinsics.checkNotNullExpressionValue(constraintLayout3, "constraintProgress");
                        ViewUtils.hide(constraintLayout3);
                    }
                }
                return unit;
            case 4:
                String str2 = (String) obj;
                Intrinsics.checkNotNullParameter(str2, "it");
                OkHttpClient okHttpClient2 = FileDownloadHelper.httpClient;
                File file2 = new File(FileDownloadHelper.getGifDirectory(gifPanel.latinIme),
                        com.selrabex.fotoaikeyboard.util7.AppUtils.getFileName(str2));
                // Same lookup as mode 2, differing only in the 1 given to RecentGifSaver.
                if (!file2.exists()) {
                    FileDownloadHelper.downloadIfMissing(
                            str2, null, FileDownloadHelper.getGifDirectory(gifPanel.latinIme),
                            new RecentGifSaver(gifPanel, str2, 1));
                } else {
                    gifPanel.fileCallback.invoke(file2);
                }
                return unit;
            default:
                String str3 = (String) obj;
                Intrinsics.checkNotNullParameter(str3, "it");
                // Any mode other than 0 to 4 lands here and treats the argument as a category
                // name.
                gifPanel.loadCategory(str3);
                return unit;
        }
    }
}
