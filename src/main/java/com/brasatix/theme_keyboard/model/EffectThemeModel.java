/*
 * Holds a list of effect entries read from JSON, where Gson maps the object's "data" array onto
 * the list. Each entry carries an id, name, preview, effect archive reference and premium flag,
 * and exposes them through plain getters and setters.
 */
package com.brasatix.theme_keyboard.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

@Keep
public class EffectThemeModel {

    /**
     * Starts as an empty list, so getEffectList returns non-null when the JSON has no "data" key
     * or the object is built by hand. setEffectList can still replace it with anything, including
     * null.
     */
    @SerializedName("data")
    public ArrayList<Effect> mEffectList = new ArrayList<>();

    public ArrayList<Effect> getEffectList() {
        return this.mEffectList;
    }

    public void setEffectList(ArrayList<EffectThemeModel.Effect> mEffectList) {
        this.mEffectList = mEffectList;
    }

    public static class Effect {

        String id;
        String name;
        String preview;
        String effectZip;
        boolean isPremium;

        public Effect(String id, String name, String preview,String effectZip, boolean isPremium) {
            this.id = id;
            this.name = name;
            this.preview = preview;
            this.effectZip=effectZip;
            this.isPremium = isPremium;
        }

        public String getEffectZip() {
            return effectZip;
        }

        public String getId() {
            return this.id;
        }

        public String getName() {
            return this.name;
        }

        public String getPreview() {
            return this.preview;
        }

        public boolean isPremium() {
            return this.isPremium;
        }

        public void setEffectZip(String effectZip) {
            this.effectZip = effectZip;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPremium(boolean premium) {
            this.isPremium = premium;
        }

        public void setPreview(String preview) {
            this.preview = preview;
        }
    }
}
