package com.selrabex.common.utilities.feedback.presentation.feedback.view.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.common.utilities.base.di.apiModels.FeedbackCategoryData;
import com.selrabex.fotoaikeyboard.feedback.FeedbackClickListener;
import com.selrabex.fotoaikeyboard.text.StringUtils;
import com.selrabex.fotoaikeyboard.ui2.FeedBackBinding;

import java.util.ArrayList;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

/**
 * Feedback: pick a category, write, attach images, submit to the feedback server. Its view model
 * (FeedbackViewModel), adapters and the other handlers join when the not-yet cycle compiles.
 */
// Moves onto BaseActivity when the not-yet cycle compiles.
public final class FeedBackActivity extends AppCompatActivity {
    public static final int $stable = 0;
    public static final int INIT_FLAG = 0;
    public static final int REQUEST_CODE = 0;
    public static final int initMarker = 0;
    // The handlers read the form's binding under both names.
    public FeedBackBinding binding;
    public FeedBackBinding mBinding;
    public RecyclerView.Adapter feedbackPreviewAdapter;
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
        View root = getLayoutInflater().inflate(R.layout.activity_feed_back, null, false);
        binding = mBinding = new FeedBackBinding((RelativeLayout) root, root.findViewById(R.id.ivBack), root.findViewById(R.id.tvTitle),
                root.findViewById(R.id.ivPermissionCheck), root.findViewById(R.id.tvFeedbackCategory), root.findViewById(R.id.rvFeedbackType),
                root.findViewById(R.id.tvFeedbackSubCatTitle), root.findViewById(R.id.rvPreview), root.findViewById(R.id.llUploadImage),
                root.findViewById(R.id.rlProgress), root.findViewById(R.id.tvSubmit), root.findViewById(R.id.llImagePicker),
                root.findViewById(R.id.etFeedback));
        setContentView(root);
        binding.imageView.setOnClickListener(v -> getOnBackPressedDispatcher().onBackPressed());
        binding.permissionCheck.setOnClickListener(new FeedbackClickListener(this, 0));
        root.findViewById(R.id.tvPermission).setOnClickListener(new FeedbackClickListener(this, 1));
    }

    /** Submit shows as enabled once consent is given and the description is filled in. */
    public final void updateSubmitButtonState() {
        if (permissionChecked && StringUtils.trim(String.valueOf(mBinding.feedbackInput.getText())).toString().length() > 0) {
            mBinding.submitButton.setTextColor(ContextCompat.getColor(this, R.color.color_text_primary));
        } else {
            disableSubmit();
        }
    }

    public final void disableSubmit() {
        mBinding.submitButton.setTextColor(ContextCompat.getColor(this, R.color.color_text_secondary));
    }
}
