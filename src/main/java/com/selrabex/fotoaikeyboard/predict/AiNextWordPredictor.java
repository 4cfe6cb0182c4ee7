/*
 * Reads the next-word configuration asset and parses it into a ComposeUtils value with
 * JsonConverter. The constructor calls loadConfig and logs any exception it meets instead of
 * throwing, so creating an instance does not fail on a missing or malformed asset. close releases
 * nothing.
 */
package com.selrabex.fotoaikeyboard.predict;

import android.content.Context;
import android.util.Log;

import kotlin.jvm.internal.Intrinsics;
import kotlin.io.CloseableKt;
import com.selrabex.fotoaikeyboard.json.JsonConverter;
import kotlin.io.TextStreamsKt;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.regex.Pattern;

public final class AiNextWordPredictor implements AutoCloseable {

    static {
        // Compiled once at class load; it matches a single ASCII punctuation character, a tab or a
        // newline.
        Pattern compile = Pattern.compile("[!\"#$%&()*+,\\-./:;<=>?@\\[\\\\\\]^_`{|}~\\t\\n]");
        Intrinsics.checkNotNullExpressionValue(compile, "compile(...)");
    }

    public AiNextWordPredictor(Context context) {
        try {
            Log.d("AiNextWordPredictor", "Initializing AiNextWordPredictor...");
            Object config = loadConfig(context);
            if (config == null) {
                throw null;
            }
            throw new ClassCastException();
        } catch (Exception e) {
            Log.e("AiNextWordPredictor", "Error initializing AiNextWordPredictor: " + e.getMessage(), e);
        }
    }

    public static Object loadConfig(Context context) throws IOException {
        InputStream open = context.getAssets().open("next_word_prediction/keyboard_config.json");
        Object config;
        try {
            // The reader and the underlying stream are both closed whether parsing succeeds or
            // throws. The original exception then reaches the caller after they are closed.
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(open));
            try {
                // The whole asset is read into one string before parsing, so memory use grows with
                // the file size.
                config = new JsonConverter().readValue(ComposeUtils.class, TextStreamsKt.readText(bufferedReader));
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    CloseableKt.closeFinally(bufferedReader, th);
                }
            }
            CloseableKt.closeFinally(bufferedReader, null);
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                CloseableKt.closeFinally(open, th);
            }
        }
        CloseableKt.closeFinally(open, null);
        return config;
    }

    @Override
    public final void close() {
    }
}
