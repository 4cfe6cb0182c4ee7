/*
 * Holds one background category's name together with one of three item lists: photos, Bg entries
 * or gallery images. Which list is set depends on the constructor that runs, and the other two
 * stay null, so a reader must use the getter that matches how the instance was built.
 */
package com.brasatix.theme_keyboard.fragment;

import androidx.annotation.Keep;

import com.brasatix.theme_keyboard.model.GalleryImageModel;
import com.brasatix.theme_keyboard.model.Photo;

import java.util.ArrayList;
import java.util.List;

@Keep
public class BackgroundModel {
    String mCatName;
    List<Photo> mDataList;
    ArrayList<Bg> mBgList;
    List<GalleryImageModel> mImageList;

    public BackgroundModel(String catName, List<Photo> models) {
        mDataList = models;
        mCatName = catName;
    }

    public BackgroundModel(String catName, ArrayList<Bg> bgs) {
        mBgList = bgs;
        mCatName = catName;
    }

    /**
     * The parameter order is swapped because List<Photo> and List<GalleryImageModel> erase to the
     * same type, so this overload could not coexist with the first one otherwise.
     */
    public BackgroundModel(List<GalleryImageModel> models, String catName) {
        mImageList = models;
        mCatName = catName;
    }

    public ArrayList<Bg> getBgList() {
        return mBgList;
    }

    public String getCatName() {
        return mCatName;
    }

    public List<Photo> getDataList() {
        return mDataList;
    }

    public List<GalleryImageModel> getImageList() {
        return mImageList;
    }

    public void setImageList(List<GalleryImageModel> mImageList) {
        this.mImageList = mImageList;
    }
}
