/*
 * Static helpers that place theme and emoji files on disk: they pick a target folder, fetch or
 * copy archives and extract them. downloadTheme either reports a result that is already present,
 * hands an archive on disk to launchTextLoader, or launches FileCopyJob. initDefaultThemes chooses
 * between AssetCopier and CopyDefaultThemes. The statics are shared with the coroutine classes:
 * DownloadThemeJob uses httpClient, and CopyDefaultThemes fills defaultThemeNames.
 */
package com.selrabex.fotoaikeyboard.filecleanup;

import android.content.Context;
import android.content.ContextWrapper;
import android.util.Log;

import com.facebook.appevents.ResourceUtils;
import com.facebook.appevents.AppEventsHelper;
import com.selrabex.fotoaikeyboard.callbacks11.CoroutineLauncher;
import com.selrabex.fotoaikeyboard.coroutine3.PurchaseSyncLauncher;
import com.selrabex.fotoaikeyboard.download2.PreferenceStore;
import com.selrabex.fotoaikeyboard.drawing.TextHelper;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.io.CloseableKt;
import kotlinx.coroutines.CoroutineScope;
import com.selrabex.fotoaikeyboard.storage.StorageUtils;
import com.selrabex.fotoaikeyboard.text.StringUtils;
import com.selrabex.fotoaikeyboard.text.StringUtils2;
import com.selrabex.fotoaikeyboard.toast.ToastHelper;
import com.selrabex.fotoaikeyboard.util7.AppUtils;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import okhttp3.OkHttpClient;

public abstract class ThemeUtils {
    public static File extractedDir;
    public static OkHttpClient httpClient = new OkHttpClient();
    public static String[] defaultThemeNames;

    /**
     * Launches TextLoaderLauncher with both strings and the callback on the given scope; the
     * Intrinsics check rejects a null scope before anything is launched.
     */
    public static final void launchTextLoader(CoroutineScope scopeHolder, String str, String str2, Function0 callback) {
        Intrinsics.checkNotNullParameter(scopeHolder, "scope");
        CoroutineLauncher.launch(scopeHolder, null, null, new TextLoaderLauncher(str, str2, callback, null), 3);
    }


    public static final void unzip(String zipFilePath, String destDirectory) throws IOException {
        ZipInputStream zipInputStream = null;
        try {
            zipInputStream = new ZipInputStream(new BufferedInputStream(new FileInputStream(zipFilePath)));

            ZipEntry zipEntry;
            byte[] buffer = new byte[8192];
            // Canonical paths resolve "..", so the prefix test compares real locations. The
            // trailing separator keeps a sibling such as /themes/Neon2 from passing as inside
            // /themes/Neon.
            String basePath = new File(destDirectory, "").getCanonicalPath();
            String basePrefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;

            while ((zipEntry = zipInputStream.getNextEntry()) != null) {
                String fileName = zipEntry.getName();
                // Everything up to the first '/' is cut. "Neon/img/bg.png" becomes "img/bg.png",
                // and the folder entry "Neon/" becomes "", which resolves to destDirectory itself.
                fileName = fileName.substring(StringUtils.indexOf(fileName, "/", 0, false, 6) + 1);
                File destFile = new File(destDirectory, fileName);
                String destPath = destFile.getCanonicalPath();
                // Entries that resolve outside destDirectory are skipped. The exact base path is
                // allowed for a stripped top-folder entry.
                if (!destPath.equals(basePath) && !destPath.startsWith(basePrefix)) {
                    continue;
                }
                File destinationParent = zipEntry.isDirectory() ? destFile : destFile.getParentFile();
                // A parent folder that cannot be created raises FileNotFoundException, which is an
                // IOException, so destDirectory is deleted and the error is rethrown.
                if (!destinationParent.isDirectory() && !destinationParent.mkdirs()) {
                    throw new FileNotFoundException("Invalid path: " + destinationParent.getAbsolutePath());
                }

                if (!zipEntry.isDirectory()) {
                    FileOutputStream out = new FileOutputStream(destFile);
                    try {
                        int count;
                        // read stops at the end of the current entry, not the whole archive, so
                        // each file gets only its own bytes.
                        while ((count = zipInputStream.read(buffer)) != -1) {
                            out.write(buffer, 0, count);
                        }
                    } catch (Throwable th) {
                        // On failure the output is closed with the original error kept and then
                        // rethrown. On success it is closed after the loop.
                        try {
                            throw th; // Re-throw to satisfy try-with-resources behavior
                        } finally {
                            CloseableKt.closeFinally(out, th);
                        }
                    }
                    CloseableKt.closeFinally(out, null);
                }
            }
        } catch (IOException e) {
            // A corrupt or truncated archive, or a failed write, reaches the caller and leaves no
            // partial folder that the callers would take for an extracted one.
            kotlin.io.FilesKt.deleteRecursively(new File(destDirectory));
            throw e;

        } finally {
            if (zipInputStream != null) {
                try {
                    zipInputStream.close();
                } catch (IOException e) {
                }
            }
        }
    }
    /**
     * Copies input into stream, closes both, then unzips targetFile into directory. A null
     * targetFile makes this a plain copy with no extraction or deletion.
     * An IOException from the copy or the extraction is thrown on once the archive is deleted.
     */
    public static final void copyStreamTo(final InputStream input, FileOutputStream stream, String targetFile, String directory) throws IOException {
        try {
            byte[] buffer = new byte[8192];
            for (int bytesRead; (bytesRead = input.read(buffer)) != -1; ) {
                stream.write(buffer, 0, bytesRead);
            }
            input.close();
            // The output is flushed and closed before unzip so that the archive on disk is
            // complete when it is read again.
            stream.flush();
            stream.close();
            if(targetFile != null) {
                unzip(targetFile, directory);
            }
        } catch (IOException e) {
            if(targetFile != null) {
                File file = new File(targetFile);
                file.delete();
            }
            throw e;
        }
        catch (NullPointerException e) {
            if(targetFile != null) {
                File file = new File(targetFile);
                file.delete();
            }
        }
        catch (Exception e) {
            if(targetFile != null) {
                File file = new File(targetFile);
                file.delete();
            }
        }
        finally {
            if (input != null) {
                try {
                    input.close();
                } catch (IOException ignored) {
                }
            }
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException ignored) {
                }
            }
            // The copied archive is always removed once handled
            if(targetFile != null) {
                File file = new File(targetFile);
                file.delete();
            }
        }
    }

    /**
     * When z is true, work goes ahead only if StorageUtils.getAvailableInternalMemoryMb reports at
     * least 100; otherwise the storage-full toast is shown and function2 is not called.
     */
    public static final void downloadTheme(final Context context, ThemeType themeType, final String url, boolean z, Function2 function2) {
        if (!z || StorageUtils.getAvailableInternalMemoryMb() >= 100) {
            File targetDir;
            // Target folder by ordinal: 1 is the app-files subfolder named by themeType.label, 2
            // is "Emoji Keyboard", 3 is named by R.string.directory_emoji_data, and 0 is the theme
            // folder used as is. Ordinals 1 to 3 are created if missing, and any other ordinal
            // throws NoWhenBranchMatchedException.
            switch (themeType.ordinal()) {
                case 1:
                    String themeFolder = AppUtils.getAppFilesSubPath(context, themeType.label);
                    targetDir = new File(themeFolder);
                    Log.e("MainTag", "File Path : " + targetDir.getPath());
                    if (!targetDir.exists()) {
                        targetDir.mkdirs();
                    }
                    targetDir = new File(targetDir.getAbsolutePath());
                    break;

                case 2: {
                    File keyboardDir = new File(AppUtils.getAppFilesSubPath(context, "Emoji Keyboard"));

                    AppUtils.ensureDirectory(keyboardDir);

                    targetDir = new File(keyboardDir.getAbsolutePath());
                    break;
                }

                case 3: {
                    File dataDir = new File(AppUtils.getAppFilesSubPath(context, ResourceUtils.getString(R.string.directory_emoji_data, context)));
                    AppUtils.ensureDirectory(dataDir);

                    targetDir = new File(dataDir.getAbsolutePath());
                    break;
                }

                case 0: {
                    File themeDir = new File(AppUtils.getThemeFolder(context));
                    targetDir = themeDir; // Assigning to targetDir
                    break;
                }

                default:
                    throw new NoWhenBranchMatchedException();
            }
            String directory = targetDir.getPath();
            File file = new File(directory, AppUtils.getFileName(url));
            if (StringUtils2.endsWithIgnoreCase(url, ".zip", true)) {

                String fileName = AppUtils.getFileName(url);
                // The extraction folder is the file name up to its first '.', so "Neon.v2.zip"
                // gives directory/Neon.
                List imageList = StringUtils.split(fileName, new String[]{"."}, 0, 6);
                String string = (String) imageList.get(0);
                String directoryLocation = TextHelper.concatThree(directory, File.separator, string);

                extractedDir = new File(directoryLocation);
                // A non-empty folder counts as done and reports SUCCESS even when the archive
                // itself has already been deleted. extractedDir is overwritten on every zip call.
                if (extractedDir.exists()) {
                    File[] fileArr2 = extractedDir.listFiles();
                    if (fileArr2 != null && fileArr2.length != 0) {
                        function2.invoke(ModuleScope.SUCCESS, file);
                        return;
                    }
                }
                // An archive on disk without a filled folder goes to launchTextLoader with its
                // path and the target folder, and FileCleanupTask wraps file and function2 as the
                // callback.
                if (file.exists()) {
                    CoroutineScope ioScope = PurchaseSyncLauncher.ioScope;
                    launchTextLoader(ioScope, file.getPath(), targetDir.getPath(), new FileCleanupTask(file, function2, 0));
                    return;
                }
            } else {
                if (file.exists()) {
                    function2.invoke(ModuleScope.SUCCESS, file);
                    return;
                }
            }
            // Reached only when nothing usable is on disk. FileCopyJob gets the callback, target
            // file, folder and url on PurchaseSyncLauncher.ioScope.
            CoroutineScope ioScope = PurchaseSyncLauncher.ioScope;
            CoroutineLauncher.launch(ioScope, null, null, new FileCopyJob(null, function2, file, targetDir, url), 3);
            return;
        }
        ToastHelper.show(context, ResourceUtils.getString(R.string.storage_full_msg, context));
    }


    /**
     * Both paths end in AssetCopier on PurchaseSyncLauncher.ioScope, because CopyDefaultThemes
     * launches ThemeRefresh, which launches AssetCopier.
     */
    public static final void initDefaultThemes(ContextWrapper context, Function2 function2) {
        // Copying is skipped only when the theme folder has Default and the preference under
        // R.string.pref_key_theme_model passes AppEventsHelper.hasText. In that case function2 is
        // never called.
        if (new File(AppUtils.getThemeFolder(context).concat("/Default")).exists()) {

            LinkedHashMap preferenceMap = PreferenceStore.cache;
            if (AppEventsHelper.hasText(PreferenceStore.getString("", ResourceUtils.getString(R.string.pref_key_theme_model, context)))) {
                CoroutineScope scopeHolder = PurchaseSyncLauncher.ioScope;
                CoroutineLauncher.launch(scopeHolder, null, null, new AssetCopier(context, null), 3);
                return;
            }
        }

        CoroutineScope scopeHolder2 = PurchaseSyncLauncher.ioScope;
        CoroutineLauncher.launch(scopeHolder2, null, null, new CopyDefaultThemes(context, function2, null), 3);
    }
}
