/*
 * Logs one analytics event from a coroutine that is started with the main screen activity. The
 * event name joins two string resources, and the event carries one action parameter. The coroutine
 * machinery calls create to get a fresh copy bound to the same activity. invokeSuspend then does
 * the logging and finishes without ever suspending.
 */
package com.selrabex.fotoaikeyboard.callbacks5;

import com.facebook.appevents.ResourceUtils;
import com.selrabex.emojikeyboard.activity.MainScreenActivity;
import com.selrabex.fotoaikeyboard.analytics.EventLogger;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.selrabex.fotoaikeyboard.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

public final class HomeEventLambda extends SuspendLambda implements Function2 {
    public final MainScreenActivity activity;

    public HomeEventLambda(MainScreenActivity mainScreenActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = mainScreenActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new HomeEventLambda(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invocation builds a new instance, so coroutine state is never shared between runs.
        // The scope argument is only cast here and is not used afterwards.
        HomeEventLambda homeEvent = (HomeEventLambda) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        homeEvent.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows the failure if the coroutine was resumed with a failed result, so nothing is
        // logged in that case.
        kotlin.ResultKt.throwOnFailure(obj);
        MainScreenActivity activityContext = this.activity;
        String str = ResourceUtils.getString(R.string.screen_home, activityContext)
                .concat(ResourceUtils.getString(R.string._top, activityContext));
        // The key is a string resource id boxed as an Integer, while the value is an already
        // resolved string. Both go to buildEventParams with the activity as context.
        Pair keyValuePair = new Pair(new Integer(R.string.event_key_action), ResourceUtils.getString(R.string.notification_stripe, activityContext));
        EventLogger.logEvent(ResourceUtils.buildEventParams(activityContext, new Pair[]{keyValuePair}), str);
        return Unit.INSTANCE;
    }
}
