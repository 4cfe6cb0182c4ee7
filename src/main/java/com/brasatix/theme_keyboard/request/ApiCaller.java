/*
 * Runs a Retrofit call asynchronously and maps the outcome onto CommonCallBack. A 2xx response
 * calls onLoaded with the body, any other status calls onServerError, and an offline device or a
 * failed call calls onNetworkError. enqueue does the same as call.
 */
package com.brasatix.theme_keyboard.request;

import android.content.Context;

import com.brasatix.theme_keyboard.model.CommonCallBack;
import com.brasatix.theme_keyboard.utility.Utils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ApiCaller {
    public static <T> void enqueue(Context context, Call<T> call, CommonCallBack callBack) {
        call(context, call, callBack);
    }

    public static <T> void call(Context context, Call<T> call, CommonCallBack callBack) {
        // Being offline is reported at once, without enqueuing, so the callback runs before this
        // method returns.
        if (!Utils.isNetworkAvailable(context)) {
            callBack.onNetworkError();
            return;
        }
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                if (response.isSuccessful()) {
                    callBack.onLoaded(response.body());
                } else {
                    callBack.onServerError();
                }
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                // A transport or conversion failure is reported the same way as being offline.
                callBack.onNetworkError();
            }
        });
    }
}
