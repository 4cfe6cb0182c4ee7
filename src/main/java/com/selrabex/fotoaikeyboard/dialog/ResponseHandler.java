/*
 * Dispatches one of three reactions to a result delivered to a BaseActivity, chosen by mode. Mode
 * 0 records a successful user creation, mode 1 shows a toast from a string resource, and any other
 * mode turns a request error into a message. Mode 0 writes a preference flag and posts UI work to
 * the activity's thread. The error mode always dismisses the activity's dialog first, then maps
 * HTTP status codes and parcel failures to localized strings.
 */
package com.selrabex.fotoaikeyboard.dialog;

import com.facebook.appevents.ResourceUtils;
import com.selrabex.common.utilities.base.base.BaseActivity;
import kotlin.Result.Failure;
import com.selrabex.fotoaikeyboard.core.ResultUtils;
import kotlin.Unit;
import com.selrabex.fotoaikeyboard.download2.PreferenceStore;
import com.selrabex.fotoaikeyboard.exceptions.UnparcelableException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.toast.ToastHelper;
import com.selrabex.fotoaikeyboard.predict.ComposeUtils;
import com.selrabex.fotoaikeyboard.ui.AppUtils;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import retrofit2.HttpException;

public final class ResponseHandler implements Function1, com.selrabex.fotoaikeyboard.base.FunctionType {
    // 0: user creation result, 1: message toast, 2: request error
    public final int mode;
    /**
     * Used for strings, preferences, toasts, UI-thread posts and the dialog, and held for as long
     * as this handler is.
     */
    public final BaseActivity activity;

    /**
     * mode picks the branch in invoke; any value other than 0 or 1 selects error handling.
     */
    public ResponseHandler(BaseActivity baseActivity, int i) {
        this.mode = i;
        this.activity = baseActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        BaseActivity baseActivity = this.activity;
        switch (this.mode) {
            case 0:
                // obj must be a ResultUtils, whose value is either the success payload or a
                // Failure.
                Object result = ((ResultUtils) obj).value;
                if (!(result instanceof Failure)) {
                    ((Number) result).intValue();
                    // On success the payload must be a Number, or the cast throws. The
                    // pref_key_is_user_created flag is then stored as true and ActivityTask 1 is
                    // posted to the UI thread.
                    Intrinsics.checkNotNullParameter(baseActivity, "<this>");
                    String key = ResourceUtils.getString(R.string.pref_key_is_user_created, baseActivity);
                    PreferenceStore.put(Boolean.TRUE, key);
                    baseActivity.runOnUiThread(new ActivityTask(baseActivity, 1));
                }
                // Checked separately from the branch above; when exceptionOrNull reports an error,
                // ActivityTask 2 is posted to the UI thread.
                if (ResultUtils.exceptionOrNull(result) != null) {
                    baseActivity.runOnUiThread(new ActivityTask(baseActivity, 2));
                }
                return unit;
            case 1:
                // obj is a string resource id, and a null id throws before any toast is shown.
                Integer response = (Integer) obj;
                Intrinsics.checkNotNull(response);
                ToastHelper.showToastRes(response, baseActivity);
                return unit;
            default:
                Throwable th = (Throwable) obj;
                // The dialog is dismissed before the null check, so a null throwable still closes
                // it and does nothing else.
                baseActivity.dismissDialog();
                if (th != null) {
                    if (th instanceof HttpException) {
                        HttpException httpException = (HttpException) th;
                        // Each listed status maps to its own string; status codes not listed show
                        // no message.
                        switch (httpException.code()) {
                            case 400:
                                String string = baseActivity.getString(R.string.exception_error_bad_request);
                                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                                BaseActivity.reportError(string);
                                break;
                            case 401:
                                // Before the error is reported, the stored API token expiry time
                                // is set to 0.
                                ComposeUtils.setApiTokenExpireTime(baseActivity, 0L);
                                String string2 = baseActivity.getString(R.string.exception_error_unauthorized);
                                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                                BaseActivity.reportError(string2);
                                break;
                            case 403:
                                String string3 = baseActivity.getString(R.string.exception_error_forbidden);
                                Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                                BaseActivity.reportError(string3);
                                break;
                            case 406:
                                // Only 406 shows a toast through ToastHelper instead of using
                                // reportError, and then calls AppUtils.clearSessionAndRestart.
                                String string4 = baseActivity.getString(R.string.exception_http_not_acceptable);
                                Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
                                ToastHelper.showToast(baseActivity, string4);
                                AppUtils.clearSessionAndRestart(baseActivity);
                                break;
                            case 500:
                                String string5 = baseActivity.getString(R.string.exception_error_server);
                                Intrinsics.checkNotNullExpressionValue(string5, "getString(...)");
                                BaseActivity.reportError(string5);
                                break;
                            default:
                                httpException.getLocalizedMessage();
                                break;
                        }
                    } else if (th instanceof UnparcelableException) {
                        // Throwables other than HttpException and UnparcelableException produce no
                        // message.
                        String string6 = baseActivity.getString(R.string.exception_error_unparceble);
                        Intrinsics.checkNotNullExpressionValue(string6, "getString(...)");
                        BaseActivity.reportError(string6);
                    }
                }
                return unit;
        }
    }
}
