package com.selrabex.common.utilities.feedback.presentation.feedback.view.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.text.Spanned;

import androidx.activity.OnBackPressedDispatcherKt;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.common.utilities.base.di.apiModels.FeedbackCategoryData;
import com.selrabex.fotoaikeyboard.feedback.ActivityResultHandler;
import com.selrabex.fotoaikeyboard.feedback.FeedbackActionHandler;
import com.selrabex.fotoaikeyboard.feedback.FeedbackClickListener;
import com.selrabex.fotoaikeyboard.feedback.LinkSpan;
import com.selrabex.fotoaikeyboard.callbacks11.CoroutineLauncher;
import com.selrabex.fotoaikeyboard.feedback2.FeedbackCategoriesLoaderKt;
import com.selrabex.fotoaikeyboard.feedback2.FeedbackViewModel;
import com.selrabex.fotoaikeyboard.views.ViewUtils;
import com.selrabex.fotoaikeyboard.feedbackadapter.FeedbackTypeAdapter;
import com.selrabex.fotoaikeyboard.text.StringUtils;
import com.selrabex.fotoaikeyboard.ui2.FeedBackBinding;

import java.util.ArrayList;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import kotlin.jvm.internal.Reflection;

import org.koin.core.context.GlobalContext;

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
    // The category list's adapter, read under both names.
    public FeedbackTypeAdapter feedbackTypeAdapter;
    public FeedbackTypeAdapter categoryAdapter;
    // The handlers read the loaded categories under both names (FeedbackActionHandler 6 sets both
    // to the server's list), and the attachments under three.
    public ArrayList<FeedbackCategoryData> categoryList = new ArrayList<>();
    public ArrayList<FeedbackCategoryData> categories = categoryList;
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
    public FeedbackViewModel feedbackViewModel;
    // The picker result (ActivityResultHandler 0), the storage permission (1) and the return from
    // the app settings (2).
    public ActivityResultLauncher<String> filePickerLauncher;
    public ActivityResultLauncher<String[]> permissionLauncher;
    public ActivityResultLauncher<Intent> settingsHost;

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
        // Back asks before leaving (FeedbackActionHandler's back-press callback: the exit dialog).
        OnBackPressedDispatcherKt.addCallback(getOnBackPressedDispatcher(), this, true, new FeedbackActionHandler(this, 9));
        binding.permissionCheck.setOnClickListener(new FeedbackClickListener(this, 0));
        root.findViewById(R.id.tvPermission).setOnClickListener(new FeedbackClickListener(this, 1));
        // The consent text's privacy (LinkSpan 0) and terms (LinkSpan 1) words open their pages.
        TextView permissionText = root.findViewById(R.id.tvPermission);
        SpannableString consent = new SpannableString(permissionText.getText());
        String privacy = getString(R.string.privacy_policy), terms = getString(R.string.terms_of_service);
        consent.setSpan(new LinkSpan(this, 0), consent.toString().indexOf(privacy), consent.toString().indexOf(privacy) + privacy.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        consent.setSpan(new LinkSpan(this, 1), consent.toString().indexOf(terms), consent.toString().indexOf(terms) + terms.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        permissionText.setText(consent);
        permissionText.setMovementMethod(LinkMovementMethod.getInstance());
        filePickerLauncher = registerForActivityResult(new ActivityResultContracts.GetContent(), new ActivityResultHandler(this, 0));
        permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), new ActivityResultHandler(this, 1));
        settingsHost = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultHandler(this, 2));
        // The categories list (a row's tap is FeedbackActionHandler 4), the sub-category row (2),
        // the add-image row (1) and submit (3).
        feedbackTypeAdapter = categoryAdapter = new FeedbackTypeAdapter(categoryList, new FeedbackActionHandler(this, 4));
        binding.recyclerView.setAdapter(feedbackTypeAdapter);
        binding.feedbackCategory.setOnClickListener(v -> new FeedbackActionHandler(this, 2).invoke(v));
        binding.uploadImage.setOnClickListener(v -> new FeedbackActionHandler(this, 1).invoke(v));
        binding.submitButton.setOnClickListener(v -> sendFeedback());
        // The server's categories (6); when they fail, the defaults (7); a failed default (8).
        FeedbackViewModel viewModel = getViewModel();
        viewModel.feedbackTypes.observe(this, response -> new FeedbackActionHandler(this, 6).invoke(response));
        viewModel.feedbackDetails.observe(this, message -> new FeedbackActionHandler(this, 7).invoke(message));
        viewModel.errorState.observe(this, error -> new FeedbackActionHandler(this, 8).invoke(error));
        ViewUtils.show(binding.progressBar);
        CoroutineLauncher.launch(viewModel, null, null, (scope, continuation) -> FeedbackCategoriesLoaderKt.loadFeedbackCategories(viewModel, this, (kotlin.coroutines.Continuation) continuation), 3);
    }

    /** The form's view model (FeedbackViewModel, from the Koin module), made on first use. */
    public final FeedbackViewModel getViewModel() {
        if (feedbackViewModel == null) {
            feedbackViewModel = (FeedbackViewModel) GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope()
                    .get(Reflection.getOrCreateKotlinClass(FeedbackViewModel.class), null, null);
        }
        return feedbackViewModel;
    }

    public final FeedbackViewModel feedbackViewModel() {
        return getViewModel();
    }

    /** The sub-category sent with the feedback ("" when none is chosen). */
    public final String getSubCategoryId() {
        return selectedSubCategory;
    }

    /** Submit: the checks and the upload of FeedbackActionHandler's submit click. */
    public final void sendFeedback() {
        new FeedbackActionHandler(this, 3).invoke(mBinding.submitButton);
    }

    public final void finishTransition() {
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    /** The add-image click: the picker opens once the storage read is granted, else the grant is asked for. */
    public final void handleActionClick() {
        String[] permissions = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                ? new String[]{Manifest.permission.READ_MEDIA_IMAGES}
                : new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};
        if (ContextCompat.checkSelfPermission(this, permissions[0]) == PackageManager.PERMISSION_GRANTED) {
            openFilePicker();
        } else if (permissionLauncher != null) {
            permissionLauncher.launch(permissions);
        }
    }

    /** Picks images for the attachments; ActivityResultHandler 0 adds them. */
    public final void openFilePicker() {
        // ActivityResultHandler 0 takes one picked image's Uri.
        if (filePickerLauncher != null) {
            filePickerLauncher.launch("image/*");
        }
    }

    /** A submit that failed its checks: the progress gives way and submit shows as disabled. */
    public final void onSubmitRejected() {
        mBinding.progressBar.setVisibility(View.GONE);
        disableSubmit();
    }

    /** The selected category's sub-category row shows only when it has sub-categories. */
    public final void refreshCategorySelection() {
        int position = feedbackTypeAdapter != null ? feedbackTypeAdapter.selectedPosition : 0;
        boolean hasSubCategories = position < categoryList.size() && categoryList.get(position).getSubCategories() != null
                && !categoryList.get(position).getSubCategories().isEmpty();
        mBinding.feedbackCategory.setVisibility(hasSubCategories ? View.VISIBLE : View.GONE);
        if (feedbackTypeAdapter != null) {
            feedbackTypeAdapter.notifyDataSetChanged();
        }
        updateSubmitButtonState();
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
