/*
 * Receives the background loading events for the Suggest built when contacts permission is
 * granted. All three callbacks have empty bodies, so the start, completion or failure of a
 * dictionary load causes nothing further here.
 */
package com.brasatix.theme_keyboard.activity;

import emoji.key.moji.keyboard.sticker.emoji.keyboard.pro.dictionaries.Dictionary;
import emoji.key.moji.keyboard.sticker.emoji.keyboard.pro.dictionaries.DictionaryBackgroundLoader;

public class DictionaryLoadListener implements DictionaryBackgroundLoader.Listener {
    private final ContactsPermissionCallback callback;

    public DictionaryLoadListener(ContactsPermissionCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onDictionaryLoadingStarted(Dictionary dictionary) {
    }

   @Override
    public void onDictionaryLoadingDone(Dictionary dictionary) {
    }

    @Override
    public void onDictionaryLoadingFailed(Dictionary dictionary, Throwable th) {
    }
}
