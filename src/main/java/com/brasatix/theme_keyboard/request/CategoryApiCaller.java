/*
 * Sends a category request through ApiCaller.call, so it gets the same network check and the same
 * routing of results to CommonCallBack.
 */
package com.brasatix.theme_keyboard.request;

import android.content.Context;

import com.brasatix.theme_keyboard.model.CommonCallBack;

import retrofit2.Call;

public final class CategoryApiCaller {
    public static <T> void call(Context context, Call<T> call, CommonCallBack callBack) {
        ApiCaller.call(context, call, callBack);
    }
}
