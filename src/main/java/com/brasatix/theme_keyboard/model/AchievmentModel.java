/*
 * Achievement record, kept by @Keep so its field names survive shrinking for Gson, which fills
 * fields by name. It holds string values and a list of nested achievements of the same type.
 */
package com.brasatix.theme_keyboard.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

@Keep
public class AchievmentModel {
    /**
     * Every value, max and coin included, is a String, so any numeric use needs parsing first.
     */
    String title,max,coin,category,id;
    /**
     * The JSON key is spelled "achivement" and must match the payload exactly. The list starts
     * empty rather than null.
     */
    @SerializedName("achivement")
    public ArrayList<AchievmentModel> objAchievmentList = new ArrayList<>();

    public AchievmentModel(String id, String title, String max, String coin, String category) {
        this.id = id;
        this.title = title;
        this.max = max;
        this.coin = coin;
        this.category = category;
    }

    public String getCategory() {
        return category;
    }

    public String getCoin() {
        return coin;
    }

    public String getId() {
        return id;
    }

    public String getMax() {
        return max;
    }

    public ArrayList<AchievmentModel> getObjAchievmentList() {
        return objAchievmentList;
    }

    public String getTitle() {
        return title;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setCoin(String coin) {
        this.coin = coin;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMax(String max) {
        this.max = max;
    }

    public void setObjAchievmentList(ArrayList<AchievmentModel> objAchievmentList) {
        this.objAchievmentList = objAchievmentList;
    }

    public void setTitle(String title) {
        this.title = title;
    }


}
