/*
 * Feeds a MediaPlayer from a FileCache that is filled while the media downloads. getSize waits for
 * the total length, and readAt blocks until the requested position has been written to the temp
 * file or the finished cache file. Both use timed waits on the cache's shared lock object, so they
 * also wake up and poll again without a notify. close shuts the random access file, stamps
 * modification times, marks the cache closed and removes this source from activeSources.
 */
package com.selrabex.fotoaikeyboard.mediasource;

import android.content.Context;
import android.media.MediaDataSource;
import android.text.TextUtils;

import com.selrabex.fotoaikeyboard.cache.FileCache;
import com.selrabex.fotoaikeyboard.config.CacheConfig;

import java.io.File;
import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

public final class CachedMediaDataSource extends MediaDataSource {
    /**
     * Shared by every instance and keyed by cache key; close removes this source's entry.
     */
    public static final ConcurrentHashMap activeSources = new ConcurrentHashMap();
    public final Context context;
    public final FileCache cache;
    public final CacheConfig source;
    /**
     * Integer.MIN_VALUE means the size has not been worked out yet. Any other value, including -1,
     * is returned as is by later getSize calls.
     */
    public long cachedSize = Integer.MIN_VALUE;

    public CachedMediaDataSource(Context context, CacheConfig config) {
        this.context = context;
        this.source = config;
        this.cache = new FileCache(config);
    }

    @Override
    public final void close() {
        this.source.getUrl();

        FileCache cache = this.cache;
        if (cache != null) {
            try {
                // The closed check keeps the random access file from being closed twice.
                if (!cache.closed) {
                    cache.randomAccessFile.close();
                }
                File tempFile = cache.tempFile;
                if (tempFile != null) {
                    tempFile.setLastModified(System.currentTimeMillis());
                }
                File cacheFile = cache.cacheFile;
                if (cacheFile != null) {
                    cacheFile.setLastModified(System.currentTimeMillis());
                }
            } catch (Throwable ignored) {
            }
            // The cache is set closed even if closing or stamping threw. This ends any readAt loop
            // still waiting on this cache.
            cache.closed = true;
        }

        activeSources.remove(this.source.getCacheKey());
    }

    @Override
    public final long getSize() throws IOException {
        // The size is computed once. A timeout result of -1 is stored too, so a later call does
        // not retry.
        if (this.cachedSize == Integer.MIN_VALUE) {
            long len = -1L;
            // This early -1 is not stored in cachedSize, so the next call tries again.
            if (this.context == null || TextUtils.isEmpty(source.getUrl())) {
                return -1L;
            }

            FileCache cache = this.cache;
            label61: {
                label60: {
                    // A finished cache file gives the length directly; otherwise the code waits
                    // for the download to report a total length.
                    if (!cache.cacheFile.exists()) {
                        // Wait until the total length is known, or give up after the time budget
                        synchronized (cache.lock) {
                            int time = 0;

                            do {
                                // Integer.MIN_VALUE in totalLength means the length is still
                                // unknown.
                                if (cache.totalLength != Integer.MIN_VALUE) {
                                    break label60;
                                }

                                // The counter grows by 15 for each wait of up to 5 ms, so the loop
                                // gives up after 1334 waits (15 × 1334 = 20010 > 20000).
                                time += 15;

                                try {
                                    cache.lock.wait(5L);
                                } catch (InterruptedException e) {
                                    throw new IOException("total length InterruptException");
                                }
                            } while (time <= 20000);

                            // On timeout len keeps its -1, and that value is stored as the size.
                            break label61;
                        }
                    }
                    // The finished file's length replaces whatever totalLength held.
                    cache.totalLength = cache.cacheFile.length();
                }
                len = cache.totalLength;
            }

            cachedSize = len;
        }

        return cachedSize;
    }

    @Override
    public final int readAt(long position, byte[] buffer, int offset, int size) throws IOException {
        FileCache cache = this.cache;
        int result;
        label1: {
            int readBytes;
            label2: {
                try {
                    long totalLength = cache.totalLength;
                    result = -1;
                    // Reading exactly at the known end returns -1, which MediaDataSource treats as
                    // end of stream.
                    if (position == totalLength) {
                        break label1;
                    }
                    int time = 0;
                    readBytes = 0;
                    // If the cache becomes closed, the loop exits and the method returns -1.
                    while (!cache.closed) {
                        synchronized (cache.lock) {
                            File cacheFile = cache.cacheFile;
                            // Bytes written so far are counted from the finished file if it
                            // exists, otherwise from the temp file still being filled.
                            long cachedLength = cacheFile.exists() ? cacheFile.length() : cache.tempFile.length();

                            // Seek and read run under the lock, so no other holder of the lock can
                            // move the file pointer between the two calls.
                            if (position < cachedLength) {
                                cache.randomAccessFile.seek(position);
                                readBytes = cache.randomAccessFile.read(buffer, offset, size);
                            } else {
                                // The data is not there yet. The counter grows by 33 for each 33
                                // ms wait, so the time check below fires after 607 waits (33 × 607
                                // = 20031).
                                time += 33;
                                cache.lock.wait(33L);
                            }
                        }
                        // Any positive read is returned at once, even if it is shorter than size.
                        if (readBytes > 0) {
                            break label2;
                        }

                        // After an empty pass, the read fails with an IOException if the network
                        // is connected, the cache error is not -100, and the download is
                        // unfinished or its length is -1.
                        if (cache.network.isConnected() && cache.error != -100 && (!cache.downloadFinished || cache.totalLength == -1L)) {
                            throw new IOException();
                        }

                        // 20000 ms of accumulated waiting without data ends the read with
                        // SocketTimeoutException.
                        if (time >= 20000) {
                            throw new SocketTimeoutException();
                        }
                    }
                    break label1;
                } catch (Throwable throwable) {
                    // IOExceptions are rethrown unchanged; any other throwable, such as an
                    // interrupted wait, becomes a plain IOException.
                    if (throwable instanceof IOException) {
                        throw (IOException) throwable;
                    }
                    throw new IOException();
                }
            }
            result = readBytes;
        }

        int dataSize = buffer.length;
        Objects.toString(Thread.currentThread());
        return result;
    }
}
