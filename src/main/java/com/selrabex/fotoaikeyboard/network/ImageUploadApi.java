/*
 * Retrofit declaration of a single suspend call that sends one file part as a multipart POST to
 * "upload" with caching disabled, and returns the UploadImage result.
 */
package com.selrabex.fotoaikeyboard.network;

import com.selrabex.common.utilities.base.di.apiModels.UploadImage;
import kotlin.coroutines.Continuation;

import okhttp3.MultipartBody;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface ImageUploadApi {
    @Multipart
    @Headers({"Cache-Control: no-cache, no-store"})
    @POST("upload")
    @Nullable
    Object uploadImage(@Part @NotNull MultipartBody.Part file, @NotNull Continuation<? super UploadImage> continuation);
}
