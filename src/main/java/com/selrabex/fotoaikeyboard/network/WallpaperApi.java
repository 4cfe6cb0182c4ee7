/*
 * Retrofit declarations of paged wallpaper GETs, each sent as suspend calls with page and perPage
 * query values and the app key. Two of them share the getWallpaper path and differ only by the
 * added categoryId query. The third asks for recommendations related to a given imageId.
 */
package com.selrabex.fotoaikeyboard.network;

import com.selrabex.common.utilities.base.di.apiModels.AllWallpaperResponse;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface WallpaperApi {

    @GET("v1/wallpaper/getWallpaper")
    @Nullable
    Object getWallpapers(@Query("page") int page, @Query("perPage") int perPage, @Query("appKey") @NotNull String appKey, @NotNull Continuation<? super AllWallpaperResponse> continuation);

    /**
     * The same path as getWallpapers; only the extra categoryId query narrows the results.
     */
    @GET("v1/wallpaper/getWallpaper")
    @Nullable
    Object getWallpapersByCategory(@Query("page") int page, @Query("perPage") int perPage , @Query("categoryId") @NotNull String categoryId, @Query("appKey") @NotNull String appKey,@NotNull Continuation<? super AllWallpaperResponse> continuation);

    /**
     * imageId selects the wallpaper that recommendations are based on; the paging works the same
     * way as in the other two calls.
     */
    @GET("v1/wallpaper/getRecommendation")
    @Nullable
    Object getRecommendations(@Query("page") int page, @Query("perPage") int perPage, @Query("imageId") @NotNull String imageId, @Query("appKey") @NotNull String appKey, @NotNull Continuation<? super AllWallpaperResponse> continuation);

}
