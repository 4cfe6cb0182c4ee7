/*
 * Holds one language name string, set at construction and replaceable through setmLanguageName;
 * nothing checks or normalises it.
 */
package com.brasatix.theme_keyboard.model;

public class NgonNguModel {
    private String mLanguageName;

    public NgonNguModel(String languageName) {
        mLanguageName = languageName;
    }

    public String getmLanguageName() {
        return mLanguageName;
    }

    public void setmLanguageName(String languageName) {
        mLanguageName = languageName;
    }
}
