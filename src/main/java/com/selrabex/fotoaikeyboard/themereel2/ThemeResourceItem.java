/*
 * Holds one immutable row of the pro theme detail list. Each row has an item kind, up to three
 * optional payloads (theme details, wallpaper, font), downloaded and applied flags, a download
 * state and percent, and the id the adapter uses to find it. Equality and hashing cover all nine
 * fields, so any change, even to progress or the applied flag, makes two items unequal for
 * diffing. New values are built as new instances, for example through copy, which replaces only
 * the two flags.
 */
package com.selrabex.fotoaikeyboard.themereel2;

import com.selrabex.common.utilities.base.di.apiModels.ProThemeDetailsDataResponse;
import com.selrabex.common.utilities.base.di.apiModels.Wallpaper;
import com.selrabex.emojikeyboard.presentation.theme_reel.ThemeResourceItem.CoolFont;
import com.selrabex.fotoaikeyboard.text3.TextBuilders;
import kotlin.jvm.internal.Intrinsics;

public final class ThemeResourceItem {
    public final ThemeItemType type;
    public final ProThemeDetailsDataResponse themeDetails;
    public final Wallpaper wallpaper;
    public final CoolFont coolFont;
    public final boolean isDownloaded;
    public final boolean isApplied;
    public final DownloadState downloadState;
    public final int downloadProgress;
    public final String itemId;

    /**
     * downloadState and itemId are null-checked here and type is not, yet hashCode and copy both
     * dereference type.
     */
    public ThemeResourceItem(ThemeItemType type, ProThemeDetailsDataResponse proThemeDetailsDataResponse, Wallpaper wallpaper, CoolFont coolFont, boolean isDownloaded, boolean z, DownloadState downloadState, int i, String itemId) {
        Intrinsics.checkNotNullParameter(downloadState, "downloadState");
        Intrinsics.checkNotNullParameter(itemId, "itemId");
        this.type = type;
        this.themeDetails = proThemeDetailsDataResponse;
        this.wallpaper = wallpaper;
        this.coolFont = coolFont;
        this.isDownloaded = isDownloaded;
        this.isApplied = z;
        this.downloadState = downloadState;
        this.downloadProgress = i;
        this.itemId = itemId;
    }

    /**
     * Bits of the last argument discard the given values: 4 drops the wallpaper, 8 drops the font
     * and 16 forces isDownloaded to false; for example, mask 12 keeps only the theme details.
     * Every other field starts as not applied, IDLE and 0 percent.
     */
    public ThemeResourceItem(ThemeItemType themeItemType, ProThemeDetailsDataResponse proThemeDetailsDataResponse, Wallpaper wallpaper, CoolFont coolFont, boolean z, String str, int i) {
        this(themeItemType, proThemeDetailsDataResponse, (i & 4) != 0 ? null : wallpaper,
                (i & 8) != 0 ? null : coolFont, (i & 16) != 0 ? false : z, false, DownloadState.IDLE, 0,
                str);
    }

    /**
     * Keeps every field of the source but takes isDownloaded from z and isApplied from z2; the
     * download state and progress carry over unchanged.
     */
    public static ThemeResourceItem copy(ThemeResourceItem themeResourceItem, boolean z, boolean z2) {
        ThemeItemType themeItemType = themeResourceItem.type;
        ProThemeDetailsDataResponse proThemeDetailsDataResponse = themeResourceItem.themeDetails;
        Wallpaper wallpaper = themeResourceItem.wallpaper;
        CoolFont coolFont = themeResourceItem.coolFont;
        DownloadState downloadState = themeResourceItem.downloadState;
        int i2 = themeResourceItem.downloadProgress;
        String str = themeResourceItem.itemId;
        Intrinsics.checkNotNullParameter(themeItemType, "type");
        Intrinsics.checkNotNullParameter(downloadState, "downloadState");
        Intrinsics.checkNotNullParameter(str, "itemId");
        return new ThemeResourceItem(themeItemType, proThemeDetailsDataResponse, wallpaper, coolFont, z,
                z2, downloadState, i2, str);
    }

    /**
     * Compares the fields one by one and returns false at the first difference; payloads use their
     * own equals, with null equal only to null.
     */
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ThemeResourceItem)) {
            return false;
        }
        ThemeResourceItem themeResourceItem = (ThemeResourceItem) object;
        if (this.type != themeResourceItem.type) {
            return false;
        }
        if (!Intrinsics.areEqual(this.themeDetails, themeResourceItem.themeDetails)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.wallpaper, themeResourceItem.wallpaper)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.coolFont, themeResourceItem.coolFont)) {
            return false;
        }
        if (this.isDownloaded != themeResourceItem.isDownloaded) {
            return false;
        }
        if (this.isApplied != themeResourceItem.isApplied) {
            return false;
        }
        if (this.downloadState != themeResourceItem.downloadState) {
            return false;
        }
        if (this.downloadProgress != themeResourceItem.downloadProgress) {
            return false;
        }
        if (Intrinsics.areEqual(this.itemId, themeResourceItem.itemId)) {
            return true;
        }
        return false;
    }

    /**
     * Folds the fields in declaration order with multiplier 31, counting nulls as 0; the two
     * booleans and the progress go through TextBuilders helpers. It uses the same nine fields as
     * equals, so equal items hash alike.
     */
    public int hashCode() {
        int hashCode = this.type.hashCode() * 31;
        ProThemeDetailsDataResponse proThemeDetailsDataResponse = this.themeDetails;
        int i1 = (hashCode + (proThemeDetailsDataResponse == null ? 0 : proThemeDetailsDataResponse.hashCode())) * 31;
        Wallpaper wallpaper = this.wallpaper;
        int i2 = (i1 + (wallpaper == null ? 0 : wallpaper.hashCode())) * 31;
        CoolFont coolFont = this.coolFont;
        int iCombineBooleanHash = TextBuilders.combineBooleanHash(TextBuilders.combineBooleanHash((i2
                + (coolFont != null ? coolFont.hashCode() : 0)) * 31, 31, this.isDownloaded), 31, this.isApplied);
        int i4 = (this.downloadState.hashCode() + iCombineBooleanHash) * 31;
        int iCombineIntHash = TextBuilders.combineIntHash(this.downloadProgress, i4, 31);
        return this.itemId.hashCode() + iCombineIntHash;
    }

    /**
     * Lists all nine fields as name=value pairs inside ThemeResourceItem(...), writing itemId and
     * the closing parenthesis through TextBuilders.appendStrings2.
     */
    public String toString() {
        ThemeItemType themeItemType = this.type;
        ProThemeDetailsDataResponse proThemeDetailsDataResponse = this.themeDetails;
        Wallpaper wallpaper = this.wallpaper;
        CoolFont coolFont = this.coolFont;
        boolean z = this.isDownloaded;
        boolean z2 = this.isApplied;
        DownloadState downloadState = this.downloadState;
        int i = this.downloadProgress;
        String str = this.itemId;
        StringBuilder sb = new StringBuilder();
        sb.append("ThemeResourceItem(type=");
        sb.append(themeItemType);
        sb.append(", themeDetails=");
        sb.append(proThemeDetailsDataResponse);
        sb.append(", wallpaper=");
        sb.append(wallpaper);
        sb.append(", coolFont=");
        sb.append(coolFont);
        sb.append(", isDownloaded=");
        sb.append(z);
        sb.append(", isApplied=");
        sb.append(z2);
        sb.append(", downloadState=");
        sb.append(downloadState);
        sb.append(", downloadProgress=");
        sb.append(i);
        sb.append(", itemId=");
        return TextBuilders.appendStrings2(sb, str, ")");
    }
}
