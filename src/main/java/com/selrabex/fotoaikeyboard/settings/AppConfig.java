package com.selrabex.fotoaikeyboard.settings;

import java.util.HashMap;

/**
 * The attribution SDK's settings: the app's key and secret, and how the SDK runs.
 */
public final class AppConfig {
    public final String apiKey;
    public final String secret;
    public int mode;
    public Boolean debugEnabled = false;
    public final HashMap<String, Object> extras = new HashMap<>();

    public AppConfig(String apiKey, String secret) {
        this.apiKey = apiKey;
        this.secret = secret;
    }
}
