/*
 * Gson target for a JSON object whose "data" array fills objFontList with Font entries. Each entry
 * holds an id, name, font file reference, premium flag and two preview images. The class offers
 * only a getter for the list.
 */
package com.brasatix.theme_keyboard.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

@Keep
public class FontFreeModel {

    /**
     * Starts empty, so getObjFontList is non-null when the JSON lacks "data". There is no setter,
     * so only Gson or direct access to this public field fills it.
     */
    @SerializedName("data")
    public ArrayList<Font> objFontList = new ArrayList<>();

    public ArrayList<Font> getObjFontList() {
        return this.objFontList;
    }

    public static class Font {
        String fontFile;
        String id;
        boolean isPremium;
        String largePreviewImg;
        String name;
        String smallPreview;

        public String getFontFile() {
            return fontFile;
        }

        public String getId() {
            return this.id;
        }

        public String getLargePreviewImg() {
            return this.largePreviewImg;
        }

        public String getName() {
            return this.name;
        }


        public String getSmallPreview() {
            return this.smallPreview;
        }

        /**
         * Reads the same smallPreview field as getSmallPreview, so a setSmallPreview call changes
         * what both return.
         */
        public String getSmallPreviewImg() {
            return this.smallPreview;
        }

        public boolean isPremium() {
            return this.isPremium;
        }

        public void setFontFile(String fontFile) {
            this.fontFile = fontFile;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setLargePreviewImg(String largePreviewImg) {
            this.largePreviewImg = largePreviewImg;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPremium(boolean premium) {
            this.isPremium = premium;
        }

        public void setSmallPreview(String smallPreview) {
            this.smallPreview = smallPreview;
        }
    }
}
