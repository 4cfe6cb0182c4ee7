/*
 * Starts the SDK from a Context and AppConfig and keeps the resulting Singular core, the
 * application context and the debug flag in static fields. Failures are not rethrown. An
 * IOException is logged and clears core. A runtime failure is posted to the ExceptionReporter's
 * handler, replacing its queued work, and is then logged.
 */
package com.selrabex.fotoaikeyboard.bootstrap;

import android.content.Context;
import android.os.Handler;

import com.selrabex.fotoaikeyboard.analytics3.ErrorLogger;
import com.selrabex.fotoaikeyboard.analytics3.ExceptionReporter;
import com.selrabex.fotoaikeyboard.analytics3.Singular;
import com.selrabex.fotoaikeyboard.logging.Logger2;
import com.selrabex.fotoaikeyboard.settings.AppConfig;
import com.selrabex.fotoaikeyboard.assetpack.ActionRunnable;

import java.io.IOException;

public abstract class SdkLauncher {
    private static final String TAG = SdkLauncher.class.getSimpleName();
    private static final Logger2 logger = new Logger2(TAG);
    public static boolean initialized = false;
    public static Singular core = null;
    public static Context appContext = null;
    public static Boolean debugEnabled = false;

    public static void init(final Context context, final AppConfig config) {
        if (context == null) {
            return;
        }

        try {
            // This is true only if a core existed before this call, so the first call sets it to
            // false.
            initialized = core != null;
            core        = Singular.getInstance(context, config);

            // Reached only if getInstance returned normally; on failure appContext and
            // debugEnabled keep their earlier values.
            appContext    = context.getApplicationContext();
            debugEnabled  = config.debugEnabled;

        } catch (IOException e) {
            ErrorLogger.logError(e);
            core = null;
        } catch (RuntimeException e) {
            try {
                // appContext and debugEnabled may still hold values from an earlier call, or null
                // and false if none has set them.
                ExceptionReporter reporter = ExceptionReporter.getInstance(appContext, debugEnabled);
                Handler handler = reporter.handler;
                if (handler != null) {
                    // Replace any pending work on the reporter's handler with this failure
                    ActionRunnable task = new ActionRunnable(reporter, e, false, 14);
                    handler.removeCallbacksAndMessages(null);
                    handler.post(task);
                }
            } catch (RuntimeException ignored) { }

            // This runs even when posting to the handler failed, because that inner failure is
            // swallowed.
            ErrorLogger.logError(e);
        }
    }
}
