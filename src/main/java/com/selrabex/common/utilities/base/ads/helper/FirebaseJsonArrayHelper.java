/*
 * Walks a parsed JSON tree one path segment at a time and returns null rather than throwing when
 * the path leads nowhere. Object nodes are entered by key, and array nodes are entered by the
 * segment parsed as an integer index. getTypedValueFromJson parses a JSON string and hands its
 * path to get. When nothing is found, it logs the path and returns null. Failures from parsing
 * leave it unchecked through sneakyThrow.
 */
package com.selrabex.common.utilities.base.ads.helper;

import android.util.Log;

import androidx.annotation.Keep;

import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.download2.ConfigRepository;
import com.selrabex.fotoaikeyboard.text.StringUtils2;

import java.util.Arrays;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** Reads values from JSON by a path of object keys and array indices. */
@Keep
public final class FirebaseJsonArrayHelper {

    /**
     * Shared instance; the private constructor keeps it the only one.
     */
    @NotNull public static final FirebaseJsonArrayHelper INSTANCE = new FirebaseJsonArrayHelper();

    private FirebaseJsonArrayHelper() {}

    @Nullable
    public final Object get(@NotNull JSONObject json, @NotNull String... path)
            throws JSONException {
        Intrinsics.checkNotNullParameter(json, "json");
        Intrinsics.checkNotNullParameter(path, "path");
        Object current = json;
        // An empty path returns json itself. For path ("items","0","id") on {"items":[{"id":5}]},
        // current becomes the array, then its first object, then 5.
        for (String key : path) {
            if (current instanceof JSONObject) {
                JSONObject obj = (JSONObject) current;
                // has decides presence, so a key holding JSON null still resolves, to the
                // JSONObject.NULL sentinel, instead of ending the walk.
                if (obj.has(key)) {
                    current = obj.get(key);
                } else {
                    return null;
                }
            } else if (current instanceof JSONArray) {
                Integer parsedIndex = StringUtils2.toIntOrNull(key);
                if (parsedIndex != null) {
                    int index = parsedIndex;
                    // Negative or too-large indices end the walk with null; on a three-element
                    // array, "3" fails and "2" reads the last element.
                    if (index >= 0 && index < ((JSONArray) current).length()) {
                        current = ((JSONArray) current).get(index);
                    } else {
                        return null;
                    }
                } else {
                    return null;
                }
            } else {
                // A string, number or boolean reached before the path ends cannot be descended
                // into.
                return null;
            }
        }
        return current;
    }

    public final <T> T getTypedValueFromJson(String jsonString, T value, String... path) {
        Intrinsics.checkNotNullParameter(jsonString, "jsonString");
        Intrinsics.checkNotNullParameter(path, "path");
        try {
            JSONObject jsonObject = new JSONObject(jsonString);
            Object obj = get(jsonObject, Arrays.copyOf(path, path.length));
            if (obj != null) {
                // Reading a typed value is not supported in this non-inlined form
                Intrinsics.throwUndefinedForReified();
                throw null;
            }
            // Reached only when the path resolves to nothing; the path is turned into a string by
            // toJson for the log message.
            String pathString = ConfigRepository.JsonSerializer.toJson(path);
            Intrinsics.checkNotNullExpressionValue(pathString, "toJson(...)");
            Log.e("ERROR", "there is no value in json for ".concat(pathString));
            return null;
        } catch (Throwable throwable) {
            // Any throwable, including a JSONException from a malformed jsonString, propagates
            // as-is without being wrapped.
            throw sneakyThrow(throwable);
        }
    }

    /** Rethrows any throwable without declaring it. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown unchanged and callers need
        // not declare it.
        throw (T) thrown;
    }
}
