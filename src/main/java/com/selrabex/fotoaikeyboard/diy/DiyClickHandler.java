/*
 * Implements one single-argument callback bound to a DiyBackgroundFragment that picks among five
 * behaviours by kind. Kinds 0 and 1 handle the result and the failure of a background-collection
 * fetch: a response adds its categories to the fragment's list, stores its page count, rebuilds
 * the adapter and updates the loading state, while a failure clears loading and shows the error.
 * Kind 2 handles the camera or gallery button, either acting at once or first asking for
 * permission. Kind 3 and every other kind launch the image generator in modes 1 and 0. The
 * fragment's collectionType is shared by the fetch branches as a counter: at 1 a response replaces
 * the list, each non-empty submission increments it, and the step to 2 finishes initial loading.
 */
package com.selrabex.fotoaikeyboard.diy;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.common.utilities.ads.AdModuleController;
import com.selrabex.common.utilities.base.di.apiModels.BgCollectionResponse;
import com.selrabex.emojikeyboard.MyApp;
import androidx.activity.result.ActivityResultLauncher;
import com.selrabex.fotoaikeyboard.app.util.AbstractBarcodeWriter;
import kotlin.collections.EmptyList;
import com.selrabex.fotoaikeyboard.alertoffer.ContinueLayoutBinding;
import com.selrabex.fotoaikeyboard.photo.ButtonType;
import com.selrabex.fotoaikeyboard.photo.CategoryAdapter;
import com.selrabex.fotoaikeyboard.callbacks4.BaseLoadingFragment;
import com.selrabex.fotoaikeyboard.callbacks4.LoadState;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import com.selrabex.fotoaikeyboard.permission.AdEventSink;
import com.selrabex.fotoaikeyboard.views.ViewUtils;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class DiyClickHandler implements kotlin.jvm.functions.Function1 {
    /**
     * Branch selector: 0 and 1 are the fetch callbacks, 2 is the photo-source button, 3 is edit
     * image, and anything else is text to image.
     */
    public final int kind;
    public final DiyBackgroundFragment fragment;

    public DiyClickHandler(DiyBackgroundFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }
    @Override
    public final Object invoke(Object p0) {
        switch (kind) {
            case 0: {
                BgCollectionResponse bgCollectionResponse = (BgCollectionResponse) p0;

                // A null response is ignored, leaving all fragment state unchanged.
                if (bgCollectionResponse != null) {
                    DiyBackgroundFragment fragment = this.fragment;
                    // At collectionType 1 the old categories are cleared, so this response
                    // replaces the list instead of extending it.
                    if (fragment.collectionType == 1) {
                        ArrayList arrayList = fragment.categories;
                        if (arrayList != null) {
                            arrayList.clear();
                        }
                        fragment.resetLoadingState();
                    }
                    ArrayList arrayList2 = fragment.categories;
                    if (arrayList2 != null) {
                        Collection collection;
                        Object categories = bgCollectionResponse.getCategories();
                        // Missing categories become an empty list, so addAll never receives null.
                        if (categories == null) {
                            collection = (Collection) EmptyList.INSTANCE;
                        } else {
                            collection = (Collection) categories;
                        }
                        arrayList2.addAll(collection);
                    }
                    // pendingPosition holds the response's total page count from here on.
                    fragment.pendingPosition = bgCollectionResponse.getTotalPage();
                    fragment.setupAdapter();
                    fragment.buildCategories();
                    // On the first load an empty category list still counts as loaded when recent
                    // images exist; only when both are empty does the error state show.
                    if (fragment.collectionType == 1) {
                        ArrayList arrayList3 = fragment.categories;
                        if (arrayList3 == null || arrayList3.isEmpty()) {
                            if (!((List) fragment.recentImages).isEmpty()) {
                                fragment.loadState = LoadState.LOADED;
                                BaseLoadingFragment.showState$default(fragment, false, null, false, 6);
                            } else {
                                fragment.loadState = LoadState.ERROR;
                                BaseLoadingFragment.showState$default(fragment, true, null, true, 2);
                            }
                        } else {
                            fragment.loadState = LoadState.LOADED;
                            BaseLoadingFragment.showState$default(fragment, false, null, false, 6);
                        }
                    }
                    ArrayList arrayList4 = fragment.categories;
                    // A true status with a non-empty list submits it and advances collectionType;
                    // for example, 1 becomes 2, which resets loading and marks the state LOADED.
                    if (bgCollectionResponse.getStatus() && arrayList4 != null && !arrayList4.isEmpty()) {
                        ArrayList arrayList5 = fragment.categories;
                        CategoryAdapter photoAdapter = fragment.adapter;
                        if (photoAdapter != null) {
                            photoAdapter.submitList(arrayList5);
                        }
                        fragment.collectionType++;
                        // The reset runs only on the step to 2, so later pages do not repeat it.
                        if (fragment.collectionType == 2) {
                            fragment.resetLoadingState();
                        }
                        ContinueLayoutBinding continueLayoutBinding = fragment.binding2;
                        if (continueLayoutBinding != null) {
                            // The tvTitle view is cast to RecyclerView and shown once categories
                            // exist.
                            ViewUtils.showView((RecyclerView) continueLayoutBinding.tvTitle);
                        }
                        if (fragment.collectionType == 2) {
                            fragment.loadState = LoadState.LOADED;
                            BaseLoadingFragment.showState$default(fragment, false, null, false, 6);
                        }
                    }
                    else {
                        // Even with a false status, categories held from earlier still get
                        // submitted, and the counter still advances.
                        ArrayList arrayList5 = fragment.categories;
                        CategoryAdapter photoAdapter;
                        if (arrayList5 != null && !arrayList5.isEmpty()) {
                            photoAdapter = fragment.adapter;
                            if (photoAdapter != null) {
                                photoAdapter.submitList(fragment.categories);
                            }
                            fragment.collectionType++;
                            if (fragment.collectionType == 2) {
                                fragment.resetLoadingState();
                                fragment.loadState = LoadState.LOADED;
                                BaseLoadingFragment.showState$default(fragment, false, null, false, 6);
                            }
                            ContinueLayoutBinding continueLayoutBinding = fragment.binding2;
                            if (continueLayoutBinding != null) {
                                ViewUtils.showView((RecyclerView) continueLayoutBinding.tvTitle);
                            }
                        } else {
                            // With nothing to show, the first load becomes an error; later loads
                            // only hide the list view.
                            if (fragment.collectionType == 1) {
                                fragment.resetLoadingState();
                                fragment.loadState = LoadState.ERROR;
                                BaseLoadingFragment.showState$default(fragment, true, null, true, 2);
                            }
                            ContinueLayoutBinding continueLayoutBinding = fragment.binding2;
                            if (continueLayoutBinding != null) {
                                ViewUtils.setViewVisible((RecyclerView) continueLayoutBinding.tvTitle, false);
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }

            case 1: {
                Throwable throwable = (Throwable) p0;

                // A null throwable is ignored.
                if (throwable != null) {
                    DiyBackgroundFragment fragment = this.fragment;
                    // Loading is reset and the list hidden on every failure, whatever page was
                    // being fetched.
                    fragment.resetLoadingState();
                    ContinueLayoutBinding view = fragment.binding2;
                    if (view != null) {
                        ViewUtils.hideView((RecyclerView) view.tvTitle);
                    }
                    // Only the first load stores ERROR in loadState; later failures still reach
                    // showState with the throwable but keep the stored state.
                    if (fragment.collectionType == 1) {
                        fragment.loadState = LoadState.ERROR;
                    }
                    BaseLoadingFragment.showState$default(fragment, true, throwable, false, 4);
                }
                return Unit.INSTANCE;
            }

            case 2: {
                ButtonType buttonType = (ButtonType) p0;

                Intrinsics.checkNotNullParameter(buttonType, "buttonType");

                // Any ordinal other than 0 or 1 throws NoWhenBranchMatchedException, so a new
                // ButtonType constant needs its own branch here.
                int i = buttonType.ordinal();
                DiyBackgroundFragment fragment = this.fragment;
                AdEventSink helper;

                // Ordinal 0 takes a photo with the camera, ordinal 1 picks from the gallery
                if (i != 0) {
                    if (i != 1) {
                        throw new NoWhenBranchMatchedException();
                    }
                    else {
                        // Gallery clicks are tracked before the permission check, while camera
                        // clicks are tracked only when permission is already held.
                        fragment.trackScreenEvent(R.string.diy_click_gallery);

                        helper = fragment.storagePermissionHelper;
                        // Storage permission already granted
                        if (Intrinsics.areEqual(helper != null ? Boolean.valueOf(helper.isStorageGranted()) : null, Boolean.TRUE)) {

                            // Each launch in this branch first sets this flag to true, just before
                            // the system UI opens.
                            AdModuleController.Companion.with().setControlOnPreventOpenAdForSystemDialogAndShare(true);
                            // With permission held, permissionLauncher is launched with the
                            // options from AbstractBarcodeWriter.createDefaultOptions; a null
                            // launcher makes the click do nothing.
                            ActivityResultLauncher activityResultRegistration = fragment.permissionLauncher;
                            if (activityResultRegistration != null) {
                                activityResultRegistration.launch(AbstractBarcodeWriter.createDefaultOptions());
                            }

                        } else {
                            // Ask for the storage permissions first
                            ActivityResultLauncher activityResultRegistration = fragment.pickMediaLauncher;
                            // The request needs both pickMediaLauncher and the helper, whose
                            // permissions array is launched; if either is null the click does
                            // nothing.
                            if (activityResultRegistration != null &&
                                    (helper = fragment.storagePermissionHelper) != null) {
                                String[] permissions = (String[]) helper.permissions;
                                AdModuleController.Companion.with().setControlOnPreventOpenAdForSystemDialogAndShare(true);
                                activityResultRegistration.launch(permissions);
                            }
                        }
                    }
                }
                else {
                    // Check if camera permission is granted
                    helper = fragment.storagePermissionHelper;
                    // Only here, with camera permission already granted, is the click tracked and
                    // the camera started.
                    if (Intrinsics.areEqual(helper != null ? Boolean.valueOf(helper.isCameraGranted()) : null, Boolean.TRUE)) {
                        fragment.trackScreenEvent(R.string.diy_click_camera);
                        fragment.launchCamera();
                    } else {
                        // No, permission is not granted
                        ActivityResultLauncher permissionLauncher = fragment.pickImageLauncher;
                        // Only CAMERA is requested, via pickImageLauncher; the helper must be
                        // non-null, though this branch does not otherwise use it.
                        if (permissionLauncher != null && fragment.storagePermissionHelper != null) {
                            String[] params = new String[]{"android.permission.CAMERA"};
                            AdModuleController.Companion.with().setControlOnPreventOpenAdForSystemDialogAndShare(true);
                            permissionLauncher.launch(params);
                        }
                    }
                }
                return Unit.INSTANCE;
            }

            case 3: {
                View view = (View) p0;

                Intrinsics.checkNotNullParameter(view, "it");


                DiyBackgroundFragment fragment = this.fragment;
                fragment.trackScreenEvent(R.string.diy_click_edit_image);

                // A detached fragment or a null MyApp.instance makes the click do nothing after
                // the event has been tracked.
                FragmentActivity absFragment = fragment.getActivity();
                if (absFragment != null) {
                    MyApp app = MyApp.instance;
                    if (app != null) {
                        // Mode 1 is passed for edit image, where the default branch passes 0 for
                        // text to image; both branches hand over fileLauncher.
                        app.launchImageGenerator(absFragment, fragment.fileLauncher, 1);
                    }
                }
                return Unit.INSTANCE;
            }

            default: {
                View view = (View) p0;

                Intrinsics.checkNotNullParameter(view, "it");

                DiyBackgroundFragment fragment = this.fragment;
                fragment.trackScreenEvent(R.string.diy_click_text_to_image);

                // Same guards as edit image: no activity or no MyApp.instance means no launch,
                // though the click is still tracked.
                FragmentActivity absFragment = fragment.getActivity();
                if (absFragment != null) {
                    MyApp app = MyApp.instance;
                    if (app != null) {
                        app.launchImageGenerator(absFragment, fragment.fileLauncher, 0);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }

}
