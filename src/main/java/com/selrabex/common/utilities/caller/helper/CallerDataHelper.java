package com.selrabex.common.utilities.caller.helper;

import com.selrabex.fotoaikeyboard.caller.lookup.ContactLookupHelper;

/** The caller screens' shared handlers, held by ContactLookupHelper (intCallback = contactReader, callback = contactResolver). */
public final class CallerDataHelper {
    public static ContactLookupHelper with() {
        return ContactLookupHelper.companion.with();
    }
}
