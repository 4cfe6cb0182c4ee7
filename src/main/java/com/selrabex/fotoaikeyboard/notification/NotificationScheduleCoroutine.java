/*
 * A coroutine body that schedules notifications once, guarded by a stored flag: it checks the
 * flag, sets it, and passes a table of delays to a background task together with the given
 * LambdaDispatcher. create builds a fresh instance for each launch, invoke runs it straight
 * through, and invokeSuspend does the work without suspending.
 */
package com.selrabex.fotoaikeyboard.notification;

import android.content.Context;

import com.facebook.appevents.ResourceUtils;
import com.selrabex.fotoaikeyboard.callbacks.BackgroundTask;
import kotlinx.coroutines.CoroutineScope;
import com.selrabex.fotoaikeyboard.callbacks5.LambdaDispatcher;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import com.selrabex.fotoaikeyboard.download2.ConfigRepository;
import com.selrabex.fotoaikeyboard.download2.PreferenceStore;
import com.selrabex.fotoaikeyboard.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public final class NotificationScheduleCoroutine extends SuspendLambda implements Function2 {
    public final Context context;
    public final LambdaDispatcher preferences;

    public NotificationScheduleCoroutine(Context context, LambdaDispatcher preferencesHelper, Continuation completion) {
        super(2, completion);
        this.context = context;
        this.preferences = preferencesHelper;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new NotificationScheduleCoroutine(this.context, this.preferences, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invokeSuspend always returns Unit.INSTANCE and never suspends, so returning Unit
        // directly loses nothing.
        NotificationScheduleCoroutine coroutine = (NotificationScheduleCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure result.
        ResultKt.throwOnFailure(result);
        LinkedHashMap cache = PreferenceStore.cache;
        Context context = this.context;
        String key = ResourceUtils.getString(R.string.pref_key_is_notification_scheduled, context);
        // Runs only once, until the scheduled flag is stored
        if (!(Boolean) PreferenceStore.getValue(Boolean.FALSE, key)) {
            String scheduledKey = ResourceUtils.getString(R.string.pref_key_is_notification_scheduled, context);
            // The flag is written before the schedule is handed off, so a second call finds it set
            // and does nothing even if the background task has not run yet.
            PreferenceStore.putValue(Boolean.TRUE, scheduledKey);
            // LinkedHashMap keeps insertion order, so delays reach the task sorted from 1 minute
            // to 156 hours; each Long key is an amount and its value the unit, e.g. 90 with
            // MINUTES is 90 minutes. Keys must stay distinct: adding 24 minutes would overwrite 24
            // hours.
            Map schedule = new LinkedHashMap<>();
            TimeUnit minutes = TimeUnit.MINUTES;
            schedule.put(Long.valueOf(1L), minutes);
            schedule.put(Long.valueOf(90L), minutes);
            schedule.put(Long.valueOf(120L), minutes);
            // From here the gaps grow: 8, 16 and 24 hours, then every 12 hours up to 60, then
            // every 24 hours up to 156.
            TimeUnit hours = TimeUnit.HOURS;
            schedule.put(Long.valueOf(8L), hours);
            schedule.put(Long.valueOf(16L), hours);
            schedule.put(Long.valueOf(24L), hours);
            schedule.put(Long.valueOf(36L), hours);
            schedule.put(Long.valueOf(48L), hours);
            schedule.put(Long.valueOf(60L), hours);
            schedule.put(Long.valueOf(84L), hours);
            schedule.put(Long.valueOf(108L), hours);
            schedule.put(Long.valueOf(132L), hours);
            schedule.put(Long.valueOf(156L), hours);
            // The schedule leaves this coroutine through ConfigRepository.execute as
            // BackgroundTask variant 27, paired with the LambdaDispatcher.
            ConfigRepository.execute(new BackgroundTask(27, this.preferences, schedule));
        }
        return Unit.INSTANCE;
    }
}
