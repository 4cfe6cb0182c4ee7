/*
 * Runs one background HandlerThread for exception reporting. getInstance lazily creates and starts
 * the thread, binds a Handler to its looper and, when it is given a context, posts a setup task to
 * it. postException makes one blocking HTTP POST of a JSON object and swallows every failure.
 */
package com.selrabex.fotoaikeyboard.analytics3;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

import com.selrabex.fotoaikeyboard.assetpack.ActionRunnable;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONObject;

public final class ExceptionReporter extends HandlerThread {
    public Context context;
    public DeviceInfo2 config;
    public Handler handler;
    /**
     * Volatile so that the unsynchronized null check in getInstance sees a fully published
     * reporter.
     */
    public static volatile ExceptionReporter instance;

    public ExceptionReporter(String str) {
        super(str);
    }

    public static void postException(ExceptionReporter er, JSONObject jSONObject) {
        URL url;
        byte[] bytes;
        HttpURLConnection connection = null;
        try {
            url = new URL("https://exceptions.singular.net/v2/exceptions/android");
            connection = (HttpURLConnection) url.openConnection();
            connection.setRequestMethod("POST");
            connection.setRequestProperty("Content-Type", "application/json");
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            connection.setDoOutput(true);
            // getBytes uses the platform default charset. Content-Length is computed from this
            // same array, so the header matches the body written below.
            bytes = jSONObject.toString().getBytes();
            connection.setRequestProperty("Content-Length", Integer.toString(bytes.length));
            OutputStream out = connection.getOutputStream();
            try {
                out.write(bytes);
            } finally {
                out.close();
            }
            connection.connect();
            // Reading the response code waits for the server to answer. The value itself is
            // discarded.
            connection.getResponseCode();
        } catch (Throwable ignored) {
        } finally {
            // The connection is released whether the request succeeded or threw.
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    public static ExceptionReporter getInstance(Context context, Boolean bool) {
        if (ExceptionReporter.instance == null) {
            // Double-checked locking: the second check, made under the lock, returns a reporter
            // that a racing caller has already created.
            synchronized (ExceptionReporter.class) {
                if (ExceptionReporter.instance != null) {
                    return ExceptionReporter.instance;
                }
                ExceptionReporter exceptionReporter = new ExceptionReporter("singular_exception_reporter");
                exceptionReporter.handler = null;
                exceptionReporter.context = null;
                exceptionReporter.config = null;
                // The thread must be started before getLooper is called, because getLooper waits
                // until the looper exists.
                exceptionReporter.start();
                Handler handler = new Handler(exceptionReporter.getLooper());
                exceptionReporter.handler = handler;
                exceptionReporter.context = context;
                ExceptionReporter.instance = exceptionReporter;
                // config was set to null just above, so the setup task is posted whenever a
                // non-null context is given.
                if (exceptionReporter.config == null && context != null) {
                    ActionRunnable task = new ActionRunnable(exceptionReporter, bool, false, 13);
                    handler.post(task);
                }
            }
        }
        return ExceptionReporter.instance;
    }
}
