package com.selrabex.fotoaikeyboard.track;

import com.google.gson.Gson;

/**
 * Room type converters of the insta-font table: fontData is stored as its JSON array, as
 * moloco.sdk.acm.db.DxDJysLV5r writes it.
 */
public final class DataConverters {
    public final int kind;

    public DataConverters(int kind) {
        this.kind = kind;
    }

    public static String[] toFontData(String json) {
        return new Gson().fromJson(json, String[].class);
    }
}
