/*
 * Runs one of fifteen callbacks, chosen by kind, as a Kotlin no-argument function; receiver and
 * value are cast to whatever that branch expects, and position is passed along as an index or
 * count. Kinds 0 to 12 forward a click or a finished download from a catalog screen to its
 * adapter, fragment or activity and return Unit. Those screens are sticker packs, DIY effects,
 * fonts and sounds, kamoji and art categories, theme reels, pro theme resources and wallpapers.
 * Kind 13 returns the result of a regex search, and any other kind builds and returns an array of
 * serial descriptors.
 */
package com.selrabex.fotoaikeyboard.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.facebook.appevents.ResourceUtils;
import com.selrabex.common.utilities.base.di.apiModels.AllWallpaperResponse;
import com.selrabex.common.utilities.base.di.apiModels.EffectResponse;
import com.selrabex.common.utilities.base.di.apiModels.FontResponse;
import com.selrabex.common.utilities.base.di.apiModels.SoundResponse;
import com.selrabex.common.utilities.base.di.apiModels.ThemeResponse;
import com.selrabex.common.utilities.base.room.db_entities.ItemInstaFont;
import com.selrabex.diy.presentation.diy.ui.EKDIYActivity;
import com.selrabex.emoji.advancedkamoji.AdvanceKamojiResponse;
import com.selrabex.emoji.advancedkamoji.SubKamojiAdapter;
import com.selrabex.emoji.artemoji.ArtmojiCategoryAdapter;
import com.selrabex.emoji.artemoji.ArtmojiCategoryArgs;
import com.selrabex.emoji.artemoji.ArtmojiResponse;
import com.selrabex.emoji.artemoji.ArtmojiSubAdapter;
import com.selrabex.emoji.kamoji.KamojiResponse;
import com.selrabex.emojikeyboard.presentation.home.models.StickerDownloadedModel;
import com.selrabex.emojikeyboard.presentation.theme_reel.EKThemeReelActivity;
import com.selrabex.emojikeyboard.presentation.theme_reel.ProThemeDetailActivity;
import com.selrabex.emojikeyboard.presentation.wallpaper.activity.FullWallpaperActivity;
import com.selrabex.fotoaikeyboard.callbacks11.CoroutineLauncher;
import com.selrabex.fotoaikeyboard.callbacks4.LoadingHost;
import com.selrabex.fotoaikeyboard.coroutine3.PurchaseSyncLauncher;
import com.selrabex.fotoaikeyboard.diyeffects.EffectAdapter;
import com.selrabex.fotoaikeyboard.diyeffects.PopularEffectsFragment;
import com.selrabex.fotoaikeyboard.diyfonts.DiyFontsFragment;
import com.selrabex.fotoaikeyboard.diyfonts.FontListAdapter;
import com.selrabex.fotoaikeyboard.download2.PreferenceStore;
import com.selrabex.fotoaikeyboard.action.ActionRunnable;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import com.selrabex.fotoaikeyboard.descriptorbuilders.DescriptorFactory;
import kotlinx.serialization.descriptors.PrimitiveKind;
import com.selrabex.fotoaikeyboard.serialnames.ElementNames;
import kotlin.text.Regex;
import com.google.gson.Gson;
import com.selrabex.fotoaikeyboard.wallpaper2.FullWallpaperFragment;
import com.selrabex.fotoaikeyboard.wallpaper2.WallpaperPagerFragment;
import com.selrabex.fotoaikeyboard.sound.SoundAdapter;
import com.selrabex.fotoaikeyboard.sound.SoundFragment;
import com.selrabex.fotoaikeyboard.storeadapters.KamojiAdapter;
import com.selrabex.fotoaikeyboard.storeadapters.TextArtsAdapter;
import com.selrabex.fotoaikeyboard.themereel2.ThemeResourceItem;
import com.selrabex.fotoaikeyboard.themereel2.ThemeReelSnapCoroutineKt;
import com.selrabex.fotoaikeyboard.util4.AppUtils;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import java.util.LinkedHashMap;
import java.util.regex.Matcher;

import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * Each instance is one deferred call, fixed at construction; invoke can run more than once and
 * repeats the same branch with the same arguments.
 */
public final class CatalogAction implements Function0 {
    /**
     * Picks the branch in invoke; values 0 to 13 have their own case, and every other value,
     * negatives included, reaches the descriptor-building default.
     */
    public final int kind;
    /**
     * Adapter position for most branches; case 8 passes it on plus one, and the default uses it as
     * the number of descriptors to build.
     */
    public final int position;
    /**
     * The object the callback acts on, such as an adapter, fragment or activity; in case 13 it is
     * a Regex and in the default a descriptor name prefix.
     */
    public final Object receiver;
    public final Object value;

    /**
     * All three constructors fill the same four fields and differ only in parameter order; kind is
     * always the last argument.
     */
    public CatalogAction(int i, Object obj, Object obj2, int i2) {
        this.kind = i2;
        this.position = i;
        this.receiver = obj;
        this.value = obj2;
    }

    public CatalogAction(Object obj, int i, Object obj2, int i2) {
        this.kind = i2;
        this.receiver = obj;
        this.position = i;
        this.value = obj2;
    }

    public CatalogAction(Object obj, Object obj2, int i, int i2) {
        this.kind = i2;
        this.receiver = obj;
        this.value = obj2;
        this.position = i;
    }

    /**
     * Reads the fields into locals once, then each branch casts receiver and value to its own
     * types, so a kind paired with the wrong objects fails with ClassCastException.
     */
    @Override // com.selrabex.fotoaikeyboard.functions.Function0
    public final Object invoke() {
        // Fallback id for models whose id is null; case 3 overwrites this local, which affects
        // only the current call.
        String STRING = "";
        Unit unit = Unit.INSTANCE;
        int i = this.position;
        Object obj = this.value;
        Object obj2 = this.receiver;
        switch (this.kind) {
            case 0:
                StickerPackAdapter stickerPackAdapter = (StickerPackAdapter) obj2;
                // Clears rearranging before handing the position and sticker to the long-press
                // callback, the same steps as the long-click listener but with no editable check.
                stickerPackAdapter.isRearranging = false;
                Integer valueOf = Integer.valueOf(i);
                stickerPackAdapter.onItemLongPress.invoke(valueOf, (StickerDownloadedModel) obj);
                return unit;
            case 1:
                PopularEffectsFragment popularEffectsFragment = (PopularEffectsFragment) obj2;
                EffectAdapter effectsAdapter = popularEffectsFragment.shimmerHolder;
                EffectResponse.EffectModel effectModel = (EffectResponse.EffectModel) obj;
                // The fragment's adapter may be null; then selection and download clean-up are
                // skipped, but the host is still told about the pick.
                if (effectsAdapter != null) {
                    String effectId = effectModel.get_id();
                    if (effectId == null) {
                        effectId = STRING;
                    }
                    effectsAdapter.selectEffect(effectId);
                }
                EffectAdapter effectsAdapter2 = popularEffectsFragment.shimmerHolder;
                if (effectsAdapter2 != null) {
                    effectsAdapter2.onDownloadFinished(i);
                }
                FragmentActivity activity = popularEffectsFragment.getActivity();
                // String.valueOf on a null String yields the text "null", so a detached fragment
                // sends "null" instead of the default label.
                String trim = String.valueOf(activity != null ? ResourceUtils.getString(R.string._default, activity) : null);
                Boolean isPremium = effectModel.isPremium();
                // A missing premium flag counts as not premium.
                boolean booleanValue = isPremium != null ? isPremium.booleanValue() : false;
                LoadingHost loadingHost = popularEffectsFragment.host;
                // The host is cast to EKDIYActivity, so any other LoadingHost implementation here
                // throws ClassCastException.
                if (loadingHost != null) {
                    ((EKDIYActivity) loadingHost).onItemSelected(R.string.diy_effects, trim, booleanValue);
                }
                return unit;
            case 2:
                DiyFontsFragment diyFontsFragment = (DiyFontsFragment) obj2;
                FontListAdapter fontListAdapter = diyFontsFragment.fontsAdapter;
                // Same flow as effects, but the download state is cleared before the font is
                // marked selected.
                if (fontListAdapter != null) {
                    fontListAdapter.onDownloadFinished(i);
                }
                FontListAdapter fontListAdapter2 = diyFontsFragment.fontsAdapter;
                FontResponse.FontModel fontModel = (FontResponse.FontModel) obj;
                if (fontListAdapter2 != null) {
                    String fontModelId = fontModel.get_id();
                    if (fontModelId == null) {
                        fontModelId = STRING;
                    }
                    fontListAdapter2.setSelectedFont(fontModelId);
                }
                Context context = diyFontsFragment.getContext();
                String trim2 = String.valueOf(context != null ? ResourceUtils.getString(R.string._default, context) : null);
                Boolean isPremium2 = fontModel.isPremium();
                boolean booleanValue2 = isPremium2 != null ? isPremium2.booleanValue() : false;
                LoadingHost loadingHost2 = diyFontsFragment.host;
                if (loadingHost2 != null) {
                    ((EKDIYActivity) loadingHost2).onItemSelected(R.string.diy_font, trim2, booleanValue2);
                }
                return unit;
            case 3:
                SoundFragment soundFragment = (SoundFragment) obj2;
                FragmentActivity activity2 = soundFragment.getActivity();
                String trim3 = String.valueOf(activity2 != null ? ResourceUtils.getString(R.string._default, activity2) : null);
                SoundResponse.SoundModel soundModel = (SoundResponse.SoundModel) obj;
                Boolean isPremium3 = soundModel.isPremium();
                boolean booleanValue3 = isPremium3 != null ? isPremium3.booleanValue() : false;
                LoadingHost loadingHost3 = soundFragment.host;
                // Unlike effects and fonts, the host is notified first and the adapter is updated
                // afterwards.
                if (loadingHost3 != null) {
                    ((EKDIYActivity) loadingHost3).onItemSelected(R.string.diy_sounds, trim3, booleanValue3);
                }
                SoundAdapter soundAdapter = soundFragment.adapter;
                if (soundAdapter != null) {
                    soundAdapter.clearDownloading(i);
                }
                SoundAdapter soundAdapter2 = soundFragment.adapter;
                if (soundAdapter2 != null) {
                    String soundId = soundModel.get_id();
                    if (soundId != null) {
                        STRING = soundId;
                    }
                    soundAdapter2.selectSound(STRING);
                }
                return unit;
            // Passes the position and category straight to the adapter's item-click listener.
            case 4:
                ((SubKamojiAdapter) obj2).itemClickListener.onItemClick(i, (AdvanceKamojiResponse.AdvanceKamojiResponseModel.AdvanceKamojiMainModel.CategoryData) obj);
                return unit;
            case 5:
                ArtmojiCategoryArgs artmojiCategoryArgs = ((ArtmojiSubAdapter) obj2).listener;
                ArtmojiResponse.ArtMainModel.CategoryData categoryData = (ArtmojiResponse.ArtMainModel.CategoryData) obj;
                ArtmojiCategoryAdapter artmojiCategoryAdapter = artmojiCategoryArgs.adapter;
                artmojiCategoryAdapter.listener.invoke(Integer.valueOf(i), categoryData);
                // After the listener runs, row 0 is redrawn unless the saved position is 0; for
                // example, a saved position of 3 refreshes row 0.
                if (artmojiCategoryArgs.position != 0) {
                    artmojiCategoryAdapter.notifyItemChanged(0);
                }
                return unit;
            case 6:
                ((KamojiAdapter) obj2).listener.invoke(Integer.valueOf(i), (KamojiResponse.KamojiModel.CategoryData) obj);
                return unit;
            case 7:
                ((TextArtsAdapter) obj2).listener.invoke(Integer.valueOf(i), (ArtmojiResponse.ArtMainModel.CategoryData) obj);
                return unit;
            case 8:
                // Launches the theme reel coroutine on the shared main scope with a one-based
                // index, so adapter position 0 becomes 1.
                CoroutineLauncher.launch(PurchaseSyncLauncher.mainScope, null, null, (kotlin.jvm.functions.Function2) (s, c) -> ThemeReelSnapCoroutineKt.themeReelSnapCoroutine((EKThemeReelActivity) obj2, (ThemeResponse.Data) obj, i + 1, (kotlin.coroutines.Continuation) c), 3);
                return unit;
            case 9:
                // Hands the tapped resource item and its position to the activity's click handler.
                int i3 = ProThemeDetailActivity.$r8$clinit;
                ((ProThemeDetailActivity) obj2).onResourceItemClick((ThemeResourceItem) obj, i);
                return unit;
            case 10:
                int i4 = ProThemeDetailActivity.$r8$clinit;
                ItemInstaFont itemInstaFont = (ItemInstaFont) obj;
                // Saves the chosen font's type and id in PreferenceStore under keys read from
                // string resources, so both are stored before the UI runnable is posted.
                String itemType = itemInstaFont.getItemType();
                Activity proThemeDetailActivity = (ProThemeDetailActivity) obj2;
                LinkedHashMap linkedHashMap = PreferenceStore.cache;
                PreferenceStore.put(itemType, ResourceUtils.getString(R.string.pref_key_fancy_font_type, proThemeDetailActivity));
                String fontId = itemInstaFont.get_id();
                PreferenceStore.put(fontId, ResourceUtils.getString(R.string.pref_key_fancy_font_id, proThemeDetailActivity));
                com.facebook.appevents.OyIbF7L6XB.OoooO0(proThemeDetailActivity);
                // Posts ActionRunnable kind 13 with the position to the UI thread, so the view
                // update does not run on the calling thread.
                proThemeDetailActivity.runOnUiThread(new ActionRunnable(proThemeDetailActivity, i, 13));
                return unit;
            case 11:
                WallpaperPagerFragment wallpaperPagerFragment = (WallpaperPagerFragment) obj2;
                // Skips the launch when the fragment is detached, because requireActivity would
                // throw there.
                if (wallpaperPagerFragment.getActivity() != null) {
                    Intent intent = new Intent(wallpaperPagerFragment.requireActivity(), FullWallpaperActivity.class);
                    // Category and response cross to FullWallpaperActivity as Gson JSON strings;
                    // "from" tells the receiver which screen started it.
                    intent.putExtra("categoryData", new Gson().toJson(wallpaperPagerFragment.category));
                    intent.putExtra("responseData", new Gson().toJson((AllWallpaperResponse) obj));
                    intent.putExtra("position", i);
                    intent.putExtra("from", "allWallpaper");
                    intent.putExtra("pageIndex", wallpaperPagerFragment.page);
                    wallpaperPagerFragment.startActivity(intent);
                }
                return unit;
            case 12:
                FullWallpaperFragment fullWallpaperFragment = (FullWallpaperFragment) obj2;
                Intent intent2 = new Intent(fullWallpaperFragment.getActivity(), FullWallpaperActivity.class);
                intent2.putExtra("categoryData", new Gson().toJson(fullWallpaperFragment.category));
                intent2.putExtra("responseData", new Gson().toJson((AllWallpaperResponse) obj));
                intent2.putExtra("position", i);
                intent2.putExtra("from", "recommendedWallpaper");
                // Unlike the pager case, pageIndex here carries spanCount, there is no detached
                // check, and the current activity is finished after the launch.
                intent2.putExtra("pageIndex", fullWallpaperFragment.spanCount);
                fullWallpaperFragment.startActivity(intent2);
                fullWallpaperFragment.requireActivity().finish();
                return unit;
            case 13:
                Regex regexPattern = (Regex) obj2;
                String str = (String) obj;
                // Converts the Kotlin Regex into a java.util.regex Matcher on the input and
                // returns what findMatch gives back, not Unit.
                Matcher matcher = regexPattern.toPattern().matcher(str);
                return AppUtils.findMatch(matcher, i, str);
            default:
                int i5 = i;
                String _name = (String) obj2;
                // Builds one STRING-kind descriptor per element, named prefix dot element name;
                // for example, prefix "Color" with names red and green and a count of 2 gives
                // "Color.red" and "Color.green". A count above the names length throws
                // ArrayIndexOutOfBoundsException, and a negative count throws
                // NegativeArraySizeException.
                SerialDescriptor[] elements = new SerialDescriptor[i5];
                for (int i6 = 0; i6 < i5; i6++) {
                    elements[i6] = DescriptorFactory.build(_name + '.' + ((ElementNames) obj).names[i6], PrimitiveKind.STRING.INSTANCE, new SerialDescriptor[0]);
                }
                return elements;
    }
}
}
