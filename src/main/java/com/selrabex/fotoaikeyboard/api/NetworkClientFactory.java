package com.selrabex.fotoaikeyboard.api;

import android.content.Context;

import java.io.File;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import com.selrabex.fotoaikeyboard.config.AppConfig;
import com.selrabex.fotoaikeyboard.cookie.MemoryCookieJar;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.action2.ModuleLambda;
import org.koin.core.module.Module;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Factory cung cấp methods để khởi tạo OkHttpClient chuyên dụng.
 */
public abstract class NetworkClientFactory {

    public static final Module loggingFlag;

    static {
        // Built once when the class loads, from an Module created with false and then passed
        // to the configurer.
        ModuleLambda configurer = new ModuleLambda(10);
        Module settings = new Module(false);
        configurer.invoke(settings);
        loggingFlag = settings;
    }

    /**
     * Tạo OkHttpClient đã cấu hình cache, interceptors và CookieJar.
     *
     * @param context          Context để khởi tạo Cache
     * @param cache            Cache dùng cho client; null thì tạo mới
     * @param manualPostCache  Instance của ManualPostCache; null thì không thêm RequestLogInterceptor
     * @param connectTimeout   Thời gian chờ kết nối và đọc
     * @param timeUnit         Đơn vị thời gian
     * @param customizeBuilder Cho phép customize builder trước khi build
     * @param defaultsMask     Bit mask các tham số dùng giá trị mặc định
     * @return OkHttpClient đã được cấu hình
     */
    public static OkHttpClient createHttpClient(
            Context context,
            Cache cache,
            ManualPostCache manualPostCache,
            long connectTimeout,
            TimeUnit timeUnit,
            ModuleLambda customizeBuilder,
            int defaultsMask
    ) {
        // Each set bit overrides the passed argument with a default. For example, mask 0x18 forces
        // a 30-second timeout whatever was passed. Bit 0x20 adds the auth interceptor instead of
        // defaulting a parameter.
        if ((defaultsMask & 2) != 0) {
            cache = null;
        }
        if ((defaultsMask & 4) != 0) {
            manualPostCache = null;
        }
        if ((defaultsMask & 8) != 0) {
            connectTimeout = 30L;
        }
        if ((defaultsMask & 0x10) != 0) {
            timeUnit = TimeUnit.SECONDS;
        }
        boolean addAuthInterceptor = (defaultsMask & 0x20) != 0;
        if ((defaultsMask & 0x40) != 0) {
            customizeBuilder = null;
        }
        // The checks run after the defaults, so bit 0x10 lets a null timeUnit through.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(timeUnit, "unit");

        // Use provided cache or create new one
        Cache actualCache = cache != null ? cache : createHttpCache(context);
        CookieManager cookieManager = new CookieManager();
        cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ALL);
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        // Creates the shared AppConfig with empty fields only when none exists yet. An existing
        // instance is left as it is.
        if (AppConfig.instance == null) {
            AppConfig config = new AppConfig();
            config.appName = "";
            config.packageName = "";
            config.appKey = "";
            config.routes = new HashMap<>();
            AppConfig.instance = config;
        }
        AppConfig appConfig = AppConfig.instance;
        Intrinsics.checkNotNull(appConfig);
        // Level.NONE means the logging interceptor writes nothing.
        logging.level(HttpLoggingInterceptor.Level.NONE);
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .cache(actualCache)  // Use provided cache
                .connectTimeout(connectTimeout, timeUnit)
                .readTimeout(connectTimeout, timeUnit)
                .addInterceptor(logging);

        if (addAuthInterceptor) {
            builder.addInterceptor(new com.selrabex.fotoaikeyboard.interceptor.AuthTokenInterceptor(context));
        }

        // Runs after the logging and auth interceptors are added and before RequestLog and
        // ApiPath. Any interceptor it adds sits between them in the chain.
        if (customizeBuilder != null) {
            customizeBuilder.invoke(builder);
        }

        if (manualPostCache != null) {
            builder.addInterceptor(new RequestLogInterceptor(manualPostCache, context));
        }

        // Chuỗi interceptor:
        OkHttpClient.Builder clientBuilder = builder.addInterceptor(new ApiPathInterceptor(context))
                .addNetworkInterceptor(new CacheHeaderInterceptor());
        // The cookie jar starts empty and lives in memory. Cookies are lost with the process and
        // never shared between clients.
        MemoryCookieJar cookieJar = new MemoryCookieJar();
        cookieJar.cookies = new ArrayList<>();
        clientBuilder.cookieJar(cookieJar);

        return builder.build();
    }

    public static OkHttpClient createClient(Context context, Cache cache, ManualPostCache manualPostCache, long connectTimeout, TimeUnit timeUnit, ModuleLambda customizeBuilder, int defaultsMask) {
        return createHttpClient(context, cache, manualPostCache, connectTimeout, timeUnit, customizeBuilder, defaultsMask);
    }

    public static Cache createCache(Context context) {
        return createHttpCache(context);
    }

    /**
     * Tạo Cache HTTP trong thư mục cache của app.
     */
    public static final Cache createHttpCache(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        File cacheDir = new File(context.getCacheDir(), "http_cache");
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }
        // The cache size limit is 10 * 1024 * 1024 = 10,485,760 bytes.
        return new Cache(cacheDir, 10 * 1024 * 1024); // 10MB
    }
}
