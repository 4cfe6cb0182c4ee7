package com.selrabex.fotoaikeyboard.emojisearch;

import android.database.DataSetObservable;

// Tells the registered observers that the emoji panel's emojis (recents, chosen variants) changed.
public final class EmojiEvents extends DataSetObservable {
    public static final EmojiEvents INSTANCE = new EmojiEvents();
}
