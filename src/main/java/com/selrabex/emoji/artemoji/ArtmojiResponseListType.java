/*
 * Gson type token for deserializing a list of ArtmojiResponse objects.
 */
package com.selrabex.emoji.artemoji;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class ArtmojiResponseListType extends TypeToken<List<? extends ArtmojiResponse>> {
}
