package com.selrabex.fotoaikeyboard.api;

import android.content.Context;

import com.google.gson.Gson;

import java.io.File;

/**
 * The constructor builds a JSON type-adapter list and makes sure the "manual_post_cache" directory
 * exists under the app cache directory.
 */
public final class ManualPostCache {
    public final Context appContext;

    public ManualPostCache(Context context) {
        this.appContext = context;
        // Dựng danh sách type adapter factory cho JSON (kết quả không được giữ lại)
        new Gson();
        // Construction finishes whatever mkdirs returns. The directory may still be missing
        // afterwards.
        File cacheDir = new File(this.appContext.getCacheDir(), "manual_post_cache");
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }
    }
}
