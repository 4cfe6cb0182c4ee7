package com.selrabex.emojikeyboard.presentation.fonts.viewmodels;

import com.google.gson.reflect.TypeToken;
import com.selrabex.emoji.artemoji.ArtmojiResponse;

import java.util.List;

/**
 * Gson type token for a list of text art responses.
 */
public final class TextArtsViewModel$loadTextArts$1$invokeSuspend$lambda$0$$inlined$readJsonFileToList$1
        extends TypeToken<List<? extends ArtmojiResponse>> {}
