/*
 * Gson type token capturing HashMap<String, String> so Gson can rebuild the map.
 */
package com.selrabex.emojikeyboard.utils;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

public final class SharedPref$getSingleSubType$1 extends TypeToken<HashMap<String, String>> {
}
