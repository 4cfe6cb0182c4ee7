package com.selrabex.diy.presentation.diy.ui

import com.google.gson.reflect.TypeToken
import com.selrabex.diy.model.SaveDIYThemeModel

/**
 * Subclass keeps SaveDIYThemeModel available to Gson despite type erasure.
 */
class SaveDIYThemeTypeToken : TypeToken<SaveDIYThemeModel>()
