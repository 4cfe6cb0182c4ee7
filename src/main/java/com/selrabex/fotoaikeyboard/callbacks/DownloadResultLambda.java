/*
 * A two-argument callback whose behaviour is picked by the variant code set at construction.
 * Variants 0 and 1 forward a Composer call into Compose content. Variants 2 to 5 handle a finished
 * download of an effect, font, key set or sound inside the owning fragment and push the result to
 * the hosting EKDIYActivity. Any other variant launches a theme-completion coroutine on a shared
 * main scope. The first and second fields hold the owner and the item or lambda, index holds a
 * position or changed flags, and every call returns Unit.
 */
package com.selrabex.fotoaikeyboard.callbacks;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.selrabex.common.utilities.base.di.apiModels.EffectResponse;
import com.selrabex.common.utilities.base.di.apiModels.FontResponse;
import com.selrabex.common.utilities.base.di.apiModels.KeysResponse;
import com.selrabex.common.utilities.base.di.apiModels.SoundResponse;
import com.selrabex.diy.model.DIYThemeIDs;
import com.selrabex.diy.presentation.diy.ui.EKDIYActivity;
import com.selrabex.emojikeyboard.presentation.theme_reel.ProThemeDetailActivity;
import com.selrabex.fotoaikeyboard.callbacks11.CoroutineLauncher;
import kotlin.Unit;
import com.selrabex.fotoaikeyboard.callbacks4.BaseLoadingFragment;
import com.selrabex.fotoaikeyboard.callbacks4.LoadingHost;
import com.selrabex.fotoaikeyboard.filecleanup.ModuleScope;
import com.selrabex.fotoaikeyboard.diyeffects.EffectAdapter;
import com.selrabex.fotoaikeyboard.diyeffects.PopularEffectsFragment;
import com.selrabex.fotoaikeyboard.diyfonts.DiyFontsFragment;
import com.selrabex.fotoaikeyboard.diyfonts.FontListAdapter;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.diykeys.DiyKeysFragment;
import com.selrabex.fotoaikeyboard.diykeys.CategoryAdapter;
import com.selrabex.fotoaikeyboard.coroutine3.PurchaseSyncLauncher;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import com.selrabex.fotoaikeyboard.sound.SoundAdapter;
import com.selrabex.fotoaikeyboard.sound.SoundFragment;
import com.selrabex.fotoaikeyboard.themereel2.ThemeDownloadCompletion;
import com.selrabex.fotoaikeyboard.themereel2.ThemeResourceItem;
import com.selrabex.fotoaikeyboard.ui.AppUtils;
import com.facebook.appevents.ResourceUtils;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import java.io.File;

public final class DownloadResultLambda implements Function2 {
    /**
     * Chooses the switch case in invoke: 0 and 1 are Compose paths, 2 is effects, 3 fonts, 4 keys,
     * 5 sounds, and any other value the theme-detail path.
     */
    public final int variant;
    /**
     * The ComposableLambda in variants 0 and 1, the downloaded model in variants 2 to 5, and a
     * ThemeResourceItem in the default branch; invoke casts it to the type its branch expects.
     */
    public final Object second;
    /**
     * The ProvidedValue array in variant 0, the value handed to the lambda in variant 1, the
     * owning fragment in variants 2 to 5, and a ProThemeDetailActivity in the default branch.
     */
    public final Object first;
    /**
     * Changed flags in variants 0 and 1; in the download variants it is the adapter position to
     * clear or select; in the default branch it is passed on to ThemeDownloadCompletion.
     */
    public final int index;

    /**
     * Argument order differs from the general constructor: the int position comes second and the
     * item third, so mixing the two constructors swaps the fields.
     */
    public DownloadResultLambda(BaseLoadingFragment baseLoadingFragment, int i, Object obj, int i2) {
        this.variant = i2;
        this.first = baseLoadingFragment;
        this.index = i;
        this.second = obj;
    }

    /**
     * General form: obj becomes first, obj2 second, i the index and i2 the variant.
     */
    public DownloadResultLambda(Object obj, Object obj2, int i, int i2) {
        this.variant = i2;
        this.first = obj;
        this.second = obj2;
        this.index = i;
    }

    /**
     * Always variant 1: second is the ComposableLambda and first is the value handed to it.
     */
    public DownloadResultLambda(ComposableLambda invoker, Object obj, int i) {
        this.variant = 1;
        this.second = invoker;
        this.first = obj;
        this.index = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String string;
        String string2;
        String previewImage;
        String name;
        Boolean isPremium;
        // Fallback display name sent to onItemSelected when the model's name is null.
        String str = "";
        int i = this.index;
        Unit unit = Unit.INSTANCE;
        Object obj3 = this.second;
        Object obj4 = this.first;
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Sets bit 0 before translating the flags: with index 6, 6 | 1 is 7, and
                // updateChangedFlags receives 7.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(i | 1);
                // Provides the values held in first around the lambda held in second, passing the
                // composer and the computed flags.
                CompositionLocalKt.CompositionLocalProvider((androidx.compose.runtime.ProvidedValue[]) obj4, (Function2) (ComposableLambda) obj3, composer, updateChangedFlags);
                return unit;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Unlike variant 0, bit 0 is set after translation, so the final flags always have
                // bit 0 set whatever updateChangedFlags returns.
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(i) | 1;
                ((ComposableLambda) obj3).invoke(obj4, composer2, updateChangedFlags2);
                return unit;
            case 2:
                String str2 = (String) obj;
                File file = (File) obj2;
                // Both arguments must be non-null; checkNotNullParameter throws, naming the
                // parameter, if either is null.
                Intrinsics.checkNotNullParameter(str2, "mFileStatus");
                Intrinsics.checkNotNullParameter(file, "downloadFile");
                PopularEffectsFragment popularEffectsFragment = (PopularEffectsFragment) obj4;
                // The adapter is told that the download at index finished before any outcome
                // check, so this step also runs on failure or when the fragment is hidden.
                EffectAdapter effectsAdapter = popularEffectsFragment.shimmerHolder;
                if (effectsAdapter != null) {
                    effectsAdapter.onDownloadFinished(i);
                }
                // Everything after this runs only for a visible, live fragment; otherwise the
                // adapter update above is the only effect.
                if (popularEffectsFragment.isVisible() && AppUtils.isFragmentAlive(popularEffectsFragment)) {
                    FragmentActivity activity = popularEffectsFragment.getActivity();
                    // Success means the status equals the localized success string and the file
                    // exists; any other status, or a missing file, skips all activity updates.
                    if (str2.equals(String.valueOf(activity != null ? ResourceUtils.getString(R.string.success, activity) : null)) && file.exists()) {
                        EffectResponse.EffectModel effectModel = (EffectResponse.EffectModel) obj3;
                        // Premium effects send their preview image with the effect folder name,
                        // while free ones send null; a null premium flag counts as free here.
                        if (Intrinsics.areEqual(effectModel.isPremium(), Boolean.TRUE)) {
                            // Each host is cast to EKDIYActivity, so a LoadingHost of any other
                            // class throws ClassCastException on these paths.
                            LoadingHost mHost = popularEffectsFragment.host;
                            if (mHost != null) {
                                Context context = popularEffectsFragment.getContext();
                                String valueOf = String.valueOf(context != null ? ResourceUtils.getString(R.string.folder_effect, context) : null);
                                previewImage = effectModel.getPreviewImg();
                                ((EKDIYActivity) mHost).applyDownloadedItem(valueOf, previewImage);
                            }
                        } else {
                            LoadingHost mHost2 = popularEffectsFragment.host;
                            if (mHost2 != null) {
                                FragmentActivity activity2 = popularEffectsFragment.getActivity();
                                previewImage = String.valueOf(activity2 != null ? ResourceUtils.getString(R.string.folder_effect, activity2) : null);
                                ((EKDIYActivity) mHost2).applyDownloadedItem(previewImage, null);
                            }
                        }
                        // Records the effect id in the activity's theme ids when they exist, then
                        // marks the same id selected in the adapter, using "" for a null id.
                        LoadingHost mHost3 = popularEffectsFragment.host;
                        if (mHost3 != null) {
                            DIYThemeIDs themeIds = ((EKDIYActivity) mHost3).diyThemeIds;
                            if (themeIds != null) {
                                themeIds.setEffectId(effectModel.get_id());
                            }
                        }
                        EffectAdapter effectsAdapter2 = popularEffectsFragment.shimmerHolder;
                        if (effectsAdapter2 != null) {
                            String id = effectModel.get_id();
                            effectsAdapter2.selectEffect(id == null ? "" : id);
                        }
                        String name2 = effectModel.getName();
                        if (name2 != null) {
                            str = name2;
                        }
                        Boolean isPremium2 = effectModel.isPremium();
                        // A null premium flag counts as false for the selection report.
                        boolean booleanValue = isPremium2 != null ? isPremium2.booleanValue() : false;
                        // Reports the selection under the effects title with the effect name, or
                        // "" when it is null, and the premium flag.
                        LoadingHost mHost4 = popularEffectsFragment.host;
                        if (mHost4 != null) {
                            ((EKDIYActivity) mHost4).onItemSelected(R.string.diy_effects, str, booleanValue);
                        }
                    }
                }
                return unit;
            case 3:
                String str3 = (String) obj;
                File file2 = (File) obj2;
                Intrinsics.checkNotNullParameter(str3, "mFileStatus");
                Intrinsics.checkNotNullParameter(file2, "downloadFile");
                DiyFontsFragment diyFontsFragment = (DiyFontsFragment) obj4;
                // Clears the font's download state at index before any check, as the effect branch
                // does.
                FontListAdapter fontListAdapter = diyFontsFragment.fontsAdapter;
                if (fontListAdapter != null) {
                    fontListAdapter.onDownloadFinished(i);
                }
                // Only liveness is checked here; unlike effects, the fragment need not be visible.
                if (AppUtils.isFragmentAlive(diyFontsFragment)) {
                    Context context2 = diyFontsFragment.getContext();
                    // Without a String.valueOf wrap, a missing context compares the status with
                    // null, which is false, so the update is skipped.
                    if (str3.equals(context2 != null ? ResourceUtils.getString(R.string.success, context2) : null) && file2.exists()) {
                        FontResponse.FontModel fontModel = (FontResponse.FontModel) obj3;
                        // Premium fonts send their preview image with the font folder name; free
                        // ones send null.
                        if (Intrinsics.areEqual(fontModel.isPremium(), Boolean.TRUE)) {
                            LoadingHost mHost5 = diyFontsFragment.host;
                            if (mHost5 != null) {
                                Context context3 = diyFontsFragment.getContext();
                                String valueOf2 = String.valueOf(context3 != null ? ResourceUtils.getString(R.string.folder_font, context3) : null);
                                previewImage = fontModel.getPreviewImg();
                                ((EKDIYActivity) mHost5).applyDownloadedItem(valueOf2, previewImage);
                            }
                        } else {
                            LoadingHost mHost6 = diyFontsFragment.host;
                            if (mHost6 != null) {
                                Context context4 = diyFontsFragment.getContext();
                                previewImage = String.valueOf(context4 != null ? ResourceUtils.getString(R.string.folder_font, context4) : null);
                                ((EKDIYActivity) mHost6).applyDownloadedItem(previewImage, null);
                            }
                        }
                        // Stores the font id in the activity's theme ids and marks it selected in
                        // the list, using "" for a null id.
                        LoadingHost mHost7 = diyFontsFragment.host;
                        if (mHost7 != null) {
                            DIYThemeIDs themeIds2 = ((EKDIYActivity) mHost7).diyThemeIds;
                            if (themeIds2 != null) {
                                themeIds2.setFontId(fontModel.get_id());
                            }
                        }
                        FontListAdapter fontListAdapter2 = diyFontsFragment.fontsAdapter;
                        if (fontListAdapter2 != null) {
                            String id2 = fontModel.get_id();
                            fontListAdapter2.setSelectedFont(id2 == null ? "" : id2);
                        }
                        String name3 = fontModel.getName();
                        if (name3 != null) {
                            str = name3;
                        }
                        Boolean isPremium3 = fontModel.isPremium();
                        // A null premium flag is reported as free.
                        boolean booleanValue2 = isPremium3 != null ? isPremium3.booleanValue() : false;
                        LoadingHost mHost8 = diyFontsFragment.host;
                        if (mHost8 != null) {
                            ((EKDIYActivity) mHost8).onItemSelected(R.string.diy_font, str, booleanValue2);
                        }
                    }
                }
                return unit;
            case 4:
                String str4 = (String) obj;
                File file3 = (File) obj2;
                Intrinsics.checkNotNullParameter(str4, "mFileStatus");
                Intrinsics.checkNotNullParameter(file3, "downloadFile");
                DiyKeysFragment diyKeysFragment = (DiyKeysFragment) obj4;
                // The keys branch makes no download-finished adapter call; position handling
                // happens only after the liveness check.
                if (AppUtils.isFragmentAlive(diyKeysFragment)) {
                    Context context5 = diyKeysFragment.getContext();
                    if (str4.equals(context5 != null ? ResourceUtils.getString(R.string.success, context5) : null) && file3.exists()) {
                        LoadingHost mHost9 = diyKeysFragment.host;
                        if (mHost9 != null) {
                            Context context6 = diyKeysFragment.getContext();
                            String valueOf3 = String.valueOf(context6 != null ? ResourceUtils.getString(R.string.folder_key, context6) : null);
                            KeysResponse.Categories.Data data = (KeysResponse.Categories.Data) obj3;
                            String previewImg = data.getPreviewImg();
                            // Only a premium key set passes its preview image; a false or null
                            // flag passes null.
                            if (Intrinsics.areEqual(data.isPremium(), Boolean.TRUE)) {
                                string = previewImg;
                            } else {
                                string = null;
                            }
                            ((EKDIYActivity) mHost9).applyDownloadedItem(valueOf3, string);
                        }
                        // Selects index in both the popular and simple lists, then selects again
                        // by the id of selectedCategory in both, so the id-based selection runs
                        // last; a missing category or id selects "".
                        CategoryAdapter keysAdapter3 = diyKeysFragment.popularAdapter;
                        if (keysAdapter3 != null) {
                            keysAdapter3.selectPosition(i);
                        }
                        CategoryAdapter keysAdapter4 = diyKeysFragment.simpleAdapter;
                        if (keysAdapter4 != null) {
                            keysAdapter4.selectPosition(i);
                        }
                        CategoryAdapter keysAdapter5 = diyKeysFragment.popularAdapter;
                        if (keysAdapter5 != null) {
                            KeysResponse.Categories.Data data2 = diyKeysFragment.selectedCategory;
                            if (data2 == null || (string2 = data2.getId()) == null) {
                                string2 = "";
                            }
                            keysAdapter5.selectById(string2);
                        }
                        CategoryAdapter keysAdapter6 = diyKeysFragment.simpleAdapter;
                        if (keysAdapter6 != null) {
                            KeysResponse.Categories.Data data3 = diyKeysFragment.selectedCategory;
                            if (data3 == null || (string2 = data3.getId()) == null) {
                                string2 = "";
                            }
                            keysAdapter6.selectById(string2);
                        }
                        // The reported name and premium flag come from the fragment's
                        // selectedCategory, not from the downloaded data in second; a missing
                        // category gives "" and false.
                        KeysResponse.Categories.Data data4 = diyKeysFragment.selectedCategory;
                        if (data4 == null || (name = data4.getName()) == null) {
                            name = "";
                        }
                        boolean premiumFlag = false;
                        KeysResponse.Categories.Data data5 = diyKeysFragment.selectedCategory;
                        if (data5 != null && (isPremium = data5.isPremium()) != null) {
                            premiumFlag = isPremium;
                        }
                        LoadingHost mHost10 = diyKeysFragment.host;
                        if (mHost10 != null) {
                            ((EKDIYActivity) mHost10).onItemSelected(R.string.diy_keys, name, premiumFlag);
                        }
                    } else {
                        // On a failed status or a missing file, position index is still selected
                        // in both lists, but nothing is applied to the activity.
                        CategoryAdapter keysAdapter7 = diyKeysFragment.popularAdapter;
                        if (keysAdapter7 != null) {
                            keysAdapter7.selectPosition(i);
                        }
                        CategoryAdapter keysAdapter8 = diyKeysFragment.simpleAdapter;
                        if (keysAdapter8 != null) {
                            keysAdapter8.selectPosition(i);
                        }
                    }
                }
                return unit;
            case 5:
                String str5 = (String) obj;
                File file4 = (File) obj2;
                Intrinsics.checkNotNullParameter(str5, "mFileStatus");
                Intrinsics.checkNotNullParameter(file4, "downloadFile");
                SoundFragment soundFragment = (SoundFragment) obj4;
                SoundAdapter soundAdapter = soundFragment.adapter;
                if (soundAdapter != null) {
                    // Clears the downloading mark at index before any check, so it is cleared on
                    // failure too.
                    soundAdapter.clearDownloading(i);
                }
                // Requires both visibility and an attached context before the result is used.
                if (soundFragment.isVisible() && soundFragment.getContext() != null) {
                    Context context7 = soundFragment.getContext();
                    if (str5.equals(String.valueOf(context7 != null ? ResourceUtils.getString(R.string.success, context7) : null)) && file4.exists()) {
                        SoundResponse.SoundModel soundModel = (SoundResponse.SoundModel) obj3;
                        Boolean isPremium4 = soundModel.isPremium();
                        // Unlike the other variants, a null premium flag throws
                        // NullPointerException here instead of counting as free.
                        Intrinsics.checkNotNull(isPremium4);
                        if (isPremium4.booleanValue()) {
                            LoadingHost mHost11 = soundFragment.host;
                            if (mHost11 != null) {
                                Context context8 = soundFragment.getContext();
                                // Premium sounds send the folder name with the value from
                                // getPreviewSound; free ones send null.
                                String valueOf4 = String.valueOf(context8 != null ? ResourceUtils.getString(R.string.folder_sound, context8) : null);
                                // previewSound is the sound's preview image.
                                previewImage = soundModel.getPreviewSound();
                                ((EKDIYActivity) mHost11).applyDownloadedItem(valueOf4, previewImage);
                            }
                        } else {
                            LoadingHost mHost12 = soundFragment.host;
                            if (mHost12 != null) {
                                Context context9 = soundFragment.getContext();
                                previewImage = String.valueOf(context9 != null ? ResourceUtils.getString(R.string.folder_sound, context9) : null);
                                ((EKDIYActivity) mHost12).applyDownloadedItem(previewImage, null);
                            }
                        }
                        // Stores the sound id in the activity's theme ids and marks it selected in
                        // the adapter, using "" for a null id.
                        LoadingHost mHost13 = soundFragment.host;
                        if (mHost13 != null) {
                            DIYThemeIDs themeIds3 = ((EKDIYActivity) mHost13).diyThemeIds;
                            if (themeIds3 != null) {
                                themeIds3.setSoundId(soundModel.get_id());
                            }
                        }
                        SoundAdapter soundAdapter2 = soundFragment.adapter;
                        if (soundAdapter2 != null) {
                            String id3 = soundModel.get_id();
                            soundAdapter2.selectSound(id3 == null ? "" : id3);
                        }
                        String name4 = soundModel.getName();
                        if (name4 != null) {
                            str = name4;
                        }
                        Boolean isPremium5 = soundModel.isPremium();
                        boolean booleanValue3 = isPremium5 != null ? isPremium5.booleanValue() : false;
                        // Reports the selection under the sounds title with the name, or "", and
                        // the premium flag.
                        LoadingHost mHost14 = soundFragment.host;
                        if (mHost14 != null) {
                            ((EKDIYActivity) mHost14).onItemSelected(R.string.diy_sounds, str, booleanValue3);
                        }
                    }
                }
                return unit;
            default:
                ModuleScope downloadStatus = (ModuleScope) obj;
                // The status and the file must both be non-null, or checkNotNullParameter throws.
                Intrinsics.checkNotNullParameter(downloadStatus, "status");
                Intrinsics.checkNotNullParameter((File) obj2, "file");
                ProThemeDetailActivity proThemeDetailActivity = (ProThemeDetailActivity) obj4;
                // Hands the activity, item, status, index and file to a ThemeDownloadCompletion
                // launched on PurchaseSyncLauncher.mainScope, and returns Unit without waiting for
                // that coroutine.
                CoroutineLauncher.launch$default(PurchaseSyncLauncher.mainScope, null, null, new ThemeDownloadCompletion(proThemeDetailActivity, (ThemeResourceItem) obj3, downloadStatus, i, (File) obj2, null), 3);
                return unit;
        }
    }
}
