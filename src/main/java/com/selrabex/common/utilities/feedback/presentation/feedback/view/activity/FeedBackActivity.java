package com.selrabex.common.utilities.feedback.presentation.feedback.view.activity;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.selrabex.common.utilities.base.di.apiModels.FeedbackCategoryData;

import java.util.ArrayList;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

/**
 * Feedback: pick a category, write, attach images, submit to the feedback server. Its binding
 * (FeedBackBinding), view model (FeedbackViewModel), adapters and handlers join when the not-yet
 * cycle compiles.
 */
// Moves onto BaseActivity when the not-yet cycle compiles.
public final class FeedBackActivity extends AppCompatActivity {
    public static final int $stable = 0;
    public static final int INIT_FLAG = 0;
    public static final int REQUEST_CODE = 0;
    public static final int initMarker = 0;
    // The handlers read the loaded categories under both names, and the attachments under three.
    public final ArrayList<FeedbackCategoryData> categoryList = new ArrayList<>();
    public final ArrayList<FeedbackCategoryData> categories = categoryList;
    public final ArrayList<String> selectedFiles = new ArrayList<>();
    public final ArrayList<String> imageList = selectedFiles;
    public final ArrayList<String> attachmentPaths = selectedFiles;
    public final ArrayList<String> compressedPaths = new ArrayList<>();
    public String preselectedCategoryName;
    public boolean shouldPreselectCategory;
    public String selectedTitle;
    public String selectedSubCategory = "";
    public boolean permissionChecked;
    public Dialog backDialog;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_feed_back);
    }
}
