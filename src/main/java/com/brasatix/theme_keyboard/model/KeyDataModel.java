/*
 * Holds two lists of key styles, extra and simple, mapped from the JSON keys "extra_key_list" and
 * "simple_key_list". Each Key entry names a preview and a zip and carries premium and simple
 * flags.
 */
package com.brasatix.theme_keyboard.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class KeyDataModel {

    /**
     * Both lists start empty, so the getters return an empty list rather than null unless a setter
     * or the JSON supplies null.
     */
    @SerializedName("extra_key_list")
    public ArrayList<Key> extraKeysList = new ArrayList<>();
    @SerializedName("simple_key_list")
    public ArrayList<Key> simpleKeysList = new ArrayList<>();

    public KeyDataModel() {
    }

    public ArrayList<Key> getExtraKeysList() {
        return this.extraKeysList;
    }

    public ArrayList<Key> getSimpleKeysList() {
        return this.simpleKeysList;
    }

    public void setExtraKeysList(ArrayList<Key> extraKeysList) {
        this.extraKeysList = extraKeysList;
    }

    public void setSimpleKeysList(ArrayList<Key> simpleKeysList) {
        this.simpleKeysList = simpleKeysList;
    }

    public static class Key {

        private String id;
        private String keyZip;
        private String name;
        private String preview;
        /**
         * Primitive booleans default to false when the JSON omits them, so a missing flag reads as
         * not premium.
         */
        private boolean isPremium;
        private boolean isSimplekey;

        public String getId() {
            return id;
        }

        public String getKeyZip() {
            return keyZip;
        }

        public String getName() {
            return name;
        }

        public String getPreview() {
            return preview;
        }

        public boolean isPremium() {
            return isPremium;
        }

        public boolean isSimplekey() {
            return isSimplekey;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setKeyZip(String keyZip) {
            this.keyZip = keyZip;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPremium(boolean premium) {
            isPremium = premium;
        }

        public void setPreview(String preview) {
            this.preview = preview;
        }

        public void setSimplekey(boolean simplekey) {
            isSimplekey = simplekey;
        }
    }
}
