/*
 * An OkHttp interceptor that reads the method and full URL of each request, then passes the
 * request on unaltered and returns the response from the rest of the chain. The constructor keeps
 * the non-null context in a public field.
 */
package com.selrabex.fotoaikeyboard.api;

import android.content.Context;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.text.StringUtils;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class ApiPathInterceptor implements Interceptor {

    public final Context context;

    /**
     * A null context is rejected right away by the Kotlin null check, so the failure is not
     * deferred to a later call.
     */
    public ApiPathInterceptor(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @Override
    public final Response intercept(Chain chain) throws IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");

        Request originalRequest = chain.request();
        // The whole URL string is matched, including host and query. A fragment such as
        // theme/getTheme therefore also matches theme/getThemeById, or a query parameter holding
        // that text.
        String urlPath = originalRequest.url().toString();

        // Kết quả kiểm tra không được dùng; request được gửi đi nguyên vẹn
        if (!Intrinsics.areEqual(originalRequest.method(), "GET")
                && !StringUtils.contains(urlPath, "theme/getThemeCategory", false)
                && !StringUtils.contains(urlPath, "theme/getTheme", false)
                && !StringUtils.contains(urlPath, "theme/getThemeById", false)
                && !StringUtils.contains(urlPath, "theme/getProThemeById", false)
                && !StringUtils.contains(urlPath, "diy/getFontlist", false)
                && !StringUtils.contains(urlPath, "diy/getEffect", false)
                && !StringUtils.contains(urlPath, "diy/getDiySoundList", false)
                && !StringUtils.contains(urlPath, "diy/getLenseList", false)
                && !StringUtils.contains(urlPath, "diy/getAutoList", false)
                && !StringUtils.contains(urlPath, "diy/getKeylist", false)
                && !StringUtils.contains(urlPath, "diy/getBackgroundList", false)
                && !StringUtils.contains(urlPath, "sticker/getSticker", false)
                && !StringUtils.contains(urlPath, "aiSticker/packStickers", false)) {
            StringUtils.contains(urlPath, "style/getStyle", false);
        }

        // The same Request object from chain.request() goes to proceed, so its headers, body and
        // URL reach the next interceptor as they arrived.
        return chain.proceed(originalRequest);
    }

}
