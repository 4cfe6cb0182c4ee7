/*
 * Acts as one result handler for several DiyBackgroundFragment launchers, where the type code
 * decides how the result object is read. Types 0 and 1 take a picked image URI and open the
 * cropper. Type 2 finishes a camera capture: it rewrites the saved photo upright according to its
 * EXIF orientation, then crops it. Type 3 opens EKDIYActivity on a file path returned by another
 * screen. Types 4 and 5 handle camera and storage permission results, and any other type rechecks
 * permissions after a return from app settings. Any exception, checked or not, propagates to the
 * caller unwrapped.
 */
package com.selrabex.fotoaikeyboard.diy;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.selrabex.common.utilities.ads.AdModuleController;
import com.selrabex.diy.presentation.diy.ui.EKDIYActivity;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import com.selrabex.fotoaikeyboard.photo.CategoryAdapter;
import kotlin.Lazy;
import com.selrabex.fotoaikeyboard.permission.AdEventSink;
import androidx.exifinterface.media.ExifInterface;
import kotlin.jvm.internal.Intrinsics;
import kotlin.io.CloseableKt;
import com.selrabex.fotoaikeyboard.media.MediaRequests;
import com.selrabex.fotoaikeyboard.ui.AppUtils;
import com.selrabex.fotoaikeyboard.ui.ImageLoader;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public final class DiyResultCallback implements ActivityResultCallback {
    /**
     * Must match the launcher this instance is registered with: 0 expects a Uri, 1–3 and default
     * an ActivityResult, and 4–5 a Map of permission name to grant flag. A mismatch fails with
     * ClassCastException.
     */
    public final int type;
    public final DiyBackgroundFragment fragment;

    public DiyResultCallback(DiyBackgroundFragment diyBackgroundFragment, int i) {
        this.type = i;
        this.fragment = diyBackgroundFragment;
    }

    @Override // com.selrabex.fotoaikeyboard.activityresult.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        File file;
        Bitmap copy;
        String stringExtra;
        try {
            int i = this.type;
            DiyBackgroundFragment diyBackgroundFragment = this.fragment;
            String str = null;
            switch (i) {
                // The second openCrop argument is false for picked images and true only for the
                // camera capture in type 2.
                case 0:
                    // A null Uri means the pick was cancelled, so nothing happens.
                    if (obj == null) {
                        return;
                    }
                    diyBackgroundFragment.openCrop(String.valueOf((Uri) obj), false);
                    return;
                case 1:
                    // The picked image URI arrives inside the returned intent's data rather than
                    // as the result itself.
                    ActivityResult result = (ActivityResult) obj;
                    Intrinsics.checkNotNullParameter(result, "result");
                    // A cancelled pick or missing data does nothing.
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        Intent intent2 = result.getData();
                        Uri data2 = intent2 != null ? intent2.getData() : null;
                        if (data2 != null) {
                            diyBackgroundFragment.openCrop(data2.toString(), false);
                            return;
                        }
                        return;
                    }
                    return;
                case 2:
                    ActivityResult activityResult = (ActivityResult) obj;
                    Intrinsics.checkNotNullParameter(activityResult, "it");
                    // The capture is written to tempImageFile, so that field must be set before
                    // the camera starts; a cancelled shot or a null file ends here without
                    // cropping.
                    if (activityResult.getResultCode() != Activity.RESULT_OK || (file = diyBackgroundFragment.tempImageFile) == null) {
                        return;
                    }
                    String absolutePath = file.getAbsolutePath();
                    if (absolutePath == null) {
                        absolutePath = "";
                    }
                    Lazy imageLoaderLazy = ImageLoader.lazyInstance;
                    // An empty path skips the rotation but still opens the cropper on
                    // tempImageFile.
                    if (absolutePath.length() != 0) {
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        options.inMutable = true;
                        Bitmap decodeFile = BitmapFactory.decodeFile(absolutePath, options);
                        // Standard EXIF orientation tags: 2 mirror, 3 rotate 180, 6 rotate 90, 7
                        // mirror then rotate 90, 8 rotate 270. Tags 4 and 5 keep an identity
                        // matrix, so the bitmap is copied unchanged.
                        int orientation = new ExifInterface(absolutePath).getAttributeInt("Orientation", 0);
                        Matrix matrix = new Matrix();
                        if (orientation != 2) {
                            if (orientation != 3) {
                                if (orientation != 6) {
                                    if (orientation != 7) {
                                        if (orientation == 8) {
                                            matrix.setRotate(270.0f);
                                        }
                                    } else {
                                        matrix.preScale(-1.0f, 1.0f);
                                        matrix.postRotate(90.0f);
                                    }
                                } else {
                                    matrix.setRotate(90.0f);
                                }
                            } else {
                                matrix.setRotate(180.0f);
                            }
                        } else {
                            matrix.setScale(-1.0f, 1.0f);
                        }
                        // Example: a photo tagged 6 is redrawn rotated 90 degrees into a new
                        // bitmap, while one tagged 1 or untagged (0) is written back as decoded.
                        if (orientation == 1 || orientation == 0) {
                            copy = decodeFile;
                        } else {
                            copy = Bitmap.createBitmap(decodeFile, 0, 0, decodeFile.getWidth(), decodeFile.getHeight(), matrix, true);
                        }
                        // The upright image overwrites the original file at JPEG quality 100.
                        // Bitmap.compress writes no EXIF tag, so the cropper does not rotate the
                        // picture a second time.
                        FileOutputStream fileOutputStream = new FileOutputStream(absolutePath);
                        if (copy != null) {
                            try {
                                copy.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                            } catch (Throwable th) {
                                // closeFinally closes the stream while keeping th as the main
                                // exception if closing also fails.
                                CloseableKt.closeFinally(fileOutputStream, th);
                                throw th;
                            }
                        }
                        CloseableKt.closeFinally(fileOutputStream, null);
                        // copy and decodeFile are the same object for tags 0 and 1, so the source
                        // is recycled only when a separate rotated copy exists.
                        if (!Intrinsics.areEqual(copy, decodeFile)) {
                            decodeFile.recycle();
                        }
                    }
                    diyBackgroundFragment.openCrop(Uri.fromFile(diyBackgroundFragment.tempImageFile).toString(), true);
                    return;
                case 3:
                    ActivityResult result2 = (ActivityResult) obj;
                    Intrinsics.checkNotNullParameter(result2, "result");
                    // The returning screen puts the path under the key from R.string.mFilePath. A
                    // missing intent or extra leaves str null, and checkNotNull then throws.
                    if (result2.getResultCode() == Activity.RESULT_OK) {
                        FragmentActivity activity = diyBackgroundFragment.getActivity();
                        EKDIYActivity eKDIYActivity3 = activity instanceof EKDIYActivity ? (EKDIYActivity) activity : null;
                        if (eKDIYActivity3 != null) {
                            Intent intent3 = result2.getData();
                            if (intent3 != null && (stringExtra = intent3.getStringExtra(diyBackgroundFragment.getString(R.string.mFilePath))) != null) {
                                str = stringExtra;
                            }
                            Intrinsics.checkNotNull(str);
                            EKDIYActivity.launchWithPath$default(eKDIYActivity3, str, false, "", false, 8);
                            return;
                        }
                        return;
                    }
                    return;
                case 4:
                    // Camera permission result: grant flags keyed by permission name.
                    Map permissions = (Map) obj;
                    Intrinsics.checkNotNullParameter(permissions, "permissions");
                    // If every permission is granted, an allow is recorded and the camera starts.
                    // Otherwise the first denied permission for which the system would still show
                    // a rationale only records a denial. If no denied permission has a rationale,
                    // as after a permanent refusal, the settings dialog opens with CleanupTask 2.
                    if (permissions.containsValue(Boolean.FALSE)) {
                        Iterable values = permissions.entrySet();
                        if (!(values instanceof Collection) || !((Collection) values).isEmpty()) {
                            Iterator it = values.iterator();
                            while (true) {
                                if (!it.hasNext()) {
                                    FragmentActivity activity2 = diyBackgroundFragment.getActivity();
                                    if (activity2 != null) {
                                        AppUtils.showPermissionDialog(activity2, new CleanupTask(diyBackgroundFragment, 2));
                                    }
                                    return;
                                } else {
                                    Map.Entry entry = (Map.Entry) it.next();
                                    if (!((Boolean) entry.getValue()).booleanValue() && diyBackgroundFragment.shouldShowRequestPermissionRationale((String) entry.getKey())) {
                                        diyBackgroundFragment.trackScreenEvent(R.string.diy_permission_deny);
                                        return;
                                    }
                                }
                            }
                        } else {
                            FragmentActivity activity3 = diyBackgroundFragment.getActivity();
                            if (activity3 != null) {
                                AppUtils.showPermissionDialog(activity3, new CleanupTask(diyBackgroundFragment, 2));
                            }
                            return;
                        }
                    } else {
                        diyBackgroundFragment.trackScreenEvent(R.string.diy_permission_allow);
                        diyBackgroundFragment.launchCamera();
                        return;
                    }
                case 5:
                    // Storage permission result with the same denial handling as type 4, except
                    // that the settings dialog uses CleanupTask 1.
                    Map<String, Boolean> permissions2 = (Map) obj;
                    Intrinsics.checkNotNullParameter(permissions2, "permissions");
                    if (permissions2.containsValue(Boolean.FALSE)) {
                        Iterable values2 = permissions2.entrySet();
                        if (!(values2 instanceof Collection) || !((Collection) values2).isEmpty()) {
                            Iterator it2 = values2.iterator();
                            while (true) {
                                if (!it2.hasNext()) {
                                    FragmentActivity activity4 = diyBackgroundFragment.getActivity();
                                    if (activity4 != null) {
                                        AppUtils.showPermissionDialog(activity4, new CleanupTask(diyBackgroundFragment, 1));
                                    }
                                    return;
                                } else {
                                    Map.Entry<String, Boolean> entry2 = (Map.Entry) it2.next();
                                    if (!entry2.getValue().booleanValue() && diyBackgroundFragment.shouldShowRequestPermissionRationale(entry2.getKey())) {
                                        diyBackgroundFragment.trackScreenEvent(R.string.diy_permission_deny);
                                        return;
                                    }
                                }
                            }
                        } else {
                            FragmentActivity activity5 = diyBackgroundFragment.getActivity();
                            if (activity5 != null) {
                                AppUtils.showPermissionDialog(activity5, new CleanupTask(diyBackgroundFragment, 1));
                            }
                            return;
                        }
                    } else {
                        // On a full grant, the recent images and categories are rebuilt and pushed
                        // to the adapter, and then the image picker opens.
                        diyBackgroundFragment.trackScreenEvent(R.string.diy_permission_allow);
                        diyBackgroundFragment.loadRecentImages();
                        diyBackgroundFragment.buildCategories();
                        CategoryAdapter categoryAdapter = diyBackgroundFragment.adapter;
                        if (categoryAdapter != null) {
                            categoryAdapter.submitList(diyBackgroundFragment.categories);
                        }
                        // Sets AdModuleController's prevent-open-ad-for-system-dialog flag before
                        // the system picker is shown.
                        AdModuleController.Companion.with().setControlOnPreventOpenAdForSystemDialogAndShare(true);
                        ActivityResultLauncher activityResultRegistration = diyBackgroundFragment.permissionLauncher;
                        if (activityResultRegistration != null) {
                            activityResultRegistration.launch(MediaRequests.pickImageRequest());
                            return;
                        }
                        return;
                    }
                default:
                    // This is reached on return from app settings. Camera permission is checked
                    // first and wins over storage permission. If neither is granted, a denial is
                    // recorded.
                    Intrinsics.checkNotNullParameter((ActivityResult) obj, "it");
                    AdEventSink adEventSink = diyBackgroundFragment.storagePermissionHelper;
                    // A null storagePermissionHelper compares unequal to TRUE, so it counts as not
                    // granted.
                    if (Intrinsics.areEqual(adEventSink != null ? Boolean.valueOf(adEventSink.isCameraGranted()) : null, Boolean.TRUE)) {
                        diyBackgroundFragment.trackScreenEvent(R.string.diy_permission_allow);
                        diyBackgroundFragment.launchCamera();
                        return;
                    }
                    AdEventSink adEventSink2 = diyBackgroundFragment.storagePermissionHelper;
                    if (Intrinsics.areEqual(adEventSink2 != null ? Boolean.valueOf(adEventSink2.isStorageGranted()) : null, Boolean.TRUE)) {
                        diyBackgroundFragment.trackScreenEvent(R.string.diy_permission_allow);
                        // Unlike type 5, this path refreshes the list but does not open the
                        // picker.
                        diyBackgroundFragment.loadRecentImages();
                        diyBackgroundFragment.buildCategories();
                        CategoryAdapter categoryAdapter2 = diyBackgroundFragment.adapter;
                        if (categoryAdapter2 != null) {
                            categoryAdapter2.submitList(diyBackgroundFragment.categories);
                            return;
                        }
                        return;
                    }
                    diyBackgroundFragment.trackScreenEvent(R.string.diy_permission_deny);
                    return;
            }
        } catch (Throwable th) {
            // Checked exceptions from ExifInterface or FileOutputStream leave here without being
            // wrapped.
            throw sneakyThrow(th);
        }
    }

    // Rethrows checked exceptions unchanged; the callback cannot declare them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The declared RuntimeException return lets callers write throw sneakyThrow(th); the
        // method itself never returns normally.
        throw (T) thrown;
    }
}
