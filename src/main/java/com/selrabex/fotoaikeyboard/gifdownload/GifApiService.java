/*
 * Declares the GIF search endpoints as suspending Retrofit calls. Each method takes a trailing
 * Continuation and returns a Response wrapper, so callers must inspect its status and body
 * themselves. All three send key and client_key as query parameters alongside the search text.
 */
package com.selrabex.fotoaikeyboard.gifdownload;

import com.selrabex.emoji.gif.model.GifSearchSuggestion;
import com.selrabex.emoji.gif.model.GifTenorResponse;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface GifApiService {
    @GET("v2/autocomplete")
    @Nullable
    Object autocomplete(@Query("key") @NotNull String key, @Query("q") @NotNull String query,
                        @Query("limit") long limit, @Query("client_key") @NotNull String clientKey,
                        @NotNull Continuation<? super Response<GifSearchSuggestion>> continuation);

    /**
     * pos carries the position returned with an earlier page; Retrofit leaves a null query value
     * out of the URL, so a null pos sends no pos parameter at all.
     */
    @GET("v2/search")
    @Nullable
    Object searchGifs(@Query("key") @NotNull String key, @Query("q") @NotNull String query,
                      @Query("locale") @NotNull String locale, @Query("limit") long limit,
                      @Query("pos") @Nullable String pos, @Query("client_key") @NotNull String clientKey,
                      @NotNull Continuation<? super Response<GifTenorResponse>> continuation);

    /**
     * Same endpoint as searchGifs, but it sends a random flag in place of pos, so there is no
     * position to page from.
     */
    @GET("v2/search")
    @Nullable
    Object searchGifsRandom(@Query("key") @NotNull String key, @Query("q") @NotNull String query,
                            @Query("locale") @NotNull String locale, @Query("limit") long limit,
                            @Query("random") boolean random, @Query("client_key") @NotNull String clientKey,
                            @NotNull Continuation<? super Response<GifTenorResponse>> continuation);
}
