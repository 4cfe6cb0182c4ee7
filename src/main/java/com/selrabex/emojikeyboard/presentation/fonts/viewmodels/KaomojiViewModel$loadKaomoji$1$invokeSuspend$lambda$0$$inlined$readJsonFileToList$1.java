package com.selrabex.emojikeyboard.presentation.fonts.viewmodels;

import com.google.gson.reflect.TypeToken;
import com.selrabex.emoji.kamoji.KamojiResponse;

import java.util.List;

/**
 * Gson type token for a list of kaomoji responses.
 */
public final class KaomojiViewModel$loadKaomoji$1$invokeSuspend$lambda$0$$inlined$readJsonFileToList$1
        extends TypeToken<List<? extends KamojiResponse>> {}
