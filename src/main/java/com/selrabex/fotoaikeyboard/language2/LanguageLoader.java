/*
 * Builds the list of LanguageModel entries shown by LanguageActivity. getCountryWiseLanguages
 * first reads the bundled app_language_data.json through readLanguageJson and parses it with Gson.
 * It then passes the result through ListUtils.filter, using a MultiKeyComparator keyed on str when
 * str has text and SortComparator(18) otherwise. When the asset yields no text it falls back to
 * addDefaultLanguages, which builds entries from the all_app_languages string array. Any exception
 * also lands in that fallback, and a second failure gives an empty list, so the method never
 * returns null.
 */
package com.selrabex.fotoaikeyboard.language2;

import com.facebook.appevents.AppEventsHelper;
import com.selrabex.emojikeyboard.presentation.setting.appLanguage.CountryWiseLanguagesTypeToken;
import com.selrabex.emojikeyboard.presentation.setting.appLanguage.LanguageActivity;
import com.selrabex.emojikeyboard.presentation.setting.appLanguage.LanguageModel;
import com.selrabex.fotoaikeyboard.comparators.SortComparator;
import com.google.gson.Gson;
import com.selrabex.fotoaikeyboard.offer.OfferComparator;
import kotlin.Lazy;
import kotlin.collections.ArraysKt;
import kotlin.collections.EmptyList;
import com.selrabex.fotoaikeyboard.collections.ListUtils;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.text.StringUtils;
import com.selrabex.fotoaikeyboard.ui.AppUtils;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import java.io.InputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class LanguageLoader {
    /**
     * Appends one LanguageModel per all_app_languages entry to localeAppLanguages, skipping codes
     * already present. New entries go into the same list that is searched, so a code repeated in
     * the resource, or already supplied by the caller, is added only once.
     */
    public static void addDefaultLanguages(LanguageActivity context, ArrayList localeAppLanguages) {
        String[] stringArray = context.getResources().getStringArray(R.array.all_app_languages);
        Intrinsics.checkNotNullExpressionValue(stringArray, "getStringArray(...)");
        for (String appLanguage : (List<String>) ListUtils.filter(new SortComparator(17), ArraysKt.asList(stringArray))) {
            Intrinsics.checkNotNull(appLanguage);
            // Each entry needs at least three underscore-separated parts: index 2 is compared as
            // the language code, and indexes 0, 1 and 2 fill the model. For an entry "x_y_z" the
            // parts are x, y and z, and it is added only if no model already has code "z". An
            // entry with fewer parts makes split.get(2) throw, which getCountryWiseLanguages
            // catches.
            List split = StringUtils.split(appLanguage, new String[]{"_"}, 0, 6);
            boolean isNew = true;
            Iterable iterable = localeAppLanguages;
            if (!localeAppLanguages.isEmpty()) {
                Iterator<Object> iterator = iterable.iterator();
                while (iterator.hasNext()) {

                    if (Intrinsics.areEqual(((LanguageModel) iterator.next()).getLanguageCode(), split.get(2))) {
                        isNew = false;
                        break;
                    }
                }
            }
            if (isNew) {
                // The remaining constructor arguments are fixed: 0, an empty string and an empty
                // list.
                localeAppLanguages.add(new LanguageModel(0, "", (String) split.get(0), (String) split.get(1), (String) split.get(2), kotlin.collections.CollectionsKt.emptyList()));
            }
        }

    }


    public static ArrayList<LanguageModel> getCountryWiseLanguages(LanguageActivity context, String str) {
        ArrayList languages;
        List list;
        try {
            String readLanguageJson = readLanguageJson(context);
            if (AppEventsHelper.hasText(readLanguageJson)) {
                try {
                    if (AppEventsHelper.hasText(readLanguageJson)) {

                        // A JSON string that Gson cannot parse, or a null parse result rejected by
                        // checkNotNull, ends in the catch below and yields an empty list, so the
                        // result is then empty rather than the resource defaults.
                        Object fromJson = new Gson().fromJson(readLanguageJson, new CountryWiseLanguagesTypeToken().getType());
                        Intrinsics.checkNotNull(fromJson);
                        list = (List) fromJson;
                    } else {
                        list = EmptyList.INSTANCE;
                    }
                } catch (Exception unused) {
                    list = EmptyList.INSTANCE;
                }


                List filter = AppEventsHelper.hasText(str)
                        ? ListUtils.filter(new MultiKeyComparator(0, new OfferComparator(str, 2), str), list)
                        : ListUtils.filter(new SortComparator(18), list);
                Collection collection = filter;
                Lazy lazyHolder = AppUtils.helperLazy;
                // The filtered result is copied into a new ArrayList so the caller gets a list of
                // the declared return type.
                return new ArrayList<>(collection);

            }

            // Without the bundled JSON, build the list from the string resources
            languages = new ArrayList<>();


            addDefaultLanguages(context, languages);
            return languages;
        } catch (Exception e) {
            // The fallback starts over with a fresh list, so entries added before the failure are
            // dropped; if building it throws again, the caller gets an empty list.
            try {
                languages = new ArrayList<>();
                addDefaultLanguages(context, languages);
            } catch (Exception e1) {
                languages = new ArrayList<>();
            }
            return languages;
        }
    }


    /**
     * Reads the whole asset into a buffer sized by available() and decodes it as UTF-8. Returns
     * null after printing the stack trace when the asset cannot be opened or read, which
     * getCountryWiseLanguages then treats like missing text.
     */
    public static String readLanguageJson(LanguageActivity context) {
        try {
            InputStream inputStream = context.getAssets().open("app_language_data.json");
            Intrinsics.checkNotNullExpressionValue(inputStream, "open(...)");
            byte[] bArr = new byte[inputStream.available()];
            inputStream.read(bArr);
            inputStream.close();
            Charset charset = StandardCharsets.UTF_8;
            Intrinsics.checkNotNullExpressionValue(charset, "UTF_8");
            return new String(bArr, charset);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

}
