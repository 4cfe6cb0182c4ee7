/*
 * Exercises LocaleUtils on tags made of underscore-separated parts. Parsing yields an equal Locale
 * and returns the same object for a repeated tag, with any part after the country kept whole as
 * the variant; formatting joins language and country, or gives the language alone. Matching
 * prefers language and country, falls back to language only, and returns null when no language
 * matches.
 */
package com.selrabex.fotoaikeyboard.text;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Application;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LocaleUtilsTest {
    @Test
    public void parsesFormatsAndMatchesLocaleTags() {
        Locale us = LocaleUtils.parseLocale("en_US");
        assertEquals(Locale.US, us);
        // assertSame shows a repeated tag returns the very same object, not just an equal one.
        assertSame(us, LocaleUtils.parseLocale("en_US"));
        // Everything after the country, POSIX_x here, becomes the variant unsplit.
        assertEquals(new Locale("en", "US", "POSIX_x"), LocaleUtils.parseLocale("en_US_POSIX_x"));
        assertEquals("pt_BR", LocaleUtils.toLocaleTag(new Locale("pt", "BR")));
        assertEquals("de", LocaleUtils.toLocaleTag(Locale.GERMAN));
        ArrayList<Locale> list = new ArrayList<>(Arrays.asList(Locale.FRENCH, Locale.UK, Locale.US));
        // The variant is ignored: en_US_x still matches en_US rather than en_GB.
        assertEquals(Locale.US, LocaleUtils.findBestMatchingLocale(new Locale("en", "US", "x"), list));
        // French Canada has no exact entry, so the language-only French entry is chosen.
        assertEquals(Locale.FRENCH, LocaleUtils.findBestMatchingLocale(Locale.CANADA_FRENCH, list));
        assertNull(LocaleUtils.findBestMatchingLocale(Locale.JAPANESE, list));
    }
}
