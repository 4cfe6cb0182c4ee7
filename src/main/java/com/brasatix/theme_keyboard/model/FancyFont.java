/*
 * Keeps static glyph tables that restyle typed characters. addFont registers ten tables in a
 * shared list, and SelectFancyFonts copies one table into a shared map keyed by character code.
 * Every field is static, so all instances share one map and one table list, and constructing a
 * FancyFont replaces that map for everyone. The order the code needs is: construct an instance,
 * call addFont once, then call SelectFancyFonts with a position from 0 to 9, after which myValues
 * holds the chosen mapping.
 */
package com.brasatix.theme_keyboard.model;

import android.annotation.SuppressLint;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

@SuppressLint("UseSparseArrays")
public class FancyFont {
    /**
     * Table list indexed by the position passed to SelectFancyFonts; it is empty until addFont
     * runs.
     */
    public static ArrayList<String[]> stringarr = new ArrayList<>();
    /**
     * Map from a character code to its replacement glyph. It is null until the first constructor
     * call and is cleared and refilled on each SelectFancyFonts call.
     */
    public static HashMap<Integer, String> myValues = null;
    /**
     * Holds ten sample strings followed by a plain-text label, so it has one more entry than the
     * number of tables addFont registers.
     */
    public static String[] FancyFontList1 = {"\u24d2\u24d8\u24e1\u24d2\u24db\u24d4\u24e2 \u24d5\u24de\u24dd\u24e3", "\uff55-\uff4c\uff49\uff47\uff48\uff54 \uff46\uff4f\uff4e\uff54", "\u2113\u03c3\u03bd\u0454\u2113\u0443 \u0192\u03c3\u03b7\u0442", "\ud83d\udce7\u264f\u2b55\ud83c\udfb7\ud83d\udccd \ud83c\udf8f\u2b55\u264c\ud83c\udf34", "\u0492R\u0394IGHT H\u03a9US\u03a3 \u0492\u03a9\u03a0T", "co\u043cpac\u0442 \u0493on\u0442", "\u0282\u0449\u03b3\u03b3\u03b3\u0131\u03b9\u03b9 \u0284\u01a1\u014b\u026c", "\u249d\u24ad\u249c\u24ae\u24ae \u24a1\u24aa\u24a9\u24af", "nds\u0131p\u0259 po\u028du \u025fou\u0287", "\u1e98\u212e\u0457\u0491\u2202 \u0192\u25ce\u03b7\u2020", "More FancyFont Download"};
    /**
     * Arrays.asList gives a fixed-size view, so the contents are copied into an ArrayList that
     * callers can grow or shrink without touching FancyFontList1.
     */
    public static ArrayList<String> FancyFontList = new ArrayList<>(Arrays.asList(FancyFont.FancyFontList1));
    /**
     * Every table follows one layout: entries 0–25 stand for a–z and entries 26–51 for A–Z.
     * FirstFont and SecondFont add entries 52–61 for the digits 0–9, giving 62 entries, while the
     * other eight tables stop at 52.
     */
    static String[] FirstFont = {"\u24d0", "\u24d1", "\u24d2", "\u24d3", "\u24d4", "\u24d5", "\u24d6", "\u24d7", "\u24d8", "\u24d9", "\u24da", "\u24db", "\u24dc", "\u24dd", "\u24de", "\u24df", "\u24e0", "\u24e1", "\u24e2", "\u24e3", "\u24e4", "\u24e5", "\u24e6", "\u24e7", "\u24e8", "\u24e9", "\u24d0", "\u24d1", "\u24d2", "\u24d3", "\u24d4", "\u24d5", "\u24d6", "\u24d7", "\u24d8", "\u24d9", "\u24da", "\u24db", "\u24dc", "\u24dd", "\u24de", "\u24df", "\u24e0", "\u24e1", "\u24e2", "\u24e3", "\u24e4", "\u24e5", "\u24e6", "\u24e7", "\u24e8", "\u24e9", "\u24ea", "\u2460", "\u2461", "\u2462", "\u2463", "\u2464", "\u2465", "\u2466", "\u2467", "\u2468"};
    static String[] SecondFont = {"\uff41", "\uff42", "\uff43", "\uff44", "\uff45", "\uff46", "\uff47", "\uff48", "\uff49", "\uff4a", "\uff4b", "\uff4c", "\uff4d", "\uff4e", "\uff4f", "\uff50", "\uff51", "\uff52", "\uff53", "\uff54", "\uff55", "\uff56", "\uff57", "\uff58", "\uff59", "\uff5a", "\uff41", "\uff42", "\uff43", "\uff44", "\uff45", "\uff46", "\uff47", "\uff48", "\uff49", "\uff4a", "\uff4b", "\uff4c", "\uff4d", "\uff4e", "\uff4f", "\uff50", "\uff51", "\uff52", "\uff53", "\uff54", "\uff55", "\uff56", "\uff57", "\uff58", "\uff59", "\uff5a", "\uff10", "\uff11", "\uff12", "\uff13", "\uff14", "\uff15", "\uff16", "\uff17", "\uff18", "\uff19"};
    static String[] ThirdFont = {"\u03b1", "\u0432", "\u00a2", "\u2202", "\u0454", "\u04fb", "g", "\u043d", "\u03b9", "\u05e0", "\u043a", "\u2113", "\u043c", "\u0438", "\u03c3", "\u03c1", "q", "\u044f", "\u0455", "\u0442", "\u03c5", "\u03bd", "\u03c9", "\u03c7", "\u0443", "z", "\u03b1", "\u0412", "\u00a2", "\u2202", "\u0404", "\u04fa", "G", "\u041d", "\u0399", "\u029d", "\u041a", "\u2113", "\u041c", "\u0418", "\u03c3", "\u03c1", "q", "\u042f", "\u0405", "\u0422", "\u03c5", "\u03bd", "\u03c9", "\u03a7", "\u0423", "Z"};
    /**
     * Entries are Strings rather than chars because some glyphs, like several here, need a
     * surrogate pair.
     */
    static String[] FourFont = {"\ud83c\udd70", "\ud83c\udd71", "\ud83c\udf49", "\ud83d\udc4c", "\ud83d\udce7", "\ud83c\udf8f", "\u2761", "\u2653", "\ud83d\udccd", "\ud83c\udfb7", "\ud83c\udf8b", "\ud83d\udc62", "\u264f", "\u264c", "\u2b55", "\ud83c\udd7f", "\ud83c\udf73", "\u00ae", "\u26a1", "\ud83c\udf34", "\u26ce", "\u2648", "\ud83d\udc50", "\u274c", "\ud83c\udf31", "\ud83c\udf43", "\ud83c\udd70", "\ud83c\udd71", "\ud83c\udf49", "\ud83d\udc4c", "\ud83d\udce7", "\ud83c\udf8f", "\u2761", "\u2653", "\ud83d\udccd", "\ud83c\udfb7", "\ud83c\udf8b", "\ud83d\udc62", "\u264f", "\u264c", "\u2b55", "\ud83c\udd7f", "\ud83c\udf73", "\u00ae", "\u26a1", "\ud83c\udf34", "\u26ce", "\u2648", "\ud83d\udc50", "\u274c", "\ud83c\udf31", "\ud83c\udf43"};
    static String[] FiveFont = {"\u0394", "\u03b2", "\u03c2", "\u2202", "\u03a3", "\u0492", "\u0262", "\u043d", "\u03ca", "\u0458", "\u03ba", "\u0142", "\u046b", "\u03b7", "\u03a9", "\u048f", "\u03c6", "\u0393", "\u03b4", "\u03c4", "\u03cb", "\u2207", "\u0428", "\u03c7", "\u03a8", "Z", "\u0394", "\u03b2", "\u03c2", "\u2202", "\u03a3", "\u0492", "\u0262", "\u0397", "\u03aa", "\u0408", "\u039a", "\u0141", "\u046b", "\u0438", "\u03a9", "\u048f", "\u03c6", "\u03b3", "\u0218", "\u03a4", "\u03c5", "\u2207", "\u0428", "\u04fe", "\u03a8", "\u046f"};
    static String[] SixFont = {"\u03b1", "\u0432", "c", "d", "e", "\u0493", "g", "\u043d", "\u03b9", "j", "\u0138", "l", "\u043c", "n", "o", "p", "q", "r", "\u0455", "\u0442", "\u03c5", "v", "\u03c9", "\u0445", "y", "z", "\u03b1", "\u0432", "c", "d", "e", "\u0493", "g", "\u043d", "\u03b9", "j", "\u0138", "l", "\u043c", "n", "o", "p", "q", "r", "\u0455", "\u0442", "\u03c5", "v", "\u03c9", "\u0445", "y", "z"};
    static String[] SevenFont = {"\u0105", "\u10ea", "\u00a2", "\u0256", "\u025b", "\u0284", "\u0260", "\u0267", "\u0131", "\u029d", "\u04a1", "l", "\u0271", "\u014b", "\u01a1", "\u2118", "\u0566", "\u03b3", "\u0282", "\u026c", "\u0173", "\u06f7", "\u0449", "\u04b3", "\u10e7", "\u0291", "\u0105", "\u10ea", "\u00a2", "\u0256", "\u025b", "\u0284", "\u0260", "\u0267", "\u0131", "\u029d", "\u04a1", "\u03b9", "\u0271", "\u014b", "\u01a1", "\u2118", "\u0566", "\u03b3", "\u0282", "\u026c", "\u0173", "\u06f7", "\u0449", "\u04b3", "\u10e7", "\u0291"};
    static String[] EighFont = {"\u249C", "\u249D", "\u249E", "\u249F", "\u24A0", "\u24A1", "\u24A2", "\u24A3", "\u24A4", "\u24A5", "\u24A6", "\u24A7", "\u24A8", "\u24A9", "\u24AA", "\u24AB", "\u24AC", "\u24AD", "\u24AE", "\u24AF", "\u24B0", "\u24B1", "\u24B2", "\u24B3", "\u24B4", "\u24B5", "\u249C", "\u249D", "\u249E", "\u249F", "\u24A0", "\u24A1", "\u24A2", "\u24A3", "\u24A4", "\u24A5", "\u24A6", "\u24A7", "\u24A8", "\u24A9", "\u24AA", "\u24AB", "\u24AC", "\u24AD", "\u24AE", "\u24AF", "\u24B0", "\u24B1", "\u24B2", "\u24B3", "\u24B4", "\u24B5"};
    static String[] NineFont = {"\u0250", "q", "\u0254", "p", "\u0259", "\u025f", "\u0411", "\u0265", "\u0131", "\u027e", "\u029e", "l", "\u026f", "u", "o", "d", "b", "\u0279", "s", "\u0287", "n", "\u028c", "\u028d", "x", "\u028e", "z", "\u0250", "q", "\u0254", "p", "\u0259", "\u025f", "\u0411", "\u0265", "\u0131", "\u027e", "\u029e", "l", "\u026f", "u", "o", "d", "b", "\u0279", "s", "\u0287", "n", "\u028c", "\u028d", "x", "\u028e", "z"};
    static String[] TenFont = {"\u0466", "\u266d", "\u00a2", "\u2202", "\u212e", "\u0192", "\u210a", "\u210c", "\u0457", "\u029d", "\u043a", "\u2113", "\u043c", "\u03b7", "\u25ce", "\u2118", "\u24e0", "\u0491", "\ufe69", "\u2020", "\u028a", "\u1e7d", "\u1e98", "\u04fd", "\u00a5", "\u1e95", "\u0466", "\u266d", "\u00a2", "\u2202", "\u212e", "\u0192", "\u210a", "\u210c", "\u0457", "\u029d", "\u043a", "\u2113", "\u043c", "\u03b7", "\u25ce", "\u2118", "\u24e0", "\u0491", "\ufe69", "\u2020", "\u028a", "\u1e7d", "\u1e98", "\u04fd", "\u00a5", "\u1e95"};

    /**
     * Replaces the static map, so a map reference kept from an earlier instance stops receiving
     * updates.
     */
    public FancyFont() {
        FancyFont.myValues = new HashMap<>();
    }

    /**
     * Appends the ten tables in a fixed order that defines what each position means. Calling it
     * again appends a second copy, so positions 0–9 still select the same tables while the list
     * grows to 20.
     */
    public static void addFont() {
        FancyFont.stringarr.add(FancyFont.FirstFont);
        FancyFont.stringarr.add(FancyFont.SecondFont);
        FancyFont.stringarr.add(FancyFont.ThirdFont);
        FancyFont.stringarr.add(FancyFont.FourFont);
        FancyFont.stringarr.add(FancyFont.FiveFont);
        FancyFont.stringarr.add(FancyFont.SixFont);
        FancyFont.stringarr.add(FancyFont.SevenFont);
        FancyFont.stringarr.add(FancyFont.EighFont);
        FancyFont.stringarr.add(FancyFont.NineFont);
        FancyFont.stringarr.add(FancyFont.TenFont);
    }

    public void SelectFancyFonts(int position) {
        // Clears the map first, so a failed selection leaves it empty rather than holding the
        // previous font.
        FancyFont.myValues.clear();
        // An out-of-range position throws inside the try, for example before addFont has run, or a
        // position above 9 after a single addFont call. The stack trace is printed and the map
        // stays empty.
        try {
            if (FancyFont.stringarr != null) {
                String[] localstr = FancyFont.stringarr.get(position);
                int j = 0;
                // Keys are character codes: 97–122 is a–z, read from entries 0–25 as j counts up
                // alongside i.
                int i = 97;
                for (; i <= 122; ) {
                    FancyFont.myValues.put(i, localstr[j]);
                    i++;
                    j++;
                }
                // j carries on from 26, so codes 65–90 (A–Z) take entries 26–51. For example,
                // position 2 maps code 65 to ThirdFont[26].
                i = 65;
                for (; i <= 90; ) {
                    FancyFont.myValues.put(i, localstr[j]);
                    i++;
                    j++;
                }
                // only the first two fonts carry digit glyphs
                if (position == 0 || position == 1) {
                    // Codes 48–57 (0–9) take entries 52–61, which exist only in the first two
                    // tables. For any other position, digits get no key and stay unmapped.
                    i = 48;
                    for (; i <= 57; ) {
                        FancyFont.myValues.put(i, localstr[j]);
                        i++;
                        j++;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
