/*
 * Captures LensEffectModel as a Gson TypeToken so JSON parses into it.
 */
package com.selrabex.diy.presentation.diy.ui;

import com.google.gson.reflect.TypeToken;
import com.selrabex.diy.model.LensEffectModel;

public final class EKDIYActivity$updateLens$lambda$82$$inlined$fromJson$1 extends TypeToken<LensEffectModel> {
}
