/*
 * Gson model for a reply whose data object holds two lists of named tags, tagList and
 * mostUserhitTag, each mapped by its JSON key.
 */
package com.brasatix.theme_keyboard.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@Keep
public class TagResponse {
    @SerializedName("data")
    private TagData data;

    public TagData getData() {
        return this.data;
    }

    @Keep
    public static class TagData {
        @SerializedName("tagList")
        private List<TagModel> tagList;
        /**
         * Either list stays null when its key is missing from the reply, so callers must check
         * before iterating.
         */
        @SerializedName("mostUserhitTag")
        private List<TagModel> mostUserhitTag;

        public List<TagModel> getTagList() {
            return this.tagList;
        }

        public List<TagModel> getMostUserhitTag() {
            return this.mostUserhitTag;
        }
    }

    @Keep
    public static class TagModel {
        @SerializedName("name")
        private String name;

        public String getName() {
            return this.name;
        }
    }
}
