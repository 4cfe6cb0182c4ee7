package com.selrabex.fotoaikeyboard.diy;

import androidx.fragment.app.FragmentActivity;

import com.facebook.appevents.ResourceUtils;
import com.selrabex.common.utilities.base.di.apiModels.BgCollectionResponse;
import com.selrabex.diy.presentation.diy.ui.EKDIYActivity;
import com.selrabex.fotoaikeyboard.callbacks4.ActivityActionTask;
import com.selrabex.fotoaikeyboard.callbacks4.LoadingHost;
import kotlin.Unit;
import com.selrabex.fotoaikeyboard.download3.FileUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.text.StringUtils2;
import com.selrabex.fotoaikeyboard.toast.ToastHelper;
import com.selrabex.fotoaikeyboard.ui.AppUtils;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

public final class CollectionLoadTask implements Function0 {
    public final BgCollectionResponse.Category.Data data;
    public final DiyBackgroundFragment fragment;
    public final int position;
    public final int categoryIndex;
    public final String title;

    public CollectionLoadTask(BgCollectionResponse.Category.Data data, DiyBackgroundFragment diyBackgroundFragment, int i, int i2, String str) {
        this.data = data;
        this.fragment = diyBackgroundFragment;
        this.position = i;
        this.categoryIndex = i2;
        this.title = str;
    }

    @Override // com.selrabex.fotoaikeyboard.functions.Function0
    public final Object invoke() {
        BgCollectionResponse.Category.Data data = this.data;
        String previewImg = data.getPreviewImg();
        DiyBackgroundFragment diyBackgroundFragment = this.fragment;
        int i = this.position;
        int i2 = this.categoryIndex;
        String str = this.title;
        EKDIYActivity eKDIYActivity = null;
        if (previewImg == null || !StringUtils2.startsWith(previewImg, "content://", false)) {
            String previewImg2 = data.getPreviewImg();
            if (previewImg2 == null || !StringUtils2.startsWith(previewImg2, "/", false)) {
                FragmentActivity activity = diyBackgroundFragment.getActivity();
                // valueOf is null when the fragment is detached. Comparing it with TRUE then
                // treats a missing activity as offline, and the toast branch also finds no
                // activity, so nothing happens.
                Boolean valueOf = activity != null ? Boolean.valueOf(AppUtils.isNetworkAvailable(activity)) : null;
                boolean areEqual = Intrinsics.areEqual(valueOf, Boolean.TRUE);
                // Stays empty for free items and becomes the preview URL for premium ones;
                // CollectionDownloadCallback later passes it to launchWithPath.
                String str2 = "";
                int i3 = R.string.diy_collection;
                if (areEqual) {
                    LoadingHost host = diyBackgroundFragment.host;
                    // host is cast straight to EKDIYActivity, so any non-null host must be that
                    // activity or the cast throws.
                    if (host != null) {
                        ((EKDIYActivity) host).setToolbarTitle(i3, String.valueOf(str), Intrinsics.areEqual(data.isPremium(), Boolean.TRUE));
                    }
                    // isPremium() is a Boolean that may be null; areEqual with TRUE treats null as
                    // not premium.
                    if (Intrinsics.areEqual(data.isPremium(), Boolean.TRUE)) {
                        str2 = String.valueOf(data.getPreviewImg());
                    }
                    String backgroundZip = data.getBackgroundZip();
                    // With no zip URL there is nothing to fetch, so the task returns before any
                    // download or selection change, although the toolbar title has already
                    // changed.
                    if (backgroundZip == null || backgroundZip.length() == 0) {
                        return Unit.INSTANCE;
                    }
                    FragmentActivity activity2 = diyBackgroundFragment.getActivity();
                    if (activity2 == null) {
                        return Unit.INSTANCE;
                    }
                    FragmentActivity activity3 = diyBackgroundFragment.getActivity();
                    // The activity is looked up again here; if it has gone by now, the folder name
                    // falls back to empty.
                    String folderName = activity3 != null ? ResourceUtils.getString(R.string.folder_collection, activity3) : null;
                    // The selection is not changed yet; CollectionDownloadCallback updates it once
                    // the download reports back.
                    FileUtils.installDiyPack(activity2, folderName != null ? folderName : "", backgroundZip, new CollectionDownloadCallback(diyBackgroundFragment, i, i2, str2));
                    return Unit.INSTANCE;
                }
                FragmentActivity activity4 = diyBackgroundFragment.getActivity();
                if (activity4 != null) {
                    ToastHelper.showToast(R.string.error_network_connection, activity4);
                }
            } else {
                String previewImg3 = data.getPreviewImg();
                if (previewImg3 == null) {
                    return Unit.INSTANCE;
                }
                // A local file needs no fetch, so the selection is updated right away.
                diyBackgroundFragment.updateSelection(i, i2);
                LoadingHost host2 = diyBackgroundFragment.host;
                if (host2 != null) {
                    ((EKDIYActivity) host2).setToolbarTitle(R.string.diy_collection, String.valueOf(str), Intrinsics.areEqual(data.isPremium(), Boolean.TRUE));
                }
                FragmentActivity activity5 = diyBackgroundFragment.getActivity();
                EKDIYActivity eKDIYActivity2 = activity5 instanceof EKDIYActivity ? (EKDIYActivity) activity5 : null;
                if (eKDIYActivity2 != null) {
                    // Local previews open with the second flag false and an empty premium preview,
                    // while the download path passes true and the premium preview.
                    EKDIYActivity.launchWithPath$default(eKDIYActivity2, previewImg3, false, "", false, 8);
                }
                FragmentActivity activity6 = diyBackgroundFragment.getActivity();
                // eKDIYActivity is shared by both local branches and starts null, so it is set
                // only if the activity is still an EKDIYActivity.
                if (activity6 instanceof EKDIYActivity) {
                    eKDIYActivity = (EKDIYActivity) activity6;
                }
                if (eKDIYActivity != null) {
                    eKDIYActivity.runOnUiThread(new ActivityActionTask(eKDIYActivity, 6));
                }
            }
        } else {
            String previewImg4 = data.getPreviewImg();
            if (previewImg4 == null) {
                return Unit.INSTANCE;
            }
            diyBackgroundFragment.updateSelection(i, i2);
            LoadingHost host3 = diyBackgroundFragment.host;
            if (host3 != null) {
                ((EKDIYActivity) host3).setToolbarTitle(R.string.diy_collection, String.valueOf(str), Intrinsics.areEqual(data.isPremium(), Boolean.TRUE));
            }
            FragmentActivity activity7 = diyBackgroundFragment.getActivity();
            EKDIYActivity eKDIYActivity3 = activity7 instanceof EKDIYActivity ? (EKDIYActivity) activity7 : null;
            if (eKDIYActivity3 != null) {
                EKDIYActivity.launchWithPath$default(eKDIYActivity3, previewImg4, false, "", false, 8);
            }
            FragmentActivity activity8 = diyBackgroundFragment.getActivity();
            if (activity8 instanceof EKDIYActivity) {
                eKDIYActivity = (EKDIYActivity) activity8;
            }
            if (eKDIYActivity != null) {
                eKDIYActivity.runOnUiThread(new ActivityActionTask(eKDIYActivity, 6));
            }
        }
        return Unit.INSTANCE;
    }
}
