/*
 * Static helpers with no shared state: arithmetic on indices, names and sizes for small integer
 * codes, and short string, layout and null-check shortcuts. mapDataType is the only method that
 * calls another, using tensorTypeName to build its error message.
 */
package com.selrabex.fotoaikeyboard.instafont;

import android.widget.RelativeLayout;

import com.selrabex.emojikeyboard.keyboardBase.latin.LatinIME;
import com.selrabex.fotoaikeyboard.enums.EnumOrdinals;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.text3.TextBuilders;
import com.selrabex.fotoaikeyboard.transliteration.TransliterationMap;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;


public abstract class MiscUtils {
    /**
     * Java's % keeps the dividend's sign, so the result is in 0 to i4-1 only when i + i2 - i3 is
     * not negative. For example, 5, 3, 1, 4 gives 7 % 4 = 3, while 0, 0, 1, 4 gives -1. A zero i4
     * throws ArithmeticException.
     */
    public static int wrapIndex(int i, int i2, int i3, int i4) {
        return (i + i2 - i3) % i4;
    }

    // Byte size per data type, switched on the type's ordinal (order as in tensorTypeName)
    public static final int mapDataType(int i) {
        switch (EnumOrdinals.ordinal(i)) {
            case 0:
            case 1:
                return 4;
            case 2:
            case 7:
                return 1;
            case 3:
                return 8;
            case 4:
            case 5:
                // Ordinals 4 and 5 yield -1 rather than a byte size, and ordinals outside 0 to 7
                // throw.
                return -1;
            case 6:
                return 2;
            default:
                throw new IllegalArgumentException(TextBuilders.concatStrings3("DataType error: DataType ", tensorTypeName(i), " is not supported yet"));
        }
    }

    public static String appendInternedPair(StringBuilder sb, String str, String str2) {
        sb.append(str.intern());
        sb.append(str2);
        return sb.toString();
    }

    public static void throwIfZero(int i, String str) {
        if (i == 0) {
            throw new NullPointerException(str);
        }
    }

    public static void putPair(int i, TransliterationMap map, String str, int i2, String str2) {
        map.put(str, i);
        map.put(str2, i2);
    }

    public static void addRuleHash(String str, int i, RelativeLayout.LayoutParams layoutParams, int i2) {
        String strSubstring = str.substring(i);
        // The anchor id is the hashCode of str from index i onward; an i past the end throws
        // StringIndexOutOfBoundsException.
        layoutParams.addRule(i2, strSubstring.hashCode());
    }

    public static boolean equalsResource(LatinIME latinIME, int i, String str) {
        return str.equalsIgnoreCase(latinIME.getResources().getString(i));
    }

    public static void requireNotNullWithTrace(int i, String str) {
        if (i == 0) {
            // Passing null makes Kotlin's check throw, with str as the reported parameter name, so
            // a zero i always ends in an exception.
            Intrinsics.checkNotNullParameter(null, str);
        }
    }

    public static String protocolName(int i) {
        // Any code other than 1 or 2 yields the four-character string "null", not a null
        // reference; directionName and tensorTypeName behave the same way.
        return i != 1 ? i != 2 ? "null" : "PLAINTEXT" : "TLS";
    }

    public static String directionName(int i) {
        return i != 1 ? i != 2 ? "null" : "OUTBOUND" : "INBOUND";
    }

    public static String tensorTypeName(int i) {
        switch (i) {
            case 1:
                return "FLOAT32";
            case 2:
                return "INT32";
            case 3:
                return "UINT8";
            case 4:
                return "INT64";
            case 5:
                return "STRING";
            case 6:
                return "BOOL";
            case 7:
                return "INT16";
            case 8:
                return "INT8";
            default:
                return "null";
        }
    }

    public static String appendInterned(StringBuilder sb, String str) {
        sb.append(str.intern());
        return sb.toString();
    }

    public static Object addAndGet(Object obj, Object obj2, ArrayList arrayList, int i, HashMap map) {
        StringBuilder sb = new StringBuilder();
        sb.append(obj);
        sb.append(obj2);
        arrayList.add(sb.toString());
        // The list receives the two values' string forms joined together. The lookup boxes i, and
        // Integer equality by value lets it find an existing key; a missing key returns null.
        return map.get(new Integer(i));
    }

    public static int bitsPerPixel(int i) {
        switch (i) {
            case 1:
                return 16;
            case 2:
                return 24;
            case 3:
                return 32;
            default:
                // Codes other than 1 to 3 end in a NullPointerException, since throwing null
                // raises one; bitsPerSample does the same.
                throw null;
        }
    }

    public static int bitsPerSample(int i) {
        switch (i) {
            case 1:
                return 8;
            case 2:
                return 12;
            case 3:
                return 16;
            default:
                throw null;
        }
    }
}
