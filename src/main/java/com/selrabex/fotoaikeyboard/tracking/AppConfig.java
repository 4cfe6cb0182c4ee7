package com.selrabex.fotoaikeyboard.tracking;

import java.util.HashMap;

/**
 * The attribution client's settings: its API key, its start mode and the extra global
 * properties to set at start.
 */
public final class AppConfig {
    public final String apiKey;
    public int mode;
    public final HashMap extras = new HashMap();

    public AppConfig(String apiKey) {
        this.apiKey = apiKey;
    }
}
