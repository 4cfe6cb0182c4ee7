/*
 * Shows one AI wallpaper full size and lets the user save it, set it as the wallpaper or share it.
 * The image comes from the "wallpaper_url" extra or, when there is none, from generating
 * AbstractBarcodeWriter.lastRequest with the AiImageGenerator from Koin, whose progress and result
 * both feed showResult. wallpaperUrl is the state every action shares: each click handler returns
 * early while it is null, and otherwise loads it with Glide as a bitmap into a target. Save and
 * apply pass that bitmap to WallpaperImageTarget, while share writes its own JPEG and offers it
 * through a chooser.
 */
package com.selrabex.emojikeyboard.presentation.wallpaper.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.content.FileProvider;
import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.material.imageview.ShapeableImageView;
import com.selrabex.common.utilities.base.di.apiModels.TextToImageResponse;
import com.selrabex.fotoaikeyboard.api2.AiImageGenerator;
import com.selrabex.fotoaikeyboard.app.util.AbstractBarcodeWriter;
import com.selrabex.fotoaikeyboard.analytics.EventLogger;
import com.selrabex.fotoaikeyboard.bindings.CardItemBinding2;
import com.selrabex.fotoaikeyboard.event.WallpaperEvent;
import com.selrabex.fotoaikeyboard.imagegen.ResultButtonClickListener;
import com.selrabex.fotoaikeyboard.imaging.ImageTargetBase;
import com.selrabex.fotoaikeyboard.toast.ToastHelper;
import com.selrabex.fotoaikeyboard.wallpaper2.WallpaperImageTarget;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import kotlin.jvm.internal.Reflection;

import org.koin.core.context.GlobalContext;

/** A generated or saved AI wallpaper at full size; opened with "wallpaper_url" and "from". */
// Extends AppCompatActivity until BaseActivity compiles; it moves onto BaseActivity then.
public final class ImageGenerateResultActivity extends AppCompatActivity {
    public static final int requestCode = 0;
    public ActivityResultLauncher<Intent> resultRegistration;
    public Dialog resultDialog;
    /**
     * Set when a generation starts; showResult or the error observer clears it.
     */
    public boolean isGenerating;
    public CardItemBinding2 binding;
    /**
     * Set from the extra in onCreate or from a generated result; every action loads this address.
     */
    public String wallpaperUrl;
    /** Applies the result as the wallpaper (WallpaperImageTarget builds it once). */
    public WallpaperEvent resultEvent;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent so the root can be handed straight to setContentView.
        View root = getLayoutInflater().inflate(R.layout.activity_image_generate_result, null, false);
        binding = new CardItemBinding2((ConstraintLayout) root, (FrameLayout) root.findViewById(R.id.flBanner),
                (AppCompatImageView) root.findViewById(R.id.imgBack), (AppCompatImageView) root.findViewById(R.id.ivPremium),
                (ConstraintLayout) root.findViewById(R.id.clResult), (Guideline) root.findViewById(R.id.guideline),
                (FrameLayout) root.findViewById(R.id.flResult), (AppCompatImageView) root.findViewById(R.id.ivBlurBg),
                (ShapeableImageView) root.findViewById(R.id.ivResult), (AppCompatImageView) root.findViewById(R.id.ivShare),
                (AppCompatImageView) root.findViewById(R.id.ivSave), (AppCompatImageView) root.findViewById(R.id.ivApply),
                (LinearLayout) root.findViewById(R.id.llSave), (AppCompatTextView) root.findViewById(R.id.tvSave));
        setContentView(root);
        EventLogger.logScreenOpen(R.string.screen_wall_create, this);
        wallpaperUrl = getIntent().getStringExtra("wallpaper_url");
        // One listener class serves back, info panel, apply and share; the number passed to it
        // picks the action.
        findViewById(R.id.imgBack).setOnClickListener(new ResultButtonClickListener(this, 2));
        binding.infoPanel.setOnClickListener(new ResultButtonClickListener(this, 3));
        findViewById(R.id.ivApply).setOnClickListener(new ResultButtonClickListener(this, 4));
        findViewById(R.id.ivShare).setOnClickListener(new ResultButtonClickListener(this, 5));
        // A given URL takes precedence, and the stored request is generated only without one; with
        // neither, nothing is loaded.
        if (wallpaperUrl != null) {
            Glide.with(this).load(wallpaperUrl).placeholder(R.drawable.ic_item_wallpaper_placeholder).into((ImageView) findViewById(R.id.ivResult));
        } else if (AbstractBarcodeWriter.lastRequest != null) {
            // Opened by a generate click (GenerateClickAction 1, GenerateClickLambda 1): the stored request is generated here.
            isGenerating = true;
            AiImageGenerator generator = (AiImageGenerator) GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope()
                    .get(Reflection.getOrCreateKotlinClass(AiImageGenerator.class), null, null);
            // One observer serves both the progress and the result states, so each value either
            // one posts is cast to TextToImageResponse and shown.
            Observer<Object> result = response -> showResult((TextToImageResponse) response);
            generator.progressState.observe(this, result);
            generator.resultState.observe(this, result);
            // An error only clears the flag and toasts; the image view keeps what it already
            // showed.
            generator.errorState.observe(this, error -> {
                isGenerating = false;
                ToastHelper.show(this, getString(R.string.something_went_wrong_Please_Try_Again_Later));
            });
            // Runs after the three observers are registered against this activity's lifecycle.
            generator.generateImageByRequest(this, AbstractBarcodeWriter.lastRequest);
        }
    }

    /** The generated image's address, shown as the result. */
    public final void showResult(TextToImageResponse response) {
        isGenerating = false;
        // A null response or null data sets wallpaperUrl to null, so the actions do nothing until
        // another result sets it.
        wallpaperUrl = response != null && response.getData() != null ? response.getData().getFileUrl() : null;
        if (wallpaperUrl != null) {
            Glide.with(this).load(wallpaperUrl).placeholder(R.drawable.ic_item_wallpaper_placeholder).into((ImageView) findViewById(R.id.ivResult));
        }
    }

    /** Saves the image to the app's pictures folder and the gallery (WallpaperImageTarget, then SaveBitmapCoroutine). */
    public final void handleSaveClick() {
        if (wallpaperUrl == null) {
            return;
        }
        // getExternalFilesDir returns null when external storage is unavailable; internal files
        // are used then.
        File folder = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (folder == null) {
            folder = getFilesDir();
        }
        folder.mkdirs();
        // The current time in milliseconds gives each save its own name, in the form
        // AiWallpaper_<millis>.jpg.
        String fileName = "AiWallpaper_" + System.currentTimeMillis() + ".jpg";
        String filePath = new File(folder, fileName).getAbsolutePath();
        // Raw, as the wallpaper screens load it: the target takes any resource.
        RequestBuilder request = Glide.with(this).asBitmap().load(wallpaperUrl);
        // The target receives both the bare name and the full path built from the same folder.
        request.into(new WallpaperImageTarget(fileName, 1, filePath, this));
    }

    /** Sets the image as the device's wallpaper: WallpaperImageTarget with no file name builds resultEvent and starts it. */
    public final void handleApplyClick() {
        if (wallpaperUrl == null) {
            return;
        }
        RequestBuilder request = Glide.with(this).asBitmap().load(wallpaperUrl);
        // The empty name and path are what send the target down its apply branch instead of
        // saving.
        request.into(new WallpaperImageTarget("", 1, "", this));
    }

    /** Saves the image to the app's pictures folder, as Save does, and sends that file through the app's FileProvider. */
    public final void handleShareClick() {
        if (wallpaperUrl == null) {
            return;
        }
        RequestBuilder request = Glide.with(this).asBitmap().load(wallpaperUrl);
        // An anonymous target, so share writes its own file rather than going through
        // WallpaperImageTarget.
        request.into(new ImageTargetBase() {
            @Override
            public void onResourceReady(Object resource) {
                // Same folder choice and name pattern as handleSaveClick.
                File folder = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
                File file = new File(folder != null ? folder : getFilesDir(), "AiWallpaper_" + System.currentTimeMillis() + ".jpg");
                // The parent is the chosen folder, never null here, and mkdirs creates it if it
                // does not exist yet.
                file.getParentFile().mkdirs();
                // JPEG at quality 100; try-with-resources closes the stream before the file is
                // shared, and a write failure toasts and returns without sharing.
                try (FileOutputStream out = new FileOutputStream(file)) {
                    ((Bitmap) resource).compress(Bitmap.CompressFormat.JPEG, 100, out);
                } catch (IOException e) {
                    ToastHelper.show(ImageGenerateResultActivity.this, getString(R.string.something_went_wrong_Please_Try_Again_Later));
                    return;
                }
                // The authority is the package name plus ".provider" and must match the app's
                // FileProvider declaration, whose paths must cover this folder.
                Uri uri = FileProvider.getUriForFile(ImageGenerateResultActivity.this, getPackageName() + ".provider", file);
                Intent intent = new Intent(Intent.ACTION_SEND).setType("image/*").putExtra(Intent.EXTRA_STREAM, uri).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                // A null title leaves the chooser with the system's default title.
                startActivity(Intent.createChooser(intent, null));
            }
        });
    }
}
