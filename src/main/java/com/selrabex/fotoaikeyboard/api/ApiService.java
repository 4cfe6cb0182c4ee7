/*
 * Declares the app's HTTP endpoints for Retrofit, which ApiClient turns into the cached
 * ApiService. Most methods take a Kotlin Continuation and return Object, the Java view of a Kotlin
 * suspend function: the caller gets either the parsed response or the coroutine-suspended marker.
 * The Gson converter maps JSON bodies to the response models. Only createUser and purchasePremium
 * return a Call, which the caller must enqueue or execute itself. Map arguments marked as the body
 * are written to JSON.
 */
package com.selrabex.fotoaikeyboard.api;

import com.selrabex.common.utilities.base.di.ResponseStatus;
import com.selrabex.common.utilities.base.di.apiModels.BgCollectionResponse;
import com.selrabex.common.utilities.base.di.apiModels.EffectResponse;
import com.selrabex.common.utilities.base.di.apiModels.FontResponse;
import com.selrabex.common.utilities.base.di.apiModels.GetAspectRatio;
import com.selrabex.common.utilities.base.di.apiModels.GetRandom;
import com.selrabex.common.utilities.base.di.apiModels.GetStyleResponse;
import com.selrabex.common.utilities.base.di.apiModels.ItemCreateUser;
import com.selrabex.common.utilities.base.di.apiModels.ItemEmojiStickerDetailsResponse;
import com.selrabex.common.utilities.base.di.apiModels.ItemEmojiStickerResponse;
import com.selrabex.common.utilities.base.di.apiModels.ItemUtcTime;
import com.selrabex.common.utilities.base.di.apiModels.KeysResponse;
import com.selrabex.common.utilities.base.di.apiModels.LensResponse;
import com.selrabex.common.utilities.base.di.apiModels.ProThemeDetailResponse;
import com.selrabex.common.utilities.base.di.apiModels.PromptGeneratorResponse;
import com.selrabex.common.utilities.base.di.apiModels.SoundResponse;
import com.selrabex.common.utilities.base.di.apiModels.TextToImageResponse;
import com.selrabex.common.utilities.base.di.apiModels.ThemeCategoryResponse;
import com.selrabex.common.utilities.base.di.apiModels.ThemeResponse;

import kotlin.coroutines.Continuation;

import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface ApiService {
    /**
     * Relative path, resolved against the base URL set in ApiClient; the map becomes the JSON
     * request body.
     */
    @POST("diy/getLenseList")
    @Nullable
    Object getLensList(@Body @NotNull HashMap<String, String> params, @NotNull Continuation<? super LensResponse> cont);

    @POST("theme/getTheme")
    @Nullable
    Object getTheme(@NotNull @Body Map<String, Object> params, @NotNull Continuation<ThemeResponse> cont);

    /**
     * Both headers go out with every createUser request, telling caches not to store or serve its
     * response.
     */
    @Headers("Cache-Control: no-cache, no-store")
    @POST("users/createUser")
    @NotNull
    Call<ItemCreateUser> createUser(@NotNull @Body Map<String, String> params);

    @POST("theme/getThemeCategory")
    @Nullable
    Object getThemeCategory(@NotNull @Body Map<String, String> params, @NotNull Continuation<? super ThemeCategoryResponse> cont);

    @POST("theme/getProThemeById")
    @Nullable
    Object getProThemeById(@NotNull @Body Map<String, String> params, @NotNull Continuation<? super ProThemeDetailResponse> cont);

    /**
     * Takes no request parameters, so this POST is sent with an empty body.
     */
    @POST("diy/getFontlist")
    @Nullable
    Object getFontList(@NotNull Continuation<? super FontResponse> cont);

    /**
     * The three values are appended to the URL as query parameters, for example
     * page=1&perPage=20&sortType=true, even though the method is POST.
     */
    @POST("v1/style/getStyle")
    @Nullable
    Object getStyle(@Query("page") int page, @Query("perPage") int perPage, @Query("sortType") boolean sortType, @NotNull Continuation<? super GetStyleResponse> cont);

    /**
     * Form-encoded: the image value is sent as a URL-encoded form field, and the Content-Type
     * header comes from the caller's argument instead of being fixed here.
     */
    @Headers("Cache-Control: no-cache, no-store")
    @FormUrlEncoded
    @POST("v1/aiApi/promptGenerator")
    @Nullable
    Object generatePrompt(@Header("Content-Type") @NotNull String contentType, @Field("image") @NotNull String image, @NotNull Continuation<? super PromptGeneratorResponse> cont);

    /**
     * No path in the annotation; the url argument is used as the request URL, replacing the base
     * URL when it is absolute.
     */
    @GET
    @Nullable
    Object fetchUrl(@Url @NotNull String url, @NotNull Continuation<? super ItemUtcTime> cont);

    @GET("v1/aspectRatio/getAspectRatio")
    @Nullable
    Object getAspectRatio(@NotNull Continuation<? super GetAspectRatio> cont);

    /**
     * Six form fields go in the body; the boolean isHighQuality is written as the text true or
     * false.
     */
    @FormUrlEncoded
    @Headers("Cache-Control: no-cache, no-store")
    @POST("v1/aiApi/textToImage")
    @Nullable
    Object textToImage(@Header("Content-Type") @NotNull String contentType, @Field("positivePrompt") @NotNull String positivePrompt, @Field("negativePrompt") @NotNull String negativePrompt, @Field("imageStyle") @NotNull String imageStyle, @Field("imageSize") @NotNull String imageWidthHeight, @Field("isHighQuality") boolean isHighQuality, @NotNull Continuation<? super TextToImageResponse> cont);

    @GET("v1/surpriseMe/getSurpriseMe")
    @Headers("Cache-Control: no-cache, no-store")
    @Nullable
    Object getSurpriseMe(@NotNull Continuation<? super GetRandom> cont);

    /**
     * The leading slash makes this path absolute, so any path segment in the base URL is dropped
     * and only its scheme and host are kept.
     */
    @POST("/v1/sticker/getStickerById")
    @Nullable
    Object getStickerDetails(@NotNull @Body HashMap<String, Object> params, @NotNull Continuation<ItemEmojiStickerDetailsResponse> cont);

    @POST("/v1/sticker/getSticker")
    @Nullable
    Object getSticker(@NotNull @Body HashMap<String, Object> params, @NotNull Continuation<ItemEmojiStickerResponse> cont);

    @POST("diy/getKeylist")
    @Nullable
    Object getKeyList(@Body @NotNull HashMap<String, String> params, @NotNull Continuation<? super KeysResponse> cont);

    @POST("diy/getDiySoundList")
    @Nullable
    Object getSoundList(@NotNull Continuation<? super SoundResponse> cont);

    @POST("diy/getEffect")
    @Nullable
    Object getEffect(@NotNull @Body Map<String, Object> params, @NotNull Continuation<? super EffectResponse> cont);

    /**
     * Returns a Call rather than suspending; nothing is sent until the caller executes or enqueues
     * it.
     */
    @Headers("Cache-Control: no-cache, no-store")
    @POST("users/purchasePremium")
    @NotNull
    Call<ResponseStatus> purchasePremium(@NotNull @Body Map<String, Object> params);

    @Headers("Cache-Control: no-cache, no-store")
    @POST("theme/updateProThemeDownload")
    @Nullable
    Object updateProThemeDownload(@NotNull @Body Map<String, String> params, @NotNull Continuation<? super ResponseStatus> cont);

    @POST("diy/getBackgroundList")
    @Nullable
    Object getBackgroundList(@Body @NotNull HashMap<String, Object> params, @NotNull Continuation<? super BgCollectionResponse> cont);
}
