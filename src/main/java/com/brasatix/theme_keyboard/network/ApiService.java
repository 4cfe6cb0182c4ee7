/*
 * Declares the server calls as Retrofit POSTs whose body is a string map sent as JSON through the
 * Gson converter that ApiClient installs, with paths resolved against its base URL. Gson parses
 * each reply into the named model class.
 */
package com.brasatix.theme_keyboard.network;

import com.brasatix.theme_keyboard.model.EffectThemeModel;
import com.brasatix.theme_keyboard.model.FontFreeModel;
import com.brasatix.theme_keyboard.model.HomeThemeCategoryResponse;
import com.brasatix.theme_keyboard.model.HomeThemeResponse;
import com.brasatix.theme_keyboard.model.KeywordResponse;
import com.brasatix.theme_keyboard.model.OnlineSoundModel;
import com.brasatix.theme_keyboard.model.TagResponse;
import com.brasatix.theme_keyboard.sticker.model.StickerMainModel;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ApiService {
    /**
     * Each returned Call can run only once; to repeat a request, use clone() or call the method
     * again.
     */
    @POST("theme/getKeywords")
    Call<KeywordResponse> getKeywords(@Body Map<String, String> params);

    @POST("theme/getThemeCategory")
    Call<HomeThemeCategoryResponse> getCategories(@Body Map<String, String> params);

    /**
     * getThemes, getCategoryThemes and getTagThemes post to the same endpoint; only the map the
     * caller fills sets them apart on the server.
     */
    @POST("theme/getTheme")
    Call<HomeThemeResponse> getThemes(@Body Map<String, String> params);

    @POST("theme/getTheme")
    Call<HomeThemeResponse> getCategoryThemes(@Body Map<String, String> params);

    @POST("theme/getTheme")
    Call<HomeThemeResponse> getTagThemes(@Body Map<String, String> params);

    @POST("theme/getTags")
    Call<TagResponse> getTags(@Body Map<String, String> params);

    @POST("diy/getFontlist")
    Call<FontFreeModel> getFonts(@Body Map<String, String> params);

    @POST("diy/getSoundList")
    Call<OnlineSoundModel> fetchSounds(@Body Map<String, String> params);

    @POST("diy/getEffectList")
    Call<EffectThemeModel> getEffects(@Body Map<String, String> params);

    @POST("sticker/getStickerDetails")
    Call<StickerMainModel> getStickerDetails(@Body Map<String, String> params);
}
