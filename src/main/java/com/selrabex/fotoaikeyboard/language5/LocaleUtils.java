package com.selrabex.fotoaikeyboard.language5;

import android.content.Context;

import com.facebook.appevents.AppEventsHelper;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.ArraysKt;
import com.selrabex.fotoaikeyboard.collections.CollectionUtils;
import com.selrabex.fotoaikeyboard.comparators.LocaleComparator;
import com.selrabex.fotoaikeyboard.callbacks5.ConstantProvider;
import kotlin.Lazy;
import com.selrabex.fotoaikeyboard.localedata.SupportedLocales;
import com.selrabex.fotoaikeyboard.locales.LocaleParser;
import com.selrabex.fotoaikeyboard.language.InputSubtype;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.TreeSet;

/**
 * The {@code LocaleUtils} object provides utility functions for filtering and loading locale-related data.
 */
public abstract class LocaleUtils {

    /**
     * Held as a LazyValue built from Initializer(25) through AppHolder, rather than computed in
     * this class's static initializer.
     */
    public static final Lazy localeFilter = LazyKt.lazy(new ConstantProvider(25));

    static {
        LazyKt.lazy(new ConstantProvider(26));
    }

    /**
     * Returns the available system locales that equal a locale in the given set.
     *
     * @param keyboardLocales The set of locales to match against.
     * @return The available locales found in {@code keyboardLocales}.
     */
    public static ArrayList filterLocales(TreeSet<Locale> keyboardLocales) {
        // The result follows the order of Locale.getAvailableLocales(), not the set's comparator
        // order.
        Locale[] availableLocales = Locale.getAvailableLocales();
        Iterable availableIterable = ArraysKt.asIterable(availableLocales);
        ArrayList matchingLocales = new ArrayList<>();
        for (Object element : availableIterable) {
            Locale availableLocale = (Locale) element;
            // An empty set skips every available locale, so the result is an empty list.
            if (keyboardLocales.isEmpty()) {
                continue;
            }
            for (Locale locale : keyboardLocales) {
                // Matching uses Checks.areEqual, not the TreeSet comparator. The break adds each
                // available locale at most once.
                if (Intrinsics.areEqual(locale, availableLocale)) {
                    matchingLocales.add(element);
                    break;
                }
            }
        }
        return CollectionUtils.toList(matchingLocales);
    }

    /**
     * Looks up the subtype for the given language tag.
     *
     * @param context The Android context whose resources are used.
     * @param tag The language tag (can be {@code null}).
     * @return The subtype for the tag, or {@code null} if the tag is not accepted.
     */
    public static InputSubtype loadLanguageIcon(Context context, String tag) {
        // Resources are read only when AppEventsHelper.hasText accepts the tag. Otherwise null is returned.
        return AppEventsHelper.hasText(tag) ? SupportedLocales.findSubtype(String.valueOf(tag), context.getResources()) : null;
    }

    /**
     * Builds a set of the locales parsed from the supported locale tags, ordered by the given comparator.
     *
     * @param comparator A comparator used to determine the order of locales in the set.
     * @return A {@link TreeSet} containing the parsed supported locales.
     */
    public static TreeSet<Locale> buildLocaleSet(LocaleComparator comparator) {
        // The comparator sets the order, and locales it ranks equal collapse into one entry.
        TreeSet<Locale> treeSet = new TreeSet<>(comparator);

        List<String> remoteLangTags = Arrays.asList(SupportedLocales.supportedLocaleTags);
        Intrinsics.checkNotNullExpressionValue(remoteLangTags, "getSupportedLocales(...)");

        // Drop null tags
        ArrayList remoteLanguageTags = CollectionUtils.filterNotNull((Iterable) remoteLangTags);

        // Collect parsed locales, filtering out nulls
        ArrayList parsedLocales = new ArrayList();
        for (String langTag : (ArrayList<String>) remoteLanguageTags) {
            // Tags that parseLocale cannot turn into a Locale come back null and are dropped.
            Locale locale = LocaleParser.parseLocale(langTag);
            if (locale != null) {
                parsedLocales.add(locale);
            }
        }

        // Add the parsed locales to the set
        for (Locale locale : (ArrayList<Locale>) CollectionUtils.toList(parsedLocales)) {
            // Adding a locale the comparator treats as already present leaves the set unchanged.
            treeSet.add(locale);
        }

        return treeSet;
    }
}
