package com.selrabex.fotoaikeyboard.diylens;

import android.content.Context;

import com.selrabex.common.utilities.base.di.apiModels.LensResponse;
import com.selrabex.diy.presentation.diy.ui.EKDIYActivity;
import com.selrabex.fotoaikeyboard.lens.LensAdapter;
import com.selrabex.fotoaikeyboard.lens.LensFragment;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The lens tab's chosen lens (the first item once openFolderItem has reset the lens, or a fetched
 * one): its id goes into the host's theme ids, the adapter marks it and the title names it.
 */
public final class LensSelectCallback implements Function0 {
    public final int position;
    public final Context context;
    public final LensResponse.LensModel lens;
    public final LensFragment fragment;

    public LensSelectCallback(int position, Context context, LensResponse.LensModel lens, LensFragment fragment) {
        this.position = position;
        this.context = context;
        this.lens = lens;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        EKDIYActivity host = (EKDIYActivity) fragment.host;
        String id = lens.get_id();
        if (host != null && host.diyThemeIds != null) {
            host.diyThemeIds.setLensId(id);
        }
        LensAdapter adapter = fragment.adapter;
        if (adapter != null) {
            adapter.selectLens(id == null ? "" : id);
        }
        if (host != null) {
            String name = lens.getName();
            host.onItemSelected(R.string.diy_lenses, name == null ? "" : name, Boolean.TRUE.equals(lens.isPremium()));
        }
        return Unit.INSTANCE;
    }
}
