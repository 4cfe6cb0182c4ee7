/*
 * Static helpers for toasts, File objects from paths, directory creation, base URLs, file sharing
 * through a FileProvider, clamping and random picks.
 */
package com.selrabex.fotoaikeyboard.toast;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;
import androidx.core.content.FileProvider;
import java.io.File;
import kotlin.random.Random;
import kotlin.ranges.IntProgression;

public final class ToastHelper {
    private ToastHelper() {
    }

    /**
     * A null context shows nothing and throws nothing; every toast method here ends in this one or
     * in showToastLong.
     */
    public static void showToast(Context context, String message) {
        if (context != null) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }

    public static void showToast(int resId, Context context) {
        if (context != null) {
            showToast(context, context.getString(resId));
        }
    }

    public static void showToastLong(Context context, String message) {
        if (context != null) {
            Toast.makeText(context, message, Toast.LENGTH_LONG).show();
        }
    }

    public static void show(Context context, String message) {
        showToast(context, message);
    }

    public static void show(int resId, Context context) {
        showToast(resId, context);
    }

    public static void showMessage(Context context, String message) {
        showToast(context, message);
    }

    public static void showToastMessage(Context context, String message) {
        showToast(context, message);
    }

    public static void showMessageRes(int resId, Context context) {
        showToast(resId, context);
    }

    public static void showToastRes(int resId, Context context) {
        showToast(resId, context);
    }

    public static void showToastResId(int resId, Context context) {
        showToast(resId, context);
    }

    public static File toFile(String path) {
        return new File(path);
    }

    public static File resolveFile(String path) {
        return new File(path);
    }

    /**
     * Only null maps to null here; an empty path still gives a File, while fileOrNull also returns
     * null for an empty path.
     */
    public static File getFile(String path) {
        return path == null ? null : new File(path);
    }

    public static File fileOrNull(String path) {
        return path == null || path.isEmpty() ? null : new File(path);
    }

    public static File fileFromPath(String path) {
        return fileOrNull(path);
    }

    public static File getDestinationDir(String path) {
        File dir = new File(path);
        // The result of mkdirs is ignored: the directory comes back whether it was created,
        // already existed or could not be made.
        dir.mkdirs();
        return dir;
    }

    public static String toBaseUrl(String url) {
        // Adds one trailing slash when it is missing, e.g. "api/v1" becomes "api/v1/"; a path that
        // already ends in a slash is returned unchanged.
        return url.endsWith("/") ? url : url + "/";
    }

    public static void shareFile(Context context, String path) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("*/*");
        // FileProvider throws IllegalArgumentException unless a provider with authority
        // "<package>.provider" covers this path.
        intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(context, context.getPackageName() + ".provider", new File(path)));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // Opens a chooser with no title; the grant flag lets the chosen app read the content URI.
        context.startActivity(Intent.createChooser(intent, null));
    }

    public static float clamp(float value, float min, float max) {
        // With min 0 and max 1, 1.5 gives 1 and -0.2 gives 0.
        return Math.max(min, Math.min(max, value));
    }

    public static int randomIn(Random random, IntProgression range) {
        // nextInt's upper bound is exclusive, hence the +1: for 1..6 this calls nextInt(1, 7);
        // only first and last are read, not the step.
        return random.nextInt(range.getFirst(), range.getLast() + 1);
    }
}
