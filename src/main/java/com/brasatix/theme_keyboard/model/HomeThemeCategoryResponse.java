/*
 * Gson target for a response object holding a "data" list of categories, a "message" string and a
 * "status" flag. Each category carries an icon image, id, active flag, name and priority, mapped
 * from the JSON keys named in the annotations. Every field except priority is a reference type, so
 * a missing key leaves it null while priority falls back to 0.
 */
package com.brasatix.theme_keyboard.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@Keep
public class HomeThemeCategoryResponse {

    @Expose
    @SerializedName("data")
    private List<HomeThemeCategoryModel> data;
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("status")
    private Boolean status;


    /**
     * This is a non-static inner class, so creating one in code needs an enclosing
     * HomeThemeCategoryResponse instance.
     */
    @Keep
    public class HomeThemeCategoryModel {

        @Expose
        @SerializedName("iconImg")
        private String iconImg;
        /**
         * The JSON key is "_id", while the field and its accessors use id.
         */
        @Expose
        @SerializedName("_id")
        private String id;
        @Expose
        @SerializedName("isActive")
        private Boolean isActive;
        @Expose
        @SerializedName("name")
        private String name;
        @Expose
        @SerializedName("priority")
        private int priority;

        public String getIconImg() {
            return this.iconImg;
        }

        public String getId() {
            return this.id;
        }

        public Boolean getIsActive() {
            return this.isActive;
        }

        public String getName() {
            return this.name;
        }

        public int getPriority() {
            return this.priority;
        }

        public void setIconImg(String iconImg) {
            this.iconImg = iconImg;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIsActive(Boolean isActive) {
            this.isActive = isActive;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPriority(int priority) {
            this.priority = priority;
        }


    }

    public List<HomeThemeCategoryModel> getData() {
        return this.data;
    }

    public String getMessage() {
        return this.message;
    }

    public Boolean getStatus() {
        return this.status;
    }

    public void setData(List<HomeThemeCategoryModel> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }



}
