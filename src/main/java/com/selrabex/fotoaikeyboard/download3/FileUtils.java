/*
 * Installs a downloaded DIY content file into app storage and reports the outcome to a
 * two-argument callback as a status string plus a file. It also copies bundled assets into a
 * default storage folder and unzips archives on a coroutine scope. installDiyPack checks free
 * memory and picks a target folder. It then reports an existing result, unzips an archive already
 * on disk, or launches a save job on the shared IO scope. The static extractedDir is shared state
 * that each zip install overwrites.
 */
package com.selrabex.fotoaikeyboard.download3;

import android.content.Context;
import android.content.res.AssetManager;

import androidx.fragment.app.FragmentActivity;

import com.selrabex.fotoaikeyboard.callbacks11.CoroutineLauncher;
import com.selrabex.fotoaikeyboard.coroutine3.PurchaseSyncLauncher;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.toast.ToastHelper;
import com.selrabex.fotoaikeyboard.text.StringUtils;
import com.selrabex.fotoaikeyboard.text.StringUtils2;
import kotlinx.coroutines.CoroutineScope;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import java.io.File;

import okhttp3.OkHttpClient;

public abstract class FileUtils {

    /**
     * installDiyPack sets this to the folder a zip is expected to unpack into. Every zip install
     * overwrites it, so it holds only the most recent one.
     */
    public static File extractedDir;

    public static OkHttpClient httpClient = new OkHttpClient();

    /**
     * The callback gets the success or failed string and the resulting file, or null when this
     * method fails early. On success it gets the archive file itself, not the extracted folder.
     */
    public static final void installDiyPack(FragmentActivity activity, String packageName, String filePath, Function2 callback) {
        File file;
        // Stops before any file work when the reported available internal memory is below 100. The
        // callback then gets the failed string and a null file, and a toast is shown.
        if (com.selrabex.fotoaikeyboard.ui.AppUtils.getAvailableInternalMemoryMb() < 100) {
            callback.invoke(com.facebook.appevents.ResourceUtils.getString(R.string.failed, activity), null);
            ToastHelper.showToast(R.string.storage_full_msg, activity);
            return;
        }
        // The auto folder is used as is. Any other package name gets its own subfolder under the
        // DIY directory, created if needed.
        if (packageName.equals(com.facebook.appevents.ResourceUtils.getString(R.string.folder_auto, activity))) {
            file = new File(com.selrabex.fotoaikeyboard.util7.AppUtils.getAutoFolderPath(activity));
        } else {
            File picDiyFolder = new File(com.selrabex.fotoaikeyboard.util7.AppUtils.getStoragePath(activity, com.facebook.appevents.ResourceUtils.getString(R.string.directory_DIY, activity) + '/' + packageName));
            com.selrabex.fotoaikeyboard.util7.AppUtils.createFolder(picDiyFolder);
            file = new File(picDiyFolder.getAbsolutePath());
        }
        // The destination is the target folder plus the file name taken from filePath.
        File fontFile = new File(file, com.selrabex.fotoaikeyboard.util7.AppUtils.getFileName(filePath));
        // The ".zip" test ignores case, so "PACK.ZIP" also counts as an archive.
        if (StringUtils2.endsWith(filePath, ".zip", true)) {
            // folder named after the archive without its extension
            extractedDir = new File(file.getPath() + File.separator + StringUtils.split(com.selrabex.fotoaikeyboard.util7.AppUtils.getFileName(filePath), new String[]{"."}, 0, 6).get(0));
            File file3 = extractedDir;
            // An existing, non-empty extracted folder counts as installed. An empty or missing
            // folder falls through to unzipping or downloading.
            if (Boolean.valueOf(file3 != null ? file3.exists() : false).equals(Boolean.TRUE)) {
                File file4 = extractedDir;
                File[] files = file4 != null ? file4.listFiles() : null;
                if (!(files == null || files.length == 0)) {
                    if (packageName.equals(com.facebook.appevents.ResourceUtils.getString(R.string.folder_collection, activity))) {
                        File file5 = extractedDir;
                        Intrinsics.checkNotNull(file5);
                        File[] listFiles = file5.listFiles();
                        // an incomplete collection folder is removed and extracted again
                        if ((listFiles != null ? Integer.valueOf(listFiles.length) : Integer.valueOf(0)).intValue() != 2) {
                            File d = extractedDir;
                            Intrinsics.checkNotNull(d);
                            kotlin.io.FilesKt.deleteRecursively(d);
                        } else {
                            callback.invoke(com.facebook.appevents.ResourceUtils.getString(R.string.success, activity), fontFile);
                            return;
                        }
                    } else {
                        callback.invoke(com.facebook.appevents.ResourceUtils.getString(R.string.success, activity), fontFile);
                        return;
                    }
                }
            }
            File file6 = fontFile;
            // When the archive is already on disk, it is unzipped into the target folder and
            // FileTransferAction reports the result after extraction.
            if (file6.exists()) {
                CoroutineScope scopeHolder = PurchaseSyncLauncher.ioScope;
                String path = file6.getPath();
                Intrinsics.checkNotNullExpressionValue(path, "getPath(...)");
                String parentPath = file.getPath();
                Intrinsics.checkNotNullExpressionValue(parentPath, "getPath(...)");
                unzipAsync(scopeHolder, path, parentPath, new FileTransferAction(file, fontFile, callback, activity, 0));
                return;
            }
        } else if (fontFile.exists()) {
            callback.invoke(com.facebook.appevents.ResourceUtils.getString(R.string.success, activity), fontFile);
            return;
        }
        // Reached only when the needed file is absent. FileSaveJob runs on the IO scope with the
        // activity, callback, destination file, folder and source path.
        CoroutineLauncher.launch(PurchaseSyncLauncher.ioScope, null, null, new FileSaveJob(activity, null, callback::invoke, fontFile, file, filePath), 3);
    }

    /**
     * If the file already exists in the default storage folder, the callback gets its absolute
     * path at once on the caller's thread. Otherwise the folder is created if needed and
     * AssetCopyJob copies the asset on the IO scope with the callback handed to it.
     */
    public static final void copyAssetIfMissing(Context context, String fileName, Function1 callback) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        AssetManager assets = context.getAssets();
        String string = context.getString(R.string.default_path);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        String directoryPath = com.selrabex.fotoaikeyboard.util7.AppUtils.getStoragePath(context, string);
        File file = new File(directoryPath + '/' + fileName);
        if (!file.exists()) {
            if (!new File(directoryPath).exists()) {
                new File(directoryPath).mkdirs();
            }
            CoroutineLauncher.launch(PurchaseSyncLauncher.ioScope, null, null, new AssetCopyJob(assets, context, fileName, directoryPath, callback, file, null), 3);
            return;
        }
        String absolutePath = file.getAbsolutePath();
        Intrinsics.checkNotNullExpressionValue(absolutePath, "getAbsolutePath(...)");
        callback.invoke(absolutePath);
    }

    /**
     * All three text and scope arguments must be non-null. Extraction runs in CacheLoadLauncher on
     * the given scope, this call returns immediately, and extractedCallback is passed along for
     * completion.
     */
    public static final void unzipAsync(CoroutineScope scope, String zipFilePath, String destinationDirectory, Function0 extractedCallback) {
        Intrinsics.checkNotNullParameter(scope, "scope");
        Intrinsics.checkNotNullParameter(zipFilePath, "zipFilePath");
        Intrinsics.checkNotNullParameter(destinationDirectory, "destinationDirectory");
        CoroutineLauncher.launch(scope, null, null, new CacheLoadLauncher(zipFilePath, destinationDirectory, extractedCallback, null), 3);
    }
}
