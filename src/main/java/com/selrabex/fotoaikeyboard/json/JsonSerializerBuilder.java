/*
 * Builds a Gson from three public settings, read each time create runs, so every call gives a new
 * instance.
 */
package com.selrabex.fotoaikeyboard.json;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public final class JsonSerializerBuilder {
    public boolean prettyPrinting;
    public boolean escapeHtml = true;
    public String datePattern;

    public Gson create() {
        GsonBuilder builder = new GsonBuilder();
        if (prettyPrinting) builder.setPrettyPrinting();
        // Gson escapes HTML characters by default, so escapeHtml left true leaves the builder
        // unchanged.
        if (!escapeHtml) builder.disableHtmlEscaping();
        if (datePattern != null) builder.setDateFormat(datePattern);
        return builder.create();
    }
}
