/*
 * Sends a report built from SDK and device fields on a background thread, and retries it after a
 * delay while a retry count remains. sendReport fills a string map, wraps this sender, the
 * callback and the retry count in an AdContext, and hands both to an HttpTask run on a
 * single-thread executor. scheduleRetry either queues a ChunkWriteTask to run three seconds later
 * or reports failure to the callback.
 */
package com.selrabex.fotoaikeyboard.analytics3;

import com.selrabex.fotoaikeyboard.action2.AdContext;
import com.selrabex.fotoaikeyboard.base.BaseService;
import com.selrabex.fotoaikeyboard.logging.Logger2;
import com.selrabex.fotoaikeyboard.media.ChunkWriteTask;
import com.selrabex.fotoaikeyboard.network.HttpTask;

import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class EventSender extends BaseService {
    private static final String TAG = EventSender.class.getSimpleName();
    private static final Logger2 logger = new Logger2(TAG);

    public SdkApiClient transport;
    public static final int ZERO = 0;

    public static void scheduleRetry(EventSender s, LinkCallback callback, int retryCount) {
        ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
        // For example, retryCount 2 schedules a retry, while 0 or a negative count goes straight
        // to onError.
        if (retryCount > ZERO) {
            scheduler.schedule(new ChunkWriteTask(s, callback , retryCount, 5, false), 3000L, TimeUnit.MILLISECONDS);
        } else {
            callback.onError();
        }
        // Each call creates its own scheduler, and shutting it down still lets the already delayed
        // task run, because delayed tasks survive shutdown by default.
        scheduler.shutdown();
    }

    public void sendReport(final LinkCallback callback , final int retryCount) {
        HashMap<String,String> payload = new HashMap<>();
        payload.put("sdk", SdkInfo.sdkVersion);
        // Device fields are added only when parameters exist, so the map may hold just the sdk
        // entry.
        DeviceInfo2 parameters = Singular.instance.parameters;
        if (parameters != null) {
            payload.put("p", parameters.platform);      // p
            payload.put("n", parameters.appName);      // n
            payload.put("i", parameters.packageName);   // i
            payload.put("v", parameters.osVersion);  // v
        }
        int remoteConfigurationVersion = ErrorLogger.getCount( Singular.instance.application, "config");
        // A count of 4 adds rc=4, while a count of 3 or less leaves rc out.
        if (remoteConfigurationVersion  > 3) {
            payload.put("rc", String.valueOf(remoteConfigurationVersion ));
        }

        AdContext adContext = new AdContext(this, callback, retryCount);
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(new HttpTask(transport, payload, adContext, 11));
        // shutdown lets the submitted HttpTask finish before the thread stops, and sendReport
        // returns without waiting for it.
        executor.shutdown();
    }
}
