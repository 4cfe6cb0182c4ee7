/*
 * Retrofit callback whose behaviour is fixed by an int mode set at construction. Mode 1 handles a
 * create-user call for a BaseActivity and reports failures through a ResponseHandler. Any other
 * mode given to the first constructor handles a subscription check and reports true or false to a
 * ModuleLambda. The other two constructors reuse the same three fields for non-network roles: mode
 * 3 holds a named event that toString renders, and mode 4 holds a Singular and a CountDownLatch
 * that onMapLoaded fills and releases. target and payload are plain Objects cast per mode, so each
 * method only works for the mode its constructor set.
 */
package com.selrabex.fotoaikeyboard.auxiliaryresource;

import android.content.Context;

import com.facebook.appevents.OyIbF7L6XB;
import com.selrabex.common.utilities.base.base.BaseActivity;
import com.selrabex.common.utilities.base.di.ResponseStatus;
import com.selrabex.common.utilities.base.di.apiModels.ItemCreateUser;
import com.selrabex.fotoaikeyboard.analytics3.ErrorLogger;
import com.selrabex.fotoaikeyboard.analytics3.Singular;
import com.selrabex.fotoaikeyboard.api.ApiClient;
import com.selrabex.fotoaikeyboard.api.CreateUserIfRequire;
import com.selrabex.fotoaikeyboard.callbacks11.CoroutineLauncher;
import com.selrabex.fotoaikeyboard.config.AppConfig;
import com.selrabex.fotoaikeyboard.coroutine3.PurchaseSyncLauncher;
import com.selrabex.fotoaikeyboard.dialog.ActivityTask;
import com.selrabex.fotoaikeyboard.dialog.ResponseHandler;
import com.selrabex.fotoaikeyboard.download2.PreferenceStore;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.action2.ModuleLambda;
import com.selrabex.fotoaikeyboard.analytics.EventLogger;
import com.selrabex.fotoaikeyboard.progress.FieldFormatter;
import kotlin.Result.Failure;
import kotlin.ResultKt;
import com.selrabex.fotoaikeyboard.telemetry.CreativeKey;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.concurrent.CountDownLatch;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class CallbackHandler<T> implements Callback<T> {
    /**
     * Must share the System.currentTimeMillis time base in mode 4, since onMapLoaded subtracts it
     * from the current time. The network modes pass it to EventLogger.logError as the call start,
     * and mode 3 prints it as the event timestamp.
     */
    public final long startTime;
    /**
     * Holds a BaseActivity in mode 1, a Context in the other network modes, the event's extra text
     * in mode 3 and the Singular in mode 4. It is the only non-final field.
     */
    public Object payload;
    /**
     * For mode 1 the Function1 passed in must be a ResponseHandler, and for the other network
     * modes a ModuleLambda, or the casts in onFailure and onResponse throw ClassCastException. It
     * is the event name in mode 3 and the latch in mode 4.
     */
    public final Object target;
    public final int mode;

    /**
     * Any mode other than 1 sends onFailure and onResponse down the subscription-check branch.
     */
    public CallbackHandler(Function1 verificationRequest, Context context, long startTime, int mode) {
        this.mode = mode;
        this.target = verificationRequest;
        this.payload = context;
        this.startTime = startTime;
    }

    public CallbackHandler(String name) {
        this.mode = 3;
        this.target = "__LicensingStatus".replace("\\n", "");
        // Strips the two-character text backslash plus n, not real newlines, so a name written as
        // x\\ny becomes xy. A null or empty name leaves payload null, which toString then prints
        // as null.
        this.payload = !ErrorLogger.isNullOrEmpty(name) ? name.replace("\\n", "") : null;
        this.startTime = System.currentTimeMillis();
    }

    public CallbackHandler(Singular version, CountDownLatch countDownLatch, long startTime) {
        this.mode = 4;
        this.payload = version;
        this.target = countDownLatch;
        this.startTime = startTime;
    }

    /**
     * Sets the referrer map and elapsed time on the Singular before counting down, so a thread
     * released from await sees both fields. Elapsed seconds are milliseconds times 0.001; for
     * example, 2500 ms gives 2.5.
     */
    public void onMapLoaded(HashMap mapReferrer) {
        Singular version = (Singular) this.payload;
        version.installRef = mapReferrer;
        int unused = ErrorLogger.sessionId;
        version.installRefTimeInterval = ((double) (System.currentTimeMillis() - this.startTime)) * 0.001d;
        ((CountDownLatch) this.target).countDown();
    }

    @Override
    public void onFailure(Call call, Throwable e) {
        Object target = this.target;
        long startUserAccountTime = this.startTime;
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(e, "t");
        switch (this.mode) {
            case 1: {
                // The flag is cleared first on failure and on any response, so it is false once
                // this create-user call ends either way.
                ApiClient.isReady = false;
                EventLogger.logError((BaseActivity) this.payload, R.string.api_create_user, startUserAccountTime, e);
                // The failure is wrapped as a Kotlin Result; when ResultUtils.exceptionOrNull
                // reports an exception, ActivityTask code 2 is posted on the UI thread of the
                // handler's activity, not the payload activity.
                Failure failure = (Failure) kotlin.ResultKt.createFailure(e);
                ResponseHandler handler = (ResponseHandler) target;
                int DEFAULT_CONTEXT = BaseActivity.DEFAULT_STATE;
                if (com.selrabex.fotoaikeyboard.core.ResultUtils.exceptionOrNull(failure) != null) {
                    BaseActivity activity = handler.activity;
                    activity.runOnUiThread(new ActivityTask(activity, 2));
                }
                return;
            }
            default:
                // Other modes log under the purchase-premium string and report false, the same
                // outcome a 401 or 406 response gives.
                EventLogger.logError((Context) this.payload, R.string.api_purchase_premium, startUserAccountTime, e);
                ((ModuleLambda) target).invoke(Boolean.valueOf(false));
                return;
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        Object target = this.target;
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        switch (this.mode) {
            case 1:
                ApiClient.isReady = false;
                // Only a successful response whose body reports status true goes further. An
                // unsuccessful response, empty body or false status returns without notifying the
                // handler or the activity.
                if (response.isSuccessful() && response.body() != null) {
                    ItemCreateUser user = (ItemCreateUser) response.body();
                    if (Intrinsics.areEqual(user != null ? Boolean.valueOf(user.getStatus()) : null, Boolean.TRUE)) {
                        ItemCreateUser createdUser = (ItemCreateUser) response.body();
                        ResponseHandler handler = (ResponseHandler) target;
                        BaseActivity activity = handler.activity;
                        if (createdUser == null) {
                            Failure failure = (Failure) kotlin.ResultKt.createFailure(new Throwable("Response was null"));
                            int DEFAULT_CONTEXT = BaseActivity.DEFAULT_STATE;
                            if (com.selrabex.fotoaikeyboard.core.ResultUtils.exceptionOrNull(failure) != null) {
                                activity.runOnUiThread(new ActivityTask(activity, 2));
                            }
                        } else if (createdUser.getStatus()) {
                            // On status true the rest of the create-user work runs in a coroutine
                            // on PurchaseSyncLauncher.scope, with CreateUserIfRequire given the
                            // activity, user, handler and raw response. This callback returns
                            // right after launching it.
                            CoroutineLauncher.launch(PurchaseSyncLauncher.scope, null, null,
                                    (kotlin.jvm.functions.Function2) (s, c) -> new CreateUserIfRequire((BaseActivity) this.payload, createdUser, handler,
                                    response).invoke((kotlin.coroutines.Continuation) c), 3);
                        } else {
                            // Uses the server's message as the failure text before posting the
                            // same error task.
                            Failure failure = (Failure) kotlin.ResultKt.createFailure(new Throwable(createdUser.getMessage()));
                            int DEFAULT_CONTEXT = BaseActivity.DEFAULT_STATE;
                            if (com.selrabex.fotoaikeyboard.core.ResultUtils.exceptionOrNull(failure) != null) {
                                activity.runOnUiThread(new ActivityTask(activity, 2));
                            }
                        }
                    }
                }
                return;
            default: {
                int code = response.code();
                ModuleLambda callback = (ModuleLambda) target;
                // A 401 or 406 reports false at once, skipping the body and leaving the subscribed
                // flag unset.
                if (code == 406 || response.code() == 401) {
                    callback.invoke(Boolean.FALSE);
                } else {
                    if (response.isSuccessful() && response.body() != null) {
                        ResponseStatus status = (ResponseStatus) response.body();
                        if (status != null && status.getStatus()) {
                            LinkedHashMap entries = PreferenceStore.entries;
                            Context context = (Context) this.payload;
                            String key = context.getString(R.string.pref_key_is_subscribed_api_call);
                            Intrinsics.checkNotNullExpressionValue(key, "getString(...)");
                            // The flag is written under the pref_key_is_subscribed_api_call string
                            // before true is reported, so it is already set when the callback
                            // runs.
                            PreferenceStore.putFlag(OyIbF7L6XB.OooOoo0(context), key);
                            callback.invoke(Boolean.TRUE);
                            return;
                        }
                    }
                    // Lazily create the shared config instance.
                    if (AppConfig.instance == null) {
                        AppConfig config = new AppConfig();
                        config.appName = "";
                        config.packageName = "";
                        config.appKey = "";
                        config.routes = new HashMap();
                        AppConfig.instance = config;
                    }
                    Intrinsics.checkNotNull(AppConfig.instance);
                    // Any other outcome, such as another error code, an empty body or status
                    // false, reports false once AppConfig.instance is ensured.
                    callback.invoke(Boolean.FALSE);
                }
                return;
            }
        }
    }

    @Override
    public String toString() {
        // Only mode 3 has its own form, for example RawEvent{name='__LicensingStatus', extra='x',
        // timestamp= followed by what FieldFormatter.appendFields writes for startTime and the
        // closing brace. Other modes use Object.toString.
        switch (this.mode) {
            case 3:
                StringBuilder sb = new StringBuilder("RawEvent{name='");
                sb.append((String) this.target);
                sb.append('\'');
                sb.append(", extra='");
                sb.append((String) this.payload);
                sb.append('\'');
                sb.append(", timestamp=");
                return FieldFormatter.appendFields(sb, this.startTime, '}');
            default:
                return super.toString();
        }
    }
}
