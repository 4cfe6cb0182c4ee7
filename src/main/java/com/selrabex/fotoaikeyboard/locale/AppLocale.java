/*
 * Wraps an AdBridge whose target is treated as a java.util.Locale. Equality, hashing and printing
 * all derive from the locale's BCP 47 language tag.
 */
package com.selrabex.fotoaikeyboard.locale;

import com.selrabex.fotoaikeyboard.adapters.AdBridge;
import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;

public final class AppLocale {
    public final AdBridge locale;

    public AppLocale(AdBridge locale) {
        this.locale = locale;
    }

    public final String languageTag() {
        // The cast throws ClassCastException if the bridge target is not a Locale. The tag is
        // recomputed on every call.
        String languageTag = ((Locale) this.locale.target).toLanguageTag();
        Intrinsics.checkNotNullExpressionValue(languageTag, "javaLocale.toLanguageTag()");
        return languageTag;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof AppLocale)) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        // Two wrappers around different Locale objects with the same tag, such as "en-US", compare
        // equal and hash alike.
        return this.languageTag().equals(((AppLocale) obj).languageTag());
    }

    @Override
    public final int hashCode() {
        return this.languageTag().hashCode();
    }

    @Override
    public final String toString() {
        return this.languageTag();
    }
}
