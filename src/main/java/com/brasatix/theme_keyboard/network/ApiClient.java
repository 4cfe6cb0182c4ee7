package com.brasatix.theme_keyboard.network;

import com.brasatix.theme_keyboard.MainApp;
import com.brasatix.theme_keyboard.R;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class ApiClient {
    public static final String BASE_URL = "http://localhost/";
    private static ApiService service;

    public static synchronized ApiService getService() {
        if (service == null) {
            service = new Retrofit.Builder().baseUrl(MainApp.getInstance().getString(R.string.server_url)).addConverterFactory(GsonConverterFactory.create()).build().create(ApiService.class);
        }
        return service;
    }

    public static ApiService getApiService() {
        return getService();
    }
}
