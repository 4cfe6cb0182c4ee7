/*
 * Wraps the sound list under the JSON key "data". It has no setter, so only deserialization fills
 * it, and otherwise it stays null.
 */
package com.brasatix.theme_keyboard.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class OnlineSoundModel {
    
    @SerializedName("data")
    private List<OnlineSoundListItem> soundList;
    
    public final List<OnlineSoundListItem> getSoundList() {
        return this.soundList;
    }
}
