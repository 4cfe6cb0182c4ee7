/*
 * Handles the two outcomes of loading the effect list for PopularEffectsFragment, choosing one by
 * the type number given at construction. The success path fills the fragment's items with a
 * leading named entry plus the returned effects and builds an EffectAdapter over that same list.
 * It then preselects the theme's saved effect, attaches the adapter and marks the fragment LOADED.
 * A failed or empty response, or a non-null Throwable, sets the ERROR state instead.
 */
package com.selrabex.fotoaikeyboard.diyeffects;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.appevents.ResourceUtils;
import com.selrabex.common.utilities.base.di.apiModels.EffectResponse;
import com.selrabex.diy.model.DIYThemeIDs;
import com.selrabex.diy.model.SaveDIYThemeModel;
import com.selrabex.diy.presentation.diy.ui.EKDIYActivity;
import com.selrabex.fotoaikeyboard.callbacks.FragmentCallback;
import com.selrabex.fotoaikeyboard.callbacks4.BaseLoadingFragment;
import com.selrabex.fotoaikeyboard.callbacks4.LoadState;
import com.selrabex.fotoaikeyboard.callbacks4.LoadingHost;
import com.selrabex.fotoaikeyboard.alertoffer.RecyclerFragmentBinding;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.ui.AppUtils;
import com.selrabex.fotoaikeyboard.contexts.ContextUtils;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class EffectLoadCallback implements Function1 {
    public final PopularEffectsFragment fragment;

    /**
     * Type 0 takes the response branch, and any other value treats the argument as a Throwable.
     */
    public final int callbackType;

    public EffectLoadCallback(PopularEffectsFragment v, int i) {
        this.callbackType = i;
        this.fragment = v;
    }

    @Override
    public final Object invoke(Object p) {
        int id = this.callbackType;
        PopularEffectsFragment v = this.fragment;
        switch (id) {
            case 0:
                EffectResponse effectResponse = (EffectResponse) p;
                // The items are replaced before the visibility check, so even a fragment that is
                // hidden loses its old list.
                v.items = new ArrayList();
                v.onLoadingFinished();
                if (!v.isVisible() || !AppUtils.isFragmentActive(v)) {
                    return Unit.INSTANCE;
                }
                // A null response or a status other than TRUE is shown as an error, with no list
                // built.
                if (effectResponse == null || !Intrinsics.areEqual(effectResponse.getStatus(), Boolean.TRUE)) {
                    v.loadState = LoadState.ERROR;
                    BaseLoadingFragment.showState(v, true, null, true, 2);
                    return Unit.INSTANCE;
                }
                List data = effectResponse.getData();
                // An empty data list also counts as an error, so the leading entry is never shown
                // on its own.
                if (data == null || data.isEmpty()) {
                    v.loadState = LoadState.ERROR;
                    BaseLoadingFragment.showState(v, true, null, true, 2);
                    return Unit.INSTANCE;
                }
                // The leading entry has only a localized name set, and it comes before every
                // returned effect at index 0.
                EffectResponse.EffectModel effectModel = new EffectResponse.EffectModel();
                effectModel.setName(ResourceUtils.getString(R.string.none, ContextUtils.wrap(v.getContext())));
                v.items.add(0, effectModel);
                ArrayList arrayList = v.items;
                Collection effects = effectResponse.getData();
                if (effects == null) {
                    effects = EmptyList.INSTANCE;
                }
                arrayList.addAll(effects);
                // The adapter gets v.items itself, so the fragment and the adapter share one list.
                EffectAdapter effectAdapter = new EffectAdapter(ContextUtils.wrap(v.getContext()), v.items, new FragmentCallback(v, 8));
                v.shimmerHolder = effectAdapter;
                // Preselect the effect saved in the edited theme, or "" when there is none
                LoadingHost loadingHost = v.host;
                // When a host exists it must be an EKDIYActivity, or this cast throws.
                SaveDIYThemeModel saveDIYThemeModel = loadingHost != null ? ((EKDIYActivity) loadingHost).saveDIYThemeModel : null;
                DIYThemeIDs diy_themes_ids = saveDIYThemeModel != null ? saveDIYThemeModel.getDiy_themes_ids() : null;
                String effectId = diy_themes_ids != null ? diy_themes_ids.getEffectId() : null;
                // Each null along the chain falls back to an empty id, so selectEffect always
                // receives a non-null string.
                if (effectId == null) {
                    effectId = "";
                }
                effectAdapter.selectEffect(effectId);
                RecyclerFragmentBinding recyclerBinding = v.binding;
                // Without a binding the adapter is still stored in shimmerHolder and the state
                // still becomes LOADED, but no view shows it.
                if (recyclerBinding != null) {
                    ((RecyclerView) recyclerBinding.recyclerView).setAdapter(v.shimmerHolder);
                }
                v.loadState = LoadState.LOADED;
                BaseLoadingFragment.showState(v, false, null, false, 6);
                return Unit.INSTANCE;
            default:
                Throwable th = (Throwable) p;
                // A null Throwable leaves the fragment's state as it was.
                if (th != null) {
                    v.getClass();
                    v.loadState = LoadState.ERROR;
                    BaseLoadingFragment.showState(v, true, th, false, 4);
                }
                return Unit.INSTANCE;
        }
    }
}
