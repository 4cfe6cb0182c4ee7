/*
 * Keeps the category list beside the file it comes from; the path is fixed once, at construction,
 * from the context's files directory.
 */
package com.selrabex.fotoaikeyboard.artemojidata;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.selrabex.emoji.artemoji.ArtmojiResponse;
import com.selrabex.fotoaikeyboard.storage.StoragePaths;

import java.io.File;
import java.util.ArrayList;

/** The art-emoji panel's categories, loaded from artmoji.json in the app files directory. */
public final class ArtEmojiCategoryViewModel extends ViewModel {
    /**
     * Starts empty and is public and reassignable, so readers see no categories until something
     * fills it.
     */
    public ArrayList<ArtmojiResponse> categories = new ArrayList<>();
    public final File sourceFile;

    public ArtEmojiCategoryViewModel(Context context) {
        this.sourceFile = new File(StoragePaths.getFilesPath(context), "artmoji.json");
    }
}
