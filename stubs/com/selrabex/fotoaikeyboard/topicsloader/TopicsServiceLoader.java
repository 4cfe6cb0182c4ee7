package com.selrabex.fotoaikeyboard.topicsloader;

import android.adservices.topics.TopicsManager;
import android.content.Context;

/**
 * Stand-in for ads-adservices' back-compat Topics loader (extension services on API 31/32): hands out the
 * platform's TopicsManager.
 */
public final class TopicsServiceLoader {
    public final Context context;
    public final int variant;

    public TopicsServiceLoader(Context context, int variant) {
        this.context = context;
        this.variant = variant;
    }

    public Object invoke(Context context) {
        return context.getSystemService(TopicsManager.class);
    }
}
