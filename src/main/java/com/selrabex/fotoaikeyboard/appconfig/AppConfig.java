package com.selrabex.fotoaikeyboard.appconfig;

import java.util.HashMap;

/** One shared holder of three values and extras; an empty primary value leaves the catalog at its configured URL. */
public final class AppConfig {
    public static AppConfig instance;
    public String primaryValue;
    public String secondaryValue;
    public String tertiaryValue;
    public HashMap<String, Object> extras;
}
