/*
 * Handles the result of a lens fetch as a Kotlin Function1: kind 0 receives a LensResponse and any
 * other kind receives a Throwable. On a successful response it rebuilds the fragment's lens list
 * with a leading "None" entry, creates a new LensAdapter over that list, selects the lens id
 * stored in the DIY activity, attaches the adapter and switches the fragment to LOADED. A null,
 * failed or empty response, or a non-null error, sets ERROR and shows the error view.
 */
package com.selrabex.fotoaikeyboard.lens;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.appevents.ResourceUtils;
import com.selrabex.common.utilities.base.di.apiModels.LensResponse;
import com.selrabex.diy.model.DIYThemeIDs;
import com.selrabex.diy.presentation.diy.ui.EKDIYActivity;
import com.selrabex.fotoaikeyboard.alertoffer.RecyclerFragmentBinding;
import com.selrabex.fotoaikeyboard.callbacks.SwitchCallback;
import com.selrabex.fotoaikeyboard.callbacks4.BaseLoadingFragment;
import com.selrabex.fotoaikeyboard.callbacks4.LoadState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.ui.RemoteConfigUtils;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import java.util.ArrayList;
import java.util.Collection;

public final class LensLoadCallback implements Function1 {
    public final int kind;
    public final LensFragment fragment;

    public LensLoadCallback(LensFragment lensFragment, int i) {
        this.kind = i;
        this.fragment = lensFragment;
    }

    @Override // com.selrabex.fotoaikeyboard.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                LensResponse lensResponse = (LensResponse) obj;
                final LensFragment lensFragment = this.fragment;
                // The list is replaced and lens state cleared before the visibility check, so a
                // fragment that is hidden or detached ends up with an empty list and keeps its old
                // adapter.
                lensFragment.lenses = new ArrayList();
                lensFragment.clearLensState();
                if (lensFragment.isVisible() && lensFragment.getContext() != null) {
                    // Treated as an error when the response is null, status is not TRUE, or data
                    // is null or empty.
                    if (lensResponse == null || !Intrinsics.areEqual(lensResponse.getStatus(), Boolean.TRUE) || ((Collection) lensResponse.getData()) == null || ((Collection) lensResponse.getData()).isEmpty()) {
                        lensFragment.loadState = LoadState.ERROR;
                        BaseLoadingFragment.showState$default(lensFragment, true, null, true, 2);
                    } else {
                        ArrayList<LensResponse.LensModel> arrayList = lensFragment.lenses;
                        Context context = lensFragment.getContext();
                        // The placeholder's id and file are both "", so the adapter shows the
                        // diy_none drawable for it and selectLens("") highlights it. With no
                        // context the label becomes the text "null" through String.valueOf.
                        arrayList.add(0, new LensResponse.LensModel("", String.valueOf(context != null ? ResourceUtils.getString(R.string.none, context) : null), "", java.util.Collections.emptyList(), java.util.Collections.emptyList(), false, false, "", "", "", "", null, false));
                        lensFragment.lenses.addAll((Collection) lensResponse.getData());
                        Context contextEnsureContext = RemoteConfigUtils.ensureContext(lensFragment.getContext());
                        ArrayList<LensResponse.LensModel> arrayList2 = lensFragment.lenses;
                        // The adapter shares lenses by reference, and the SwitchCallback (kind 11)
                        // reaches back to this fragment for item events.
                        lensFragment.adapter = new LensAdapter(contextEnsureContext, arrayList2, new SwitchCallback(lensFragment, 11));
                        EKDIYActivity eKDIYActivity = (EKDIYActivity) lensFragment.host;
                        LensAdapter lensAdapter = lensFragment.adapter;
                        String lensId = "";
                        DIYThemeIDs diyThemeIds = eKDIYActivity != null ? eKDIYActivity.diyThemeIds : null;
                        String lensId2 = null;
                        if (diyThemeIds != null) {
                            lensId2 = diyThemeIds.getLensId();
                        }
                        if (lensId2 != null) {
                            lensId = lensId2;
                        }
                        // Selection is applied before the adapter is attached, so the first layout
                        // already shows the stored lens highlighted.
                        lensAdapter.selectLens(lensId);
                        RecyclerFragmentBinding recyclerFragmentBinding = lensFragment.binding;
                        RecyclerView recyclerView = recyclerFragmentBinding != null ? (RecyclerView) recyclerFragmentBinding.contentView : null;
                        if (recyclerView != null) {
                            recyclerView.setAdapter(lensFragment.adapter);
                        }
                        lensFragment.loadState = LoadState.LOADED;
                        BaseLoadingFragment.showState$default(lensFragment, false, null, false, 6);
                    }
                }
                return Unit.INSTANCE;
            default:
                Throwable th = (Throwable) obj;
                // A null throwable is ignored and leaves the load state unchanged.
                if (th != null) {
                    LensFragment lensFragment2 = this.fragment;
                    lensFragment2.getClass();
                    lensFragment2.loadState = LoadState.ERROR;
                    BaseLoadingFragment.showState$default(lensFragment2, true, th, false, 4);
                }
                return Unit.INSTANCE;
        }
    }
}
