/*
 * Mutable holder for a font entry: a display file name, a font file reference and an offline flag.
 * Values are set through the constructor or the setters and read back unchanged.
 */
package com.brasatix.theme_keyboard.model;

import androidx.annotation.Keep;

@Keep
public class FancyFontModel {

    public String fileName;
    public String font_file;
    public boolean isOffline;

    public FancyFontModel(String fileName, String font_file, boolean isOffline) {
        this.fileName = fileName;
        this.font_file = font_file;
        this.isOffline = isOffline;
    }

    public String getFileName() {
        return this.fileName;
    }

    public String getFont_file() {
        return this.font_file;
    }

    public boolean isOffline() {
        return this.isOffline;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setFont_file(String font_file) {
        this.font_file = font_file;
    }

    public void setOffline(boolean offline) {
        this.isOffline = offline;
    }
}
