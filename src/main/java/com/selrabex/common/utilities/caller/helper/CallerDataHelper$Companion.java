package com.selrabex.common.utilities.caller.helper;

import com.selrabex.fotoaikeyboard.caller.lookup.ContactLookupHelper;

import kotlin.jvm.internal.DefaultConstructorMarker;

/** CallerDataHelper's companion as the Java callers name it: with() is the one shared ContactLookupHelper. */
public final class CallerDataHelper$Companion {
    public CallerDataHelper$Companion(DefaultConstructorMarker marker) {
    }

    public ContactLookupHelper with() {
        return (ContactLookupHelper) ContactLookupHelper.lookupLazy.getValue();
    }
}
