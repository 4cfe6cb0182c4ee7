/*
 * Static helpers that build strings, mix hash codes, do small arithmetic, fill maps, validate ints
 * through Constants.requireValid and map alignment codes to names. Each method stands alone with
 * no shared state. Some return a finished String, some return an open StringBuilder for further
 * appends, and some mutate a builder or map the caller passes in.
 */
package com.selrabex.fotoaikeyboard.drawing;

import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.selrabex.fotoaikeyboard.support.Constants;
import com.brasatix.theme_keyboard.helper.DebugLogger;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class TextHelper {
    public static String concatIntString(int value, String suffix) {
        return value + suffix;
    }

    public static int hashMixList(int h0, int multiplier, List list) {
        // Adds h0 to the list's hashCode and multiplies, e.g. hash 10, h0 5, multiplier 31 gives
        // 465; int overflow wraps silently.
        return (list.hashCode() + h0) * multiplier;
    }

    public static float lerpScaled(float start, float end, float scale, float delta) {
        // Scales the difference and adds delta, e.g. start 8, end 2, scale 0.5, delta 1 gives 4.0.
        return (start - end) * scale + delta;
    }

    /**
     * Returns the builder rather than a String, so callers can keep appending.
     */
    public static StringBuilder concatFive(String a, String b, String c, String d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }

    public static String join(String a, String b) {
        return a + b;
    }

    public static String concatThree(String a, String b, String c) {
        return a + b + c;
    }

    public static String concat(String a, String b, String c) {
        return concatThree(a, b, c);
    }

    public static String concatFour(String a, String b, String c, String d) {
        return new StringBuilder(a).append(b).append(c).append(d).toString();
    }

    public static String concatFiveStrings(String a, String b, String c, String d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e).toString();
    }

    /**
     * Mutates the caller's builder; after the call prefix also holds the appended value and
     * separator.
     */
    public static String appendIntChar(StringBuilder prefix, int value, char sep) {
        prefix.append(value);
        prefix.append(sep);
        return prefix.toString();
    }

    public static String appendFourStrings(StringBuilder prefix, String a, String b, String c, String d) {
        prefix.append(a);
        prefix.append(b);
        prefix.append(c);
        prefix.append(d);
        return prefix.toString();
    }

    public static String appendLongString(StringBuilder prefix, long value, String suffix) {
        prefix.append(value);
        prefix.append(suffix);
        return prefix.toString();
    }

    public static StringBuilder builderFromFive(int value, String a, String b, String c, String d) {
        // The int goes after c, not first, e.g. value 7 with "a","b","c","d" yields "abc7d".
        return new StringBuilder(a).append(b).append(c).append(value).append(d);
    }

    public static StringBuilder newBuilderWith(String s) {
        return new StringBuilder().append(s);
    }

    public static Map newSyncMap() {
        // Map access is synchronized per call; iterating it still needs a lock on the returned
        // map.
        return Collections.synchronizedMap(new HashMap<>());
    }

    public static void validateFiveInts(int min, int max, int currency, int defaultCurrency, int selectedCurrency) {
        // Each of the five ints is checked separately in argument order, so the first one
        // Constants.requireValid rejects decides the outcome.
        Constants.requireValid(min);
        Constants.requireValid(max);
        Constants.requireValid(currency);
        Constants.requireValid(defaultCurrency);
        Constants.requireValid(selectedCurrency);
    }

    public static void logIntString(int value, String prefix, String message) {
        // message is passed as DebugLogger's first argument, and prefix with value appended is
        // passed as its second.
        DebugLogger.log(message, new StringBuilder(prefix).append(value).toString());
    }

    public static void appendIntStringPair(StringBuilder prefix, int key, String width, int height, String diameter) {
        prefix.append(key);
        prefix.append(width);
        prefix.append(height);
        prefix.append(diameter);
    }

    public static void putIntPair(int existingKey, HashMap existingMap, String secondKey, int secondValue, String dataSource) {
        // Stores existingKey under secondKey and secondValue under dataSource; if both keys are
        // equal, the second put replaces the first.
        existingMap.put(secondKey, existingKey);
        existingMap.put(dataSource, secondValue);
    }

    public static void appendStringLongPair(StringBuilder builder, String path, long first, String secondHalf) {
        builder.append(path);
        builder.append(first);
        builder.append(secondHalf);
    }

    public static void appendThreeStrings(StringBuilder builder, String path, String first, String secondHalf) {
        builder.append(path);
        builder.append(first);
        builder.append(secondHalf);
    }

    public static String concatTwo(String first, String second) {
        return new StringBuilder(first).append(second).toString();
    }

    public static String concat(String first, String second) {
        return concatTwo(first, second);
    }

    public static void putIntegerPair(HashMap map, String key, Integer error, int statusCode,
                                       String description) {
        map.put(key, error);
        // Same pattern as putIntPair: the second put overwrites the first when description equals
        // key.
        map.put(description, statusCode);
    }

    public static void validateFiveCounts(int a, int b, int c, int d, int e) {
        Constants.requireValid(a);
        Constants.requireValid(b);
        Constants.requireValid(c);
        Constants.requireValid(d);
        Constants.requireValid(e);
    }

    public static String alignName(int side) {
        // Codes 1 to 9 map to alignment names; any other code reaches throw null, which throws
        // NullPointerException.
        switch (side) {
            case 1: return "NONE";
            case 2: return "LEFT";
            case 3: return "TOP";
            case 4: return "RIGHT";
            case 5: return "BOTTOM";
            case 6: return "BASELINE";
            case 7: return "CENTER";
            case 8: return "CENTER_X";
            case 9: return "CENTER_Y";
            default: throw null;
        }
    }

    public static String concatStrings(String name, String filter) {
        return name + filter;
    }

    public static String concatLong(long mod, String locale) {
        // The number goes after locale, e.g. 42 with "x=" gives "x=42".
        return new StringBuilder(locale).append(mod).toString();
    }

    public static String concatFragment(String base, Fragment fragment, String tokenInput) {
        // The fragment is appended through String.valueOf, so its toString is used and a null
        // fragment appears as "null".
        return new StringBuilder(base).append(fragment).append(tokenInput).toString();
    }

    public static int scaleAndOffset(int x, int scale, int divisor, int origin) {
        // Integer division truncates toward zero before origin is added, e.g. 7*3/2+1 gives 11; a
        // divisor of 0 throws ArithmeticException.
        return (x * scale) / divisor + origin;
    }

    public static String concatUri(Uri formData, String metaData) {
        // metaData comes first and the Uri's string form follows.
        return new StringBuilder(metaData).append(formData).toString();
    }

    public static int hashMixString(int h0, int multiplier, String longVal) {
        // A null longVal throws NullPointerException; otherwise (hashCode + h0) * multiplier, with
        // wrapping overflow.
        return (longVal.hashCode() + h0) * multiplier;
    }
}
