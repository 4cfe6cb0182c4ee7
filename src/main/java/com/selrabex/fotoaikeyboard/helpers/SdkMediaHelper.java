/*
 * Fetches a URL over HTTP and wraps the outcome in an AdResult. 2xx bodies are buffered into a
 * Payload as text or bytes, 3xx responses are followed through their Location header up to twenty
 * hops, and any other status comes back as a success carrying only its code. register attaches a
 * status listener to the PendingTask kept in TaskRegistry under the cache config's timestamp,
 * creating that task on first use, and then refreshes the shared file handle.
 * setRetrieverDataSource points a MediaMetadataRetriever at one slice of an asset file.
 */
package com.selrabex.fotoaikeyboard.helpers;

import com.selrabex.fotoaikeyboard.result.UrlFetcher;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaMetadataRetriever;
import com.selrabex.fotoaikeyboard.ad2.AdError2;
import com.selrabex.fotoaikeyboard.ad2.AdErrorCode;
import com.selrabex.fotoaikeyboard.callback.StatusListener;
import com.selrabex.fotoaikeyboard.config.CacheConfig;
import com.selrabex.fotoaikeyboard.handle.LocalFileHandle;
import com.selrabex.fotoaikeyboard.httpconnection.HttpStreamConnection;
import com.selrabex.fotoaikeyboard.model4.Payload;
import com.selrabex.fotoaikeyboard.net.HttpConnections;
import com.selrabex.fotoaikeyboard.pricing.PriceFormatter;
import com.selrabex.fotoaikeyboard.result.AdResult;
import com.selrabex.fotoaikeyboard.storage.FileHandle;
import com.selrabex.fotoaikeyboard.task2.PendingTask;
import com.selrabex.fotoaikeyboard.task2.TaskRegistry;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ConcurrentHashMap;

/** MediaHelper's ad SDK roles (Pangle's video cache registration and decoder/retriever hooks, Five's HTTP fetch) split off helpers.MediaHelper; only those SDKs' copies use a MediaHelper for them. */
public class SdkMediaHelper implements UrlFetcher {
    // Same default as java.net's http.maxRedirects.
    private static final int MAX_REDIRECTS = 20;

    /**
     * Takes no action; the sample size is not stored anywhere.
     */
    @Override
    public void setSampleSize(int sampleSize) {
    }

    /**
     * Registrations with the same timestamp share one PendingTask, so each of their listeners
     * lands on that one task. A null cacheConfig skips registration but still refreshes the file
     * handle.
     */
    public void register(Context context, CacheConfig cacheConfig,
                         StatusListener statusListener) {
        ConcurrentHashMap tasks = TaskRegistry.tasks;
        // The lookup and the put happen under the TaskRegistry class lock, so a check-then-create
        // is atomic with any other code holding that lock; without it, two callers could each
        // create a task for one key.
        synchronized (TaskRegistry.class) {
            if (cacheConfig != null) {
                ConcurrentHashMap registeredTasks = TaskRegistry.tasks;
                PendingTask pendingTask = (PendingTask) registeredTasks.get(cacheConfig.timestamp());
                if (pendingTask == null) {
                    pendingTask = new PendingTask(context, cacheConfig);
                    registeredTasks.put(cacheConfig.timestamp(), pendingTask);
                    cacheConfig.primary();
                    cacheConfig.timestamp();
                }
                pendingTask.addListener(statusListener);
                cacheConfig.primary();
                cacheConfig.timestamp();
            }
        }
        // Refreshed outside the lock whenever PriceFormatter holds a handle; a handle that is not
        // a LocalFileHandle throws ClassCastException.
        FileHandle fileHandle = PriceFormatter.fileHandle;
        if (fileHandle != null) {
            ((LocalFileHandle) fileHandle).refresh();
        }
    }

    /**
     * Starts the redirect budget at MAX_REDIRECTS.
     */
    public AdResult fetchUrl(String urlString, String requestMethod, String requestBody, String acceptEncoding) {
        return fetchUrl(urlString, requestMethod, requestBody, acceptEncoding, MAX_REDIRECTS);
    }

    /**
     * redirectsLeft drops by one per hop: starting at 20, the twentieth redirect is followed with
     * 0 left, and a further 3xx is returned as is.
     */
    private AdResult fetchUrl(String urlString, String requestMethod, String requestBody, String acceptEncoding, int redirectsLeft) {
        if (requestBody != null) {
            // The concatenated text is discarded.
            " with body ".concat(requestBody);
        }
        // An open failure returns its error directly, since there is no connection to disconnect
        // yet.
        AdResult connectionResult = HttpConnections.open
                (urlString, requestMethod, requestBody, null, "gzip, deflate", 10000, 10000,
                        acceptEncoding);
        if (!connectionResult.success) {
            return new AdResult(false, (AdError2) connectionResult.error, null);
        }
        HttpStreamConnection httpStreamConnection = (HttpStreamConnection) connectionResult.value;
        AdResult connectResult = httpStreamConnection.connect();
        if (!connectResult.success) {
            return new AdResult(false, (AdError2) connectResult.error, null);
        }

        // From here on, every exit path disconnects the connection before returning.
        AdResult connectionResult2 = httpStreamConnection.getResponseCode();
        if (!connectionResult2.success) {
            AdError2 error = (AdError2) connectionResult2
                    .error;
            int unused = error.code.value;
            httpStreamConnection.disconnect();
            return new AdResult(false, error, null);
        }

        int code2 = ((Integer) connectionResult2.value).intValue();
        if (200 <= code2 && code2 < 300) {
            ByteArrayOutputStream outStream = new ByteArrayOutputStream();
            // Reads 16 KiB at a time until read reports zero or fewer bytes, which ends the loop.
            byte[] buffer = new byte[16384];

            while (true) {
                AdResult readResult = httpStreamConnection.read(buffer);
                if (!readResult.success) {
                    AdError2 err2 = (AdError2) readResult.error;
                    AdResult failure = new AdResult(false, err2, null);
                    httpStreamConnection.disconnect();
                    return failure;
                }
                int bytesRead = (Integer) readResult.value;
                if (bytesRead <= 0) {
                    break;
                }
                outStream.write(buffer, 0, bytesRead);
            }

            try {
                outStream.flush();
            } catch (IOException ioException) {
                AdError2 adError = new AdError2(
                        AdErrorCode.NET_UTIL_BYTE_ARRAY_OUTPUT_STREAM_FLUSH_EXCEPTION,
                        null,
                        ioException);
                AdResult failure = new AdResult(false, adError, null);
                httpStreamConnection.disconnect();
                return failure;
            }

            byte[] data = outStream.toByteArray();
            String contentType = null;
            try {
                // Any Throwable here leaves the content type null, so the body is kept as raw
                // bytes.
                contentType = httpStreamConnection.connection.getContentType();
            } catch (Throwable e) {
            }

            Payload payload;
            // The match is by substring, so "application/javascript" and "text/html;
            // charset=ISO-8859-1" both become strings, and both are decoded as UTF-8 whatever
            // charset they declare.
            if (contentType != null && (contentType.contains("text/") || contentType.contains("javascript") || contentType.contains("ecmascript") || contentType.contains("application/json"))) {
                String dataString = new String(data, StandardCharsets.UTF_8);
                payload = new Payload(code2, dataString);
            } else {
                payload = new Payload(code2, data);
            }

            AdResult success = new AdResult(true, null, payload);
            httpStreamConnection.disconnect();
            return success;

        } else if (300 <= code2 && code2 <= 399) {
            // A Throwable here leaves location null, which is handled the same way as a missing
            // header.
            String location = null;
            try {
                location = httpStreamConnection.connection.getHeaderField("Location");
            } catch (Throwable e) {
            }

            AdResult redirectResult;
            // Without a Location header, or once the redirect limit is reached, the redirect
            // status itself is returned as a success.
            if (location == null || redirectsLeft <= 0) {
                Payload resultPayload = new Payload(code2);
                redirectResult = new AdResult(true, null, resultPayload);
            } else {
                try {
                    // A relative Location is resolved against the current URL; for example, "../b"
                    // on a request to /a/c gives /b on the same host.
                    URL baseUrl = new URL(urlString);
                    URL redirectUrl = new URL(baseUrl, location);
                    // The next hop is made as a GET with no body and no accept encoding, whatever
                    // the first request used. The nested call's result becomes this call's result.
                    redirectResult = fetchUrl(redirectUrl.toString(), "GET", null, null, redirectsLeft - 1);
                } catch (MalformedURLException e) {
                    AdError2 error = new AdError2(AdErrorCode.NET_UTIL_REDIRECT_URL_IS_MALFORMED, null, e);
                    redirectResult = new AdResult(false, error, null);
                }
            }
            // This disconnect runs only after the nested fetch returns, so every connection in a
            // redirect chain stays open until the deepest hop finishes.
            httpStreamConnection.disconnect();
            return redirectResult;

        } else {
            // Covers codes below 200 and from 400 up, such as 404 or 500. They still count as
            // success, so callers must check the payload's code.
            Payload statusPayload = new Payload(code2);
            AdResult statusResult = new AdResult(true, null, statusPayload);
            httpStreamConnection.disconnect();
            return statusResult;
        }
    }

    /**
     * obj must be an AssetFileDescriptor. The retriever reads only its region, from the start
     * offset for the given length.
     */
    @Override
    public void setRetrieverDataSource(MediaMetadataRetriever mediaMetadataRetriever, Object obj) {
        AssetFileDescriptor assetFileDescriptor = (AssetFileDescriptor) obj;
        mediaMetadataRetriever.setDataSource(assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset(), assetFileDescriptor.getLength());
    }

    /**
     * The class holds no per-instance state, so there is nothing to release.
     */
    @Override
    public void shutdown() {

    }
}
