/*
 * Wraps a String so that comparisons ignore case. The hash is computed once from the Locale.ROOT
 * lowercase form, equality uses equalsIgnoreCase, and toString returns the text as it was given.
 */
package com.selrabex.fotoaikeyboard.ktorutil;

import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;

public final class CaseInsensitiveString {
    public final String content;
    public final int hash;

    public CaseInsensitiveString(String str) {
        Intrinsics.checkNotNullParameter(str, "content");
        this.content = str;
        // Locale.ROOT keeps the hash the same on every device locale. For example, "TITLE"
        // lowercases to "title" even under Turkish, whose default rules would produce a dotless i.
        String lowerCase = str.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
        this.hash = lowerCase.hashCode();
    }

    public final boolean equals(Object obj) {
        CaseInsensitiveString caseInsensitiveString;
        boolean z;
        if (obj instanceof CaseInsensitiveString) {
            caseInsensitiveString = (CaseInsensitiveString) obj;
        } else {
            caseInsensitiveString = null;
        }
        if (caseInsensitiveString != null) {
            String str = this.content;
            String str2 = caseInsensitiveString.content;
            if (str2 != null) {
                // Two wrappers such as "Host" and "HOST" are equal here and share a hash, which
                // keeps them consistent as HashMap keys.
                z = str2.equalsIgnoreCase(str);
                return z;
            }
        }
        z = false;
        return z;
    }

    public final int hashCode() {
        return this.hash;
    }

    public final String toString() {
        return this.content;
    }
}
