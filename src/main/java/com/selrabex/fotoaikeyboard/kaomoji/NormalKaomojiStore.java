/*
 * ViewModel holding the location of normal_kaomoji.json under StoragePaths' base path, plus an
 * empty, replaceable list for its kaomoji. Construction only builds the path and the list; it
 * reads and writes nothing.
 */
package com.selrabex.fotoaikeyboard.kaomoji;

import com.selrabex.emojikeyboard.MyApp;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.storage.StoragePaths;
import androidx.lifecycle.ViewModel;

import java.io.File;
import java.util.ArrayList;

public final class NormalKaomojiStore extends ViewModel {
    public final File kaomojiFile;
    public ArrayList kaomojiList;

    public NormalKaomojiStore() {
        MyApp myApp = MyApp.instance;
        // MyApp.instance must already be set when this is constructed, or construction stops
        // here.
        Intrinsics.checkNotNull(myApp);
        String normalKaomojiDirectory = StoragePaths.getBasePath(myApp);
        this.kaomojiList = new ArrayList();
        this.kaomojiFile = new File(normalKaomojiDirectory, "normal_kaomoji.json");
    }
}
