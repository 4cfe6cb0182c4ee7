/*
 * Callback run with a downloaded GIF File. It hands the file to the panel's searchBinding, puts
 * the path at the front of the recent-GIF list capped at 20, stores the whole list as JSON in
 * PreferenceStore, and asks the panel to refresh its recent view. Both branches of invoke do the
 * same steps; mode only picks which one runs.
 */
package com.selrabex.fotoaikeyboard.coroutine4;

import com.selrabex.emojikeyboard.keyboardBase.latin.LatinIME;
import kotlin.Unit;
import com.selrabex.fotoaikeyboard.download2.PreferenceStore;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.gifdownload.FileDownloadHelper;
import com.google.gson.Gson;
import com.selrabex.fotoaikeyboard.util7.AppUtils;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;

import okhttp3.OkHttpClient;

public final class RecentGifSaver implements Function1 {

    /**
     * 0 selects the first branch and any other value the default branch; their effects match.
     */
    public final int mode;
    public final GifPanel gifPanel;
    public final String $onDownloaded;

    public RecentGifSaver(GifPanel gifPanel, String str, int i) {
        this.mode = i;
        this.gifPanel = gifPanel;
        this.$onDownloaded = str;
    }

    // Adds the downloaded GIF to the front of the recent list and stores the list.
    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        String str = this.$onDownloaded;
        switch (this.mode) {
            case 0:
                File file = (File) obj;
                // Throws before any list or file change when the callback gets a null file.
                Intrinsics.checkNotNullParameter(file, "downloadedFile");
                GifPanel gifPanel = this.gifPanel;
                gifPanel.searchBinding.invoke(file);
                ArrayList recentGifs = gifPanel.getRecentGifs();
                int size = recentGifs.size();
                LatinIME latinIME = gifPanel.latinIme;
                // Only at exactly 20 entries, and when the new path is not already listed, the
                // oldest entry is removed from the list and its cached file is deleted.
                if (size == 20 && !recentGifs.contains(file.getPath())) {
                    OkHttpClient okHttpClient = FileDownloadHelper.httpClient;
                    // New paths are inserted at index 0, so the last index holds the oldest entry.
                    // Example: with 20 paths and a new one, index 19 is removed and its file
                    // deleted, then the new path goes to index 0 and the size stays 20.
                    File file2 = new File((String) recentGifs.remove(size - 1));
                    // Nulling a missing file means delete is only called for files that still
                    // exist.
                    if (!file2.exists()) {
                        file2 = null;
                    }
                    if (file2 != null) {
                        file2.delete();
                    }
                }
                // A path already in the list is not added again, so a repeated GIF keeps its
                // current position rather than moving to the front.
                if (!recentGifs.contains(file.getPath())) {
                    recentGifs.add(0, file.getPath());
                }
                LinkedHashMap linkedHashMap = PreferenceStore.cache;
                // Serialises the full list with Gson as a JSON array of path strings and
                // overwrites the stored value under the key resolved from the string resource
                // through latinIme.
                PreferenceStore.put(new Gson().toJson(recentGifs), com.facebook.appevents.ResourceUtils.getString(R.string.pref_key_recent_gif, latinIME));
                // Runs after the list is stored, so the refresh sees the updated list.
                gifPanel.refreshRecentGifs();
                return unit;
            default:
                File file3 = (File) obj;
                Intrinsics.checkNotNullParameter(file3, "downloadedFile");
                GifPanel gifPanel2 = this.gifPanel;
                gifPanel2.searchBinding.invoke(file3);
                ArrayList recentGifs2 = gifPanel2.getRecentGifs();
                int size2 = recentGifs2.size();
                LatinIME latinIME2 = gifPanel2.latinIme;
                // Same eviction rule as the first branch, with the exists check made directly
                // before delete.
                if (size2 == 20 && !recentGifs2.contains(file3.getPath())) {
                    OkHttpClient okHttpClient2 = FileDownloadHelper.httpClient;
                    File file4 = new File((String) recentGifs2.remove(size2 - 1));
                    if (file4.exists()) {
                        file4.delete();
                    }
                }
                if (!recentGifs2.contains(file3.getPath())) {
                    recentGifs2.add(0, file3.getPath());
                }
                LinkedHashMap linkedHashMap2 = PreferenceStore.cache;
                PreferenceStore.put(new Gson().toJson(recentGifs2), com.facebook.appevents.ResourceUtils.getString(R.string.pref_key_recent_gif, latinIME2));
                gifPanel2.refreshRecentGifs();
                return unit;
        }
    }
}
