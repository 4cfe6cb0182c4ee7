/*
 * Shows key-style categories for a DIY keyboard theme in two lists, one popular and one simple,
 * and hands the user's pick to the hosting EKDIYActivity. onCreateView builds binding5, which
 * loadData and the view getters read. loadData asks the lazily created KeyRequestCache for keys,
 * sending device info along with it. onViewCreated observes two of that object's LiveData streams
 * for the life of the view. onCategorySelected saves the choice in selectedCategory and the host's
 * theme IDs. It then either resets to the default keys or downloads the category's key data.
 */
package com.selrabex.fotoaikeyboard.diykeys;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.appevents.ResourceUtils;
import com.selrabex.common.utilities.base.di.apiModels.KeysResponse;
import com.selrabex.common.utilities.ads.shimmer.ShimmerFrameLayout;
import com.selrabex.diy.model.DIYThemeIDs;
import com.selrabex.diy.presentation.diy.ui.EKDIYActivity;
import com.selrabex.fotoaikeyboard.saveable.ProviderSwitch;
import com.selrabex.fotoaikeyboard.binding2.ListLayoutBinding;
import com.selrabex.fotoaikeyboard.callbacks.DownloadResultLambda;
import com.selrabex.fotoaikeyboard.callbacks4.BaseLoadingFragment;
import com.selrabex.fotoaikeyboard.callbacks4.LoadingHost;
import com.selrabex.fotoaikeyboard.coroutine.SwitchInvoker;
import com.selrabex.fotoaikeyboard.diyeffects.ComponentProvider;
import com.selrabex.fotoaikeyboard.dialog.AdViewModel;
import com.selrabex.fotoaikeyboard.dialog.IndexedObserver;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import androidx.lifecycle.LiveData;
import com.selrabex.fotoaikeyboard.tasks.KeyedTaskRunnable;
import com.selrabex.fotoaikeyboard.ui.AppUtils;
import com.selrabex.fotoaikeyboard.ui.RemoteConfigUtils;
import com.selrabex.fotoaikeyboard.views.ViewFinder;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

/**
 * The host from BaseLoadingFragment is cast to EKDIYActivity at every use, so this fragment must
 * only be hosted by that activity.
 */
public final class DiyKeysFragment extends BaseLoadingFragment<ListLayoutBinding> {

    /**
     * Stays null until onCreateView succeeds, so loadData and the three view getters check it
     * first and fall back to null.
     */
    public ListLayoutBinding binding5;
    /**
     * Replaced on every selection, before the branch that reads it back, so both adapter lookups
     * see the category just tapped.
     */
    public KeysResponse.Categories.Data selectedCategory;
    public CategoryAdapter popularAdapter;
    public CategoryAdapter simpleAdapter;
    /**
     * Raw lists read only by hasData, which treats a null list the same as an empty one.
     */
    public List simpleItems;
    public List popularItems;
    /**
     * Created on first getValue() rather than with the fragment. Every read below casts the result
     * to KeyRequestCache, so the provider must yield that type.
     */
    public final Object viewModel = LazyKt.lazy(
            LazyThreadSafetyMode.NONE,
            new SwitchInvoker(
                    12,
                    this,
                    new ComponentProvider(this, 4)
            )
    );


    @Override
    public final boolean hasData() {
        // Popular is checked first, so the simple list is looked at only when popular is null or
        // empty; for example, popular empty and simple with one item gives true.
        Collection popular = popularItems;
        if (popular != null && !popular.isEmpty()) {
            return true;
        }

        Collection simple = simpleItems;
        return simple != null && !simple.isEmpty();
    }

    @Override
    public final AdViewModel getViewModel() {
        // The lazy value is typed Object, so it is cast to KeyRequestCache here and returned
        // through the AdViewModel return type.
        Object value = ((Lazy) viewModel).getValue();

        return (KeyRequestCache) value;
    }

    @Override
    public final void loadData() {
        super.setScreenName(DiyKeysFragment.class.getName());
        showState(this, false, null, false, 6);
        ListLayoutBinding binding = binding5;
        if (binding != null) {
            ShimmerFrameLayout shimmer = (ShimmerFrameLayout) binding.sixthView;
            // The task is posted to the shimmer view, so it runs on the main thread after the
            // current message, not inside loadData.
            Runnable task = new KeyedTaskRunnable(this, 17);
            shimmer.post(task);
        }

        // The shimmer task is already queued by this point, but no key request is made once the
        // fragment is no longer alive.
        if (!AppUtils.isFragmentAlive(this)) return;

        KeyRequestCache keysViewModel = (KeyRequestCache) ((Lazy) viewModel).getValue();

        Context ensured = RemoteConfigUtils.ensureContext(getContext());

        {
            // Calling getClass forces a NullPointerException at this point if the lazy value is
            // null.
            keysViewModel.getClass();

            // Builds the request parameters from device info for the ensured context, then adds
            // the density entry to the same map.
            HashMap params = com.selrabex.fotoaikeyboard.appUtils.AppUtils.getDeviceInfo(ensured);

            // Keys are always requested at this fixed density
            params.put("density", "xhdpi");

            KeysFetchJob fetchJob = new KeysFetchJob(keysViewModel, params, ensured, null);

            // The fetch job carries the view model, the parameters and the context, and loadAd is
            // handed both the context and that job.
            keysViewModel.loadAd(ensured, fetchJob);

        }
    }

    public final void onCategorySelected(KeysResponse.Categories.Data category, int position) {
        LoadingHost activityHost;
        String id;
        boolean premiumKey;

        activityHost = host;
        if (activityHost != null) {
            // Tells the host about the selection before any state changes here, whichever branch
            // runs afterwards.
            ProviderSwitch action = new ProviderSwitch(10);
            ((EKDIYActivity) activityHost).dispatchAction(action);
        }

        selectedCategory = category;


        activityHost = host;

        if (activityHost != null) {

            DIYThemeIDs value = ((EKDIYActivity) activityHost).themeIds;
            if (value != null) {


                // Writes the category id into the host's theme IDs only when the host holds a
                // DIYThemeIDs instance; otherwise the id is kept only in selectedCategory.
                id = category.getId();
                value.setKeyId(id);
            }
        }

        String name = category.getName();
        Context context = getContext();
        String noneLabel;
        // With no context the label is null, and areEqual(name, null) is true only for a null
        // name, so a detached fragment takes the none branch only for a nameless category.
        if (context != null) {


            noneLabel = ResourceUtils.getString(R.string.none, context);
        } else {
            noneLabel = null;
        }
        // The "none" entry resets the keys to the default ones
        if (Intrinsics.areEqual(name, noneLabel)) {
            CategoryAdapter adapter = popularAdapter;
            if (adapter != null) {
                // Both adapters get the same position, even though the two lists are separate.
                adapter.selectPosition(position);
            }

            adapter = simpleAdapter;
            if (adapter != null) {
                adapter.selectPosition(position);
            }

            adapter = popularAdapter;
            String selectedId;
            if (adapter != null) {

                KeysResponse.Categories.Data current = selectedCategory;
                // selectedCategory was set to this category above, so this reads the tapped id,
                // and a null id becomes "" before selectById is called.
                if (current == null || (selectedId = current.getId()) == null) {

                    selectedId = "";
                }
                adapter.selectById(selectedId);
            }
            adapter = simpleAdapter;
            if (adapter != null) {
                KeysResponse.Categories.Data current = selectedCategory;
                if (current == null || (selectedId = current.getId()) == null) {
                    selectedId = "";
                }
                adapter.selectById(selectedId);
            }
            // The default key folder is opened only while the fragment is alive and has a host.
            if (AppUtils.isFragmentAlive(this)) {
                activityHost = host;
                if (activityHost != null) {
                    Context currentContext = getContext();
                    // String.valueOf turns a missing context into the text "null" rather than a
                    // null reference.
                    String defaultKey = String.valueOf(currentContext != null ? ResourceUtils.getString(R.string.default_key, currentContext) : null);
                    ProviderSwitch action = new ProviderSwitch(10);
                    ((EKDIYActivity) activityHost).openFolderItem(R.string.folder_key, defaultKey, action);
                }
            }

            // Fragment.getString needs an attached context and throws IllegalStateException when
            // the fragment is detached.
            String defaultName = getString(R.string._default);
            Intrinsics.checkNotNullExpressionValue(defaultName, "getString(...)");

            KeysResponse.Categories.Data selected = selectedCategory;
            // A missing category or a null premium flag both count as not premium.
            if (selected != null) {
                Boolean premium = selected.isPremium();
                if (premium != null) {

                    premiumKey = premium;
                } else {

                    premiumKey = false;
                }
            } else {

                premiumKey = false;
            }

            activityHost = host;
            if (activityHost != null) {
                ((EKDIYActivity) activityHost).showSelection(R.string.diy_keys, defaultName, premiumKey);
            }

        } else {

            activityHost = host;
            if (activityHost != null) {

                String keyData = category.getKeyData();
                // Throws a NullPointerException before any download if the category has no key
                // data.
                Intrinsics.checkNotNull(keyData);
                String folderKey = ResourceUtils.getString(R.string.folder_key, RemoteConfigUtils.ensureContext(getContext()));
                DownloadResultLambda downloadResult = new DownloadResultLambda(this, category, position, 4);
                ((EKDIYActivity) activityHost).downloadAsset(keyData, folderKey, downloadResult);
            }
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutinflater, ViewGroup parent, Bundle savedInstanceState) {

        Intrinsics.checkNotNullParameter(layoutinflater, "inflater");


        // Inflated without attaching to the parent, because the fragment framework attaches the
        // returned view itself.
        View root = layoutinflater.inflate(R.layout.fragment_ek_diy_keys, parent, false);
        // Keeps the id of the view being looked up, so if a lookup fails the exception below names
        // that view.
        int missingId = R.id.emptyView;
        View emptyView = ViewFinder.findViewByIdRecursive(missingId, root);
        if (emptyView != null) {
            missingId = R.id.includeLayoutNoData;
            ViewStub noDataStub = (ViewStub) ViewFinder.findViewByIdRecursive(missingId, root);
            if (noDataStub != null) {
                missingId = R.id.lineView;
                View lineView = ViewFinder.findViewByIdRecursive(missingId, root);
                if (lineView != null) {
                    missingId = R.id.lineViewPopular;
                    View lineViewPopular = ViewFinder.findViewByIdRecursive(missingId, root);
                    if (lineViewPopular != null) {
                        missingId = R.id.nestedScollView;
                        NestedScrollView nestedScrollView = (NestedScrollView) ViewFinder.findViewByIdRecursive(missingId, root);
                        if (nestedScrollView != null) {
                            missingId = R.id.popularRecyclerView;
                            RecyclerView popularRecyclerView = (RecyclerView) ViewFinder.findViewByIdRecursive(missingId, root);
                            if (popularRecyclerView != null) {
                                missingId = R.id.popularTitleText;
                                AppCompatTextView popularTitleText = (AppCompatTextView) ViewFinder.findViewByIdRecursive(missingId, root);
                                if (popularTitleText != null) {
                                    missingId = R.id.shimmer_effect;
                                    ShimmerFrameLayout shimmerEffect = (ShimmerFrameLayout) ViewFinder.findViewByIdRecursive(missingId, root);
                                    if (shimmerEffect != null) {
                                        missingId = R.id.simpleRecyclerView;
                                        RecyclerView simpleRecyclerView = (RecyclerView) ViewFinder.findViewByIdRecursive(missingId, root);
                                        if (simpleRecyclerView != null) {
                                            missingId = R.id.simpleTitleText;
                                            AppCompatTextView simpleTitleText = (AppCompatTextView) ViewFinder.findViewByIdRecursive(missingId, root);
                                            if (simpleTitleText != null) {
                                                // The layout root must be a ConstraintLayout; any
                                                // other root type throws ClassCastException here.
                                                ConstraintLayout rootLayout = (ConstraintLayout) root;
                                                // binding5 is assigned only after every lookup
                                                // succeeds, so a missing view leaves it null and
                                                // throws instead.
                                                binding5 = new ListLayoutBinding(
                                                        rootLayout,
                                                        emptyView,
                                                        noDataStub,
                                                        lineView,
                                                        lineViewPopular,
                                                        nestedScrollView,
                                                        popularRecyclerView,
                                                        shimmerEffect,
                                                        simpleRecyclerView
                                                );
                                                Intrinsics.checkNotNullExpressionValue(rootLayout, "getRoot(...)");
                                                return rootLayout;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups returns null; for example, a layout without the
        // shimmer view throws with the resource name of R.id.shimmer_effect.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    @Override
    public final View getContentView() {
        // Returns null before onCreateView has run or if inflation failed, and the base class must
        // handle that.
        ListLayoutBinding binding = binding5;
        NestedScrollView contentView;
        if (binding != null) {
            contentView = (NestedScrollView) binding.fourthView;
        } else {
            contentView = null;
        }

        return contentView;
    }

    @Override
    public final ViewStub getStubView() {
        ListLayoutBinding binding = binding5;
        ViewStub stubView;
        if (binding != null) {
            stubView = (ViewStub) binding.secondView;
        } else {
            stubView = null;
        }

        return stubView;
    }

    @Override
    public final ShimmerFrameLayout getShimmerView() {
        ListLayoutBinding binding = binding5;
        ShimmerFrameLayout shimmerView;
        if (binding != null) {
            shimmerView = (ShimmerFrameLayout) binding.sixthView;
        } else {
            shimmerView = null;
        }

        return shimmerView;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {

        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Runs after the base class setup, so the stub is prepared before any observer can deliver
        // data.
        setupStub();


        Object lazyViewModel = viewModel;

        // The first observer watches pendingRequests, using callback index 0.
        LiveData liveEvent = ((KeyRequestCache) ((Lazy) lazyViewModel).getValue()).pendingRequests;

        // Tying the observers to the view lifecycle removes them when the view is destroyed, so a
        // recreated view does not stack duplicates.
        androidx.lifecycle.LifecycleOwner owner = getViewLifecycleOwner();

        KeysResponseCallback callback = new KeysResponseCallback(this, 0);

        byte observerKind = 6;

        liveEvent.observe(owner, new IndexedObserver(observerKind, callback));

        // The second observer watches loadingState in the same way, using callback index 1 and the
        // same observer kind.
        liveEvent = ((KeyRequestCache) ((Lazy) lazyViewModel).getValue()).loadingState;
        owner = getViewLifecycleOwner();
        callback = new KeysResponseCallback(this, 1);
        liveEvent.observe(owner, new IndexedObserver(observerKind, callback));

    }

}
