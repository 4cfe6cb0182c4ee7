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

import java.util.Locale;

import kotlin.Pair;

public final class OooO0OO {

    public static String Oooo000(int resId, Context context) {
        return context.getString(resId);
    }

    public static Bundle OooO0Oo(Context context, Pair<?, ?>... params) {
        Bundle bundle = new Bundle();
        // A key is a string resource id, or (home's theme view event) the key itself.
        for (Pair<?, ?> param : params) {
            Object value = param.getSecond();
            Object key = param.getFirst();
            bundle.putString(key instanceof Integer ? context.getString((Integer) key) : String.valueOf(key),
                    value instanceof Integer ? context.getString((Integer) value) : String.valueOf(value));
        }
        return bundle;
    }

    public static int OooOoO0(String color) {
        return Color.parseColor(color);
    }

    public static int OoooO(String color) {
        return Color.parseColor(color);
    }

    public static int OooOo0o(int resId, Context context) {
        return ContextCompat.getColor(context, resId);
    }

    public static Drawable OooOoo0(int resId, Context context) {
        return ContextCompat.getDrawable(context, resId);
    }

    public static int OooOo(Context context, int resId, String color) {
        if (TextUtils.isEmpty(color)) {
            return ContextCompat.getColor(context, resId);
        }
        try {
            return Color.parseColor(color);
        } catch (IllegalArgumentException e) {
            return ContextCompat.getColor(context, resId);
        }
    }

    public static String OooOooO(Context context, String languageCode, int resId) {
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(new Locale(languageCode));
        return context.createConfigurationContext(configuration).getString(resId);
    }

    public static int OooOoO(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static BitmapDrawable OooOoOO(Context context, String path) {
        return new BitmapDrawable(context.getResources(), path);
    }

    public static void OoooOO0(ImageView view, int color) {
        ImageViewCompat.setImageTintList(view, ColorStateList.valueOf(color));
    }

    public static String BsUTWEAMAI(String key, String name) {
        return key + ":" + name;
    }

    // The ad SDK's video-player state (adtiming.StepRunner, PlayerTask): stand-in transitions that keep the state.
    public Object Oooo00o() { return this; }
    public Object OooOOOo() { return this; }
    public Object OooOOOO() { return this; }
    public Object Oooo00O() { return this; }
    public Object OooOOo() { return this; }
    public Object eyd3OXAZgV() { return this; }
    public Object OooOo0() { return this; }
    public Object OooO0o0() { return this; }
    public Object DxDJysLV5r(com.selrabex.fotoaikeyboard.ad2.AdError2 error) { return this; }
}
