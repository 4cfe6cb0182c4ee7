/*
 * Holds one page of themes as Gson maps it from a JSON reply. The outer object carries paging and
 * status fields, and the nested HomeThemeModel carries one theme's previews, flags, tags and
 * archive location. Each JSON key is bound to a field through @SerializedName, so renaming a Java
 * field is harmless but changing the annotation string breaks the mapping. HomeThemeModel also has
 * an unmapped NativeAd slot, so one list can hold ad entries next to parsed themes. All fields are
 * wrapper or reference types, so a key missing from the JSON leaves null rather than zero or
 * false.
 */
package com.brasatix.theme_keyboard.model;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class HomeThemeResponse {

    /**
     * Themes of this page; null when the reply has no "data" key, so check it before iterating.
     */
    @SerializedName("data")
    @Expose
    private ArrayList<HomeThemeModel> data;
    /**
     * Read and written through getLoadMore and setLoadMore, which drop the "is" prefix, while the
     * JSON key stays "isLoadMore". A missing key leaves null, and unboxing that in a condition
     * throws NullPointerException.
     */
    @SerializedName("isLoadMore")
    @Expose
    private Boolean isLoadMore;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * page, perPage and totalPage arrive as Integer, so a comparison such as page < totalPage
     * unboxes both and throws if either is null.
     */
    @SerializedName("page")
    @Expose
    private Integer page;
    @SerializedName("perPage")
    @Expose
    private Integer perPage;
    /**
     * Kept as Boolean, so Boolean.TRUE.equals(getStatus()) is the test that tolerates a missing
     * key.
     */
    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("totalPage")
    @Expose
    private Integer totalPage;

    public HomeThemeResponse() {
    }

    public ArrayList<HomeThemeModel> getData() {
        return data;
    }

    public Boolean getLoadMore() {
        return isLoadMore;
    }

    public String getMessage() {
        return message;
    }

    public Integer getPage() {
        return page;
    }

    public Integer getPerPage() {
        return perPage;
    }

    public Boolean getStatus() {
        return status;
    }

    public Integer getTotalPage() {
        return totalPage;
    }

    public void setData(ArrayList<HomeThemeModel> data) {
        this.data = data;
    }

    public void setLoadMore(Boolean loadMore) {
        isLoadMore = loadMore;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPage(Integer page) {
        this.page = page;
    }

    public void setPerPage(Integer perPage) {
        this.perPage = perPage;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public void setTotalPage(Integer totalPage) {
        this.totalPage = totalPage;
    }

    /**
     * One theme entry; it is static, so it can be created without an enclosing HomeThemeResponse.
     */
    public static class HomeThemeModel {

        /**
         * Both preview fields keep the raw strings from the JSON, and nothing here checks their
         * form.
         */
        @SerializedName("bigPreview")
        @Expose
        private String bigPreview;
        /**
         * createdAt and updatedAt stay strings, so any date parsing has to happen outside this
         * class.
         */
        @SerializedName("createdAt")
        @Expose
        private String createdAt;
        /**
         * Bound to the JSON key "_id", not "id".
         */
        @SerializedName("_id")
        @Expose
        private String id;
        @SerializedName("isActive")
        @Expose
        private Boolean isActive;
        @SerializedName("isAnimated")
        @Expose
        private Boolean isAnimated;
        /**
         * The JSON key must keep this exact spelling, "isAvaiableDiffKey". Changing it on only one
         * side leaves the field null.
         */
        @SerializedName("isAvaiableDiffKey")
        @Expose
        private Boolean isAvaiableDiffKey;
        @SerializedName("isHot")
        @Expose
        private Boolean isHot;
        @SerializedName("isLatest")
        @Expose
        private Boolean isLatest;
        @SerializedName("isPremium")
        @Expose
        private Boolean isPremium;
        @SerializedName("isTop")
        @Expose
        private Boolean isTop;
        @SerializedName("name")
        @Expose
        private String name;
        private NativeAd mNativeAd;
        @SerializedName("smallPreview")
        @Expose
        private String smallPreview;
        /**
         * The category and tag lists are null when their key is absent, not empty.
         */
        @SerializedName("themeCategory")
        @Expose
        private List<String> themeCategory;
        @SerializedName("themeTag")
        @Expose
        private List<String> themeTag;
        @SerializedName("themeZip")
        @Expose
        private String themeZip;
        @SerializedName("updatedAt")
        @Expose
        private String updatedAt;
        /**
         * userHit is a string, so any arithmetic on it needs parsing first.
         */
        @SerializedName("userHit")
        @Expose
        private String userHit;

        /**
         * The only constructor takes a NativeAd and leaves every theme field null, so an item made
         * here is an ad entry with no name, previews or zip.
         */
        public HomeThemeModel(NativeAd nativeAd) {
            mNativeAd = nativeAd;
        }

        public String getBigPreview() {
            return bigPreview;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public String getId() {
            return id;
        }

        public Boolean getIsActive() {
            return isActive;
        }

        public Boolean getIsAnimated() {
            return isAnimated;
        }

        public Boolean getIsAvaiableDiffKey() {
            return isAvaiableDiffKey;
        }

        public Boolean getIsHot() {
            return isHot;
        }

        public Boolean getIsLatest() {
            return isLatest;
        }

        public Boolean getIsPremium() {
            return isPremium;
        }

        public Boolean getIsTop() {
            return isTop;
        }

        public String getName() {
            return name;
        }

        /**
         * Non-null only for items built with an ad or given one through setNativeAd.
         */
        public NativeAd getNativeAd() {
            return mNativeAd;
        }

        public String getSmallPreview() {
            return smallPreview;
        }

        public List<String> getThemeCategory() {
            return themeCategory;
        }

        public List<String> getThemeTag() {
            return themeTag;
        }

        public String getThemeZip() {
            return themeZip;
        }

        public String getUpdatedAt() {
            return updatedAt;
        }

        public String getUserHit() {
            return userHit;
        }

        public void setBigPreview(String bigPreview) {
            this.bigPreview = bigPreview;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIsActive(Boolean isActive) {
            this.isActive = isActive;
        }

        public void setIsAnimated(Boolean isAnimated) {
            this.isAnimated = isAnimated;
        }

        public void setIsAvaiableDiffKey(Boolean isAvaiableDiffKey) {
            this.isAvaiableDiffKey = isAvaiableDiffKey;
        }

        public void setIsHot(Boolean isHot) {
            this.isHot = isHot;
        }

        public void setIsLatest(Boolean isLatest) {
            this.isLatest = isLatest;
        }

        public void setIsPremium(Boolean isPremium) {
            this.isPremium = isPremium;
        }

        public void setIsTop(Boolean isTop) {
            this.isTop = isTop;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNativeAd(NativeAd nativeAd) {
            mNativeAd = nativeAd;
        }

        public void setSmallPreview(String smallPreview) {
            this.smallPreview = smallPreview;
        }

        public void setThemeCategory(List<String> themeCategory) {
            this.themeCategory = themeCategory;
        }

        public void setThemeTag(List<String> themeTag) {
            this.themeTag = themeTag;
        }

        public void setThemeZip(String themeZip) {
            this.themeZip = themeZip;
        }

        public void setUpdatedAt(String updatedAt) {
            this.updatedAt = updatedAt;
        }

        public void setUserHit(String userHit) {
            this.userHit = userHit;
        }
    }
}
