/*
 * ViewModel that fixes the path of artmoji.json under the app's files directory when it is
 * created, and holds a languages list that starts empty.
 */
package com.selrabex.fotoaikeyboard.emojiload;

import com.selrabex.emojikeyboard.MyApp;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.storage.StoragePaths;
import androidx.lifecycle.ViewModel;

import java.io.File;
import java.util.ArrayList;

public final class LanguageViewModel extends ViewModel {
    public final File file;
    public ArrayList languages = new ArrayList<>();

    public LanguageViewModel()
    {
        // MyApp.instance must be set before this ViewModel is built, or checkNotNull throws.
        MyApp context = MyApp.instance;
        Intrinsics.checkNotNull(context);
        String root = StoragePaths.getFilesPath(context);
        this.file = new File(root, "artmoji.json");
    }
}
