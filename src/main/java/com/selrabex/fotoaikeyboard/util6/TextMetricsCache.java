/*
 * Measures text with a Paint and caches the height and width of the sample letter per font size
 * and typeface. Each cache has its own scratch Rect, read and filled under that cache's lock.
 * measureTextWidth uses a third Rect under its own lock, so concurrent callers never share bounds
 * mid-measurement.
 */
package com.selrabex.fotoaikeyboard.util6;

import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.SparseArray;

public abstract class TextMetricsCache {
    public static final char[] SAMPLE_CHARS = { 'M' };

    public static final SparseArray<Float> heightCache = new SparseArray<Float>();
    public static final Rect heightBounds = new Rect();
    public static final SparseArray<Float> widthCache = new SparseArray<Float>();
    public static final Rect widthBounds = new Rect();
    public static final Rect measureBounds = new Rect();

    public static float measureTextWidth(Paint paint, String text) {
        synchronized(measureBounds) {
            paint.getTextBounds(text, 0, text.length(), measureBounds);
            return measureBounds.width();
        }
    }

    public static int cacheKey(char c, Paint paint) {
        int typefaceKey;

        // The size is truncated to an int, so sizes such as 14.2 and 14.7 share one cache entry.
        int textSize = (int) paint.getTextSize();
        Typeface typeface = paint.getTypeface();

        if (typeface == Typeface.DEFAULT) {
            typefaceKey = 0;
        } else if (typeface == Typeface.DEFAULT_BOLD) {
            typefaceKey = 4096;
        } else if (typeface == Typeface.MONOSPACE) {
            typefaceKey = 8192;
        } else {
            // Any typeface other than the three named constants is keyed the same as the default
            // one.
            typefaceKey = 0;
        }
        // Example: 'M' (77) at size 40 with the default typeface gives 77 * 32768 + 40 = 2523176.
        return (c << 15) + textSize + typefaceKey;
    }

    public static float getCharHeight(Paint paint) {
        char c = SAMPLE_CHARS[0];
        int cacheKey = cacheKey(c, paint);
        synchronized (heightCache) {
            Float value = heightCache.get(cacheKey);
            if (null != value) {
                return value;
            }
            paint.getTextBounds(SAMPLE_CHARS, 0, SAMPLE_CHARS.length, heightBounds);
            // The height is that of the glyph bounds returned by getTextBounds, not the font's
            // line height.
            float result = heightBounds.height();
            heightCache.put(cacheKey, result);
            return result;
        }
    }

    public static float getCharWidth(Paint paint) {
        char c = SAMPLE_CHARS[0];
        int cacheKey = cacheKey(c, paint);
        synchronized (widthCache) {
            Float value = widthCache.get(cacheKey);
            if (null != value) {
                return value;
            }
            paint.getTextBounds(SAMPLE_CHARS, 0, SAMPLE_CHARS.length, widthBounds);
            float result = widthBounds.width();
            widthCache.put(cacheKey, result);
            return result;
        }
    }
}
