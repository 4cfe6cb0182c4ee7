/*
 * Supplies a fixed catalogue of InstaFont items and reads and writes the chosen font in
 * preferences. buildFontList assembles items through createFont, optionally led by a placeholder
 * and the default item. defaultFont and isDefaultFont both key off the default_instafont_id string
 * resource. The save and read helpers use the shared PreferenceStore with resource-backed keys,
 * passing the value before the key. unescapeUnicode stands apart as a backslash-escape decoder.
 */
package com.selrabex.fotoaikeyboard.instafont;

import android.content.Context;

import com.selrabex.common.utilities.base.room.db_entities.ItemInstaFont;
import com.selrabex.emojikeyboard.keyboardBase.keyboard.instaFont.InstaFontHelper.InstaFontDataController;
import com.selrabex.fotoaikeyboard.download2.PreferenceStore;
import com.selrabex.fotoaikeyboard.feedback.FeedbackPredicate;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.filters.ItemFilter;
import com.selrabex.fotoaikeyboard.text.StringUtils;
import com.facebook.appevents.ResourceUtils;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

public final class FontDataStore {
    public static HashMap fontMap = new HashMap();
    /**
     * Holds 62 entries, where entries 26 to 51 repeat entries 0 to 25; buildFontList uses it as
     * the letters of one built-in item.
     */
    public static final String[] circledLetters = {"\u24d0", "\u24d1", "\u24d2", "\u24d3", "\u24d4", "\u24d5", "\u24d6",
            "\u24d7", "\u24d8", "\u24d9", "\u24da", "\u24db", "\u24dc", "\u24dd", "\u24de", "\u24df", "\u24e0",
            "\u24e1", "\u24e2", "\u24e3", "\u24e4", "\u24e5", "\u24e6", "\u24e7", "\u24e8", "\u24e9", "\u24d0",
            "\u24d1", "\u24d2", "\u24d3", "\u24d4", "\u24d5", "\u24d6", "\u24d7", "\u24d8", "\u24d9", "\u24da",
            "\u24db", "\u24dc", "\u24dd", "\u24de", "\u24df", "\u24e0", "\u24e1", "\u24e2", "\u24e3", "\u24e4",
            "\u24e5", "\u24e6", "\u24e7", "\u24e8", "\u24e9", "\u24ea", "\u2460", "\u2461", "\u2462", "\u2463",
            "\u2464", "\u2465", "\u2466", "\u2467", "\u2468"};
    /**
     * Holds 52 entries, so it is shorter than circledLetters; buildFontList uses it as the letters
     * of the other built-in item.
     */
    public static final String[] stylizedLetters = {"\u03b1", "\u0432", "\u00a2", "\u2202", "\u0454", "\u04fb", "g",
            "\u043d", "\u03b9", "\u05e0", "\u043a", "\u2113", "\u043c", "\u0438", "\u03c3", "\u03c1", "q", "\u044f",
            "\u0455", "\u0442", "\u03c5", "\u03bd", "\u03c9", "\u03c7", "\u0443", "z", "\u03b1", "\u0412", "\u00a2",
            "\u2202", "\u0404", "\u04fa", "G", "\u041d", "\u0399", "\u029d", "\u041a", "\u2113", "\u041c", "\u0418",
            "\u03c3", "\u03c1", "q", "\u042f", "\u0405", "\u0422", "\u03c5", "\u03bd", "\u03c9", "\u03a7", "\u0423",
            "Z"};

    /**
     * With both controller flags false the list holds just the two built-in items. With both flags
     * true it holds four, in the order placeholder, default, then the built-ins.
     */
    public static ArrayList<ItemInstaFont> buildFontList(Context mContext, InstaFontDataController controller) {
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        Intrinsics.checkNotNullParameter(controller, "controller");
        ArrayList<ItemInstaFont> arrayList = new ArrayList<>();
        if (controller.getMakeDummyObjectAtFirstPosition()) {
            // The placeholder's letters array holds a single null, as does the default item's.
            arrayList.add(createFont("", "", "", new String[]{null}));
        }
        if (controller.getIncludeDefaultItem()) {
            arrayList.add(defaultFont(mContext));
        }
        arrayList.add(createFont("dsvfaddfsda", "\u24d2\u24d8\u24e1\u24d2\u24db\u24d4\u24e2", "circles font", circledLetters));
        arrayList.add(createFont("qdegstrhgbd", "\u2113\u03c3\u03bd\u0454\u2113\u0443 \u0192\u03c3\u03b7\u0442",
                "lovely font", stylizedLetters));
        return arrayList;
    }

    public static ItemInstaFont defaultFont(Context mContext) {
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        return createFont(ResourceUtils.getString(R.string.default_instafont_id, mContext), "Default", "Default", new String[]{null});
    }

    /**
     * Decodes backslash escapes in one left-to-right pass. A backslash always consumes the next
     * character: a u there takes exactly four hex digits, and any other character is kept
     * literally, so two backslashes yield one. A trailing backslash or a short hex run throws
     * StringIndexOutOfBoundsException.
     */
    public static final String unescapeUnicode(String str) {
        int length = str.length();
        StringBuilder sb = new StringBuilder(length);
        int i = 0;
        while (i < length) {
            int i2 = i + 1;
            char charAt = str.charAt(i);
            if (charAt != '\\') {
                sb.append(charAt);
                i = i2;
            } else {
                i += 2;
                char charAt2 = str.charAt(i2);
                // \f, \n, \r and \t escapes are dropped from the output
                if (charAt2 == 'f' || charAt2 == 'n' || charAt2 == 'r' || charAt2 == 't') {
                    continue;
                }
                if (charAt2 != 'u') {
                    sb.append(charAt2);
                    continue;
                }
                int i3 = 0;
                int i4 = 0;
                while (i3 < 4) {
                    int i5 = i + 1;
                    char charAt3 = str.charAt(i);
                    // Each digit shifts the running value left four bits, so digits 0, 0, 4, 1
                    // give 0, 0, 4, 65, which is 'A'. The bounds ':' and 'g' are one past '9' and
                    // 'f'.
                    if ('0' <= charAt3 && charAt3 < ':') {
                        i4 = (i4 << 4) + (charAt3 - '0');
                    } else if ('a' <= charAt3 && charAt3 < 'g') {
                        i4 = (i4 << 4) + (charAt3 - 'a') + 10;
                    } else {
                        if ('A' > charAt3 || charAt3 >= 'G') {
                            throw new IllegalArgumentException("Malformed   \\uxxxx   encoding.");
                        }
                        i4 = (i4 << 4) + (charAt3 - 'A') + 10;
                    }
                    i3++;
                    i = i5;
                }
                sb.append((char) i4);
            }
        }
        String sb2 = sb.toString();
        Intrinsics.checkNotNullExpressionValue(sb2, "toString(...)");
        return sb2;
    }

    /**
     * PreferenceStore.put takes the value first and the key, from pref_key_fancy_font_type,
     * second.
     */
    public static void saveFancyFontType(Context context, String value) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(value, "value");
        LinkedHashMap linkedHashMap = PreferenceStore.cache;
        PreferenceStore.put(value, ResourceUtils.getString(R.string.pref_key_fancy_font_type, context));
    }

    public static void saveItemType(Context context, String value) {
        saveFancyFontType(context, value);
    }

    public static String getStoredFontId(Context context) { return getFancyFontId(context); }

    /**
     * The default font id goes in as getCached's first argument, and the cast expects a String
     * back.
     */
    public static String getFancyFontId(Context context) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        LinkedHashMap linkedHashMap = PreferenceStore.cache;
        String s = ResourceUtils.getString(R.string.pref_key_fancy_font_id, context);
        return (String) PreferenceStore.getCached(ResourceUtils.getString(R.string.default_instafont_id, context), s);
    }

    public static void saveFancyFontId(Context context, String value) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(value, "value");
        LinkedHashMap linkedHashMap = PreferenceStore.cache;
        PreferenceStore.put(value, ResourceUtils.getString(R.string.pref_key_fancy_font_id, context));
    }

    /**
     * Only id, name, description and letters vary. Every other constructor slot gets the same
     * fixed value, including the literal simple and three true flags.
     */
    public static ItemInstaFont createFont(String id, String name, String description, String[] letters) {
        return new ItemInstaFont(id, null, "", name, true, "simple", description, null, "", "", letters, 0, "", true, true);
    }

    /**
     * A null font or a blank id counts as default before any resource comparison.
     */
    public static boolean isDefaultFont(ItemInstaFont font, Context mContext) {
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        if (font == null || StringUtils.isBlank(font.get_id())) {
            return true;
        }
        return Intrinsics.areEqual(font.get_id(), ResourceUtils.getString(R.string.default_instafont_id, mContext));
    }

    public static ItemInstaFont findFontById(String id, List collection) {
        Intrinsics.checkNotNullParameter(collection, "collection");
        Intrinsics.checkNotNullParameter(id, "id");
        // Returns the first item, in the collection's order, that passes the predicate built from
        // id, or null when none does.
        return (ItemInstaFont) collection.stream().filter(new FeedbackPredicate(1, new ItemFilter(id, 1))).findFirst().orElse(null);
    }
}
