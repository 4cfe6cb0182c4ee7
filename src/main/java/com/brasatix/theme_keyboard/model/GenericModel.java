/*
 * Read-only accessors shared by item types that expose theme-like fields.
 */
package com.brasatix.theme_keyboard.model;

public interface GenericModel {

    String getBackground();

    String getCat_name();

    int getIs_Premium();

    String getName();

    String getPreview();

    /**
     * Premium status is an int here, unlike the boolean flags on the Gson models.
     */
    String getType();
}
