/*
 * Downloads a file from any URL with a one-off Retrofit instance and sorts the outcome into
 * success, server error or network error for the caller's callback. Because ApiClient.builder sets
 * the main executor, the callbacks arrive on the main thread.
 */
package com.brasatix.theme_keyboard.network;

import android.content.Context;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public class DownloadRequester {
    public interface DownloadCallback {
        void onSuccess(Response response);

        void onNetworkError();

        void onServerError();
    }

    interface FileService {
        /**
         * Streaming leaves the body unread, so whoever receives the response must read and close
         * it.
         */
        @Streaming
        @GET
        Call<ResponseBody> get(@Url String url);
    }

    public static void download(Context context, String url, DownloadCallback callback) {
        ApiClient.builder().build().create(FileService.class).get(url).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Any non-2xx status is a server error; transport failures reach onFailure
                // instead.
                if (!response.isSuccessful()) {
                    callback.onServerError();
                } else {
                    callback.onSuccess(response);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                callback.onNetworkError();
            }
        });
    }
}
