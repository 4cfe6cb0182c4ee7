package com.selrabex.fotoaikeyboard.configstore;

public final class ConfigDefaults {
    // Last fetch status: -1 success, 0 no fetch yet, 1 failure, 2 throttled.
    public static final int[] statusCodes = {-1, 0, 1, 2};
    // Twelve hours between fetches unless the settings say otherwise.
    public static final long defaultIntervalSeconds = 43200L;

    private ConfigDefaults() {
    }
}
