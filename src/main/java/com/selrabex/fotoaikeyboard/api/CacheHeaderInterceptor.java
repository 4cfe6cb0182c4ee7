/*
 * Rewrites the Cache-Control header of each response from the request URL and method, so the
 * OkHttp cache keeps list responses for a minute and never stores write or AI calls. The response
 * is fetched first, and a cache policy is then chosen from substring matches on the full URL. A
 * rebuilt response is returned only when a policy applies.
 */
package com.selrabex.fotoaikeyboard.api;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.text.StringUtils;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Interceptor này dùng để điều chỉnh header Cache-Control của phản hồi.
 * Các URL danh sách được ghi đè header Cache-Control thành "max-age=60";
 * các API ghi dữ liệu và các yêu cầu không phải GET được đặt "no-cache, no-store".
 * Cũng loại bỏ header Cache-Control hoặc Pragma ban đầu để tránh xung đột.
 */
public final class CacheHeaderInterceptor implements Interceptor {

    @Override
    public final Response intercept(Chain chain) throws IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");

        Request request = chain.request();
        // The call proceeds before any check, so the rewritten header applies to the server's
        // response. When this is added as a network interceptor, as in NetworkClientFactory, the
        // cache then sees the rewritten header.
        Response response = chain.proceed(request);

        String url = request.url().toString();
        String method = request.method();

        // Don't cache user, upload or AI APIs
        int maxAgeSeconds = 0;
        if (StringUtils.contains(url, "users/createUser", false)) {
            maxAgeSeconds = -1;
        } else if (StringUtils.contains(url, "users/purchasePremium", false)) {
            maxAgeSeconds = -1;
        } else if (StringUtils.contains(url, "upload", false)) {
            maxAgeSeconds = -1;
        } else if (StringUtils.contains(url, "aiApi/textToImage", false)) {
            maxAgeSeconds = -1;
        } else if (StringUtils.contains(url, "aiApi/promptGenerator", false)) {
            maxAgeSeconds = -1;
        } else if (StringUtils.contains(url, "aiApi/checkUserLimit", false)) {
            maxAgeSeconds = -1;
        } else {
            // Các API danh sách: cache 1 phút
            if (StringUtils.contains(url, "theme/getThemeCategory", false)
                    || (StringUtils.contains(url, "theme/getTheme", false)
                    && !StringUtils.contains(url, "getThemeById", false))
                    || StringUtils.contains(url, "theme/getThemeById", false)
                    || StringUtils.contains(url, "theme/getProThemeById", false)
                    || StringUtils.contains(url, "diy/getFontlist", false)
                    || StringUtils.contains(url, "diy/getEffect", false)
                    || StringUtils.contains(url, "diy/getDiySoundList", false)
                    || StringUtils.contains(url, "diy/getLenseList", false)
                    || StringUtils.contains(url, "diy/getAutoList", false)
                    || StringUtils.contains(url, "diy/getKeylist", false)
                    || StringUtils.contains(url, "diy/getBackgroundList", false)
                    || StringUtils.contains(url, "wallpaper/getWallpaper", false)
                    || StringUtils.contains(url, "wallpaper/getRecommendation", false)
                    || StringUtils.contains(url, "sticker/getSticker", false)
                    || StringUtils.contains(url, "aiSticker/packStickers", false)
                    || StringUtils.contains(url, "style/getStyle", false)
                    || StringUtils.contains(url, "aspectRatio/getAspectRatio", false)
                    || StringUtils.contains(url, "surpriseMe/getSurpriseMe", false)) {
                maxAgeSeconds = 60;
            } else {
                // Yêu cầu không phải GET: không cache
                if (!Intrinsics.areEqual(method, "GET")) {
                    maxAgeSeconds = -1;
                }
            }
        }

        if (maxAgeSeconds > 0) {
            CacheControl cacheControl = new CacheControl.Builder()
                    .maxAge(maxAgeSeconds, TimeUnit.SECONDS)
                    .build();
            return response.newBuilder()
                    .removeHeader("Pragma")
                    .removeHeader("Cache-Control")
                    .header("Cache-Control", cacheControl.toString())
                    .build();
        } else if (maxAgeSeconds == -1) {
            // Không cache
            CacheControl cacheControl = new CacheControl.Builder()
                    .noCache()
                    .noStore()
                    .build();
            return response.newBuilder()
                    .removeHeader("Pragma")
                    .removeHeader("Cache-Control")
                    .header("Cache-Control", cacheControl.toString())
                    .build();
        } else {
            // Với các trường hợp khác, trả về response gốc
            return response;
        }
    }
}
