/*
 * TypeToken subclass capturing SaveDIYThemeModel so Gson's fromJson can parse JSON into that
 * model.
 */
package com.selrabex.diy.presentation.diy.ui;

import com.google.gson.reflect.TypeToken;
import com.selrabex.diy.model.SaveDIYThemeModel;

public final class EKDIYActivity$onCreate$lambda$11$lambda$7$$inlined$fromJson$1 extends TypeToken<SaveDIYThemeModel> {
}
