/*
 * Builds the list of keyboard languages offered for selection and keeps the selected ones stored.
 * getLanguages splits the supported locales into four groups and hands them to buildLanguageList.
 * buildLanguageList turns each locale into a KbLanguageDataModel through createLanguageModel and
 * joins the groups into one list. Selected languages are kept as a Gson JSON array under the
 * "kbd_languages" key in PreferenceStore. addLanguage appends to that array and buildLanguageList
 * reads it, so once any language is saved, the saved list takes the place of the device group on
 * later calls.
 */
package com.selrabex.fotoaikeyboard.language4;

import android.view.ContextThemeWrapper;

import com.facebook.appevents.ResourceUtils;
import com.facebook.appevents.OyIbF7L6XB;
import com.selrabex.emojikeyboard.presentation.setting.keyboardLanguage.helpers.KbLanguageDataModel;
import com.selrabex.emojikeyboard.utils.SharedPref$getLanguages$1;
import kotlin.collections.CollectionsKt;
import com.selrabex.fotoaikeyboard.collections.ListUtils;
import com.selrabex.fotoaikeyboard.config2.LambdaDispatcher;
import kotlin.Lazy;
import com.selrabex.fotoaikeyboard.download2.ConfigRepository;
import com.selrabex.fotoaikeyboard.download2.PreferenceStore;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.Gson;
import com.selrabex.fotoaikeyboard.language5.LocaleUtils;
import com.selrabex.fotoaikeyboard.text.StringUtils;
import com.selrabex.fotoaikeyboard.ui.DeviceInfoUtils;
import com.selrabex.fotoaikeyboard.util6.DisplayNameFormatter;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

public final class LanguageManager {
    /**
     * Appends language to the stored list unless an entry with the same languageLocalCode is
     * already there; a null stored entry counts as having code null. A null parse result is
     * replaced by a new empty list, and the whole list is read and rewritten on each call.
     */
    public static void addLanguage(KbLanguageDataModel language) {
        Object obj = new Gson().fromJson((String) PreferenceStore.getCached("", "kbd_languages"), new SharedPref$getLanguages$1().getType());
        Collection languages = (ArrayList) obj;
        if (languages == null) {
            languages = new ArrayList();
        }
        for (KbLanguageDataModel kbLanguageDataModel : (Iterable<KbLanguageDataModel>) languages) {
            if (Intrinsics.areEqual(kbLanguageDataModel != null ? kbLanguageDataModel.getLanguageLocalCode() : null, language.getLanguageLocalCode())) {
                // This early return leaves storage untouched, so repeated calls with the same code
                // store it only once.
                return;
            }
        }
        languages.add(language);
        LinkedHashMap jSONObject = PreferenceStore.cache;
        // Serializes the whole updated list and overwrites the stored value under the same key.
        String codeReducer = ConfigRepository.JsonSerializer.toJson(languages);
        Intrinsics.checkNotNullExpressionValue(codeReducer, "toJson(...)");
        PreferenceStore.put(codeReducer, "kbd_languages");
    }

    /**
     * Builds one entry for one locale. The name is looked up in the LocaleUtils.localeFilter map
     * by locale.toString() (for example "en_US"), trimmed, and left empty when absent. The
     * sub-name comes from DisplayNameFormatter. The locale string is the third text. z is passed
     * through as the fifth constructor argument; buildLanguageList passes true only for device
     * locales.
     */
    public static KbLanguageDataModel createLanguageModel(LanguageManager languageManager, Locale locale, ContextThemeWrapper activity, boolean z) {
        languageManager.getClass();
        Integer valueOf = 1;
        Lazy lazyHolder = LocaleUtils.localeFilter;
        String locale2 = locale.toString();
        Intrinsics.checkNotNullExpressionValue(locale2, "toString(...)");
        String languageName = (String) ((Map) LocaleUtils.localeFilter.getValue()).get(locale2);
        if (languageName == null) {
            languageName = "";
        }
        String obj = StringUtils.trim(languageName.toString()).toString();
        String locale3 = locale.toString();
        Intrinsics.checkNotNullExpressionValue(locale3, "toString(...)");
        String str = "";
        // Any exception from formatting, including a null result failing checkNotNull, leaves the
        // sub-name empty instead of aborting the entry.
        try {
            String capitalizedName = DisplayNameFormatter.getCapitalizedName(locale3);
            Intrinsics.checkNotNull(capitalizedName);
            str = capitalizedName;
        } catch (Exception unused) {
        }
        String fileInfo = locale.toString();
        Lazy lazyHolder2 = LocaleUtils.localeFilter;
        Object locale4 = LocaleUtils.loadLanguageIcon(activity, locale.toString());
        Boolean valueOf2 = locale4 != null ? Boolean.FALSE : null;
        return new KbLanguageDataModel(valueOf, obj, str, fileInfo, z, false, false, Intrinsics.areEqual(valueOf2, true));
    }

    /**
     * The keyboard's languages: the supported locales (isAvailable: only those this device has)
     * split into the device's own (selected on the first run), the country's, the device
     * language's and the rest, as buildLanguageList takes them.
     */
    public final ArrayList getLanguages(ContextThemeWrapper activity, String countryCode, boolean isAvailable) {
        java.util.TreeSet<Locale> supported = LocaleUtils.buildLocaleSet(new com.selrabex.fotoaikeyboard.comparators.LocaleComparator());
        Collection<Locale> locales = isAvailable ? LocaleUtils.filterLocales(supported) : supported;
        ArrayList device = new ArrayList(), country = new ArrayList(), language = new ArrayList(), others = new ArrayList();
        android.os.LocaleList deviceLocales = activity.getResources().getConfiguration().getLocales();
        for (Locale locale : locales) {
            // The checks run in this order, so a locale lands in the first group it matches; a
            // device locale whose country equals countryCode still goes to device.
            if (deviceLocales.indexOf(locale) >= 0) {
                device.add(locale);
            } else if (countryCode != null && locale.getCountry().equalsIgnoreCase(countryCode)) {
                country.add(locale);
            } else if (locale.getLanguage().equals(Locale.getDefault().getLanguage())) {
                language.add(locale);
            } else {
                others.add(locale);
            }
        }
        return buildLanguageList(activity, device, country, language, others);
    }

    /**
     * The parameters are, in order, the device, country, language and other locale groups from
     * getLanguages. The result puts saved or device entries first, then the other three groups,
     * each in its input order. Any exception yields an empty list.
     */
    public final ArrayList buildLanguageList(ContextThemeWrapper activity, ArrayList arrayList, ArrayList arrayList2, ArrayList arrayList3, ArrayList arrayList4) {
        try {
            ArrayList arrayList5 = new ArrayList();
            ArrayList arrayList6 = new ArrayList();
            ArrayList arrayList7 = new ArrayList();
            ArrayList arrayList8 = new ArrayList();
            ArrayList arrayList9 = new ArrayList();
            String str = (String) PreferenceStore.getCached("", "kbd_languages");
            Object type = new Gson().fromJson(str, new SharedPref$getLanguages$1().getType());
            Collection collection = (ArrayList) type;
            if (collection == null) {
                collection = new ArrayList();
            }
            // A stored list takes priority: all of its entries are marked selected, and the device
            // group is ignored.
            if (!collection.isEmpty()) {
                ArrayList savedLanguages = ListUtils.toArrayList(collection);
                for (KbLanguageDataModel next : (ArrayList<KbLanguageDataModel>) savedLanguages) {
                    next.setSelected(true);
                }
                arrayList6.addAll(savedLanguages);
            } else if (arrayList.isEmpty()) {
                // The entry built from resource strings is used only when OyIbF7L6XB.OooOo00
                // returns "in". Otherwise the name resource is paired with the literal "English"
                // and "en_US".
                boolean valueOf = Intrinsics.areEqual(OyIbF7L6XB.OooOo00(activity), "in");
                Integer valueOf2 = 1;
                if (valueOf) {
                    arrayList6.add(new KbLanguageDataModel(valueOf2, ResourceUtils.getString(R.string.lang_english_name_1, activity), ResourceUtils.getString(R.string.lang_english_sub_name_1, activity), ResourceUtils.getString(R.string.lang_english_locale_1, activity), true, false, false, false));
                } else {
                    arrayList6.add(new KbLanguageDataModel(valueOf2, ResourceUtils.getString(R.string.lang_english_name_1, activity), "English", "en_US", true, false, false, false));
                }
            } else {
                // Each device locale becomes a selected entry and is also persisted through
                // addLanguage, so the next call takes the stored-list branch instead.
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    KbLanguageDataModel languageModel = createLanguageModel(this, (Locale) it.next(), activity, true);
                    addLanguage(languageModel);
                    arrayList6.add(languageModel);
                }
            }
            // The remaining three groups are built unselected and are never persisted.
            Iterator it2 = arrayList2.iterator();
            while (it2.hasNext()) {
                arrayList7.add(createLanguageModel(this, (Locale) it2.next(), activity, false));
            }
            Iterator it3 = arrayList3.iterator();
            while (it3.hasNext()) {
                arrayList8.add(createLanguageModel(this, (Locale) it3.next(), activity, false));
            }
            Iterator it4 = arrayList4.iterator();
            while (it4.hasNext()) {
                arrayList9.add(createLanguageModel(this, (Locale) it4.next(), activity, false));
            }
            Lazy lazyHolder = LocaleUtils.localeFilter;
            arrayList6.isEmpty();
            arrayList7.isEmpty();
            arrayList9.isEmpty();
            if (!arrayList6.isEmpty()) {
                arrayList5.addAll(arrayList6);
            }
            if (!arrayList7.isEmpty()) {
                arrayList5.addAll(arrayList7);
            }
            if (!arrayList8.isEmpty()) {
                arrayList5.addAll(arrayList8);
            }
            if (!arrayList9.isEmpty()) {
                arrayList5.addAll(arrayList9);
            }
            // When hasModerateMemory is false, the combined list is re-sorted by the key from
            // LambdaDispatcher(29), which overrides the group order. sortWith is stable, so
            // entries with equal keys keep their group order.
            if (!DeviceInfoUtils.hasModerateMemory(activity)) {
                CollectionsKt.sortWith(arrayList5, kotlin.comparisons.ComparisonsKt.compareBy(new LambdaDispatcher(29)));
            }
            return arrayList5;
        } catch (Exception unused) {
            return new ArrayList();
        }
    }
}
