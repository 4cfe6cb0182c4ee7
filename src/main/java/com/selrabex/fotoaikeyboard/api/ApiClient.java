/*
 * Builds and caches one Retrofit ApiService for the app. getService first makes sure the AppConfig
 * and RemoteConfigFetcher singletons exist. It then reads the server setting string resource. Only
 * when that string has text does it build Retrofit on an OkHttp client from NetworkClientFactory
 * with a Gson converter. The result is kept in the static instance field and returned on every
 * later call.
 */
package com.selrabex.fotoaikeyboard.api;

import android.content.Context;

import com.selrabex.fotoaikeyboard.config.AppConfig;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.toast.ToastHelper;
import com.selrabex.fotoaikeyboard.remoteconfig.RemoteConfigFetcher;

import java.util.HashMap;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

public final class ApiClient {
    public static boolean isReady;
    public static boolean isRefreshing;
    /**
     * Cached service; null until getService succeeds, and left null when the server string has no
     * text, so each later call tries again.
     */
    public static ApiService instance;

    public static final ApiService getService(Context context) {
        if (instance == null) {
            OkHttpClient createHttpClient = NetworkClientFactory.createHttpClient(context, null, null, 0L, null, null, 126);
            // Creates a blank config with empty strings and an empty route map when none exists
            // yet, so the checkNotNull below passes.
            if (AppConfig.instance == null) {
                AppConfig appConfig = new AppConfig();
                appConfig.appName = "";
                appConfig.packageName = "";
                appConfig.appKey = "";
                appConfig.routes = new HashMap();
                AppConfig.instance = appConfig;
            }
            AppConfig appConfig2 = AppConfig.instance;
            Intrinsics.checkNotNull(appConfig2);
            String key = appConfig2.appKey;
            if (RemoteConfigFetcher.instance == null) {
                RemoteConfigFetcher.instance = new RemoteConfigFetcher();
            }
            Intrinsics.checkNotNull(RemoteConfigFetcher.instance);
            // The base URL is the server setting.
            String baseAuthKey = context.getString(R.string.server_url);
            if (com.facebook.appevents.AppEventsHelper.hasText(baseAuthKey) && com.facebook.appevents.AppEventsHelper.hasText(baseAuthKey)) {
                instance = new Retrofit.Builder().baseUrl(ToastHelper.toBaseUrl(baseAuthKey)).client(createHttpClient).addConverterFactory(GsonConverterFactory.create()).build().create(ApiService.class);
            } else {
                instance = null;
            }
        }
        return instance;
    }
}
