/*
 * Static wrappers take a resource id with a Context and return strings, colours or drawables
 * through Context and ContextCompat. buildEventParams flattens kotlin Pairs into a Bundle that
 * holds only strings, and parseColorOrDefault falls back to a resource colour whenever a colour
 * string cannot be used.
 */
package com.facebook.appevents;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;

import com.selrabex.fotoaikeyboard.analytics.EventLogger;

import java.util.Locale;

import kotlin.Pair;

/** The app's own string, colour, drawable and event-bundle helpers. */
public final class ResourceUtils {

    public static String getString(int resId, Context context) {
        return context.getString(resId);
    }

    public static String resolveString(int resId, Context context) {
        return getString(resId, context);
    }

    public static Bundle buildEventParams(Context context, Pair<?, ?>... params) {
        Bundle bundle = new Bundle();
        // A key is a string resource id, or (home's theme view event) the key itself.
        for (Pair<?, ?> param : params) {
            Object value = param.getSecond();
            Object key = param.getFirst();
            // Every Integer, whether key or value, is read as a string resource id, so an unknown
            // id throws Resources.NotFoundException. Other types, null included, go through
            // String.valueOf, and a repeated key keeps the value of the last pair.
            bundle.putString(key instanceof Integer ? context.getString((Integer) key) : String.valueOf(key),
                    value instanceof Integer ? context.getString((Integer) value) : String.valueOf(value));
        }
        return bundle;
    }

    public static Bundle buildBundle(Context context, Pair<?, ?>... params) {
        return buildEventParams(context, params);
    }

    public static void logEvent(int resId, Context context) {
        // The empty Bundle means the event carries no parameters.
        EventLogger.logEvent(context, resId, new Bundle());
    }

    public static int parseColor(String color) {
        return Color.parseColor(color);
    }

    public static int getColor(int resId, Context context) {
        return ContextCompat.getColor(context, resId);
    }

    public static Drawable getDrawable(int resId, Context context) {
        return ContextCompat.getDrawable(context, resId);
    }

    public static int parseColorOrDefault(Context context, int resId, String color) {
        // Null or "" uses the resource colour. "#zz" also uses it after parseColor throws, and
        // "#FF0000" is parsed directly.
        if (TextUtils.isEmpty(color)) {
            return ContextCompat.getColor(context, resId);
        }
        try {
            return Color.parseColor(color);
        } catch (IllegalArgumentException e) {
            return ContextCompat.getColor(context, resId);
        }
    }

    public static String getStringForLanguage(Context context, String languageCode, int resId) {
        // Working on a copy leaves the context's own configuration untouched, and each call builds
        // a separate context for languageCode to read the string from.
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(new Locale(languageCode));
        return context.createConfigurationContext(configuration).getString(resId);
    }

    public static int getScreenWidth(Context context) {
        // The width comes from the current display metrics, so it changes with orientation.
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static BitmapDrawable loadBitmapDrawable(Context context, String path) {
        return new BitmapDrawable(context.getResources(), path);
    }

    public static void setImageTint(ImageView view, int color) {
        ImageViewCompat.setImageTintList(view, ColorStateList.valueOf(color));
    }

    public static String packKey(String key, String name) {
        // packKey("font", "bold") gives "font:bold".
        return key + ":" + name;
    }
}
