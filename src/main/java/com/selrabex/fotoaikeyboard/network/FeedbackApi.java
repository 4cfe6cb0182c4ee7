/*
 * Retrofit declarations for the feedback endpoints, each written as a suspend call through its
 * trailing Continuation. Two multipart POSTs go to the same create-feedback path: one sends only
 * text parts, and the other sends file parts as well. Categories are fetched with a body-encoded
 * POST that carries the caller's language in the Accept-Language header.
 */
package com.selrabex.fotoaikeyboard.network;

import com.selrabex.common.utilities.base.di.apiModels.FeedbackCategoryResponse;
import com.selrabex.common.utilities.base.di.apiModels.FeedbackResponse;
import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;

public interface FeedbackApi {

    //Cache-Control control client and server caching behavior
    @Headers({"Cache-Control: no-cache, no-store"})
    @POST("create-feedback")
    @Multipart
    @Nullable
    Object createFeedbackText(@PartMap @NotNull HashMap<String, RequestBody> parts, @NotNull Continuation<? super FeedbackResponse> continuation);

    /**
     * Same path and no-cache header as the text-only variant; the files list becomes one part per
     * element next to the same text part map.
     */
    @Headers({"Cache-Control: no-cache, no-store"})
    @POST("create-feedback")
    @Multipart
    @Nullable
    Object createFeedbackWithImages(@Part @NotNull ArrayList<MultipartBody.Part> files, @PartMap @NotNull HashMap<String, RequestBody> parts, @NotNull Continuation<? super FeedbackResponse> continuation);


        /**
         * Not multipart, so the map is serialized by the configured converter; the language string
         * is sent as the Accept-Language header.
         */
        @POST("get-feedback-categories")
    @Nullable
    Object getFeedbackCategories(@Header("Accept-Language") @NotNull String lang, @Body @NotNull Map<String, String> body, @NotNull Continuation<? super FeedbackCategoryResponse> continuation);

}
