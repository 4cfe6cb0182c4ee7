/*
 * DIY background entry that exposes its name, preview, background, category and premium flag
 * through GenericModel. It also carries a list of Background items read from the "DIY_background"
 * JSON key. Two accessor pairs return the same fields under different names: getIs_premium and
 * getIs_Premium give is_premium, and getCat_name and getType give cat_name. Background items keep
 * similar values under their own field names.
 */
package com.brasatix.theme_keyboard.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class BackgroundDiyModel implements GenericModel {
    public String name, preview, background, cat_name;
    /**
     * Kept as an int, not a boolean; no code here tests its value.
     */
    public int is_premium;
    @SerializedName("DIY_background")
    public ArrayList<Background> objBackgroundList = new ArrayList<>();

    public BackgroundDiyModel(String name, String preview, String background, String cat_name, int is_premium) {
        this.name = name;
        this.preview = preview;
        this.background = background;
        this.cat_name = cat_name;
        this.is_premium = is_premium;
    }

    @Override
    public String toString() {
        // is_premium is left out of this text.
        return "BackgroundDiyModel{" +
                "name='" + name + '\'' +
                ", preview='" + preview + '\'' +
                ", background='" + background + '\'' +
                ", cat_name='" + cat_name + '\'' +
                ", objBackgroundList=" + objBackgroundList +
                '}';
    }

    public int getIs_premium() {
        return is_premium;
    }

    public void setIs_premium(int is_premium) {
        this.is_premium = is_premium;
    }

    public ArrayList<Background> getObjBackgroundList() {
        return objBackgroundList;
    }

    public void setObjBackgroundList(ArrayList<Background> objBackgroundList) {
        this.objBackgroundList = objBackgroundList;
    }

    @Override
    public String getBackground() {
        return background;
    }

    public void setBackground(String background) {
        this.background = background;
    }

    /**
     * GenericModel's accessor; it returns the same field as getIs_premium above.
     */
    @Override
    public int getIs_Premium() {
        return is_premium;
    }

    @Override
    public String getCat_name() {
        return cat_name;
    }

    public void setCat_name(String cat_name) {
        this.cat_name = cat_name;
    }

    @Override
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String getPreview() {
        return preview;
    }

    public void setPreview(String preview) {
        this.preview = preview;
    }

    /**
     * The type doubles as the category: it returns cat_name, the same value as getCat_name.
     */
    @Override
    public String getType() {
        return cat_name;
    }

    public class Background {
        /**
         * priority is a String, so any ordering by it compares text, where "10" sorts before "9".
         */
        String id, name, priority, previewImg, backgroundImg, catName;
        int is_premium;

        public String getBackgroundImg() {
            return backgroundImg;
        }

        public void setBackgroundImg(String backgroundImg) {
            this.backgroundImg = backgroundImg;
        }

        public String getCatName() {
            return catName;
        }

        public void setCatName(String catName) {
            this.catName = catName;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getIs_premium() {
            return is_premium;
        }

        public void setIs_premium(int is_premium) {
            this.is_premium = is_premium;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPreviewImg() {
            return previewImg;
        }

        public void setPreviewImg(String previewImg) {
            this.previewImg = previewImg;
        }

        public String getPriority() {
            return priority;
        }

        public void setPriority(String priority) {
            this.priority = priority;
        }
    }
}
