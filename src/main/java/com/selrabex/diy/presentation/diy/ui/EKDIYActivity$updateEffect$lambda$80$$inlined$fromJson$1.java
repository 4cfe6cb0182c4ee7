/*
 * TypeToken subclass capturing EffectModel so Gson can parse JSON into it.
 */
package com.selrabex.diy.presentation.diy.ui;

import com.google.gson.reflect.TypeToken;
import com.selrabex.diy.model.EffectModel;

public final class EKDIYActivity$updateEffect$lambda$80$$inlined$fromJson$1 extends TypeToken<EffectModel> {
}
