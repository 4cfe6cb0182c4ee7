/*
 * Fetches sticker pack details over the network and reports the outcome through a three-way
 * callback. fetch builds the shared request parameters, adds the pack name, and enqueues an
 * asynchronous Retrofit call. The result arrives later in one callback method rather than as a
 * return value.
 */
package com.brasatix.theme_keyboard.bh;

import android.content.Context;

import com.brasatix.theme_keyboard.helper.RequestParams2;
import com.brasatix.theme_keyboard.network.ApiClient;
import com.brasatix.theme_keyboard.sticker.model.StickerMainModel;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PackDetailsRequester {
    /**
     * One method fires per fetch: onSuccess for a 2xx reply, onServerError for any other HTTP
     * status, onNetworkError when no response arrived at all.
     */
    public interface PackDetailsCallback {
        void onSuccess(Response response);

        void onNetworkError();

        void onServerError();
    }

    public static void fetch(Context context, String name, PackDetailsCallback callback) {
        Map<String, String> params = RequestParams2.buildParams(context);
        params.put("name", name);
        ApiClient.getService().getStickerDetails(params).enqueue(new Callback<StickerMainModel>() {
            @Override
            public void onResponse(Call<StickerMainModel> call, Response<StickerMainModel> response) {
                if (response.isSuccessful()) {
                    callback.onSuccess(response);
                } else {
                    callback.onServerError();
                }
            }

            @Override
            public void onFailure(Call<StickerMainModel> call, Throwable t) {
                callback.onNetworkError();
            }
        });
    }
}
