/*
 * Subclasses Gson's TypeToken so the top-level AllWallpaperResponse type is available at runtime
 * for JSON parsing.
 */
package com.selrabex.emojikeyboard.presentation.wallpaper.fragment;

import com.google.gson.reflect.TypeToken;
import com.selrabex.common.utilities.base.di.apiModels.AllWallpaperResponse;

public final class ProfileWallpaperFragment$onCreate$lambda$4$lambda$3$lambda$2$$inlined$fromJson$1 extends TypeToken<AllWallpaperResponse> {
}
