/*
 * Adapts Android, Glide, media and Facebook SDK calls behind one class that implements many small
 * callback and source interfaces. A static helper builds a one-segment line Path. A static loader
 * checks a mediation native ad configuration and either reports a failure through the callback and
 * returns a Kotlin failure result, or returns a NativeAdLoader whose coroutine scope runs on the
 * shared AdExecutors pool. Most instance methods return fixed values or hand straight off to the
 * platform or library. Shared state lives in static fields of other classes: a lazily created
 * instance, a token store and a lock that the logging methods take.
 */
package com.selrabex.fotoaikeyboard.helpers;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.graphics.Path;
import android.media.MediaExtractor;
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
import com.selrabex.fotoaikeyboard.bitmap.BitmapProvider;
import com.selrabex.fotoaikeyboard.bytes.ByteBufferFiles;
import com.selrabex.fotoaikeyboard.callback.Marker;
import com.selrabex.fotoaikeyboard.callbacks11.ExecutorDispatcher;
import com.selrabex.fotoaikeyboard.callbacks11.CoroutineLauncher;
import com.bumptech.glide.load.DataSource;
import com.selrabex.fotoaikeyboard.datasource.DataSourceCallback;
import com.selrabex.fotoaikeyboard.decoder.InputBuffer;
import com.selrabex.fotoaikeyboard.encode.ResourceWriter;
import com.selrabex.fotoaikeyboard.extractor.ExtractorSource;
import kotlin.jvm.internal.Intrinsics;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.selrabex.fotoaikeyboard.lifecycle.Releasable;
import androidx.media3.exoplayer.FormatHolder;
import com.selrabex.fotoaikeyboard.nativead2.AdExecutors;
import com.selrabex.fotoaikeyboard.nativead2.NativeAdLoader;
import com.bumptech.glide.load.engine.Resource;
import com.selrabex.fotoaikeyboard.retriever.RetrieverSource;
import com.selrabex.fotoaikeyboard.sample.SampleReader;
import kotlinx.coroutines.CoroutineScope;
import com.selrabex.fotoaikeyboard.status.AvailabilityCheck;
import com.selrabex.fotoaikeyboard.timing.PositionMapper;

import java.io.File;
import java.io.IOException;
import java.util.NoSuchElementException;
import java.util.concurrent.ThreadPoolExecutor;

/**
 * Various operations related to bitmaps, media sources, logging, network connections, etc.
 *
 */
public class MediaHelper implements SJowARcXwM, DataSourceCallback, PositionMapper, ExtractorSource,
        RetrieverSource, Releasable,
        BitmapProvider, SampleReader, AvailabilityCheck,
        ResourceWriter, Marker {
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
        // Each call builds a new Path with one contour, a move to the start point and then one
        // straight segment; equal start and end points give a zero-length segment.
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
        String javaGlass = NativeAdLoader.tag;
        ThreadPoolExecutor executor = AdExecutors.executor;
        // The dispatcher wraps the shared ad thread pool and is passed to
        // CoroutineLauncher.createScope at the end, so the scope given to the returned loader is
        // built on that pool.
        ExecutorDispatcher dispatcher = new ExecutorDispatcher(executor);
        // A null argument throws here, before the callback is used.
        Intrinsics.checkNotNullParameter(
                mediationNativeAdConfiguration, "mediationNativeAdConfiguration");
        Intrinsics.checkNotNullParameter(mediationAdLoadCallback, "mediationNativeAdLoadCallback");
        Context context = mediationNativeAdConfiguration.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        BaseBundle serverParameters = mediationNativeAdConfiguration.getServerParameters();
        Intrinsics.checkNotNullExpressionValue(serverParameters, "getServerParameters(...)");
        String appId = serverParameters.getString("application_id");
        // Both a null and an empty application_id take the failure path, while slot_id below has
        // no such check and may reach the loader as null.
        if (appId == null || appId.length() == 0) {
            AdError adError =
                    new AdError(101,
                            "Missing or invalid Application ID configured for this ad source instance in the "
                                    + "AdMob or Ad Manager UI.",
                            "com.google.ads.mediation.line");
            // The failure goes two ways: to the Mobile Ads SDK through the callback, and to the
            // caller as a Kotlin failure result wrapping a NoSuchElementException with the same
            // message.
            mediationAdLoadCallback.onFailure(adError);
            return kotlin.ResultKt.createFailure(new NoSuchElementException(adError.getMessage()));
        }
        String slotId = serverParameters.getString("slot_id");
        String bidResponse = mediationNativeAdConfiguration.getBidResponse();
        // Bid response, watermark and native ad options must all be non-null or the call throws
        // before any loader is built.
        Intrinsics.checkNotNullExpressionValue(bidResponse, "getBidResponse(...)");
        String watermark = mediationNativeAdConfiguration.getWatermark();
        Intrinsics.checkNotNullExpressionValue(watermark, "getWatermark(...)");
        NativeAdOptions options = mediationNativeAdConfiguration.getNativeAdOptions();
        Intrinsics.checkNotNullExpressionValue(options, "getNativeAdOptions(...)");
        CoroutineScope scope = CoroutineLauncher.createScope(dispatcher);
        // On success the loader object itself is returned, not wrapped in a result, so callers of
        // this Object-returning method tell the outcomes apart by type.
        return new NativeAdLoader(context, appId, slotId, bidResponse, watermark, options,
                mediationAdLoadCallback, scope);
    }

    @Override
    public Bitmap createBitmap(int width, int height, Bitmap.Config config) {
        // Each call allocates a fresh bitmap of the given size and config.
        return Bitmap.createBitmap(width, height, config);
    }

    @Override
    public int getEncodeStrategy(com.bumptech.glide.load.Options options) {
        // Returns the same constant whatever options are passed.
        return 1;
    }

    @Override
    public boolean isAvailable() {
        return true;
    }

    @Override
    public int readData(FormatHolder formatHolder, InputBuffer buffer, int
            readFlags) {
        // The holder and read flags are ignored: every call writes the same flag value into the
        // buffer and returns the same constant, and no sample bytes are written into the buffer.
        buffer.flags = 4;
        return -4;
    }

    @Override
    public Bitmap obtainBitmap(int width, int height, Bitmap.Config config) {
        // Same behaviour as createBitmap: a new bitmap on every call.
        return Bitmap.createBitmap(width, height, config);
    }

    /**
     * The lock is this MediaHelper's monitor, so it guards creation for callers that share one
     * object, such as ServiceHolder.adapter.
     */
    public synchronized Oooo00o getInstance3() {
        if (Oooo00o.BsUTWEAMAI == null) {
            // The first call reads the Facebook SDK application context, so the SDK must already
            // have one at that point.
            LocalBroadcastManager instance = LocalBroadcastManager.getInstance(FacebookSdk.getApplicationContext());
            Intrinsics.checkNotNullExpressionValue(instance, "getInstance(applicationContext)");
            Oooo00o.BsUTWEAMAI = new Oooo00o(instance, new Oooo00O());
        }
        Oooo00o manager = Oooo00o.BsUTWEAMAI;
        // The field is re-read after the creation block; if it is somehow still null, Kotlin's
        // uninitialized-property exception is thrown and throw null is never reached.
        if (manager != null) {
            return manager;
        }
        Intrinsics.throwUninitializedPropertyAccessException("instance");
        throw null;
    }

    @Override
    public boolean canHandle(DataSource dataSource) {
        // Declines every data source.
        return false;
    }

    @Override
    public void setDataSource(MediaExtractor mediaExtractor, Object obj) throws IOException {
        // obj must be an AssetFileDescriptor, or a ClassCastException is thrown; the start offset
        // and length make the extractor read only that slice of the file descriptor.
        AssetFileDescriptor fd = (AssetFileDescriptor) obj;
        mediaExtractor.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
    }

    public Signature[] getSignatures(PackageManager packageManager, String packageName) throws PackageManager.NameNotFoundException {
        // Throws NameNotFoundException if no package has this name; the array is returned as the
        // PackageInfo holds it.
        android.content.pm.PackageInfo packageInfo = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
        return packageInfo.signatures;
    }

    public void log(LoggingBehavior behavior, int priority, String tag, String string) {
        // The null checks run before the lock, so a null tag or string throws without taking it.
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
        // Forwards with priority 3, the value of android.util.Log.DEBUG.
        log(loggingBehavior, 3, tag, message);
    }

    public void logFormatted(LoggingBehavior originalBehavior, String tag, String format, Object... args) {
        // Only tag is checked; format and args may be null.
        Intrinsics.checkNotNullParameter(tag, "tag");
        // Only takes the logging lock; nothing is written.
        synchronized (FacebookSdk.Wja3o2vx62_2) {
        }
    }

    public void clearAccessToken(String accessToken) {
        // The locks nest in a fixed order: this, then the Facebook SDK lock, then this again,
        // which Java allows because monitors are reentrant.
        synchronized (this) {
            Intrinsics.checkNotNullParameter(accessToken, "accessToken");
            synchronized (FacebookSdk.Wja3o2vx62_2) {
            }
            synchronized (this) {
                // The token is recorded with a fixed marker value in a static store shared by
                // every instance, and a repeated call writes the same value again.
                OooOOoo.DxDJysLV5r.put(accessToken, "ACCESS_TOKEN_REMOVED");
            }
        }
    }

    @Override
    public void release() {

    }

    @Override
    public void recycleBitmap(Bitmap bitmap) {
        // After recycling, the bitmap must not be drawn or read.
        bitmap.recycle();
    }

    @Override
    public String getIgRefreshTokenKey() {
        return "ig_refresh_token";
    }

    @Override
    public long getPosition(long position) {
        // Positions map to themselves, so 1500 in gives 1500 out.
        return position;
    }

    @Override
    public boolean writeGif(Object resource, File file, com.bumptech.glide.load.Options resourceOptions) {
        // resource must wrap a GifDrawable. Any other type throws ClassCastException, which is not
        // caught here.
        GifDrawable gif = (GifDrawable) ((Resource) resource).get();
        boolean success = false;
        try {
            // asReadOnlyBuffer gives a view with its own position over the same bytes, so writing
            // the file does not move the drawable's buffer position.
            ByteBufferFiles.writeToFile(gif.getBuffer().asReadOnlyBuffer(),
                    file);
            success = true;
        } catch (IOException e) {
            // Priority 5 is Log.WARN; the warning is printed only if the GifEncoder tag allows it,
            // and the caller learns of the failure only through the false result.
            if (Log.isLoggable("GifEncoder", 5)) {
                Log.w("GifEncoder", "Failed to encode GIF drawable data", e);
            }
        }
        // True only when the whole write finished without an IOException.
        return success;
    }

    @Override
    public boolean isReady() {
        // Always reports ready, so callers never wait on this source.
        return true;
    }

    @Override
    public void maybeThrowError() {

    }

    @Override
    public void onDataReady(DataSource dataSource, boolean isSuccess) {

    }

    @Override
    public int skipData(long l) {
        // Skips nothing, whatever count is asked for.
        return 0;
    }
}
