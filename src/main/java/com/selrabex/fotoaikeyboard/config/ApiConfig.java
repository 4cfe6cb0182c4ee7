package com.selrabex.fotoaikeyboard.config;

import java.util.Map;

/**
 * The shared API settings: the server's base URL and the values sent with its requests.
 */
public final class ApiConfig {
    public static ApiConfig instance;
    public String baseUrl;
    public String primaryValue;
    public String secondaryValue;
    public Map<String, String> values;
}
