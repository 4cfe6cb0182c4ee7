/*
 * Describes one sticker pack read from JSON through Gson. Each field annotated with
 * @SerializedName maps to the JSON key given there; for example, the id is read from "_id". The
 * only constructor takes a NativeAd, so an instance can also stand for an ad entry in the same
 * list as real packs. All other fields are then left null until Gson or the setters fill them.
 */
package com.brasatix.theme_keyboard.sticker.model;

import androidx.annotation.Keep;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@Keep
public class WAEmojiModel implements Serializable {
    @Expose
    @SerializedName("bigPreview")
    private String bigPreview;
    /**
     * Kept as a String, exactly as the JSON supplies it, so callers that need a number must parse
     * it themselves.
     */
    @Expose
    @SerializedName("count")
    private String count;
    @Expose
    @SerializedName("_id")
    private String id;
    /**
     * The flag fields are boxed Booleans, so they stay null when the JSON key is absent, and
     * unboxing them directly would then throw.
     */
    @Expose
    @SerializedName("isActive")
    private Boolean isActive;
    @Expose
    @SerializedName("isLatest")
    private Boolean isLatest;
    @Expose
    @SerializedName("isLock")
    private Boolean isLock;
    @Expose
    @SerializedName("isPremium")
    private Boolean isPremium;
    /**
     * Carries no Gson annotations and is set only through the constructor or setNativeAd. A
     * non-null value marks the entry as an ad rather than a parsed pack.
     */
    NativeAd mNativeAd;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("preview")
    private String preview;
    @Expose
    @SerializedName("stickerZip")
    private String stickerZip;
    @Expose
    @SerializedName("updatedAt")
    private String updatedAt;

    public WAEmojiModel(NativeAd nativeAd) {
        this.mNativeAd = nativeAd;
    }

    public String getBigPreview() {
        return this.bigPreview;
    }

    public String getCount() {
        return this.count;
    }

    public String getId() {
        return this.id;
    }

    public Boolean getIsActive() {
        return this.isActive;
    }

    public Boolean getIsLatest() {
        return this.isLatest;
    }

    public Boolean getIsLock() {
        return this.isLock;
    }

    public Boolean getIsPremium() {
        return this.isPremium;
    }

    public String getName() {
        return this.name;
    }

    public NativeAd getNativeAd() {
        return this.mNativeAd;
    }

    public String getPreview() {
        return this.preview;
    }

    public String getStickerZip() {
        return this.stickerZip;
    }

    public String getUpdatedAt() {
        return this.updatedAt;
    }

    public void setBigPreview(String bigPreview) {
        this.bigPreview = bigPreview;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsActive(Boolean isActive) {
        this.isActive = isActive;
    }

    public void setIsLatest(Boolean isLatest) {
        this.isLatest = isLatest;
    }

    public void setIsLock(Boolean isLock) {
        this.isLock = isLock;
    }

    public void setIsPremium(Boolean isPremium) {
        this.isPremium = isPremium;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNativeAd(NativeAd nativeAd) {
        this.mNativeAd = nativeAd;
    }

    public void setPreview(String preview) {
        this.preview = preview;
    }

    public void setStickerZip(String stickerZip) {
        this.stickerZip = stickerZip;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }
}
