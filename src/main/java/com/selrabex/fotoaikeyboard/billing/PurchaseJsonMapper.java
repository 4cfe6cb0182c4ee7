/*
 * Holds one default Gson instance shared by callers; Gson is thread-safe.
 */
package com.selrabex.fotoaikeyboard.billing;

import com.google.gson.Gson;

public final class PurchaseJsonMapper {
    public static final Gson serializer = new Gson();
}
