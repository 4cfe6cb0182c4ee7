/*
 * Applies one chosen DIY item to the host activity and its tab. The kind picks the model type and
 * fragment type the stored objects are cast to, the theme-id setter that gets the item's id, the
 * adapter that marks it and the title string shown. Nothing runs when the fragment has no host,
 * and every later step still runs when the theme-ids object or the adapter is missing.
 */
package com.selrabex.fotoaikeyboard.diycallbacks;

import com.selrabex.common.utilities.base.di.apiModels.EffectResponse;
import com.selrabex.common.utilities.base.di.apiModels.FontResponse;
import com.selrabex.common.utilities.base.di.apiModels.SoundResponse;
import com.selrabex.diy.model.DIYThemeIDs;
import com.selrabex.diy.presentation.diy.ui.EKDIYActivity;
import com.selrabex.fotoaikeyboard.callbacks4.BaseLoadingFragment;
import com.selrabex.fotoaikeyboard.diyeffects.EffectAdapter;
import com.selrabex.fotoaikeyboard.diyeffects.PopularEffectsFragment;
import com.selrabex.fotoaikeyboard.diyfonts.DiyFontsFragment;
import com.selrabex.fotoaikeyboard.diyfonts.FontListAdapter;
import com.selrabex.fotoaikeyboard.sound.SoundAdapter;
import com.selrabex.fotoaikeyboard.sound.SoundFragment;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The first item of a DIY tab (EKDIYActivity.openFolderItem has put its kind back to the default):
 * the item's id goes into the host's theme ids, the tab's adapter marks it and the title names it.
 * Kind 1 is the effects tab, 2 the fonts tab, 3 the sounds tab.
 */
public final class DiyItemCallback implements Function0 {
    public final BaseLoadingFragment fragment;
    public final Object model;
    public final int position;
    public final int kind;

    public DiyItemCallback(BaseLoadingFragment fragment, Object model, int position, int kind) {
        this.fragment = fragment;
        this.model = model;
        this.position = position;
        this.kind = kind;
    }

    /**
     * Same as the other constructor with position and model swapped; it only reorders the
     * arguments.
     */
    public DiyItemCallback(BaseLoadingFragment fragment, int position, Object model, int kind) {
        this(fragment, model, position, kind);
    }

    @Override
    public final Object invoke() {
        // A fragment without a host makes the whole call a no-op, so no theme id, selection or
        // title changes.
        EKDIYActivity host = (EKDIYActivity) fragment.host;
        if (host == null) {
            return Unit.INSTANCE;
        }
        DIYThemeIDs themeIds = host.diyThemeIds;
        String id;
        String name;
        Boolean premium;
        // kind decides both casts below, so model and fragment must match it: kind 2 needs a
        // FontModel and a DiyFontsFragment, or a ClassCastException is thrown.
        switch (kind) {
            case 1: {
                EffectResponse.EffectModel effect = (EffectResponse.EffectModel) model;
                id = effect.get_id();
                name = effect.getName();
                premium = effect.isPremium();
                // The id is stored as returned, even when null; only the adapter gets null turned
                // into an empty string. Without a theme-ids object the adapter and title are still
                // updated.
                if (themeIds != null) {
                    themeIds.setEffectId(id);
                }
                EffectAdapter adapter = ((PopularEffectsFragment) fragment).shimmerHolder;
                if (adapter != null) {
                    adapter.selectEffect(id == null ? "" : id);
                }
                // A null name becomes an empty title and a null premium flag counts as not
                // premium, so a model with name "Glow" and premium null yields title "Glow",
                // non-premium.
                host.onItemSelected(R.string.diy_effects, name == null ? "" : name, Boolean.TRUE.equals(premium));
                return Unit.INSTANCE;
            }
            case 2: {
                FontResponse.FontModel font = (FontResponse.FontModel) model;
                id = font.get_id();
                name = font.getName();
                premium = font.isPremium();
                if (themeIds != null) {
                    themeIds.setFontId(id);
                }
                FontListAdapter adapter = ((DiyFontsFragment) fragment).fontsAdapter;
                if (adapter != null) {
                    adapter.setSelectedFont(id == null ? "" : id);
                }
                host.onItemSelected(R.string.diy_font, name == null ? "" : name, Boolean.TRUE.equals(premium));
                return Unit.INSTANCE;
            }
            // Every kind other than 1 and 2 lands here, so an unknown kind is handled as a sound
            // and needs a SoundModel and a SoundFragment.
            default: {
                SoundResponse.SoundModel sound = (SoundResponse.SoundModel) model;
                id = sound.get_id();
                name = sound.getName();
                premium = sound.isPremium();
                if (themeIds != null) {
                    themeIds.setSoundId(id);
                }
                SoundAdapter adapter = ((SoundFragment) fragment).adapter;
                if (adapter != null) {
                    adapter.selectSound(id == null ? "" : id);
                }
                host.onItemSelected(R.string.diy_sounds, name == null ? "" : name, Boolean.TRUE.equals(premium));
                return Unit.INSTANCE;
            }
        }
    }
}
