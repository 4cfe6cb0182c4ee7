package com.brasatix.theme_keyboard.api;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.brasatix.theme_keyboard.helper.RequestParams2;
import com.brasatix.theme_keyboard.model.WallPaperCategory;
import com.brasatix.theme_keyboard.utility.Utils;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

/**
 * Fetches the wallpaper categories from the server named by the "wallpaper_base_url" remote value.
 * No server or a non-2xx reply is a server error; a failed request is a network error.
 */
public class WallpaperApi {
    public static final String KEY_BASE_URL = "wallpaper_base_url";

    public interface WallpaperCallback {
        void onSuccess(Response response);

        void onServerError();

        void onNetworkError();
    }

    interface Service {
        @GET("v1/wallpaper/getCategory")
        Call<WallPaperCategory> getCategories(@QueryMap Map<String, String> params);
    }

    public static void getCategories(Context context, WallpaperCallback callback) {
        Service service;
        try {
            // Answers reach the callback on the main thread, as Retrofit does on a device, since it updates views.
            service = new Retrofit.Builder().baseUrl(Utils.remoteConfig.getString(KEY_BASE_URL)).callbackExecutor(ContextCompat.getMainExecutor(context))
                    .addConverterFactory(GsonConverterFactory.create()).build().create(Service.class);
        } catch (IllegalArgumentException e) {
            callback.onServerError();
            return;
        }
        service.getCategories(RequestParams2.getParams(context)).enqueue(new Callback<WallPaperCategory>() {
            @Override
            public void onResponse(Call<WallPaperCategory> call, Response<WallPaperCategory> response) {
                if (response.isSuccessful()) callback.onSuccess(response);
                else callback.onServerError();
            }

            @Override
            public void onFailure(Call<WallPaperCategory> call, Throwable t) {
                callback.onNetworkError();
            }
        });
    }
}
