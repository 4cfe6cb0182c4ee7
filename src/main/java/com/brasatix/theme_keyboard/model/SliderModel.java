/*
 * Holds one slider entry parsed by Gson: id, name, preview, link, priority, active flag,
 * orientation, tag and a from flag. Each field is bound to its JSON key with @SerializedName and
 * marked with @Expose. The class extends BaseModel, and its own accessors only read or replace
 * single fields.
 */
package com.brasatix.theme_keyboard.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.brasatix.theme_keyboard.base.BaseModel;

public class SliderModel extends BaseModel {

    /**
     * The JSON key is "_id" with a leading underscore, while the Java field is plain id; renaming
     * either side breaks the mapping.
     */
    @SerializedName("_id")
    @Expose
    private String id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("preview")
    @Expose
    private String preview;
    @SerializedName("link")
    @Expose
    private String link;
    /**
     * Boxed Integer, so a missing or null "priority" key leaves this null; unboxing it into an
     * int, for example while sorting, would throw a NullPointerException.
     */
    @SerializedName("priority")
    @Expose
    private Integer priority;
    /**
     * Boxed Boolean for the same reason as priority: an absent "isActive" key gives null, not
     * false.
     */
    @SerializedName("isActive")
    @Expose
    private Boolean isActive;
    @SerializedName("orientation")
    @Expose
    private String orientation;
    @SerializedName("sliderTag")
    @Expose
    private String sliderTag;
    @SerializedName("from_flg")
    @Expose
    private String fromFlg;

    public String getFromFlg() {
        return fromFlg;
    }

    public String getId() {
        return id;
    }

    /**
     * Can return null, so a caller that tests it directly in an if statement must check for null
     * first.
     */
    public Boolean getIsActive() {
        return isActive;
    }

    public String getLink() {
        return link;
    }

    public String getName() {
        return name;
    }

    public String getOrientation() {
        return orientation;
    }

    public String getPreview() {
        return preview;
    }

    public Integer getPriority() {
        return priority;
    }

    public String getSliderTag() {
        return sliderTag;
    }

    public void setFromFlg(String fromFlg) {
        this.fromFlg = fromFlg;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsActive(Boolean isActive) {
        this.isActive = isActive;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrientation(String orientation) {
        this.orientation = orientation;
    }

    public void setPreview(String preview) {
        this.preview = preview;
    }

    public void setPriority(Integer priority) {
        this.priority = priority;
    }

    public void setSliderTag(String sliderTag) {
        this.sliderTag = sliderTag;
    }
}
