package com.selrabex.fotoaikeyboard.helpers;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.graphics.Path;
import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;
import android.os.BaseBundle;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.facebook.LoggingBehavior;
import com.facebook.FacebookSdk;
import com.facebook.Oooo00O;
import com.facebook.Oooo00o;
import com.facebook.SJowARcXwM;
import com.facebook.internal.OooOOoo;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationNativeAdConfiguration;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.selrabex.fotoaikeyboard.ad2.AdError2;
import com.selrabex.fotoaikeyboard.ad2.AdErrorCode;
import com.selrabex.fotoaikeyboard.bitmap.BitmapProvider;
import com.selrabex.fotoaikeyboard.bytes.ByteBufferFiles;
import com.selrabex.fotoaikeyboard.callback.Marker;
import com.selrabex.fotoaikeyboard.callback.StatusListener;
import com.selrabex.fotoaikeyboard.callbacks11.ExecutorDispatcher;
import com.selrabex.fotoaikeyboard.callbacks11.CoroutineLauncher;
import com.selrabex.fotoaikeyboard.config.CacheConfig;
import com.bumptech.glide.load.DataSource;
import com.selrabex.fotoaikeyboard.datasource.DataSourceCallback;
import com.selrabex.fotoaikeyboard.decoder.InputBuffer;
import com.selrabex.fotoaikeyboard.encode.ResourceWriter;
import com.selrabex.fotoaikeyboard.extractor.ExtractorSource;
import kotlin.jvm.internal.Intrinsics;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.selrabex.fotoaikeyboard.handle.LocalFileHandle;
import com.selrabex.fotoaikeyboard.httpconnection.HttpStreamConnection;
import com.selrabex.fotoaikeyboard.lifecycle.Releasable;
import androidx.media3.exoplayer.FormatHolder;
import com.selrabex.fotoaikeyboard.model4.Payload;
import com.selrabex.fotoaikeyboard.nativead2.AdExecutors;
import com.selrabex.fotoaikeyboard.nativead2.NativeAdLoader;
import com.selrabex.fotoaikeyboard.net.HttpConnections;
import com.selrabex.fotoaikeyboard.pricing.PriceFormatter;
import com.bumptech.glide.load.engine.Resource;
import com.selrabex.fotoaikeyboard.result.AdResult;
import com.selrabex.fotoaikeyboard.result.UrlFetcher;
import com.selrabex.fotoaikeyboard.retriever.RetrieverSource;
import com.selrabex.fotoaikeyboard.sample.SampleReader;
import kotlinx.coroutines.CoroutineScope;
import com.selrabex.fotoaikeyboard.status.AvailabilityCheck;
import com.selrabex.fotoaikeyboard.storage.FileHandle;
import com.selrabex.fotoaikeyboard.task2.PendingTask;
import com.selrabex.fotoaikeyboard.task2.TaskRegistry;
import com.selrabex.fotoaikeyboard.timing.PositionMapper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.NoSuchElementException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ThreadPoolExecutor;

/**
 * Various operations related to bitmaps, media sources, logging, network connections, etc.
 *
 */
public class MediaHelper implements SJowARcXwM, DataSourceCallback, PositionMapper, ExtractorSource,
        RetrieverSource, Releasable,
        BitmapProvider, SampleReader, AvailabilityCheck,
        ResourceWriter, UrlFetcher, Marker {
    /**
     * Creates {@link Path} which represents a single line.
     *
     * @param startX x-coordinate of start of line.
     * @param startY y-coordinate of start of line.
     * @param endX   x-coordinate of end of line.
     * @param endY   y-coordinate of end of line.
     * @return {@link Path} which represents line.
     */
    public static Path linePath(
            final float startX, final float startY, final float endX, final float endY) {
        final Path path = new Path();
        path.moveTo(startX, startY);
        path.lineTo(endX, endY);
        return path;
    }

    /**
     * Loads a native ad for the given ad configuration.
     *
     * @param mediationNativeAdConfiguration The configuration for loading the ad.
     * @param mediationAdLoadCallback        The callback for informing the Mobile Ads SDK whether the ad loaded
     *                                       successfully or not.
     * @return A {@link NativeAdLoader} instance if successful, otherwise a failure result.
     */
    public static Object loadNativeAd(MediationNativeAdConfiguration mediationNativeAdConfiguration,
                                      MediationAdLoadCallback mediationAdLoadCallback) {
        // Each loader gets its own scope, but every scope runs on the one shared ad executor.
        String javaGlass = NativeAdLoader.tag;
        ThreadPoolExecutor executor = AdExecutors.executor;
        ExecutorDispatcher dispatcher = new ExecutorDispatcher(executor);
        // These checks run before anything is read from the configuration.
        Intrinsics.checkNotNullParameter(
                mediationNativeAdConfiguration, "mediationNativeAdConfiguration");
        Intrinsics.checkNotNullParameter(mediationAdLoadCallback, "mediationNativeAdLoadCallback");
        Context context = mediationNativeAdConfiguration.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        BaseBundle serverParameters = mediationNativeAdConfiguration.getServerParameters();
        Intrinsics.checkNotNullExpressionValue(serverParameters, "getServerParameters(...)");
        String appId = serverParameters.getString("application_id");
        // A null or empty application ID fails fast: the callback gets error 101 and the method
        // returns a wrapped NoSuchElementException instead of a loader, so callers must handle
        // both return types.
        if (appId == null || appId.length() == 0) {
            AdError adError =
                    new AdError(101,
                            "Missing or invalid Application ID configured for this ad source instance in the "
                                    + "AdMob or Ad Manager UI.",
                            "com.google.ads.mediation.line");
            mediationAdLoadCallback.onFailure(adError);
            return kotlin.ResultKt.createFailure(new NoSuchElementException(adError.getMessage()));
        }
        // The slot ID is not checked and may be null; it is passed through unchanged.
        String slotId = serverParameters.getString("slot_id");
        String bidResponse = mediationNativeAdConfiguration.getBidResponse();
        Intrinsics.checkNotNullExpressionValue(bidResponse, "getBidResponse(...)");
        String watermark = mediationNativeAdConfiguration.getWatermark();
        Intrinsics.checkNotNullExpressionValue(watermark, "getWatermark(...)");
        NativeAdOptions options = mediationNativeAdConfiguration.getNativeAdOptions();
        Intrinsics.checkNotNullExpressionValue(options, "getNativeAdOptions(...)");
        CoroutineScope scope = CoroutineLauncher.createScope(dispatcher);
        return new NativeAdLoader(context, appId, slotId, bidResponse, watermark, options,
                mediationAdLoadCallback, scope);
    }

    @Override
    public Bitmap createBitmap(int width, int height, Bitmap.Config config) {
        return Bitmap.createBitmap(width, height, config);
    }

    @Override
    public int getEncodeStrategy(com.bumptech.glide.load.Options options) {
        return 1;
    }

    @Override
    public void setSampleSize(int sampleSize) {
    }

    @Override
    public boolean isAvailable() {
        return true;
    }

    @Override
    public int readData(FormatHolder formatHolder, InputBuffer buffer, int
            readFlags) {
        // Every call gives the same flags and result, whatever the buffer or read flags hold.
        buffer.flags = 4;
        return -4;
    }

    @Override
    public Bitmap obtainBitmap(int width, int height, Bitmap.Config config) {
        return Bitmap.createBitmap(width, height, config);
    }

    /**
     * Adds the listener to the pending task keyed by the config's timestamp, creating the task if
     * none exists. With a null config nothing is registered, but the file handle is still
     * refreshed.
     */
    public void register(Context context, CacheConfig cacheConfig,
                         StatusListener statusListener) {
        ConcurrentHashMap tasks = TaskRegistry.tasks;
        // Locking the registry class makes the lookup and insert one step, so two callers with the
        // same timestamp share one task and both listeners are kept.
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
        // Runs outside the lock and only once a handle has been set; the handle is cast to
        // LocalFileHandle.
        FileHandle fileHandle = PriceFormatter.fileHandle;
        if (fileHandle != null) {
            ((LocalFileHandle) fileHandle).refresh();
        }
    }

    /**
     * Synchronized on this object, so concurrent first calls through this helper build the shared
     * instance once.
     */
    public synchronized Oooo00o getInstance3() {
        if (Oooo00o.BsUTWEAMAI == null) {
            LocalBroadcastManager instance = LocalBroadcastManager.getInstance(FacebookSdk.getApplicationContext());
            Intrinsics.checkNotNullExpressionValue(instance, "getInstance(applicationContext)");
            Oooo00o.BsUTWEAMAI = new Oooo00o(instance, new Oooo00O());
        }
        Oooo00o manager = Oooo00o.BsUTWEAMAI;
        // If the field is still unset here, the method throws instead of returning null.
        if (manager != null) {
            return manager;
        }
        Intrinsics.throwUninitializedPropertyAccessException("instance");
        throw null;
    }

    /**
     * Sends one request and follows redirects. Failures to open, connect, read the status or read
     * the body give an unsuccessful result. Any status that was read, including 4xx and 5xx, gives
     * a successful result whose payload holds that code.
     */
    public AdResult fetchUrl(String urlString, String requestMethod, String requestBody, String acceptEncoding) {
        if (requestBody != null) {
            // The concatenated text is discarded.
            " with body ".concat(requestBody);
        }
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

        AdResult connectionResult2 = httpStreamConnection.getResponseCode();
        if (!connectionResult2.success) {
            AdError2 error = (AdError2) connectionResult2
                    .error;
            int unused = error.code.value;
            // Disconnect before returning so the connection is not left open.
            httpStreamConnection.disconnect();
            return new AdResult(false, error, null);
        }

        int code2 = ((Integer) connectionResult2.value).intValue();
        // Only 2xx reads a body, 3xx looks for a Location header, and any other status returns
        // just its code.
        if (200 <= code2 && code2 < 300) {
            ByteArrayOutputStream outStream = new ByteArrayOutputStream();
            // The body is read in 16 KiB chunks, 16384 bytes each.
            byte[] buffer = new byte[16384];

            while (true) {
                AdResult readResult = httpStreamConnection.read(buffer);
                // A failed chunk discards everything buffered so far.
                if (!readResult.success) {
                    AdError2 err2 = (AdError2) readResult.error;
                    AdResult failure = new AdResult(false, err2, null);
                    httpStreamConnection.disconnect();
                    return failure;
                }
                int bytesRead = (Integer) readResult.value;
                // Any count of 0 or below ends the body.
                if (bytesRead <= 0) {
                    break;
                }
                outStream.write(buffer, 0, bytesRead);
            }

            // ByteArrayOutputStream.flush declares IOException, so the handler maps it to its own
            // error code.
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
            // Any failure here is ignored and leaves the type null, which gives a binary payload.
            try {
                contentType = httpStreamConnection.connection.getContentType();
            } catch (Throwable e) {
            }

            Payload payload;
            // Substring checks match types that carry parameters, so "text/html;
            // charset=ISO-8859-1" becomes a String. Matching is case-sensitive, and the body is
            // always decoded as UTF-8 whatever charset the header names.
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
            String location = null;
            try {
                location = httpStreamConnection.connection.getHeaderField("Location");
            } catch (Throwable e) {
            }

            AdResult redirectResult;
            // Without a Location header the redirect status itself is returned as a success.
            if (location == null) {
                Payload resultPayload = new Payload(code2);
                redirectResult = new AdResult(true, null, resultPayload);
            } else {
                try {
                    // Relative locations resolve against the request URL: "z" against a request
                    // path of /x/y gives /x/z.
                    URL baseUrl = new URL(urlString);
                    URL redirectUrl = new URL(baseUrl, location);
                    // Each redirect is fetched by a recursive call as a GET with no body and no
                    // accept-encoding.
                    redirectResult = fetchUrl(redirectUrl.toString(), "GET", null, null);
                } catch (MalformedURLException e) {
                    AdError2 error = new AdError2(AdErrorCode.NET_UTIL_REDIRECT_URL_IS_MALFORMED, null, e);
                    redirectResult = new AdResult(false, error, null);
                }
            }
            // Runs after the recursive fetch, so this connection stays open while all later hops
            // run.
            httpStreamConnection.disconnect();
            return redirectResult;

        } else {
            Payload statusPayload = new Payload(code2);
            AdResult statusResult = new AdResult(true, null, statusPayload);
            httpStreamConnection.disconnect();
            return statusResult;
        }
    }

    @Override
    public boolean canHandle(DataSource dataSource) {
        return false;
    }

    @Override
    public void setDataSource(MediaExtractor mediaExtractor, Object obj) throws IOException {
        // obj must be an AssetFileDescriptor. Only its offset and length window of the file is
        // read, so an asset stored inside a larger file is read correctly.
        AssetFileDescriptor fd = (AssetFileDescriptor) obj;
        mediaExtractor.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
    }

    public Signature[] getSignatures(PackageManager packageManager, String packageName) throws PackageManager.NameNotFoundException {
        // NameNotFoundException propagates to the caller, and the signature array is returned as
        // the package info holds it.
        android.content.pm.PackageInfo packageInfo = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
        return packageInfo.signatures;
    }

    public void log(LoggingBehavior behavior, int priority, String tag, String string) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(string, "string");
        // Only takes the logging lock; nothing is written.
        synchronized (FacebookSdk.Wja3o2vx62_2) {
        }
    }

    @Override
    public String getRefreshTokenKey() {
        return "refresh_access_token";
    }

    public void logDebug(LoggingBehavior loggingBehavior, String tag, String message) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(message, "string");
        // Priority 3 is the value of android.util.Log.DEBUG.
        log(loggingBehavior, 3, tag, message);
    }

    @Override
    public void setRetrieverDataSource(MediaMetadataRetriever mediaMetadataRetriever, Object obj) {
        AssetFileDescriptor assetFileDescriptor = (AssetFileDescriptor) obj;
        mediaMetadataRetriever.setDataSource(assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset(), assetFileDescriptor.getLength());
    }

    public void logFormatted(LoggingBehavior originalBehavior, String tag, String format, Object... args) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        // Only takes the logging lock; nothing is written.
        synchronized (FacebookSdk.Wja3o2vx62_2) {
        }
    }

    /**
     * The token stays in the shared map with a marker value instead of being deleted, so later
     * lookups find the marker rather than no entry.
     */
    public void clearAccessToken(String accessToken) {
        synchronized (this) {
            Intrinsics.checkNotNullParameter(accessToken, "accessToken");
            synchronized (FacebookSdk.Wja3o2vx62_2) {
            }
            // This object's lock is already held; Java locks are reentrant, so this does not
            // block.
            synchronized (this) {
                OooOOoo.DxDJysLV5r.put(accessToken, "ACCESS_TOKEN_REMOVED");
            }
        }
    }

    @Override
    public void release() {

    }

    @Override
    public void recycleBitmap(Bitmap bitmap) {
        // The bitmap must not be drawn or read after this call.
        bitmap.recycle();
    }

    @Override
    public String getIgRefreshTokenKey() {
        return "ig_refresh_token";
    }

    @Override
    public long getPosition(long position) {
        return position;
    }

    @Override
    public boolean writeGif(Object resource, File file, com.bumptech.glide.load.Options resourceOptions) {
        // resource must wrap a GifDrawable. Any other type throws ClassCastException, which is not
        // caught here.
        GifDrawable gif = (GifDrawable) ((Resource) resource).get();
        boolean success = false;
        try {
            // Writes the original encoded bytes through a read-only view, which has its own
            // position, so the decoder's buffer position and contents are left as they were.
            ByteBufferFiles.writeToFile(gif.getBuffer().asReadOnlyBuffer(),
                    file);
            success = true;
        } catch (IOException e) {
            // Only IOException is handled: it is logged at WARN (5) when that level is enabled,
            // and the method returns false.
            if (Log.isLoggable("GifEncoder", 5)) {
                Log.w("GifEncoder", "Failed to encode GIF drawable data", e);
            }
        }
        return success;
    }

    @Override
    public boolean isReady() {
        return true;
    }

    @Override
    public void maybeThrowError() {

    }

    @Override
    public void onDataReady(DataSource dataSource, boolean isSuccess) {

    }

    @Override
    public void shutdown() {

    }

    @Override
    public int skipData(long l) {
        return 0;
    }
}
