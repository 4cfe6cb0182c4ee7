/*
 * Finishes a collection pack download that CollectionLoadTask starts through
 * FileUtils.installDiyPack; it receives a status string and the downloaded file. On the success
 * status with a file, it builds the unpacked folder path by dropping ".zip", points at a portrait
 * entry inside it, marks the tapped item selected, and asks EKDIYActivity to open that path. On
 * any other result it only marks the selection. Both outcomes then post ActivityActionTask 6 to
 * the UI thread. The whole result is ignored once the fragment has no live activity.
 */
package com.selrabex.fotoaikeyboard.diy;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.facebook.appevents.ResourceUtils;
import com.selrabex.diy.presentation.diy.ui.EKDIYActivity;
import com.selrabex.fotoaikeyboard.callbacks4.ActivityActionTask;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.text.StringUtils2;
import com.selrabex.fotoaikeyboard.ui.AppUtils;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import java.io.File;

public final class CollectionDownloadCallback implements Function2 {
    public final DiyBackgroundFragment fragment;
    public final int position;
    public final int categoryIndex;
    /**
     * Empty for free items and the preview URL for premium ones, as CollectionLoadTask sets it. It
     * is passed on unchanged to launchWithPath.
     */
    public final String premiumPreview;

    public CollectionDownloadCallback(DiyBackgroundFragment diyBackgroundFragment, int i, int i2, String str) {
        this.fragment = diyBackgroundFragment;
        this.position = i;
        this.categoryIndex = i2;
        this.premiumPreview = str;
    }

    @Override // com.selrabex.fotoaikeyboard.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        String mFileStatus = (String) obj;
        File file = (File) obj2;
        Intrinsics.checkNotNullParameter(mFileStatus, "mFileStatus");
        DiyBackgroundFragment diyBackgroundFragment = this.fragment;
        Activity activity = diyBackgroundFragment.getActivity();
        // A detached fragment or a destroyed activity drops the result, including the UI-thread
        // task at the end.
        if (activity != null && !AppUtils.isActivityDestroyed(activity)) {
            int i3 = this.position;
            int i2 = this.categoryIndex;
            String str = this.premiumPreview;
            // Success means the status equals the localized R.string.success text; a null file
            // counts as failure even with that status.
            if (mFileStatus.equals(ResourceUtils.getString(R.string.success, activity)) && file != null) {
                // Example: /data/pack.zip becomes the folder /data/pack, and the file name inside
                // it comes from R.string.drawable_portrait.
                File file2 = new File(StringUtils2.replace(file.getAbsolutePath().toString(), ".zip", "", false), ResourceUtils.getString(R.string.drawable_portrait, activity));
                String absolutePath = file2.getAbsolutePath();
                // This branch updates the selection only while the activity is not finishing; the
                // failure branch below updates it unconditionally.
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    diyBackgroundFragment.updateSelection(i3, i2);
                }
                FragmentActivity activity2 = diyBackgroundFragment.getActivity();
                EKDIYActivity eKDIYActivity = activity2 instanceof EKDIYActivity ? (EKDIYActivity) activity2 : null;
                if (eKDIYActivity != null) {
                    Intrinsics.checkNotNull(absolutePath);
                    EKDIYActivity.launchWithPath$default(eKDIYActivity, absolutePath, true, str, false, 8);
                }
            } else {
                diyBackgroundFragment.updateSelection(i3, i2);
            }
            // Runs after both branches, so the activity gets action 6 whether the download
            // succeeded or not.
            FragmentActivity activity3 = diyBackgroundFragment.getActivity();
            EKDIYActivity eKDIYActivity2 = activity3 instanceof EKDIYActivity ? (EKDIYActivity) activity3 : null;
            if (eKDIYActivity2 != null) {
                eKDIYActivity2.runOnUiThread(new ActivityActionTask(eKDIYActivity2, 6));
            }
        }
        return Unit.INSTANCE;
    }
}
