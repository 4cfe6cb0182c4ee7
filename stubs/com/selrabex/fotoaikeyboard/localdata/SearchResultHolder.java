package com.selrabex.fotoaikeyboard.localdata;

import org.json.JSONObject;

/**
 * Replacement for the remote-config container that the relocated Firebase Remote Config code reads
 * back from its stored file: the stored JSON as it was written.
 */
public final class SearchResultHolder {
    public final JSONObject json;

    public SearchResultHolder(JSONObject json) {
        this.json = json;
    }

    public static SearchResultHolder fromJson(JSONObject json) {
        return new SearchResultHolder(json);
    }
}
