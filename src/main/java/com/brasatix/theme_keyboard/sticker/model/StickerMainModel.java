/*
 * Gson model that maps a JSON "data" array to WAEmojiModel entries; @Keep preserves it under code
 * shrinking, and the list starts empty until Gson fills it.
 */
package com.brasatix.theme_keyboard.sticker.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

@Keep
public class StickerMainModel {
    @Expose
    @SerializedName("data")
    private ArrayList<WAEmojiModel> data = new ArrayList<>();

    public ArrayList<WAEmojiModel> getData() {
        return this.data;
    }
}
