/*
 * TypeToken subclass capturing KeyModel so Gson's fromJson can parse JSON into it.
 */
package com.selrabex.diy.presentation.diy.ui;

import com.google.gson.reflect.TypeToken;
import com.selrabex.diy.presentation.key.model.KeyModel;

public final class EKDIYActivity$setDefaultKey$lambda$76$$inlined$fromJson$1 extends TypeToken<KeyModel> {
}
