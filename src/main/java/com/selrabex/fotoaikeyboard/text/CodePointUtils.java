/*
 * Static helpers for keyboard text handling: splitting strings into code points, naming key codes,
 * upper-casing with a locale, converting a code point back to a String, and copying an array slice
 * into a list. toUpperCaseCodePoint combines codePointToString, toUpperCase and codePointCount,
 * and it returns the key code that keyCodeName names "unspec" when the upper-case form is not a
 * single code point.
 */
package com.selrabex.fotoaikeyboard.text;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

public abstract class CodePointUtils {
    public static final int[] EMPTY_CODE_POINTS = new int[0];

    /**
     * A null label throws at length(); an empty label returns the shared EMPTY_CODE_POINTS array,
     * which sorting leaves unchanged.
     */
    public static int[] toSortedCodePoints(String stLabel) {
        int[] codePoints;
        int length = stLabel.length();
        if (stLabel.length() > 0) {
            int[] codePointArray = new int[Character.codePointCount(stLabel, 0, length)];
            int index = 0;
            // The loop steps by code point and not by char, so a surrogate pair fills one slot;
            // for example a 4-char string holding 2 BMP letters and 1 pair yields 3 entries.
            for (int offset = 0; offset < length; offset = Character.offsetByCodePoints(stLabel, offset, 1)) {
                codePointArray[index] = Character.codePointAt(stLabel, offset);
                index++;
            }
            codePoints = codePointArray;
        } else {
            codePoints = EMPTY_CODE_POINTS;
        }
        Arrays.sort(codePoints);
        return codePoints;
    }

    // The keyboard settings' name: separators and terminators are looked up in sorted order.
    public static int[] toCodePoints(String label) {
        return toSortedCodePoints(label);
    }

    public static String keyCodeName(int keyCode) {
        if (keyCode != -13) {
            if (keyCode != 32) {
                if (keyCode != 9) {
                    if (keyCode != 10) {
                        switch (keyCode) {
                            case -11:
                                return "shiftEnter";
                            case -10:
                                return "emoji";
                            case -9:
                                return "actionPrevious";
                            case -8:
                                return "actionNext";
                            default:
                                switch (keyCode) {
                                    case -6:
                                        return "settings";
                                    case -5:
                                        return "delete";
                                    case -4:
                                        return "text";
                                    case -3:
                                        return "symbol";
                                    case -2:
                                        return "capslock";
                                    case -1:
                                        return "shift";
                                    default:
                                        if (keyCode < 32) {
                                            return String.format("\\u%02X", keyCode);
                                        }
                                        if (keyCode < 256) {
                                            return String.format("%c", keyCode);
                                        }
                                        if (keyCode < 65536) {
                                            return String.format("\\u%04X", keyCode);
                                        }
                                        return String.format("\\U%05X", keyCode);
                                }
                        }
                    }
                    return "enter";
                }
                return "tab";
            }
            return "space";
        }
        return "unspec";
    }

    public static int codePointCount(CharSequence cs) {
        if (TextUtils.isEmpty(cs)) {
            return 0;
        }
        return Character.codePointCount(cs, 0, cs.length());
    }

    /**
     * Null comes back unchanged. Any Greek-language locale is replaced by Locale.ROOT before
     * upper-casing.
     */
    public static String toUpperCase(String s, Locale locale) {
        if (s == null) {
            return s;
        }
        if ("el".equals(locale.getLanguage())) {
            locale = Locale.ROOT;
        }
        return s.toUpperCase(locale);
    }

    public static String codePointToString(int cp) {
        // BMP code points map to one char; supplementary ones become a two-char surrogate pair.
        if (Character.charCount(cp) == 1) {
            return String.valueOf((char) cp);
        }
        return new String(Character.toChars(cp));
    }

    public static <T> ArrayList<T> copyRange(T[] arr, int startIndex, int endIndex) {
        // The range is half-open [start, end); start equal to end is allowed and yields an empty
        // list, for example (arr, 2, 2).
        if (startIndex < 0 || startIndex > endIndex || endIndex > arr.length) {
            throw new IllegalArgumentException("Invalid start: " + startIndex + " end: " + endIndex + " with array.length: " + arr.length);
        }
        ArrayList<T> arrayList = new ArrayList<>(endIndex - startIndex);
        for (; startIndex < endIndex; startIndex++) {
            arrayList.add(arr[startIndex]);
        }
        return arrayList;
    }


    public static int toUpperCaseCodePoint(int codePoint, Locale locale) {
        // Codes below 32, including every negative key code, are returned unchanged.
        if (codePoint >= 32) {
            String codePointToString = codePointToString(codePoint);
            String upperCase = toUpperCase(codePointToString, locale);
            // For example ß (0xDF) upper-cases to "SS", two code points, so the method returns
            // -13.
            if (codePointCount(upperCase) == 1) {
                return upperCase.codePointAt(0);
            }
            // The upper-case form is not a single code point: report the "unspec" key code.
            return -13;
        }
        return codePoint;
    }


}
