/*
 * Static helpers that join strings, numbers, chars and booleans with StringBuilder, fold values
 * into hash codes, map small int codes to fixed labels, and read a list from its end. Methods
 * returning StringBuilder leave the builder open for more appending, while those returning String
 * give a finished string. Methods taking sb append to the caller's builder, so earlier content
 * stays in the result.
 */
package com.selrabex.fotoaikeyboard.text3;

import java.util.ArrayList;

public abstract class TextBuilders {

    /**
     * Adds the boolean's hash to the running hash, then multiplies: hash 0, multiplier 31 and true
     * give (1231+0)*31 = 38161.
     */
    public static int combineBooleanHash(int hash, int multiplier, boolean z) {
        return (Boolean.hashCode(z) + hash) * multiplier;
    }

    /**
     * Long.hashCode XORs the high and low 32 bits, so 5L with hash 1 and multiplier 31 gives
     * (5+1)*31 = 186.
     */
    public static int combineLongHash(int hash, int multiplier, long j) {
        return (Long.hashCode(j) + hash) * multiplier;
    }

    /**
     * Accepts only codes 1 to 4, where 1 maps to null; any other value throws a
     * NullPointerException through throw null.
     */
    public static String visibilityName(int i) {
        if (i == 1) {
            return null;
        }
        if (i == 2) {
            return "only_me";
        }
        if (i == 3) {
            return "friends";
        }
        if (i != 4) {
            throw null;
        }
        return "everyone";
    }

    public static String appendStrings3(StringBuilder sb, String str, String str2, String str3) {
        sb.append(str);
        sb.append(str2);
        sb.append(str3);
        return sb.toString();
    }

    /**
     * (3, "x", "y") gives "x3y".
     */
    public static String concatWithInt(int i, String prefix, String suffix) {
        return new StringBuilder(prefix).append(i).append(suffix).toString();
    }

    // The prefix followed by the int: (8, "size: ") gives "size: 8".
    public static String appendNumber(int i, String prefix) {
        return prefix + i;
    }

    public static String concatChar(String str, char c) {
        return new StringBuilder(str).append(c).toString();
    }

    /**
     * ("a", 1, "b", 2, "c") gives "a1b2c".
     */
    public static String concatMixed(String str, int i, String str2, int i2, String str3) {
        return new StringBuilder(str).append(i).append(str2).append(i2).append(str3).toString();
    }

    public static String concatStrings3(String str, String str2, String str3) {
        return new StringBuilder(str).append(str2).append(str3).toString();
    }

    public static String appendIntString(StringBuilder sb, int i, String str) {
        sb.append(i);
        sb.append(str);
        return sb.toString();
    }

    public static String appendFloatChar(StringBuilder sb, float f, char c) {
        sb.append(f);
        sb.append(c);
        return sb.toString();
    }

    public static String appendStringChar(StringBuilder sb, String str, char c) {
        sb.append(str);
        sb.append(c);
        return sb.toString();
    }

    public static String appendStrings2(StringBuilder sb, String str, String str2) {
        sb.append(str);
        sb.append(str2);
        return sb.toString();
    }

    public static String appendBooleanChar(StringBuilder sb, boolean z, char c) {
        sb.append(z);
        sb.append(c);
        return sb.toString();
    }

    public static String appendBooleanString(StringBuilder sb, boolean z, String suffix) {
        sb.append(z);
        sb.append(suffix);
        return sb.toString();
    }

    /**
     * Output order is str, then i, then str2, which differs from the parameter order.
     */
    public static StringBuilder buildIntString(int i, String str, String str2) {
        return new StringBuilder(str).append(i).append(str2);
    }

    public static StringBuilder buildStrings2(String str, String str2) {
        return new StringBuilder().append(str).append(str2);
    }

    public static StringBuilder buildMixed(String str, int i, String str2, int i2, String str3) {
        return new StringBuilder(str).append(i).append(str2).append(i2).append(str3);
    }

    /**
     * The long goes between prefix and suffix: ("id=", ";", 42L) gives "id=42;".
     */
    public static StringBuilder buildLongString(String prefix, String suffix, long j) {
        return new StringBuilder(prefix).append(j).append(suffix);
    }

    public static StringBuilder buildStrings3(String str, String str2, String str3) {
        return new StringBuilder(str).append(str2).append(str3);
    }

    // Any non-null value is treated as a failed cast.
    public static void requireNull(Object obj) {
        if (obj != null) {
            throw new ClassCastException();
        }
    }

    /**
     * Returns nothing, so the caller reads the result from the builder it passed in.
     */
    public static void appendStrings4(StringBuilder sb, String str, String str2, String str3, String str4) {
        sb.append(str);
        sb.append(str2);
        sb.append(str3);
        sb.append(str4);
    }

    /**
     * The number comes after the string: (5, "n") gives "n5".
     */
    public static String concatIntString(int i, String str) {
        return new StringBuilder(str).append(i).toString();
    }

    /**
     * Interleaves str, i, str2, i2: (1, 2, "a", "b") gives "a1b2".
     */
    public static String concatIntIntStrings(int i, int i2, String str, String str2) {
        return new StringBuilder(str).append(i).append(str2).append(i2).toString();
    }

    /**
     * Maps only 1 and 2; any other code throws a NullPointerException.
     */
    public static String platformName(int i) {
        if (i == 1) {
            return "facebook";
        }
        if (i == 2) {
            return "instagram";
        }
        throw null;
    }

    /**
     * i counts back from the end, so i = 1 gives the last element, and an i of 0 or larger than
     * the size throws IndexOutOfBoundsException.
     */
    public static Object getFromEnd(int i, ArrayList arrayList) {
        return arrayList.get(arrayList.size() - i);
    }

    /**
     * Integer.hashCode is the value itself, so (2, 1, 31) gives (2+1)*31 = 93; overflow wraps
     * silently.
     */
    public static int combineIntHash(int i, int hash, int i2) {
        return (Integer.hashCode(i) + hash) * i2;
    }
}
