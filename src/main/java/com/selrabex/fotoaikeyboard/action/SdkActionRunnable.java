/*
 * Runs one queued step of an ad cache download. In mode 6 it sends a GET for the creative's URL,
 * resuming from a byte offset when arg is positive. On success it posts the next download step to
 * the cache's handler; on failure it reports the error to the cache. The constructor stores
 * target, offset and mode once, and run ignores any other mode.
 */
package com.selrabex.fotoaikeyboard.action;

import android.os.Handler;
import com.selrabex.fotoaikeyboard.ad2.AdError2;
import com.selrabex.fotoaikeyboard.download.ContentRangeParser;
import com.selrabex.fotoaikeyboard.download.DownloadRunnable;
import com.selrabex.fotoaikeyboard.httpconnection.HttpStreamConnection;
import com.selrabex.fotoaikeyboard.media.AdCache;
import com.selrabex.fotoaikeyboard.telemetry.CreativeKey;
import com.selrabex.fotoaikeyboard.rect.HttpRequester;
import com.selrabex.fotoaikeyboard.result.AdResult;
import java.util.regex.Pattern;

/** Five's ad cache download step (mode 6) split off ActionRunnable unchanged; only that SDK's cache download manager posts it. */
public final class SdkActionRunnable implements Runnable {
    public final int mode;
    public final int arg;
    public final Object target;

    public SdkActionRunnable(Object obj, int i, int i2) {
        this.mode = i2;
        this.target = obj;
        this.arg = i;
    }

    @Override
    public final void run() {
        int i = this.arg;
        Object obj = this.target;
        switch (this.mode) {
            case 6:
                // Download from the given byte offset
                AdCache adCache = (AdCache) obj;
                Pattern pattern = ContentRangeParser.contentRangePattern;
                // An offset of 0 or less sends no Range header, so the whole file is fetched. An
                // offset of 2048 sends "bytes=2048-", which continues after the first 2048 bytes.
                String rangeHeader = i > 0 ? String.format("bytes=%d-", Integer.valueOf(i)) : null;
                Object obj2 = adCache.source;
                CreativeKey creativeKey = (CreativeKey) obj2;
                ((HttpRequester) adCache.httpClient).getClass();
                AdResult result = HttpRequester.request(creativeKey.url, "GET", null, rangeHeader, null, 60000, 60000, null);
                if (result.isSuccess) {
                    HttpStreamConnection connection = (HttpStreamConnection) result.value;
                    // The connection is kept on the cache before opening, so the DownloadRunnable
                    // posted afterwards reaches the same connection.
                    adCache.connection = connection;
                    result = connection.open();
                    if (result.isSuccess) {
                        ((Handler) adCache.handler).post(new DownloadRunnable(adCache, 1));
                        return;
                    }
                }
                // Reached when either the request or the open fails; result then holds the error
                // of whichever call failed.
                adCache.onError((AdError2) result.error);
                return;
        }
    }
}
