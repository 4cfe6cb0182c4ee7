package com.bumptech.glide;

import android.content.Context;
import com.bumptech.glide.manager.RequestManagerRetriever;

public final class HISPj7KHQ7 {
    public static RequestManagerRetriever eyd3OXAZgV(Context context) {
        return Glide.get(context).getRequestManagerRetriever();
    }
}
