/*
 * Binds one row of the theme detail list. bindItem picks a preview URL by item type, using the
 * keyboard preview from the theme details or the cool font preview, and shows it in thirdView; the
 * loading placeholder drawable is used when the URL is missing or empty and as the loader's
 * fallback. bindCard sets the card's background, enabled state, title text, gradient and optional
 * icon.
 */
package com.selrabex.fotoaikeyboard.themereel2;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.selrabex.common.utilities.base.base.DynamicGradientTextView;
import com.selrabex.common.utilities.base.di.apiModels.ProThemeDetailsDataResponse;
import com.selrabex.emojikeyboard.presentation.theme_reel.ThemeResourceItem.CoolFont;
import com.selrabex.fotoaikeyboard.binding2.ListLayoutBinding;
import com.selrabex.fotoaikeyboard.ui.ImageLoader;
import com.selrabex.fotoaikeyboard.views.ViewUtils;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

public final class ThemeItemViewHolder extends RecyclerView.ViewHolder {
    public final ListLayoutBinding binding;
    public final ProThemeDetailAdapter adapter;

    public ThemeItemViewHolder(ProThemeDetailAdapter proThemeDetailAdapter, ListLayoutBinding binding) {
        super(binding.rootView);
        this.adapter = proThemeDetailAdapter;
        this.binding = binding;
    }

    public final void bindItem(ThemeResourceItem model) {
        // str starts as null, so a missing themeDetails or coolFont leads to the placeholder
        // branch.
        String str = null;
        ListLayoutBinding listLayoutBinding = this.binding;
        // Item types other than KEYBOARD and COOL_FONT leave thirdView unchanged.
        if (model.type == ThemeItemType.KEYBOARD) {
            ProThemeDetailsDataResponse proThemeDetailsDataResponse = model.themeDetails;
            if (proThemeDetailsDataResponse != null) {
                str = proThemeDetailsDataResponse.getKeyboardPreview();
            }
            if (str == null || str.length() == 0) {
                ((ShapeableImageView) listLayoutBinding.thirdView).setImageResource(R.drawable.ic_item_keyboard_loading_placeholder);
            } else {
                // proThemeDetailsDataResponse is non-null here, because a non-empty str could only
                // have been read from it.
                ImageLoader.loadWithFallback((ShapeableImageView) listLayoutBinding.thirdView, proThemeDetailsDataResponse.getKeyboardPreview(), R.drawable.ic_item_keyboard_loading_placeholder);
            }
        } else if (model.type == ThemeItemType.COOL_FONT) {
            CoolFont coolFont = model.coolFont;
            if (coolFont != null) {
                str = coolFont.getPreview();
            }
            if (str == null || str.length() == 0) {
                ((ShapeableImageView) listLayoutBinding.thirdView).setImageResource(R.drawable.ic_item_keyboard_loading_placeholder);
            } else {
                // coolFont is non-null here for the same reason: str was read from it.
                ImageLoader.loadWithFallback((ShapeableImageView) listLayoutBinding.thirdView, coolFont.getPreview(), R.drawable.ic_item_keyboard_loading_placeholder);
            }
        }
    }

    /**
     * bg is a drawable resource id. A disabled card is set to alpha 0.6 instead of 1.0.
     */
    public final void bindCard(String title, boolean useGradient, int bg, Integer icon, boolean showIcon, boolean isEnabled) {
        ListLayoutBinding listLayoutBinding = this.binding;
        ((LinearLayoutCompat) listLayoutBinding.fourthView).setBackgroundResource(bg);
        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) listLayoutBinding.fourthView;
        linearLayoutCompat.setEnabled(isEnabled);
        linearLayoutCompat.setAlpha(isEnabled ? 1.0f : 0.6f);
        DynamicGradientTextView dynamicGradientTextView = (DynamicGradientTextView) listLayoutBinding.sixthView;
        dynamicGradientTextView.setText(title);
        dynamicGradientTextView.setUseGradient(useGradient);
        AppCompatImageView appCompatImageView = (AppCompatImageView) listLayoutBinding.secondView;
        // The icon is shown only when showIcon is true and icon is non-null; otherwise the icon
        // view is hidden.
        if (!showIcon || icon == null) {
            ViewUtils.hide(appCompatImageView);
        } else {
            appCompatImageView.setImageResource(icon.intValue());
            ViewUtils.show(appCompatImageView);
        }
    }
}
