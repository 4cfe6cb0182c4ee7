/*
 * Tells a RecyclerView's DiffUtil when two theme list entries are the same item and when their
 * shown contents match, treating entries that carry ad content apart from plain themes.
 */
package com.selrabex.fotoaikeyboard.theme;

import com.selrabex.common.utilities.base.di.apiModels.ThemeResponse;
import androidx.recyclerview.widget.DiffUtil.ItemCallback;

import java.util.Objects;

public final class ThemeDiffCallback extends ItemCallback {
    @Override
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        ThemeResponse.Data data = (ThemeResponse.Data) obj;
        ThemeResponse.Data data2 = (ThemeResponse.Data) obj2;
        ThemeResponse.AdContent adContent = data.getAdContent();
        boolean bothWithoutAd = true;
        if (adContent == null || data2.getAdContent() == null) {
            ThemeResponse.AdContent adContent2 = data.getAdContent();
            if (adContent2 != null || data2.getAdContent() != null) {
                bothWithoutAd = false;
            }
            if (bothWithoutAd) {
                return Objects.equals(data.getId(), data2.getId());
            }
            return false;
        }
        return true;
    }

    @Override
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        Boolean oldLoaded;
        ThemeResponse.Data data = (ThemeResponse.Data) obj;
        ThemeResponse.Data data2 = (ThemeResponse.Data) obj2;
        ThemeResponse.AdContent adContent2 = data.getAdContent();
        if (adContent2 == null || data2.getAdContent() == null) {
            if (Objects.equals(data.getId(), data2.getId()) && Objects.equals(data.getSmallImg(), data2.getSmallImg()) && Objects.equals(data.getMainThumb(), data2.getMainThumb()) && Objects.equals(data.getName(), data2.getName())) {
                return true;
            }
            return false;
        }
        // With ads on both sides, the contents match when both the loaded and the failed flags
        // agree. An old entry with loaded false and a new one with loaded true returns false, so
        // DiffUtil reports the entry as changed.
        ThemeResponse.AdContent adContent3 = data.getAdContent();
        if (adContent3 != null) {
            oldLoaded = Boolean.valueOf(adContent3.isAdGotLoaded());
        } else {
            oldLoaded = null;
        }
        ThemeResponse.AdContent adContent4 = data2.getAdContent();
        if (Objects.equals(oldLoaded, adContent4 != null ? Boolean.valueOf(adContent4.isAdGotLoaded()) : null)) {
            ThemeResponse.AdContent adContent5 = data.getAdContent();
            ThemeResponse.AdContent adContent6 = data2.getAdContent();
            if (Objects.equals(adContent5 != null ? Boolean.valueOf(adContent5.isAdGotFailed()) : null, adContent6 != null ? Boolean.valueOf(adContent6.isAdGotFailed()) : null)) {
                return true;
            }
        }
        return false;
    }
}
