/*
 * Dispatches clicks on list items for three adapters, chosen by mode: 0 updates the kamoji
 * selection, 1 downloads or applies a pro theme resource through ProThemeDetailActivity, and any
 * other value updates the style selection and reports the chosen Style. Each listener captures its
 * owner adapter, item position and payload when it is created. onClick casts them to the types its
 * mode expects, so a mismatched owner or payload throws ClassCastException. The theme path logs an
 * analytics event before acting and leaves already-applied items alone.
 */
package com.selrabex.fotoaikeyboard.interaction;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.appevents.ResourceUtils;
import com.facebook.appevents.OyIbF7L6XB;
import com.selrabex.common.utilities.base.di.apiModels.ProThemeDetailsDataResponse;
import com.selrabex.common.utilities.base.di.apiModels.Style;
import com.selrabex.common.utilities.base.firebase.rc_model.AdsControlModel;
import com.selrabex.common.utilities.base.room.db_entities.DownloadedThemeEntity;
import com.selrabex.common.utilities.base.room.db_entities.ItemInstaFont;
import com.selrabex.diy.presentation.diy.ui.EKTestKeyboardActivity;
import com.selrabex.emoji.advancedkamoji.AdvanceKamojiResponse;
import com.selrabex.emoji.advancedkamoji.SubKamojiAdapter;
import com.selrabex.emojikeyboard.keyboardBase.keyboard.model.ThemeInfoModel;
import com.selrabex.emojikeyboard.presentation.theme_reel.ProThemeDetailActivity;
import com.selrabex.emojikeyboard.presentation.theme_reel.ThemeResourceItem.CoolFont;
import com.selrabex.fotoaikeyboard.adapter.CatalogAction;
import com.selrabex.fotoaikeyboard.ads2.AdManager;
import com.selrabex.fotoaikeyboard.analytics.EventLogger;
import com.selrabex.fotoaikeyboard.action2.ActionHandler;
import kotlin.Lazy;
import kotlin.Pair;
import com.selrabex.fotoaikeyboard.download2.PreferenceStore;
import com.selrabex.fotoaikeyboard.drawing.TextHelper;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.instafont.MenuClickDispatcher;
import com.selrabex.fotoaikeyboard.instafont.InstaFontManager;
import com.google.gson.Gson;
import com.selrabex.fotoaikeyboard.shared2.KeyboardHelper;
import com.selrabex.fotoaikeyboard.toast.ToastHelper;
import com.selrabex.fotoaikeyboard.themereel2.ProThemeDetailAdapter;
import com.selrabex.fotoaikeyboard.themereel2.ThemeItemType;
import com.selrabex.fotoaikeyboard.themereel2.ThemeResourceItem;
import com.selrabex.fotoaikeyboard.ui.RemoteConfigUtils;
import com.selrabex.fotoaikeyboard.wallpaper.StyleAdapter;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

public final class ItemClickListener implements View.OnClickListener {
    public final int mode;
    public final androidx.recyclerview.widget.RecyclerView.Adapter owner;
    public final int position;
    /**
     * Item data handed to the owner; its type depends on mode: kamoji CategoryData,
     * ThemeResourceItem or Style.
     */
    public final Object payload;

    public ItemClickListener(RecyclerView.Adapter owner, int position, Object payload, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.position = position;
        this.payload = payload;
    }

    /**
     * Shortcut for the theme detail screen; always sets mode 1.
     */
    public ItemClickListener(ProThemeDetailAdapter callback, ThemeResourceItem item, int index) {
        this.mode = 1;
        this.owner = callback;
        this.payload = item;
        this.position = index;
    }

    @Override
    public final void onClick(android.view.View v) {
        // Fields are copied to locals once, and the switch then casts them per mode.
        androidx.recyclerview.widget.RecyclerView.Adapter thisOwner = this.owner;
        int position = this.position;
        Object payload = this.payload;
        int mode = this.mode;

        switch (mode) {
            case 0: {
                SubKamojiAdapter subKamojiAdapter = (SubKamojiAdapter) thisOwner;
                // The outer listener is told first, on every click, even when the tapped row is
                // already selected.
                subKamojiAdapter.itemClickListener.notifyCategoryChanged(position, (AdvanceKamojiResponse.AdvanceKamojiResponseModel.AdvanceKamojiMainModel.CategoryData) payload);
                // Rows are redrawn only when the selection moves, and -1 means nothing was
                // selected. Example: with row 2 selected, tapping row 5 notifies rows 5 and 2, and
                // selectedPosition becomes 5.
                if (position != subKamojiAdapter.selectedPosition) {
                    subKamojiAdapter.notifyItemChanged(position);
                    int selectedPosition = subKamojiAdapter.selectedPosition;
                    if (selectedPosition != -1) {
                        subKamojiAdapter.notifyItemChanged(selectedPosition);
                    }
                }
                subKamojiAdapter.selectedPosition = position;
                return;
            }
            case 1: {
                // The adapter's callback must be the ProThemeDetailActivity itself for this cast
                // to hold.
                ProThemeDetailActivity proThemeDetailActivity = (ProThemeDetailActivity) ((ProThemeDetailAdapter) thisOwner).callback;
                proThemeDetailActivity.getClass();
                ThemeResourceItem item = (ThemeResourceItem) payload;
                ProThemeDetailsDataResponse data = proThemeDetailActivity.themeDetail;
                String themeName = "";
                String source;
                // Id for analytics: the loaded detail's id, else the activity's theme id, else an
                // empty string.
                if (data == null || (source = data.getId()) == null) {
                    source = proThemeDetailActivity.getThemeId();
                    if (source == null) {
                        source = "";
                    }
                }
                ProThemeDetailsDataResponse data2 = proThemeDetailActivity.themeDetail;
                if (data2 != null) {
                    String detailName = data2.getName();
                    if (detailName != null) {
                        themeName = detailName;
                    }
                }
                // Three outcomes: an item that is not downloaded is downloaded, a downloaded but
                // unapplied item is applied, and an applied item does nothing.
                boolean isDownloaded = item.isDownloaded;
                String category = "keyboard";
                ThemeItemType type = item.type;
                if (!isDownloaded) {
                    int suffixOrdinal = type.ordinal();
                    // Only ordinals 0, 1 and 2 are handled; any other item type throws before any
                    // event is logged.
                    if (suffixOrdinal != 0 && suffixOrdinal != 1 && suffixOrdinal != 2) {
                        throw new NoWhenBranchMatchedException();
                    }
                    String eventSuffix = ResourceUtils.getString(R.string.event_key_download, proThemeDetailActivity);
                    // The event name is the screen name, an underscore and the download key, all
                    // built from string resources.
                    String eventName = TextHelper.concat(ResourceUtils.getString(R.string.activity_pro_theme_detail, proThemeDetailActivity), "_", eventSuffix);
                    Pair actionParam = new Pair(R.string.event_key_action, ResourceUtils.getString(R.string.event_key_click, proThemeDetailActivity));
                    Pair idParam = new Pair(R.string.event_key_id, source);
                    Pair nameParam = new Pair(R.string.event_key_name, themeName);
                    int categoryOrdinal = type.ordinal();
                    // Category stays keyboard for ordinal 0; ordinal 1 gives wallpaper and 2 gives
                    // cool_font. Example: a wallpaper item logs category wallpaper.
                    if (categoryOrdinal != 0) {
                        if (categoryOrdinal == 1) {
                            category = "wallpaper";
                        } else if (categoryOrdinal == 2) {
                            category = "cool_font";
                        } else {
                            throw new NoWhenBranchMatchedException();
                        }
                    }
                    EventLogger.logEvent(ResourceUtils.buildEventParams(proThemeDetailActivity, actionParam, idParam, nameParam,
                            new Pair(R.string.event_key_category, category)), eventName);
                    // When OyIbF7L6XB.OooOoo0 is true for the activity's premiumState, the
                    // resource downloads at once with no ad.
                    if (OyIbF7L6XB.OooOoo0(proThemeDetailActivity.premiumState)) {
                        proThemeDetailActivity.downloadResource(item, position);
                    } else {
                        // Download only after the reward ad has been handled
                        CatalogAction action = new CatalogAction(proThemeDetailActivity, item, position, 9);
                        AdsControlModel adsControlModel = RemoteConfigUtils.getAdsControlModel();
                        String screenName = ResourceUtils.getString(R.string.activity_pro_theme_detail, proThemeDetailActivity);
                        // This remote config flag is passed through to showRewardAd, along with
                        // the screen name and the thm_dtl tag.
                        boolean proThemeRewardEnabled = adsControlModel.getController().getThemeScreen().getProThemeRewardEnabled();
                        AdManager.showRewardAd(proThemeDetailActivity, new MenuClickDispatcher(15, proThemeDetailActivity, action), screenName, "thm_dtl", true, proThemeRewardEnabled);
                    }
                } else if (!item.isApplied) {
                    String eventSuffix = ResourceUtils.getString(R.string.event_key_apply, proThemeDetailActivity);
                    String eventName = TextHelper.concat(ResourceUtils.getString(R.string.activity_pro_theme_detail, proThemeDetailActivity), "_", eventSuffix);
                    Pair actionParam = new Pair(R.string.event_key_action, ResourceUtils.getString(R.string.event_key_click, proThemeDetailActivity));
                    Pair idParam = new Pair(R.string.event_key_id, source);
                    Pair nameParam = new Pair(R.string.event_key_name, themeName);
                    // Same category mapping as the download branch. The log runs before the
                    // type-specific apply, so it is recorded even when applying later shows an
                    // error.
                    int categoryOrdinal = type.ordinal();
                    if (categoryOrdinal != 0) {
                        if (categoryOrdinal == 1) {
                            category = "wallpaper";
                        } else if (categoryOrdinal == 2) {
                            category = "cool_font";
                        } else {
                            throw new NoWhenBranchMatchedException();
                        }
                    }
                    EventLogger.logEvent(ResourceUtils.buildEventParams(proThemeDetailActivity, actionParam, idParam, nameParam,
                            new Pair(R.string.event_key_category, category)), eventName);
                    // Apply step by item type: 0 keyboard, 1 wallpaper, 2 cool font.
                    int applyOrdinal = type.ordinal();
                    if (applyOrdinal == 0) {
                        // With no downloaded theme record there is nothing to apply, so an error
                        // toast is shown.
                        if (proThemeDetailActivity.downloadedTheme == null) {
                            ToastHelper.showToastRes(R.string.something_went_wrong, proThemeDetailActivity);
                        } else if (!String.valueOf(proThemeDetailActivity.getThemeId()).equalsIgnoreCase(OyIbF7L6XB.OooO0oo(proThemeDetailActivity))) {
                            DownloadedThemeEntity downloadedThemeEntity = proThemeDetailActivity.downloadedTheme;
                            if (downloadedThemeEntity != null) {
                                // Theme files live under the downloaded theme folder: data.json
                                // for the model, key/drawable for portrait key images and
                                // key/drawable-land for landscape ones.
                                ThemeInfoModel themeInfoModel = KeyboardHelper.loadThemeInfo(downloadedThemeEntity.getThemePath() + "/data.json");
                                themeInfoModel.setTheme_path(downloadedThemeEntity.getThemePath() + "/key/drawable/");
                                themeInfoModel.setLand_theme_path(downloadedThemeEntity.getThemePath() + "/key/drawable-land/");
                                themeInfoModel.setPremiumTheme(downloadedThemeEntity.isPremiumTheme());
                                String prefKey = ResourceUtils.getString(R.string.pref_key_theme_model, proThemeDetailActivity);
                                // The model is saved as JSON under the theme-model preference key
                                // before the id is recorded and the row is updated.
                                PreferenceStore.putString(new Gson().toJson(themeInfoModel), prefKey);
                                OyIbF7L6XB.OoooO00(proThemeDetailActivity, downloadedThemeEntity.getThemeId());
                                ToastHelper.showToastRes(R.string.applied, proThemeDetailActivity);
                                proThemeDetailActivity.updateAppliedState(position, true, true);
                                // A negative request code makes startActivityForResult behave like
                                // startActivity, so no result comes back.
                                proThemeDetailActivity.startActivityForResult(new Intent(proThemeDetailActivity, EKTestKeyboardActivity.class), -1, null);
                            }
                        }
                    } else if (applyOrdinal == 1) {
                        // Wallpaper items only show a toast and mark the row applied here.
                        ToastHelper.showToast(proThemeDetailActivity, "Wallpaper applied");
                        proThemeDetailActivity.updateAppliedState(position, true, true);
                    } else if (applyOrdinal == 2) {
                        CoolFont coolFont = item.coolFont;
                        String fontFile = coolFont != null ? coolFont.getFontFile() : null;
                        // A cool font needs a non-empty font file; otherwise an error toast is
                        // shown and nothing is applied.
                        if (fontFile != null && fontFile.length() != 0) {
                            String fontId;
                            // The id falls back to the item's own id; the name falls back to the
                            // theme detail name, then to CoolFont.
                            if (coolFont == null || (fontId = coolFont.getId()) == null) {
                                fontId = item.itemId;
                            }
                            String name;
                            if (coolFont == null || (name = coolFont.getName()) == null) {
                                ProThemeDetailsDataResponse data3 = proThemeDetailActivity.themeDetail;
                                String detailName = data3 != null ? data3.getName() : null;
                                name = detailName == null ? "CoolFont" : detailName;
                            }
                            // Most ItemInstaFont fields are fixed defaults: empty lists and
                            // arrays, empty strings, zero, and the pro-theme label from resources;
                            // name is passed in two places.
                            ItemInstaFont itemInstaFont = new ItemInstaFont(fontId, java.util.Collections.emptyList(), fontFile, name, true, "theme", name, java.util.Collections.emptyList(), "", "", new String[0], 0, ResourceUtils.getString(R.string.insta_font_pro_theme, proThemeDetailActivity), false, true);
                            // The manager comes from a lazy delegate, so it is created on first
                            // use; applyFont also receives an ActionHandler built with the row
                            // position.
                            InstaFontManager instaFontManager = (InstaFontManager) proThemeDetailActivity.instaFontManagerDelegate.getValue();
                            instaFontManager.applyFont(proThemeDetailActivity, itemInstaFont, false, new ActionHandler(proThemeDetailActivity, position, 12));
                        } else {
                            String string = proThemeDetailActivity.getString(R.string.something_went_wrong);
                            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                            ToastHelper.showToast(proThemeDetailActivity, string);
                        }
                    } else {
                        throw new NoWhenBranchMatchedException();
                    }
                }
                return;
            }
            default: {
                StyleAdapter styleAdapter = (StyleAdapter) thisOwner;
                // The old row is refreshed before selectedPosition moves and the new row after, so
                // tapping the selected row refreshes it twice.
                styleAdapter.notifyItemChanged(styleAdapter.selectedPosition);
                styleAdapter.selectedPosition = position;
                styleAdapter.notifyItemChanged(position);
                // The chosen Style is reported on every click, even for the row that is already
                // selected.
                styleAdapter.callback.invoke((Style) payload);
                return;
            }
        }
    }
}
