/*
 * Gson type token keeping the full ArrayList<KbLanguageDataModel> type, which erasure would lose,
 * for list deserialization.
 */
package com.selrabex.emojikeyboard.utils;

import com.google.gson.reflect.TypeToken;
import com.selrabex.emojikeyboard.presentation.setting.keyboardLanguage.helpers.KbLanguageDataModel;

import java.util.ArrayList;

public final class SharedPref$getLanguages$1 extends TypeToken<ArrayList<KbLanguageDataModel>> {
}
