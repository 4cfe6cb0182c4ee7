/*
 * Captures the generic type ArrayList of KbLanguageDataModel as a Gson TypeToken subclass, so the
 * element type survives erasure.
 */
package com.selrabex.emojikeyboard.presentation.setting.keyboardLanguage.latestFlow.view_models;

import com.google.gson.reflect.TypeToken;
import com.selrabex.emojikeyboard.presentation.setting.keyboardLanguage.helpers.KbLanguageDataModel;

import java.util.ArrayList;

public final class KbLanguageListTypeToken extends TypeToken<ArrayList<KbLanguageDataModel>> {}
