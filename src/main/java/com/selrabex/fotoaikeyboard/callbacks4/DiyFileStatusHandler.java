/*
 * Handles the status of a DIY folder download for EKDIYActivity and passes the outcome on to a
 * wrapped two-argument callback. On success with a file, it posts ActivityActionTask 6 to the UI
 * thread, derives the folder path by stripping ".zip" from the file path, and then stores that
 * path in the activity field for the matching folder type and calls the matching loader. On every
 * path it clears the activity's isLoading flag before it calls the wrapped callback.
 */
package com.selrabex.fotoaikeyboard.callbacks4;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.appevents.ResourceUtils;
import com.selrabex.diy.presentation.diy.ui.EKDIYActivity;
import com.selrabex.fotoaikeyboard.binding2.EditorLayoutBinding;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import com.selrabex.fotoaikeyboard.text.StringUtils2;
import com.selrabex.fotoaikeyboard.views.ViewUtils;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import java.io.File;

public final class DiyFileStatusHandler implements Function2 {
    public final EKDIYActivity activity;
    /**
     * Receives the same status string on both paths, with the derived folder File on success and a
     * File with an empty path otherwise.
     */
    public final Function2 callback;
    /**
     * Compared against five folder resource strings; a value that matches none still clears
     * loading and reaches the callback, but no folder field is set and no loader runs.
     */
    public final String folderType;

    public DiyFileStatusHandler(EKDIYActivity activity, String folderType, Function2 callback) {
        this.activity = activity;
        this.folderType = folderType;
        this.callback = callback;
    }

    @Override // com.selrabex.fotoaikeyboard.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        String mFileStatus = (String) obj;
        File file = (File) obj2;
        int marker = EKDIYActivity.initMarker;
        // A null status throws here before any state changes, so isLoading keeps its previous
        // value.
        Intrinsics.checkNotNullParameter(mFileStatus, "mFileStatus");
        EKDIYActivity activity = this.activity;
        // Success needs both the success string and a non-null file; a success status with a null
        // file takes the failure path.
        if (mFileStatus.equals(ResourceUtils.getString(R.string.success, activity)) && file != null) {
            // runOnUiThread runs the task at once when already on the UI thread, and queues it
            // otherwise.
            activity.runOnUiThread(new ActivityActionTask(activity, 6));
            // The file path with ".zip" removed, e.g. /x/pack.zip becomes /x/pack; this path feeds
            // the activity field, the loader and the File given to the callback.
            String folderPath = StringUtils2.replace(file.getAbsolutePath().toString(), ".zip", "", false);
            String keyFolderName = ResourceUtils.getString(R.string.folder_key, activity);
            String folder = this.folderType;
            // Only the first matching type applies; the key, sound and lens branches also hide
            // panels before they set the path and load.
            if (folder.equals(keyFolderName)) {
                EditorLayoutBinding editorLayoutBinding = activity.editorBinding;
                if (editorLayoutBinding != null) {
                    ViewUtils.hide(editorLayoutBinding.middleLayout);
                }
                activity.keyFolderPath = folderPath;
                activity.loadKeyFolder(folderPath);
            } else if (folder.equals(ResourceUtils.getString(R.string.folder_font, activity))) {
                activity.fontFolderPath = folderPath;
                activity.loadFontFolder(folderPath);
            } else if (folder.equals(ResourceUtils.getString(R.string.folder_sound, activity))) {
                EditorLayoutBinding editorLayoutBinding = activity.editorBinding;
                if (editorLayoutBinding != null) {
                    ViewUtils.hide((ConstraintLayout) editorLayoutBinding.searchInput);
                }
                activity.soundFolderPath = folderPath;
                activity.loadSoundFolder(folderPath);
            } else if (folder.equals(ResourceUtils.getString(R.string.folder_effect, activity))) {
                activity.effectFolderPath = folderPath;
                activity.loadEffectFolder(folderPath);
            } else if (folder.equals(ResourceUtils.getString(R.string.folder_lens, activity))) {
                EditorLayoutBinding editorLayoutBinding = activity.editorBinding;
                if (editorLayoutBinding != null) {
                    ViewUtils.hide(editorLayoutBinding.lensPanel);
                    ViewUtils.hide(editorLayoutBinding.footerLayout);
                }
                activity.lensFolderPath = folderPath;
                activity.loadLensFolder(folderPath);
            }
            // isLoading is cleared on both paths before the callback runs, so the callback sees
            // the activity as no longer loading.
            activity.isLoading = false;
            this.callback.invoke(mFileStatus, new File(folderPath));
        } else {
            activity.isLoading = false;
            this.callback.invoke(mFileStatus, new File(""));
        }
        return Unit.INSTANCE;
    }
}
