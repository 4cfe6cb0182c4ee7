/*
 * Shows a vertical RecyclerView of background categories, headed by a category built from up to
 * eight of the newest device images, and opens the camera or a crop screen for chosen images.
 * onCreateView binds the layout into binding2. onViewCreated reads the provider authority from the
 * host intent, registers the result launchers, and attaches the scroll and LiveData observers;
 * when the view model has no secondPanel it fills the list itself. loadData shows the shimmer,
 * asks the lazily created PanelController for a page of collectionType, then refreshes
 * recentImages. The static selection indices and isActive are shared by every instance;
 * onDestroyView and onDestroy drop the adapter, binding, EventBus registration and launchers.
 */
package com.selrabex.fotoaikeyboard.diy;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.appevents.ResourceUtils;
import com.facebook.appevents.AppEventsHelper;
import com.selrabex.common.utilities.ads.AdModuleController;
import com.selrabex.common.utilities.base.di.apiModels.BgCollectionResponse;
import com.selrabex.common.utilities.base.utils.extentions.EventDispatcher;
import com.selrabex.common.utilities.ads.shimmer.ShimmerFrameLayout;
import com.selrabex.diy.presentation.diy.ui.EKImageCropActivity;
import com.selrabex.fotoaikeyboard.photo.CategoryAdapter;
import com.selrabex.fotoaikeyboard.alertoffer.ContinueLayoutBinding;
import com.selrabex.fotoaikeyboard.analytics.EventLogger;
import com.selrabex.fotoaikeyboard.async2.NestedScrollChangeListener;
import com.selrabex.fotoaikeyboard.databinding.CustomThemeItemBinding;
import com.selrabex.fotoaikeyboard.callbacks4.BaseLoadingFragment;
import com.selrabex.fotoaikeyboard.callbacks4.LoadState;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import com.selrabex.fotoaikeyboard.contract.ActivityResultContract;
import com.selrabex.fotoaikeyboard.coroutine.RedirectCallback;
import com.selrabex.fotoaikeyboard.coroutine.SwitchInvoker;
import com.selrabex.fotoaikeyboard.dialog.AdViewModel;
import com.selrabex.fotoaikeyboard.dialog.IndexedObserver;
import org.greenrobot.eventbus.EventBus;
import com.selrabex.fotoaikeyboard.views.ViewUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import androidx.lifecycle.LiveData;
import com.selrabex.fotoaikeyboard.permission.AdEventSink;
import androidx.activity.result.ActivityResultLauncher;
import kotlin.LazyKt;
import com.selrabex.fotoaikeyboard.tasks.KeyedTaskRunnable;
import com.selrabex.fotoaikeyboard.text.StringUtils2;
import com.selrabex.fotoaikeyboard.ui.AppUtils;
import com.selrabex.fotoaikeyboard.ui.DeviceInfoUtils;
import com.selrabex.fotoaikeyboard.ui.RemoteConfigUtils;
import com.selrabex.fotoaikeyboard.ui.ViewUtilsKt;
import com.selrabex.fotoaikeyboard.backgroundmodel.BackgroundPageLoader;
import com.selrabex.fotoaikeyboard.backgroundmodel.PanelController;
import com.selrabex.fotoaikeyboard.views.ViewFinder;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

/**
 * The overridden view getters give the base class the shimmer, the no-data stub and the scroll
 * content from binding2, and each returns null once binding2 has been cleared.
 */
public final class DiyBackgroundFragment extends BaseLoadingFragment<ContinueLayoutBinding> {
    /**
     * Static, so shared across instances and kept when the fragment is recreated; -1 means no
     * selection, and updateSelection only clears an old highlight when both indices are set.
     */
    public static int selectedCategoryIndex = -1;
    public static int selectedItemIndex = -1;
    /**
     * Static flag shared by every instance; onDestroy resets it to false.
     */
    public static boolean isActive;

    /**
     * Set in onCreateView and nulled in both onDestroyView and onDestroy, so every view access in
     * this class checks it for null first.
     */
    public ContinueLayoutBinding binding2;
    /**
     * Target file for the camera's full-size output; launchCamera overwrites it on each call,
     * storing null when the temp file cannot be created.
     */
    public File tempImageFile;
    public CategoryAdapter adapter;
    /**
     * Read from the host activity's intent in onViewCreated, with "" when absent; launchCamera
     * appends ".provider" to form the FileProvider authority.
     */
    public String authority;
    public ActivityResultLauncher permissionLauncher;
    public AdEventSink storagePermissionHelper;
    public ActivityResultLauncher fileLauncher;
    public ActivityResultLauncher cropLauncher;
    public ActivityResultLauncher captureLauncher;
    public ActivityResultLauncher pickImageLauncher;
    public ActivityResultLauncher pickMediaLauncher;
    public ActivityResultLauncher settingsLauncher;
    public int lastPosition;

    /**
     * Holds a kotlin Lazy that builds the PanelController on the first getValue; getViewModel,
     * loadData and onViewCreated all read the same instance through it.
     */
    public final Object viewModelLazy;

    /**
     * List handed to the adapter; buildCategories inserts the camera category at index 0 when it
     * is missing.
     */
    public ArrayList<BgCollectionResponse.Category> categories;

    /**
     * Starts as EmptyList and is replaced by loadRecentImages with a list of up to eight strings,
     * content URIs on API 33+ or file paths below; typed Object, so readers cast it to Collection
     * or Iterable.
     */
    public Object recentImages;
    /**
     * Starts at 1; loadData shows the shimmer only for type 1 and passes the value to
     * BackgroundPageLoader.
     */
    public int collectionType;
    /** The total page count of the background collections, as the last response gave it. */
    public int pendingPosition;

    public DiyBackgroundFragment() {
        RedirectCallback stringBar0 = new RedirectCallback(this, 29);
        LazyThreadSafetyMode lazyMode = LazyThreadSafetyMode.NONE;
        // NONE mode adds no locking, so the first getValue must come from one thread; the
        // main-thread lifecycle calls here satisfy that.
        this.viewModelLazy = LazyKt.lazy(lazyMode, new SwitchInvoker(9, this, stringBar0));
        this.categories = new ArrayList<>();
        // EmptyList lets buildCategories cast and test this field before any load has run.
        this.recentImages = EmptyList.INSTANCE;
        this.collectionType = 1;
    }

    /**
     * Moves the highlight: the previous cell named by the static indices is unhighlighted with
     * false, then (i, i2) is highlighted with true. i goes in the slot where selectedItemIndex is
     * passed and i2 in the category slot. With no adapter, nothing happens.
     */
    public final void updateSelection(int i, int i2) {
        if (selectedItemIndex != -1 && selectedCategoryIndex != -1) {
            CategoryAdapter collectionAdapter = this.adapter;
            if (collectionAdapter != null) {
                collectionAdapter.updateSelection(selectedItemIndex, selectedCategoryIndex, false);
            }
        }
        CategoryAdapter collectionAdapter2 = this.adapter;
        if (collectionAdapter2 != null) {
            collectionAdapter2.updateSelection(i, i2, true);
        }
    }

    /** The loading shimmer gives way to the list once the first page is in, or an error shows. */
    public final void resetLoadingState() {
        hideShimmer();
    }

    @Override
    public final ShimmerFrameLayout getShimmerView() {
        // The cast follows the binding's field layout: extraView holds the shimmer_effect view
        // that onCreateView found.
        return binding2 != null ? (ShimmerFrameLayout) binding2.extraView : null;
    }

    @Override
    public final ViewStub getStubView() {
        return binding2 != null ? (ViewStub) binding2.buttonTitle : null;
    }

    /**
     * Fires the system IMAGE_CAPTURE intent only if some activity resolves it. The camera writes
     * into a temp PNG in the app's files directory, shared through FileProvider; for an authority
     * "a" the provider name is "a.provider". With an empty authority it becomes ".provider".
     */
    public final void launchCamera() {
        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
        try {
            if (intent.resolveActivity(RemoteConfigUtils.ensureContext(getContext()).getPackageManager()) != null) {
                File file = null;
                try {
                    // A failed createTempFile is swallowed and leaves file null, so the check
                    // below skips the launch.
                    file = File.createTempFile("main_background", ".png", RemoteConfigUtils.ensureContext(getContext()).getFilesDir());
                } catch (Exception unused) {}
                // Stored before the null check, so a failed attempt also clears any earlier file
                // reference.
                tempImageFile = file;

                if (file != null) {
                    Uri forFile = FileProvider.getUriForFile(RemoteConfigUtils.ensureContext(getContext()), this.authority + ".provider", this.tempImageFile);
                    // "output" is the key the capture intent reads for where to write the
                    // full-size image.
                    intent.putExtra("output", forFile);
                    // The ad controller flag is set whenever a temp file exists, just ahead of the
                    // launch and even if captureLauncher is null.
                    AdModuleController.Companion.with().setControlOnPreventOpenAdForSystemDialogAndShare(true);
                    ActivityResultLauncher registration = captureLauncher;
                    if (registration != null) {
                        registration.launch(intent);
                    }
                }
            }
        } catch (Exception e) {
            // Any exception here, including FileProvider rejecting a file outside its configured
            // paths, is printed and no camera is opened.
            e.printStackTrace();
        }
    }

    /**
     * Runs only while adapter is null, so repeat calls keep the current adapter; onDestroyView
     * nulls it, which makes the next view build a fresh one. The layout manager is vertical
     * (orientation 1) and not reversed.
     */
    public final void setupAdapter() {
        Object obj;

        if (adapter == null) {
            if (binding2 != null) {
                ((RecyclerView) binding2.tvTitle).setLayoutManager(new LinearLayoutManager(RemoteConfigUtils.ensureContext(getContext()), 1, false));
            }
            Context ensureContext3 = RemoteConfigUtils.ensureContext(getContext());
            if (binding2 != null) {
                obj = binding2.tvTitle;
            } else {
                obj = null;
            }
            RecyclerView recyclerView = (RecyclerView) obj;
            // Precondition: the view must exist; with binding2 cleared this throws instead of
            // building an adapter without a RecyclerView.
            Intrinsics.checkNotNull(recyclerView);
            // The adapter gets the RecyclerView and two handlers bound to this fragment, with
            // indices 0 and 2.
            this.adapter = new CategoryAdapter(ensureContext3, recyclerView, new DiyActionHandler(this, 0), new DiyClickHandler(this, 2));
            if (binding2 != null) {
                ((RecyclerView) binding2.tvTitle).setAdapter(this.adapter);
            }
        }
    }

    /**
     * Keeps a single camera category at the head of categories. A category is matched by name
     * against the extra_camera_category string; if one exists, nothing changes. Otherwise a new
     * category holds one Data item per recent image path, at most eight. For example, 3 paths give
     * 3 items, while 10 would be cut to 8. An empty recentImages still yields the category, with
     * an empty list.
     */
    public final void buildCategories() {
        Object next;

        if (this.categories == null) {
            this.categories = new ArrayList<>();
        }
        ArrayList<BgCollectionResponse.Category> arrayList = this.categories;
        Object obj = null;
        // An empty list skips the scan and always gets a new camera category.
        if (arrayList != null && !arrayList.isEmpty()) {
            Iterator<BgCollectionResponse.Category> it = arrayList.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                next = it.next();
                if (Intrinsics.areEqual(((BgCollectionResponse.Category) next).getName(), ResourceUtils.getString(R.string.extra_camera_category, RemoteConfigUtils.ensureContext(getContext())))) {
                    obj = next;
                    break;
                }
            }
            if (obj != null) {
                return;
            }
        }
        BgCollectionResponse.Category category;
        if (!((Collection) this.recentImages).isEmpty()) {
            // take(8) caps the items even if recentImages holds more. The size hint is the taken
            // list's size; 10 is used only for a non-collection.
            Iterable iterable = (Iterable) CollectionsKt.take((Iterable) this.recentImages, 8);
            ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            Iterator it2 = iterable.iterator();

            while (it2.hasNext()) {
                String path = (String) it2.next();
                // Each item uses the path for both of its first two fields and the camera category
                // name for the fourth; the other strings are empty, flags false and the number 0.
                arrayList2.add(new BgCollectionResponse.Category.Data(path, path, "", ResourceUtils.getString(R.string.extra_camera_category, RemoteConfigUtils.ensureContext(getContext())), "", "", false, Boolean.FALSE, "", 0, "", "", false, false));
            }
            category = new BgCollectionResponse.Category(ResourceUtils.getString(R.string.extra_camera_category, RemoteConfigUtils.ensureContext(getContext())), (List) arrayList2);
        } else {
            category = new BgCollectionResponse.Category(ResourceUtils.getString(R.string.extra_camera_category, RemoteConfigUtils.ensureContext(getContext())), (List) EmptyList.INSTANCE);
        }
        ArrayList<BgCollectionResponse.Category> arrayList3 = this.categories;
        if (arrayList3 != null) {
            // Inserting at 0 shifts every existing category down one place, so the camera category
            // always shows first.
            arrayList3.add(0, category);
        }
    }

    /**
     * Does nothing unless AppEventsHelper.hasText accepts str. The extra keys come from string resources,
     * and z is passed under the isUsingCamera key.
     */
    public final void openCrop(String str, boolean z) {
        Intent intent;
        if (!AppEventsHelper.hasText(str)) {
            return;
        }
        // With no host activity, no intent is built and the crop screen is not opened.
        FragmentActivity cropHost = getActivity();
        if (cropHost != null) {
            Intent intent2 = new Intent(cropHost, EKImageCropActivity.class);
            FragmentActivity activity = getActivity();
            // String.valueOf gives the path as a String whatever its static type.
            intent2.putExtra(activity != null ? ResourceUtils.getString(R.string.to_crop_filepath, activity) : null, String.valueOf(str));
            FragmentActivity activity2 = getActivity();
            intent2.putExtra(activity2 != null ? ResourceUtils.getString(R.string.isUsingCamera, activity2) : null, z);
            intent = intent2;
        } else {
            intent = null;
        }
        if (intent != null) {
            ActivityResultLauncher registration = this.cropLauncher;
            if (registration != null) {
                registration.launch(intent);
            }
        }
    }

    /**
     * Refreshes recentImages only when storagePermissionHelper exists and reports the permission
     * granted; otherwise the old list stays. The MediaStore query sorts by date_added descending,
     * so the newest images come first.
     */
    public final void loadRecentImages() {
        AdEventSink permissionHelper = this.storagePermissionHelper;

        // Comparing against TRUE treats a missing helper the same as a denied permission.
        if (Intrinsics.areEqual(permissionHelper != null ? Boolean.valueOf(permissionHelper.isGranted()) : null, Boolean.TRUE)) {
            Context ensureContext = RemoteConfigUtils.ensureContext(getContext());
            ArrayList arrayList = new ArrayList();

            // The _data column is requested only below API 33, where it supplies file paths; on
            // 33+ the _id alone is turned into a content URI.
            String[] strArr = DeviceInfoUtils.isAtLeastApi33 ? new String[]{"_id", "date_added"} : new String[]{"_id", "_data", "date_added"};
            Uri EXTERNAL_CONTENT_URI = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            Intrinsics.checkNotNullExpressionValue(EXTERNAL_CONTENT_URI, "EXTERNAL_CONTENT_URI");
            Cursor query = null;
            int i = 0;

            try {
                // Any failure from the query onward is caught below; the list keeps whatever was
                // collected before it.
                query = ensureContext.getContentResolver().query(EXTERNAL_CONTENT_URI, strArr, null, null, "date_added DESC");
                if (query != null) {
                    int columnIndexOrThrow = query.getColumnIndexOrThrow("_id");
                    // Collects at most 8 of the newest images
                    while (query.moveToNext() && i < 8) {
                        long j = query.getLong(columnIndexOrThrow);
                        Object string = DeviceInfoUtils.isAtLeastApi33 ?
                                ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, j).toString() :
                                query.getString(query.getColumnIndexOrThrow("_data"));
                        // A null _data value throws here; the catch below ends the loop and keeps
                        // the images gathered so far.
                        Intrinsics.checkNotNull(string);
                        // Empty strings are skipped and not counted; if the first row is empty,
                        // reaching eight items needs nine rows.
                        if (((CharSequence) string).length() > 0) {
                            arrayList.add((String) string);
                            i++;
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // Runs on success and on exception, so the cursor is always closed.
                if (query != null) {
                    query.close();
                }
            }
            // Assigned even after an exception, so a partial or empty result replaces the previous
            // list.
            this.recentImages = arrayList;
        }
    }

    public final void trackScreenEvent(int i) {
        // i is passed straight through to EventLogger with no extra parameters.
        EventLogger.logEvent(RemoteConfigUtils.ensureContext(getContext()), i, null);
    }

    /**
     * Starts a page load. The content state is shown first; for collectionType 1 the shimmer is
     * shown under this class's name and a task is posted to the shimmer view, so it runs on the
     * main thread after the current message. The page request goes to the view model, and
     * recentImages is refreshed only after that call returns.
     */
    @Override
    public final void loadData() {
        final DiyBackgroundFragment diyBackgroundFragment = DiyBackgroundFragment.this;

        BaseLoadingFragment.showState$default(diyBackgroundFragment, false, null, false, 6);
        if (this.collectionType == 1) {
            super.showShimmer(DiyBackgroundFragment.class.getName());
            BaseLoadingFragment.showState$default(diyBackgroundFragment, false, null, false, 6);
            if (diyBackgroundFragment.binding2 != null) {
                ((ShimmerFrameLayout) diyBackgroundFragment.binding2.extraView).post(new KeyedTaskRunnable(diyBackgroundFragment, 14));
            }
        }

        // The first read here may create the view model through the lazy.
        final PanelController viewModel = (PanelController) ((Lazy) diyBackgroundFragment.viewModelLazy).getValue();

        if (viewModel != null) {
            final Context ensureContext = RemoteConfigUtils.ensureContext(diyBackgroundFragment.getContext());
            int type = this.collectionType;
            viewModel.loadAd(ensureContext, new BackgroundPageLoader(ensureContext, type, viewModel, null));
        }

        loadRecentImages();
    }

    /** The list scrolled to its end: the page collectionType names is fetched (CleanupTask 0). */
    public final void loadNextPage() {
        loadData();
    }

    @Override
    public final AdViewModel getViewModel() {
        // Returns the same lazily created instance that loadData and onViewCreated use.
        return (PanelController) ((Lazy) this.viewModelLazy).getValue();
    }

    @Override
    public final boolean hasData() {
        // Counts the camera category too, since buildCategories adds it even with no recent
        // images.
        return !(this.categories == null || this.categories.isEmpty());
    }

    @Override
    public final View getContentView() {
        return (binding2 != null ? (NestedScrollView) binding2.tvContent : null);
    }

    /**
     * Inflates fragment_ek_background without attaching it, then looks up every required view.
     * Top-level ids are tracked in i2 and ids inside the included card in i, so the thrown message
     * names the first missing view. Some views are only checked and not kept. binding2 is set only
     * when all are present.
     */
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");

        View inflate = layoutInflater.inflate(R.layout.fragment_ek_background, viewGroup, false);
        int i2 = R.id.emptyView;
        View findChildViewById = ViewFinder.findChildViewById(R.id.emptyView, inflate);
        if (findChildViewById != null) {
            i2 = R.id.includeCreateYourBackground;
            View findChildViewById2 = ViewFinder.findChildViewById(R.id.includeCreateYourBackground, inflate);
            if (findChildViewById2 != null) {
                int i = R.id.clEditImage;
                ConstraintLayout constraintLayout = (ConstraintLayout) ViewFinder.findChildViewById(R.id.clEditImage, findChildViewById2);
                if (constraintLayout != null) {
                    i = R.id.clTextToImage;
                    ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewFinder.findChildViewById(R.id.clTextToImage, findChildViewById2);
                    if (constraintLayout2 != null) {
                        i = R.id.ivEditImage;
                        if (((AppCompatImageView) ViewFinder.findChildViewById(R.id.ivEditImage, findChildViewById2)) != null) {
                            i = R.id.ivTextToImage;
                            if (((AppCompatImageView) ViewFinder.findChildViewById(R.id.ivTextToImage, findChildViewById2)) != null) {
                                i = R.id.lineView;
                                View findChildViewById3 = ViewFinder.findChildViewById(R.id.lineView, findChildViewById2);
                                if (findChildViewById3 != null) {
                                    i = R.id.tv_category_title;
                                    if (((AppCompatTextView) ViewFinder.findChildViewById(R.id.tv_category_title, findChildViewById2)) != null) {
                                        i = R.id.tvEditImage;
                                        if (((AppCompatTextView) ViewFinder.findChildViewById(R.id.tvEditImage, findChildViewById2)) != null) {
                                            i = R.id.tvTextToImage;
                                            if (((AppCompatTextView) ViewFinder.findChildViewById(R.id.tvTextToImage, findChildViewById2)) != null) {
                                                i = R.id.tvTryNow;
                                                if (((AppCompatTextView) ViewFinder.findChildViewById(R.id.tvTryNow, findChildViewById2)) != null) {

                                                    CustomThemeItemBinding customThemeItemBinding = new CustomThemeItemBinding((ConstraintLayout) findChildViewById2, constraintLayout, constraintLayout2, findChildViewById3, 4);
                                                    i2 = R.id.includeLayoutNoData;
                                                    ViewStub viewStub = (ViewStub) ViewFinder.findChildViewById(R.id.includeLayoutNoData, inflate);
                                                    if (viewStub != null) {
                                                        i2 = R.id.nestedScrollView;
                                                        NestedScrollView nestedScrollView = (NestedScrollView) ViewFinder.findChildViewById(R.id.nestedScrollView, inflate);
                                                        if (nestedScrollView != null) {
                                                            i2 = R.id.rvCollection;
                                                            RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(R.id.rvCollection, inflate);
                                                            if (recyclerView != null) {
                                                                i2 = R.id.shimmer_effect;
                                                                ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) ViewFinder.findChildViewById(R.id.shimmer_effect, inflate);
                                                                if (shimmerFrameLayout != null) {
                                                                    ConstraintLayout root = (ConstraintLayout) inflate;
                                                                    this.binding2 = new ContinueLayoutBinding(root, findChildViewById, customThemeItemBinding, viewStub, nestedScrollView, recyclerView, shimmerFrameLayout, 3);
                                                                    return root;
                                                                }
                                                            }
                                                        }
                                                    }
                                                    // Reached when the card is complete but the no-data
                                                    // stub, scroll view, RecyclerView or shimmer is
                                                    // missing; i2 names that view.
                                                    throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // i names the first missing view inside the included card.
                throw new NullPointerException("Missing required view with ID: ".concat(findChildViewById2.getResources().getResourceName(i)));
            }
        }
        // Either emptyView or the included card itself is missing.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        this.adapter = null;
        this.binding2 = null;
    }

    /**
     * Undoes what onViewCreated set up: every launcher. Each
     * launcher field is nulled so its null check registers it again. The binding is cleared last,
     * after which the view getters return null.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();

        // The flag is static, so this clears it for every instance.
        isActive = false;

        ActivityResultLauncher activityResultRegistration = this.permissionLauncher;
        if (activityResultRegistration != null) {
            activityResultRegistration.unregister();
        }
        this.permissionLauncher = null;

        ActivityResultLauncher activityResultRegistration2 = this.fileLauncher;
        if (activityResultRegistration2 != null) {
            activityResultRegistration2.unregister();
        }
        this.fileLauncher = null;

        ActivityResultLauncher activityResultRegistration3 = this.captureLauncher;
        if (activityResultRegistration3 != null) {
            activityResultRegistration3.unregister();
        }
        this.captureLauncher = null;

        ActivityResultLauncher activityResultRegistration4 = this.cropLauncher;
        if (activityResultRegistration4 != null) {
            activityResultRegistration4.unregister();
        }
        this.cropLauncher = null;

        ActivityResultLauncher activityResultRegistration5 = this.pickImageLauncher;
        if (activityResultRegistration5 != null) {
            activityResultRegistration5.unregister();
        }
        this.pickImageLauncher = null;

        ActivityResultLauncher activityResultRegistration6 = this.pickMediaLauncher;
        if (activityResultRegistration6 != null) {
            activityResultRegistration6.unregister();
        }
        this.pickMediaLauncher = null;
        ActivityResultLauncher activityResultRegistration7 = this.settingsLauncher;
        if (activityResultRegistration7 != null) {
            activityResultRegistration7.unregister();
        }
        this.settingsLauncher = null;
        this.binding2 = null;
    }

    /**
     * Delivered on the main thread. It acts only when the host activity is still alive, the
     * event's source matches the activity_test_keyboard string and its type matches
     * event_type_back; then the host activity is finished. A null type leaves bool null, so
     * nothing happens.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEventFetch(@NotNull EventDispatcher event) {
        Intrinsics.checkNotNullParameter(event, "event");
        if (AppUtils.isActivityDestroyed(getActivity())) {
            return;
        }
        String fromString = event.getFromString();
        FragmentActivity activity = getActivity();
        if (Intrinsics.areEqual(fromString, activity != null ? ResourceUtils.getString(R.string.activity_test_keyboard, activity) : null)) {
            Boolean bool = null;
            String type = event.getType();
            if (type != null) {
                FragmentActivity activity2 = getActivity();
                // With no activity the resource is null and String.valueOf turns it into "null",
                // which becomes the compared value.
                bool = StringUtils2.stringEquals(type, String.valueOf(activity2 != null ? ResourceUtils.getString(R.string.event_type_back, activity2) : null), false);
            }
            if (Intrinsics.areEqual(bool, Boolean.TRUE)) {
                Activity activity3 = getActivity();
                if (activity3 != null) {
                    activity3.finish();
                }
            }
        }
    }

    /**
     * Order matters: EventBus registration must be paired with the unregister in onViewCreated's
     * counterpart, onDestroyView. EventBus throws if this object is registered twice, so this
     * method must not run again without onDestroyView in between.
     */
    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        FragmentActivity activity = getActivity();
        if (activity != null) {
            EventLogger.logScreenOpen(R.string.screen_diy_background, activity);
            EventLogger.logScreenView(R.string.screen_diy_background, activity);
        }

        EventBus.getDefault().register(this);

        Activity activity2 = getActivity();
        Intent launchIntent;
        String stringExtra;
        if (activity2 != null && (launchIntent = activity2.getIntent()) != null) {
            FragmentActivity keyActivity = getActivity();
            // The extra's key is itself a string resource, key_authority.
            stringExtra = launchIntent.getStringExtra(String.valueOf(keyActivity != null ? ResourceUtils.getString(R.string.key_authority, keyActivity) : null));
        } else {
            stringExtra = null;
        }
        this.authority = stringExtra == null ? "" : stringExtra;
        // The null checks register each launcher only once per fragment until onDestroy nulls it.
        // Each launcher has its own contract and a callback index from 0 to 6.
        if (this.permissionLauncher == null) {
            this.permissionLauncher = registerForActivityResult(new ActivityResultContract(0), new DiyResultCallback(this, 0));
        }
        if (this.fileLauncher == null) {
            this.fileLauncher = registerForActivityResult(new ActivityResultContract(3), new DiyResultCallback(this, 1));
        }
        if (this.captureLauncher == null) {
            this.captureLauncher = registerForActivityResult(new ActivityResultContract(3), new DiyResultCallback(this, 2));
        }

        if (this.cropLauncher == null) {
            this.cropLauncher = registerForActivityResult(new ActivityResultContract(3), new DiyResultCallback(this, 3));
        }
        if (this.pickImageLauncher == null) {
            this.pickImageLauncher = registerForActivityResult(new ActivityResultContract(1), new DiyResultCallback(this, 4));
        }

        if (this.pickMediaLauncher == null) {
            this.pickMediaLauncher = registerForActivityResult(new ActivityResultContract(1), new DiyResultCallback(this, 5));
        }

        if (this.settingsLauncher == null) {
            this.settingsLauncher = registerForActivityResult(new ActivityResultContract(3), new DiyResultCallback(this, 6));
        }

        FragmentActivity activity3 = getActivity();
        if (activity3 != null) {
            // loadRecentImages needs this helper; without a host activity it stays null and recent
            // images are never loaded.
            this.storagePermissionHelper = new AdEventSink(activity3);
        }
        setupStub();
        NestedScrollView contentView = binding2 != null ? (NestedScrollView) binding2.tvContent : null;

        // The scroll listener wraps a CleanupTask for this fragment and is attached only when the
        // scroll view exists.
        CleanupTask scrollListener = new CleanupTask(this, 0);
        int flag = ViewUtilsKt.ZERO;

        if (contentView != null) {
            contentView.setOnScrollChangeListener(new NestedScrollChangeListener(9, contentView, scrollListener));
        }

        // Two ways to fill the list. If the view model exposes secondPanel, its observer (handler
        // index 0) handles the data. Otherwise the list is built here from local data: adapter,
        // camera category, submit, shimmer off, then a LOADED or ERROR state by whether categories
        // is empty.
        PanelController viewModel = (PanelController) ((Lazy) this.viewModelLazy).getValue();
        LiveData secondPanel;
        if (viewModel != null && (secondPanel = viewModel.secondPanel) != null) {
            secondPanel.observe(
                getViewLifecycleOwner(),
                new IndexedObserver(2, new DiyClickHandler(this, 0))
            );
        } else {
            setupAdapter();
            buildCategories();

            boolean categoriesNotEmpty = !(categories == null || categories.isEmpty());
            if (categoriesNotEmpty) {
                CategoryAdapter collectionAdapter = this.adapter;
                if (collectionAdapter != null) {
                    collectionAdapter.submitList(this.categories);
                }
            }

            hideShimmer();

            if (binding2 != null) {
                RecyclerView recyclerView = (RecyclerView) binding2.tvTitle;
                ArrayList arrayList2 = categories;
                // The RecyclerView is shown only when there is at least one category.
                ViewUtils.setVisible(recyclerView, !(arrayList2 == null || arrayList2.isEmpty()));
            }

            if (categories != null && !categories.isEmpty()) {
                this.loadState = LoadState.LOADED;
                BaseLoadingFragment.showState$default(this, false, null, false, 6);
            } else {
                this.loadState = LoadState.ERROR;
                BaseLoadingFragment.showState$default(this, true, null, true, 2);
            }
        }

        // Observed in both branches above, tied to the view lifecycle so it stops when the view is
        // destroyed.
        AdViewModel adViewModel = (PanelController) ((Lazy) this.viewModelLazy).getValue();
        if (adViewModel != null) {

            LiveData loadingState = adViewModel.loadingState;

            if (loadingState != null) {
                loadingState.observe(
                    getViewLifecycleOwner(),
                    new IndexedObserver(2, new DiyClickHandler(this, 1))
                );
            }

        }

        getActivity();
        if (binding2 != null) {
            // The two click targets in the included card get handlers with indices 3 and 4.
            ConstraintLayout constraintLayout = (ConstraintLayout) ((CustomThemeItemBinding) binding2.clContinue).appliedImage;
            ViewUtils.setClickListener(constraintLayout, new DiyClickHandler(this, 3));
        }

        if (binding2 != null) {
            ConstraintLayout constraintLayout2 = (ConstraintLayout) ((CustomThemeItemBinding) binding2.clContinue).bigPreviewImage;
            ViewUtils.setClickListener(constraintLayout2, new DiyClickHandler(this, 4));
        }
    }

}
