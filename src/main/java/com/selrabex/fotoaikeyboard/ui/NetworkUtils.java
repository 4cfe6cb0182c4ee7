/*
 * Small helpers that build plain-text HTTP errors and request bodies for Retrofit and OkHttp, plus
 * a network check that delegates to another NetworkUtils class.
 */
package com.selrabex.fotoaikeyboard.ui;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.HttpException;
import retrofit2.Response;

public abstract class NetworkUtils {

    /**
     * Wraps message in a Retrofit error Response with the given code; Response.error rejects codes
     * below 400, and in that case the result is a plain Throwable carrying the same message.
     */
    public static final Throwable createHttpException(int code, String message) {
        Throwable e;
        try {
            e = new HttpException(Response.error(code,
                    ResponseBody.Companion.create(message, MediaType.Companion.get("text/plain"))));
        } catch (Exception exception) {
            e = new Throwable(message.toString());
        }
        return e;
    }

    public static final RequestBody createPlainTextBody(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        return RequestBody.Companion.create(str, MediaType.Companion.parse("text/plain"));
    }

    public static boolean isNetworkAvailable(android.content.Context context) {
        return com.selrabex.fotoaikeyboard.continuation2.NetworkUtils.isNetworkAvailable(context);
    }
}
