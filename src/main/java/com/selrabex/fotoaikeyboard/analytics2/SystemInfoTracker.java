/*
 * Collects a snapshot of device state and hands it to the EventReporter owned by EventDispatcher.
 * The snapshot holds orientation, total and free RAM, this process's memory use, free space on the
 * data partition, the current time and the last tracked screen. Map keys come from string
 * resources, and values pass through AppEventsHelper.textOrDefault with an empty fallback. The
 * body never suspends. The final report is submitted to the reporter's executor, so it completes
 * after this body returns.
 */
package com.selrabex.fotoaikeyboard.analytics2;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;

import com.facebook.appevents.ResourceUtils;
import com.facebook.appevents.AppEventsHelper;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import com.selrabex.fotoaikeyboard.dispatch.EventDispatcher;
import com.selrabex.fotoaikeyboard.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.selrabex.fotoaikeyboard.reporting.EventReporter;
import com.selrabex.fotoaikeyboard.tasks2.SpawnRunnable;
import com.selrabex.fotoaikeyboard.ui.DeviceInfoUtils;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

public final class SystemInfoTracker extends SuspendLambda implements Function2 {
    public final Context context;
    /**
     * String resource id of the last tracked screen, or 0 when the screen is unknown.
     */
    public final int screenId;
    /**
     * true is reported as Portrait and false as Landscape.
     */
    public final boolean isPortrait;

    public SystemInfoTracker(Context context, int i, boolean z, Continuation continuation2) {
        super(2, continuation2);
        this.context = context;
        this.screenId = i;
        this.isPortrait = z;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new SystemInfoTracker(this.context, this.screenId, this.isPortrait, continuation2);
    }

    @Override // com.selrabex.fotoaikeyboard.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        SystemInfoTracker systemInfoTracker = (SystemInfoTracker) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        systemInfoTracker.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Context context = this.context;
        Pair memoryInfo;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        HashMap hashMap;
        // Any failure while gathering these values aborts the whole snapshot, and nothing is
        // reported.
        try {
            // The pair's first value is stored as total RAM and its second as free RAM.
            memoryInfo = DeviceInfoUtils.getMemoryInfo(context);
            hashMap = new HashMap();
            String string = ResourceUtils.getString(R.string.event_key_sys_orientation, context);
            String valueOf = this.isPortrait ? "Portrait" : null;
            if (valueOf == null) {
                valueOf = "Landscape";
            }
            hashMap.put(string, valueOf);
            hashMap.put(ResourceUtils.getString(R.string.event_key_sys_total_ram, context), AppEventsHelper.textOrDefault((String) memoryInfo.getFirst(), ""));
            hashMap.put(ResourceUtils.getString(R.string.event_key_sys_free_ram, context), AppEventsHelper.textOrDefault((String) memoryInfo.getSecond(), ""));
            hashMap.put(ResourceUtils.getString(R.string.event_key_sys_app_acquired_ram, context), AppEventsHelper.textOrDefault(DeviceInfoUtils.getCurrentProcessMemoryUsage(context), ""));
            // StatFs on Environment.getDataDirectory() gives the bytes available to applications
            // on the internal data partition, which DeviceInfoUtils.formatMemorySize then formats.
            hashMap.put(ResourceUtils.getString(R.string.event_key_sys_free_disk, context), AppEventsHelper.textOrDefault(DeviceInfoUtils.formatMemorySize(new StatFs(Environment.getDataDirectory().getPath()).getAvailableBytes()), ""));
            String timeKey = ResourceUtils.getString(R.string.event_key_sys_time, context);
            // The format gives the day, the short month name, a four-digit year and 24-hour time,
            // with month names in the device's default locale.
            String time = new SimpleDateFormat("dd MMM yyyy, HH:mm:ss", Locale.getDefault()).format(new Date());
            hashMap.put(timeKey, AppEventsHelper.textOrDefault(time, ""));
        } catch (Exception unused) {
            return Unit.INSTANCE;
        }
        int i = this.screenId;
        try {
            // A non-zero screenId is resolved as a string resource, so it must be a valid resource
            // id. A bad id throws, and the catch below drops the whole report.
            if (i != 0) {
                hashMap.put(ResourceUtils.getString(R.string.event_key_sys_last_tracked_screen, context), ResourceUtils.getString(i, context));
            } else {
                hashMap.put(ResourceUtils.getString(R.string.event_key_sys_last_tracked_screen, context), "Unknown");
            }
            EventReporter reporter = EventDispatcher.getInstance().reporter;
            if (!hashMap.isEmpty()) {
                // The map is handed to the reporter's executor inside a SpawnRunnable, so sending
                // happens off this coroutine. Exceptions in this block are swallowed.
                reporter.workers.executor.submit(new SpawnRunnable(2, reporter, hashMap));
            }
        } catch (Exception unused) {
        }
        return Unit.INSTANCE;
    }
}
