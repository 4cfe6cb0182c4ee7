/*
 * Acts as a Kotlin one-argument callback for CallEndActivity, with the integer given at
 * construction choosing which of six behaviours invoke runs. Selector 0 takes a CallerInfo, stores
 * it on the activity and writes the call duration and caller label into the title and subtitle
 * views. Selector 1 forwards a Boolean to the UI thread through a BooleanTask. Selector 2 shows or
 * hides the content layout. Selectors 3, 4 and every other value treat the argument as a clicked
 * View: each logs its own analytics event, then calls the lookup helper's contactReader with a
 * string resource id and then its contactResolver.
 */
package com.selrabex.fotoaikeyboard.callendcallback;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.appevents.AppEventsHelper;
import com.facebook.appevents.ResourceUtils;
import com.selrabex.common.utilities.caller.activity.CallEndActivity;
import com.selrabex.common.utilities.caller.helper.CallerDataHelper$Companion;
import com.selrabex.fotoaikeyboard.audio.BooleanTask;
import com.selrabex.fotoaikeyboard.binding.MainTabsBinding;
import com.selrabex.fotoaikeyboard.callbacks.TaskDispatcher;
import com.selrabex.fotoaikeyboard.callbacks5.LambdaDispatcher;
import com.selrabex.fotoaikeyboard.caller.lookup.ContactLookupHelper;
import com.selrabex.fotoaikeyboard.caller.model.CallerInfo;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.service.BaseService;
import com.selrabex.fotoaikeyboard.views.ViewUtils;
import kotlin.Unit;
import com.selrabex.fotoaikeyboard.analytics.EventLogger;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import java.util.Arrays;
import java.util.Locale;

public final class CallEndHandler implements Function1 {
    /**
     * Branch selector: 0 to 4 choose a case, and any other value falls through to the
     * settings-button branch.
     */
    public final int activity;
    public final CallEndActivity caseId;
    public CallEndHandler(CallEndActivity callEndActivity, int i) {
        this.activity = i;
        this.caseId = callEndActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // Returned from every branch, because a Kotlin Function1 must yield a value even when the
        // callback is used only for its side effects.
        Unit unit = Unit.INSTANCE;
        final CallEndActivity activity = caseId;
        switch (this.activity) {
            case 0:
                // The argument must be a CallerInfo here; any other type throws
                // ClassCastException, and a null one fails the check below.
                CallerInfo callerInfo = (CallerInfo) obj;
                int i = CallEndActivity.NO_COLOR;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callerInfo, "it");
                activity.adController = callerInfo;
                String str = callerInfo.contactName;
                // An empty contactName falls back to the phone number; a non-empty name is used as
                // is.
                String contactName = str.length() == 0 ? callerInfo.phoneNumber : str;
                // Without a name, fall back to the number, then to the private-number label
                if (str.length() == 0 && !AppEventsHelper.hasText(contactName)) {
                    int i2 = CallEndActivity.NO_COLOR;
                    contactName = ResourceUtils.getString(R.string.private_number, activity);
                }
                // The title text starts with the duration label followed by " · ", and the
                // formatted time is appended to it.
                StringBuilder duration = new StringBuilder().append(ResourceUtils.getString(R.string.duration, activity)).append(" · ");
                // Whole seconds, truncated. For example, 3725000 ms gives 3725 s, which is 62
                // minutes and 5 seconds. Hours are prefixed when there is at least one, so
                // this displays as "01:02:05".
                long j = (BaseService.endTime - BaseService.startTime) / 1000;
                Object[] objArr = new Object[2];
                // Java's % keeps the sign of a negative total, so when endTime is before startTime
                // both parts are clamped to zero. For example, -90 s gives -30 and -1, so the text
                // shows "00:00". A negative hour count simply fails the j4 > 0 test.
                long j2 = j % 60;
                long j3 = (j % 3600) / 60;
                long j4 = j / 3600;
                objArr[0] = Long.valueOf(j3 < 0 ? 0L : j3);
                objArr[1] = Long.valueOf(j2 < 0 ? 0L : j2);
                String format = String.format(Locale.getDefault(), "%02d:%02d", Arrays.copyOf(objArr, 2));
                if (j4 > 0) {
                    format = String.format(Locale.getDefault(), "%02d:", j4) + format;
                }
                StringBuilder append = duration.append(format);
                // The binding can be null, so each view update is skipped rather than throwing.
                MainTabsBinding bindings = activity.binding;
                if (bindings != null) {
                    bindings.titleView.setText(append.toString());
                }
                MainTabsBinding bindings2 = activity.binding;
                if (bindings2 != null) {
                    bindings2.subtitleView.setText(contactName);
                }
                break;
            case 1:
                // Unboxing throws NullPointerException if the argument is null.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                int i3 = CallEndActivity.NO_COLOR;
                // The Boolean is handed to a BooleanTask that runs on the main thread, so this
                // callback may be invoked from a background thread.
                activity.runOnUiThread(new BooleanTask(booleanValue, activity));
                break;
            case 2:
                // True makes the content layout visible and false hides it. Nothing happens when
                // the binding or the layout is null.
                if (((Boolean) obj).booleanValue()) {
                    MainTabsBinding bindings3 = activity.binding;
                    ConstraintLayout constraintLayout2;
                    if (bindings3 != null && (constraintLayout2 = bindings3.contentLayout) != null) {
                        ViewUtils.show(constraintLayout2);
                    }
                } else {
                    MainTabsBinding bindings4 = activity.binding;
                    ConstraintLayout constraintLayout;
                    if (bindings4 != null && (constraintLayout = bindings4.contentLayout) != null) {
                        ViewUtils.hide(constraintLayout);
                    }
                }
                break;
            case 3:
                final View v = (View) obj;
                final int loop = CallEndActivity.NO_COLOR;

                // App-icon click: the event is logged before any lookup-helper action runs.
                Intrinsics.checkNotNullParameter(v, "it");
                EventLogger.logEvent(activity, R.string.event_caller_end_app_icon_click, null);
                final CallerDataHelper$Companion companion = ContactLookupHelper.companion;
                // with() is called again for each property read, and each of the two dispatchers
                // is skipped independently when it is null.
                LambdaDispatcher taskDispatcher = companion.with().contactReader;
                if (taskDispatcher != null) {
                    taskDispatcher.invoke(R.string.enum_switch_keyboard);
                }
                TaskDispatcher lambdaDispatcher = companion.with().contactResolver;
                if (lambdaDispatcher != null) {
                    lambdaDispatcher.invoke();
                }
                break;
            case 4:
                final View v2 = (View) obj;
                final int activity2 = CallEndActivity.NO_COLOR;
                Intrinsics.checkNotNullParameter(v2, "it");
                // Theme-button click: logs a different event but passes the same keyboard-switch
                // id as the app-icon branch.
                EventLogger.logEvent(activity, R.string.event_caller_end_theme_btn_click, null);
                final CallerDataHelper$Companion helper = ContactLookupHelper.companion;
                LambdaDispatcher taskDispatcher2 = helper.with().contactReader;
                if (taskDispatcher2 != null) {
                    taskDispatcher2.invoke(R.string.enum_switch_keyboard);
                }
                TaskDispatcher lambdaDispatcher2 = helper.with().contactResolver;
                if (lambdaDispatcher2 != null) {
                    lambdaDispatcher2.invoke();
                }
                break;
            default:
                final View v3 = (View) obj;
                final int num = CallEndActivity.NO_COLOR;
                Intrinsics.checkNotNullParameter(v3, "it");
                // Settings-button click: it differs from the two branches above only in the event
                // it logs and in passing the setting id to contactReader.
                EventLogger.logEvent(activity, R.string.event_caller_end_setting_btn_click, null);

                final CallerDataHelper$Companion ref = ContactLookupHelper.companion;
                LambdaDispatcher instance = ref.with().contactReader;
                if (instance != null) {
                    instance.invoke(R.string.enum_setting);
                }
                TaskDispatcher lambdaDispatcher3 = ref.with().contactResolver;
                if (lambdaDispatcher3 != null) {
                    lambdaDispatcher3.invoke();
                }
                break;
        }
        return unit;
    }
}
