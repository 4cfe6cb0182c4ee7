package com.brasatix.theme_keyboard.network;

import androidx.core.content.ContextCompat;

import com.brasatix.theme_keyboard.MainApp;
import com.brasatix.theme_keyboard.R;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class ApiClient {
    private static ApiService service;

    /** The server the programs call: the setting server_url. */
    public static String baseUrl() {
        return MainApp.getOrCreateInstance().getString(R.string.server_url);
    }

    /** Answers are handed to the main thread, as Retrofit does on Android. */
    static Retrofit.Builder builder() {
        return new Retrofit.Builder().baseUrl(baseUrl()).callbackExecutor(ContextCompat.getMainExecutor(MainApp.getOrCreateInstance()));
    }

    public static synchronized ApiService getService() {
        if (service == null) {
            service = builder().addConverterFactory(GsonConverterFactory.create()).build().create(ApiService.class);
        }
        return service;
    }

    public static ApiService getApiService() {
        return getService();
    }
}
