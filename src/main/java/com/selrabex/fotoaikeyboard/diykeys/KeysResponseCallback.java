/*
 * Handles the outcome of a keys request for a DiyKeysFragment: kind 0 receives a KeysResponse and
 * any other kind receives a Throwable. For a live fragment and a true status, it looks up the
 * simple and trending categories by their localized names. It builds a CategoryAdapter for each,
 * attaches it to its RecyclerView and preselects the key id saved in the host activity's theme
 * model. The simple list gets an extra "none" entry at the front. The fragment's loadState ends as
 * LOADED or ERROR, and the kind 0 path hides the shimmer after every response.
 */
package com.selrabex.fotoaikeyboard.diykeys;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.appevents.ResourceUtils;
import com.facebook.appevents.AppEventsHelper;
import com.selrabex.common.utilities.base.di.apiModels.KeysResponse;
import com.selrabex.diy.model.DIYThemeIDs;
import com.selrabex.diy.model.SaveDIYThemeModel;
import com.selrabex.diy.presentation.diy.ui.EKDIYActivity;
import com.selrabex.fotoaikeyboard.callbacks4.BaseLoadingFragment;
import com.selrabex.fotoaikeyboard.callbacks4.LoadState;
import com.selrabex.fotoaikeyboard.callbacks4.LoadingHost;
import kotlin.collections.EmptyList;
import com.selrabex.fotoaikeyboard.collections.ListUtils;
import kotlin.Unit;
import com.selrabex.fotoaikeyboard.binding2.ListLayoutBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.ui.AppUtils;
import com.selrabex.fotoaikeyboard.ui.RemoteConfigUtils;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * The kind fixed at construction decides which branch invoke takes and so what type obj must have;
 * passing the other type fails the cast.
 */
public final class KeysResponseCallback implements Function1 {
    public final int kind;
    public final DiyKeysFragment target;

    public KeysResponseCallback(DiyKeysFragment diyKeysFragment, int i) {
        this.kind = i;
        this.target = diyKeysFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                KeysResponse keysResponse = (KeysResponse) obj;
                DiyKeysFragment diyKeysFragment = this.target;
                // A null response skips straight to hideShimmer and leaves loadState unchanged.
                if (keysResponse != null) {
                    diyKeysFragment.getClass();
                    // If the fragment is not alive, nothing is built or stored, but the shimmer is
                    // still hidden below.
                    if (AppUtils.isFragmentAlive(diyKeysFragment)) {
                        // The status must equal Boolean.TRUE; both false and null go to the error
                        // branch.
                        if (Intrinsics.areEqual(keysResponse.getStatus(), Boolean.TRUE)) {
                            List<KeysResponse.Categories> categories = keysResponse.getCategories();
                            Boolean bool = null;
                            // A null category list leaves bool null, so the simple section is
                            // skipped; an empty list gives false and skips it too.
                            if (categories != null) {
                                Iterable<KeysResponse.Categories> iterable = (Iterable) categories;
                                boolean z = false;
                                if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                                    Iterator<KeysResponse.Categories> it = iterable.iterator();
                                    while (it.hasNext()) {
                                        String name = it.next().getName();
                                        Context context = diyKeysFragment.getContext();
                                        // Names are compared with the localized key_simple string;
                                        // with no context the comparison is made against null.
                                        if (Intrinsics.areEqual(name, context != null ? ResourceUtils.getString(R.string.key_simple, context) : null)) {
                                            z = true;
                                            break;
                                        }
                                    }
                                }
                                bool = Boolean.valueOf(z);
                            }
                            if (Intrinsics.areEqual(bool, Boolean.TRUE)) {
                                List<KeysResponse.Categories> categories2 = keysResponse.getCategories();
                                ArrayList arrayList = null;
                                if (categories2 != null) {
                                    Iterator<KeysResponse.Categories> it2 = categories2.iterator();
                                    KeysResponse.Categories categories3 = null;
                                    while (it2.hasNext()) {
                                        KeysResponse.Categories next = it2.next();
                                        String name = next.getName();
                                        Context context = diyKeysFragment.getContext();
                                        // This lookup wraps the string in String.valueOf, so with
                                        // no context it compares names against the text "null"
                                        // rather than null.
                                        if (Intrinsics.areEqual(name, String.valueOf(context != null ? ResourceUtils.getString(R.string.key_simple, context) : null))) {
                                            categories3 = next;
                                            break;
                                        }
                                    }
                                    if (categories3 != null) {
                                        List<KeysResponse.Categories.Data> data = categories3.getData();
                                        if (data != null) {
                                            // A mutable list is needed so the none entry can be
                                            // inserted at index 0 below.
                                            arrayList = ListUtils.toMutableList((Collection) data);
                                            // Leading "none" entry of the simple keys list
                                            KeysResponse.Categories.Data data2 = new KeysResponse.Categories.Data();
                                            // The none entry gets an empty id, the same empty
                                            // string later passed to selectById when no key id is
                                            // saved.
                                            data2.setId("");
                                            Context context = diyKeysFragment.getContext();
                                            data2.setName(String.valueOf(context != null ? ResourceUtils.getString(R.string.none, context) : null));
                                            LoadingHost loadingHost = diyKeysFragment.host;
                                            SaveDIYThemeModel saveDIYThemeModel;
                                            DIYThemeIDs diyThemeIds;
                                            String keyId;
                                            // The host must be an EKDIYActivity or the cast
                                            // throws. A null host, theme model or ids object
                                            // leaves keyId null.
                                            if (loadingHost != null && (saveDIYThemeModel = ((EKDIYActivity) loadingHost).saveDIYThemeModel) != null && (diyThemeIds = saveDIYThemeModel.getDiy_themes_ids()) != null) {
                                                keyId = diyThemeIds.getKeyId();
                                            } else {
                                                keyId = null;
                                            }
                                            data2.setSelected(!AppEventsHelper.hasText(keyId));
                                            // Inserting at index 0 places none before every server
                                            // item; for example, three server keys become a
                                            // four-item list with none first.
                                            arrayList.add(0, data2);
                                        }
                                    }
                                }
                                // simpleItems stays null when the category or its data is missing;
                                // the adapter then receives EmptyList instead.
                                diyKeysFragment.simpleItems = arrayList;
                                List simpleKeys = diyKeysFragment.simpleItems;
                                // Each response creates a new adapter that replaces the previous
                                // one. Callback kind 0 sends taps to onCategorySelected.
                                CategoryAdapter simpleAdapter = diyKeysFragment.simpleAdapter = new CategoryAdapter(RemoteConfigUtils.ensureContext(diyKeysFragment.getContext()), simpleKeys == null ? EmptyList.INSTANCE : simpleKeys, new ItemSelectionCallback(diyKeysFragment, 0));
                                ListLayoutBinding listLayoutBinding = diyKeysFragment.binding5;
                                // When binding5 is null the adapter is not attached, but it is
                                // still stored and given its selection.
                                if (listLayoutBinding != null) {
                                    ((RecyclerView) listLayoutBinding.simpleKeysList).setAdapter(simpleAdapter);
                                }
                                CategoryAdapter keyCategoryAdapter = diyKeysFragment.simpleAdapter;
                                if (keyCategoryAdapter != null) {
                                    LoadingHost loadingHost2 = diyKeysFragment.host;
                                    SaveDIYThemeModel saveDIYThemeModel2;
                                    DIYThemeIDs diyThemeIds2;
                                    String keyId2;
                                    // A missing link anywhere in host, model, ids or keyId falls
                                    // back to an empty string, so selectById never receives null.
                                    if (loadingHost2 == null || (saveDIYThemeModel2 = ((EKDIYActivity) loadingHost2).saveDIYThemeModel) == null || (diyThemeIds2 = saveDIYThemeModel2.getDiy_themes_ids()) == null || (keyId2 = diyThemeIds2.getKeyId()) == null) {
                                        keyId2 = "";
                                    }
                                    keyCategoryAdapter.selectById(keyId2);
                                }
                            }
                            // The trending section is checked separately from the simple one, so
                            // either list can be built without the other.
                            List<KeysResponse.Categories> categories4 = keysResponse.getCategories();
                            Boolean bool2 = null;
                            if (categories4 != null) {
                                Iterable<KeysResponse.Categories> iterable2 = (Iterable) categories4;
                                boolean z3 = false;
                                if (!(iterable2 instanceof Collection) || !((Collection) iterable2).isEmpty()) {
                                    Iterator<KeysResponse.Categories> it3 = iterable2.iterator();
                                    while (it3.hasNext()) {
                                        String name = it3.next().getName();
                                        Context context = diyKeysFragment.getContext();
                                        // Here the existence check uses String.valueOf while the
                                        // lookup below does not, the reverse of the simple
                                        // section.
                                        if (Intrinsics.areEqual(name, String.valueOf(context != null ? ResourceUtils.getString(R.string.key_tending, context) : null))) {
                                            z3 = true;
                                            break;
                                        }
                                    }
                                }
                                bool2 = Boolean.valueOf(z3);
                            }
                            if (Intrinsics.areEqual(bool2, Boolean.TRUE)) {
                                List<KeysResponse.Categories> categories5 = keysResponse.getCategories();
                                List<KeysResponse.Categories.Data> list = null;
                                if (categories5 != null) {
                                    Iterator<KeysResponse.Categories> it4 = categories5.iterator();
                                    KeysResponse.Categories categories6 = null;
                                    while (it4.hasNext()) {
                                        KeysResponse.Categories next = it4.next();
                                        String name = next.getName();
                                        Context context = diyKeysFragment.getContext();
                                        if (Intrinsics.areEqual(name, context != null ? ResourceUtils.getString(R.string.key_tending, context) : null)) {
                                            categories6 = next;
                                            break;
                                        }
                                    }
                                    if (categories6 != null) {
                                        // Trending data is used as returned, with no none entry,
                                        // and may be null if the category has no data.
                                        list = categories6.getData();
                                    }
                                }
                                diyKeysFragment.popularItems = list;
                                List trendingKeys = diyKeysFragment.popularItems;
                                // A null list is replaced by EmptyList; callback kind 1 behaves
                                // the same as kind 0.
                                CategoryAdapter trendingAdapter = diyKeysFragment.popularAdapter = new CategoryAdapter(RemoteConfigUtils.ensureContext(diyKeysFragment.getContext()), trendingKeys != null ? trendingKeys : EmptyList.INSTANCE, new ItemSelectionCallback(diyKeysFragment, 1));
                                ListLayoutBinding listLayoutBinding2 = diyKeysFragment.binding5;
                                if (listLayoutBinding2 != null) {
                                    ((RecyclerView) listLayoutBinding2.trendingKeysList).setAdapter(trendingAdapter);
                                }
                                CategoryAdapter keyCategoryAdapter2 = diyKeysFragment.popularAdapter;
                                if (keyCategoryAdapter2 != null) {
                                    // The same saved key id, or an empty string, goes to both
                                    // adapters, so one key id drives the selection in both lists.
                                    String str = "";
                                    LoadingHost loadingHost3 = diyKeysFragment.host;
                                    if (loadingHost3 != null) {
                                        SaveDIYThemeModel saveDIYThemeModel3 = ((EKDIYActivity) loadingHost3).saveDIYThemeModel;
                                        if (saveDIYThemeModel3 != null) {
                                            DIYThemeIDs diyThemeIds3 = saveDIYThemeModel3.getDiy_themes_ids();
                                            if (diyThemeIds3 != null) {
                                                String keyId3 = diyThemeIds3.getKeyId();
                                                if (keyId3 != null) {
                                                    str = keyId3;
                                                }
                                            }
                                        }
                                    }
                                    keyCategoryAdapter2.selectById(str);
                                }
                            }
                            // LOADED is set whenever the status is true, even if neither category
                            // was found and both lists stay unset.
                            diyKeysFragment.loadState = LoadState.LOADED;
                        } else {
                            diyKeysFragment.loadState = LoadState.ERROR;
                            // The error state is shown without a throwable, unlike the failure
                            // branch below.
                            BaseLoadingFragment.showState$default(diyKeysFragment, true, null, true, 2);
                        }
                    }
                }
                // This runs on success, on error, for a null response and for a fragment that is
                // no longer alive.
                diyKeysFragment.hideShimmer();
                return Unit.INSTANCE;
            }
            default: {
                // Failure path: obj is the error from the request.
                Throwable th = (Throwable) obj;
                // A null throwable changes nothing, neither loadState nor the shimmer.
                if (th != null) {
                    BaseLoadingFragment baseLoadingFragment = this.target;
                    baseLoadingFragment.getClass();
                    baseLoadingFragment.loadState = LoadState.ERROR;
                    // The throwable is passed to showState, and this path does not call
                    // hideShimmer.
                    BaseLoadingFragment.showState$default(baseLoadingFragment, true, th, false, 4);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
