/*
 * Subclasses Gson's TypeToken so the generic type
 * AllWallpaperResponse.WallpaperAndCategory.Category is available at runtime for JSON parsing.
 */
package com.selrabex.emojikeyboard.presentation.wallpaper.fragment;

import com.google.gson.reflect.TypeToken;
import com.selrabex.common.utilities.base.di.apiModels.AllWallpaperResponse;

public final class AllWallpaperFragment$onCreate$lambda$2$lambda$0$$inlined$fromJson$1 extends TypeToken<AllWallpaperResponse.WallpaperAndCategory.Category> {
}
