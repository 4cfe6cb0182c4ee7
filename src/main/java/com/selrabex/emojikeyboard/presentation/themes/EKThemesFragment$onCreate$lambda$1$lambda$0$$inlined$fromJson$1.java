package com.selrabex.emojikeyboard.presentation.themes;

import com.google.gson.reflect.TypeToken;
import com.selrabex.common.utilities.base.di.apiModels.ThemeCategory;

/**
 * The subclass records ThemeCategory as the generic type that Gson reads at runtime (the themes page,
 * adscroll.ThemePageFragment, reads its "categoryData" argument with it).
 */
public final class EKThemesFragment$onCreate$lambda$1$lambda$0$$inlined$fromJson$1 extends TypeToken<ThemeCategory> {
}
