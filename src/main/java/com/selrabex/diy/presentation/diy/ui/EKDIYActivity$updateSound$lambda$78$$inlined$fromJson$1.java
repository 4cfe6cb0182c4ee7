/*
 * Captures KeySoundModel as a Gson TypeToken so JSON can be parsed into it.
 */
package com.selrabex.diy.presentation.diy.ui;

import com.google.gson.reflect.TypeToken;
import com.selrabex.diy.presentation.sound.model.KeySoundModel;

public final class EKDIYActivity$updateSound$lambda$78$$inlined$fromJson$1 extends TypeToken<KeySoundModel> {
}
