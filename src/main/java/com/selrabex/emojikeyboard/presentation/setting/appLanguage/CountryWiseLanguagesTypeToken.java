/*
 * Captures the generic type List<? extends LanguageModel> in a Gson TypeToken subclass.
 */
package com.selrabex.emojikeyboard.presentation.setting.appLanguage;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class CountryWiseLanguagesTypeToken extends TypeToken<List<? extends LanguageModel>> {
}
