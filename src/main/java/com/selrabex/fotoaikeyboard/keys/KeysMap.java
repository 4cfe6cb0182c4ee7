package com.selrabex.fotoaikeyboard.keys;

import java.util.HashMap;
import java.util.Map;

/**
 * The custom keys a crash report carries. Setting keys adds them, replacing the values of keys
 * already there.
 */
public final class KeysMap {
    public final HashMap<String, String> keys = new HashMap<>();

    public synchronized void setKeys(Map<String, String> newKeys) {
        keys.putAll(newKeys);
    }
}
