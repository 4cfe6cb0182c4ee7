/*
 * Runs one of many click or callback behaviours through a single Kotlin Function1, with the
 * behaviour chosen by the opcode fixed at construction. Each instance captures a receiver, a
 * position and a payload, and each branch casts them to the types it expects, so the opcode and
 * the objects passed in must match. Most branches handle a tap on a list row: they check guards on
 * the adapter and the item, update flags, refresh the row with notifyItemChanged, and then pass
 * the item and its position to the adapter's callback. Branch 0 is different: it prunes a tracking
 * table held by a RecomposeScopeEntry. Every branch returns Unit.INSTANCE.
 */
package com.selrabex.fotoaikeyboard.callbacks;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.selrabex.clipboard.models.NewClipboardItem;
import com.selrabex.common.utilities.base.di.apiModels.AspectRatio;
import com.selrabex.common.utilities.base.di.apiModels.BgCollectionResponse;
import com.selrabex.common.utilities.base.di.apiModels.EffectResponse;
import com.selrabex.common.utilities.base.di.apiModels.FontResponse;
import com.selrabex.common.utilities.base.di.apiModels.ItemEmojiStickerDetailsResponse;
import com.selrabex.common.utilities.base.di.apiModels.KeysResponse;
import com.selrabex.common.utilities.base.di.apiModels.LensResponse;
import com.selrabex.common.utilities.base.di.apiModels.SoundResponse;
import com.selrabex.common.utilities.base.room.db_entities.CustomThemeEntity;
import com.selrabex.common.utilities.base.room.db_entities.DownloadedThemeEntity;
import com.selrabex.common.utilities.base.room.db_entities.ItemInstaFont;
import com.selrabex.common.utilities.base.room.db_entities.SavedThemeEntity;
import com.selrabex.emoji.sticker.model.StickerPack;
import com.selrabex.emojikeyboard.presentation.setting.keyboardLanguage.helpers.KbLanguageDataModel;
import com.selrabex.emojikeyboard.presentation.theme_reel.ProThemeDetailActivity;
import com.selrabex.fotoaikeyboard.adapter.MultiTypeAdapter;
import com.selrabex.fotoaikeyboard.adapter.MultiViewAdapter;
import com.selrabex.fotoaikeyboard.language6.LanguageListAdapter;
import com.selrabex.fotoaikeyboard.diy.DiyBackgroundFragment;
import com.selrabex.fotoaikeyboard.photo.PhotoAdapter;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.clipboard2.ClipboardAdapter;
import com.selrabex.fotoaikeyboard.clipboard2.ClipboardPanel;
import com.selrabex.fotoaikeyboard.databinding.KeyboardSettingsBinding;
import androidx.collection.MutableScatterSet;
import androidx.collection.MutableObjectIntMap;
import com.selrabex.fotoaikeyboard.comparisons.IntComparisons;
import kotlin.Result;
import com.selrabex.fotoaikeyboard.core.Outcomes;
import kotlin.Result.Failure;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import com.selrabex.fotoaikeyboard.themes.ThemeSavedCallback;
import com.selrabex.fotoaikeyboard.diyeffects.EffectAdapter;
import com.selrabex.fotoaikeyboard.instafont2.FontAdapter;
import com.selrabex.fotoaikeyboard.fontstyles.FontStyleAdapter;
import com.selrabex.fotoaikeyboard.gallery.PhotoItem;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import com.selrabex.fotoaikeyboard.keyboardpanel.KeyboardPanelController;
import com.selrabex.fotoaikeyboard.instafont.FontListAdapter;
import com.selrabex.fotoaikeyboard.assetpack.MultiHandler;
import com.selrabex.fotoaikeyboard.diykeys.CategoryAdapter;
import com.selrabex.fotoaikeyboard.languageselection.LanguageItemClickHandler;
import com.selrabex.fotoaikeyboard.lens.LensAdapter;
import com.selrabex.fotoaikeyboard.listeners.ClipboardItemClickListener;
import com.selrabex.fotoaikeyboard.photo.PhotoClickCallback;
import com.selrabex.fotoaikeyboard.prothemes.ProThemeActivityTask;
import com.selrabex.fotoaikeyboard.prothemes.ProThemeErrorTask;
import com.selrabex.fotoaikeyboard.prothemes.ProThemeResultTask;
import com.selrabex.fotoaikeyboard.prothemes.ProThemeState;
import com.selrabex.fotoaikeyboard.theme.ActionDispatcher;
import com.selrabex.fotoaikeyboard.slides.PaywallAdapter;
import com.selrabex.fotoaikeyboard.scopemap.ScopeMaps;
import com.selrabex.fotoaikeyboard.scopes.AppScopes;
import com.selrabex.fotoaikeyboard.adapter2.MultiItemAdapter;
import com.selrabex.fotoaikeyboard.sound.SoundAdapter;
import com.selrabex.fotoaikeyboard.adapter.StickerAdapter;
import com.selrabex.fotoaikeyboard.download2.ConfigRepository;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import java.util.ArrayList;

/**
 * Shared click and callback handler; the opcode selects which behaviour runs.
 */
public final class ViewClickHandler implements Function1 {
    /**
     * Selects the switch branch in invoke; values 10 and 16, and any value without a case of its
     * own, fall to the default branch, which handles a language-list click.
     */
    public final int opcode;
    /**
     * Usually the adapter or the data item; the type it needs depends on the opcode, and a wrong
     * type fails with ClassCastException inside invoke.
     */
    public final Object receiver;
    /**
     * Row position captured when the handler is built; invoke uses this stored value and never
     * asks the adapter for the row's current position.
     */
    public final int position;
    /**
     * Second captured object, cast per opcode; in some branches it is the item and in others the
     * adapter.
     */
    public final Object payload;

    /**
     * Takes position before payload; the other constructor takes them in the reverse order, and
     * both fill the same four fields.
     */
    public ViewClickHandler(Object receiver, int position, Object payload, int opcode) {
        this.opcode = opcode;
        this.receiver = receiver;
        this.position = position;
        this.payload = payload;
    }

    /**
     * Same as the first constructor, with payload and position swapped in the parameter list.
     */
    public ViewClickHandler(Object receiver, Object payload, int position, int opcode) {
        this.opcode = opcode;
        this.receiver = receiver;
        this.payload = payload;
        this.position = position;
    }

    /**
     * The argument is the tapped View in every branch except 0, where it is an
     * ObservedComposition; branches that take a View reject null through checkNotNullParameter
     * before doing anything else.
     */
    @Override
    public final Object invoke(Object view) {
        Unit unit = Unit.INSTANCE;
        switch (this.opcode) {
            case 0: {
                ObservedComposition holder = (ObservedComposition) view;
                RecomposeScopeEntry adapter = (RecomposeScopeEntry) this.receiver;
                int pos = this.position;
                // Nothing happens unless the entry's current token equals the captured position,
                // the payload equals the table the entry tracks, and the holder is a
                // TrackingComposition.
                if (adapter.currentToken == pos) {
                    MutableObjectIntMap currentList = adapter.trackedInstances;
                    MutableObjectIntMap newList = (MutableObjectIntMap) this.payload;
                    if (Intrinsics.areEqual(newList, currentList) && holder instanceof TrackingComposition) {
                        // Walk every occupied slot of the table and drop entries recorded with another token
                        long[] groups = newList.metadata;
                        // metadata packs eight one-byte control codes into each long; lastGroup is
                        // the index of the last long scanned, and an array shorter than two longs
                        // leaves nothing to scan.
                        int lastGroup = groups.length - 2;
                        if (lastGroup >= 0) {
                            int ctrlPtr = 0;
                            while (true) {
                                long groupCtrl = groups[ctrlPtr];
                                long mask = 0x8080808080808080L;
                                // The bit test is false only when all eight bytes of the group
                                // have the empty or deleted pattern, so those groups are skipped
                                // without reading any slot.
                                if ((~groupCtrl << 7 & groupCtrl & mask) != mask) {
                                    int bitCtr = 0;
                                    // Groups are read as 8 slots, except the last, which is read
                                    // as 7. For ctrlPtr < lastGroup the difference is negative,
                                    // its complement has a clear sign bit and the shift gives 0,
                                    // so 8. At ctrlPtr == lastGroup, ~0 is -1, the shift gives 1,
                                    // so 7. With lastGroup = 1, group 0 covers slots 0–7 and group
                                    // 1 covers slots 8–14.
                                    int shift = 8 - (~(ctrlPtr - lastGroup) >>> 31);
                                    for (; bitCtr < shift; bitCtr++) {
                                        // The low byte of groupCtrl is the current slot's control
                                        // code; a value below 128 marks an occupied slot whose key
                                        // and value can be read.
                                        if ((groupCtrl & 0xFFL) < 128L) {
                                            // Slot index is group * 8 + byte offset; for example,
                                            // group 2, byte 3 gives 19, which indexes both keys
                                            // and values.
                                            int idx = (ctrlPtr << 3) + bitCtr;
                                            Object key = newList.keys[idx];
                                            // Entries whose stored int differs from the captured
                                            // position are removed; entries equal to it are kept.
                                            boolean failSubmit = newList.values[idx] != pos;
                                            if (failSubmit) {
                                                TrackingComposition tracking = (TrackingComposition) holder;
                                                // ScopeMaps.remove runs on the observations before
                                                // the contains check below, so that check sees the
                                                // map after this removal.
                                                ScopeMaps.remove(tracking.observations, key, adapter);
                                                if (key instanceof DerivedValue) {
                                                    DerivedValue derived = (DerivedValue) key;
                                                    // removeScope on derivedStates runs only when
                                                    // observations no longer contains this derived
                                                    // value.
                                                    if (!tracking.observations.contains(derived)) {
                                                        ScopeMaps.removeScope(tracking.derivedStates, derived);
                                                    }
                                                    // The dependency set may be null; in that case only
                                                    // the maps above are touched.
                                                    MutableScatterSet callback = adapter.trackedDependencies;
                                                    if (callback != null) {
                                                        callback.remove(key);
                                                    }
                                                }
                                            }
                                            MutableObjectIntMap table = newList;
                                            if (failSubmit) {
                                                // The slot is removed during the scan; the loop
                                                // keeps reading its own copy of the control bytes in
                                                // groupCtrl, so the scan continues over the rest of
                                                // the group.
                                                table.removeValueAt(idx);
                                            }
                                        }
                                        // Moves the next slot's control byte into the low eight
                                        // bits.
                                        groupCtrl = groupCtrl >> 8;
                                    }
                                    // A group read with fewer than eight slots is the last one, so
                                    // the scan ends here.
                                    if (shift != 8) {
                                        return unit;
                                    }
                                }
                                // Stops after the last group whether or not it held any occupied
                                // slot.
                                if (ctrlPtr == lastGroup) {
                                    return unit;
                                }
                                ctrlPtr++;
                            }
                        }
                    }
                }
                return unit;
            }
            case 1: {
                Intrinsics.checkNotNullParameter((View) view, "it");
                ClipboardAdapter adapter = (ClipboardAdapter) this.receiver;
                NewClipboardItem clipboardItem = (NewClipboardItem) this.payload;
                // The click goes through the adapter's listener to the ClipboardPanel that owns
                // it; checkNotNullParameter throws if the item is null.
                ClipboardItemClickListener wrapper = adapter.itemClickListener;
                wrapper.getClass();
                Intrinsics.checkNotNullParameter(clipboardItem, "data");
                ClipboardPanel clipPanel = (ClipboardPanel) wrapper.owner;
                KeyboardSettingsBinding binding = clipPanel.viewStubLayoutBinding;
                if (binding != null) {
                    // Text is inserted only while the panel's enable switch is on and a view model
                    // is attached; otherwise the tap just returns.
                    if (binding.enableSwitch.isChecked()) {
                        MultiHandler handler = clipPanel.viewModel;
                        // commitText with a cursor position of 1 places the cursor right after the
                        // inserted clip content in the current input field.
                        if (handler != null) {
                            ((KeyboardPanelController) handler.payload).inputConnectionProvider.getInputConnection()
                                    .commitText(clipboardItem.getContent(), 1);
                        }
                    }
                    return unit;
                } else {
                    // If the binding was never set, Intrinsics.throwUninitializedProperty throws,
                    // so the throw after it is never reached.
                    Intrinsics.throwUninitializedProperty("viewStubLayoutBinding");
                    throw null;
                }
            }
            case 2: {
                Intrinsics.checkNotNullParameter((View) view, "it");
                // isActive is a static flag shared across every PhotoAdapter; this handler sets it
                // and never clears it, so later category taps in any list are ignored while it
                // stays true.
                if (!DiyBackgroundFragment.isActive) {
                    DiyBackgroundFragment.isActive = true;
                    BgCollectionResponse.Category.Data category = (BgCollectionResponse.Category.Data) this.receiver;
                    // The item is marked as downloading and its row is refreshed before the
                    // callback runs, so the row rebinds with the flag already set.
                    category.setDownloading(true);
                    int pos = this.position;
                    PhotoAdapter adapter = (PhotoAdapter) this.payload;
                    adapter.notifyItemChanged(pos);
                    adapter.callback.invoke(category, Integer.valueOf(pos));
                }
                return unit;
            }
            case 3: {
                Intrinsics.checkNotNullParameter((View) view, "it");
                PhotoAdapter adapter = (PhotoAdapter) this.payload;
                // Builds a Data item with the captured string as its second field and the
                // localized extra_camera_category text as its fourth; every other string is empty,
                // every flag false and the number 0.
                String str2 = com.facebook.appevents.ResourceUtils.getString(R.string.extra_camera_category, adapter.context);
                String str = (String) this.receiver;
                int pos = this.position;
                // There is no busy flag or row refresh here, so each tap sends a new item to the
                // callback.
                adapter.callback.invoke(new BgCollectionResponse.Category.Data("", str, "", str2, "",
                        "", false, false, "", 0, "", "", false, false), Integer.valueOf(pos));
                return unit;
            }
            case 4: {
                Intrinsics.checkNotNullParameter((View) view, "it");
                PhotoItem photo = (PhotoItem) this.receiver;
                // Disabled photos ignore the tap; the adapter's click callback must be a
                // PhotoClickCallback or the cast fails.
                if (!photo.disabled) {
                    int pos = this.position;
                    MultiTypeAdapter adapter = (MultiTypeAdapter) this.payload;
                    ((PhotoClickCallback) adapter.getOnItemClick()).invoke(photo, pos);
                }
                return unit;
            }
            case 5: {
                Intrinsics.checkNotNullParameter((View) view, "it");
                EffectAdapter adapter = (EffectAdapter) this.receiver;
                // downloadPending is set before the callback, so further taps on this adapter are
                // ignored while the download starts.
                if (!adapter.downloadPending) {
                    EffectResponse.EffectModel data = (EffectResponse.EffectModel) this.payload;
                    Boolean isDownloading = data.isDownloading();
                    // isDownloading must be non-null here; checkNotNull throws
                    // NullPointerException otherwise.
                    Intrinsics.checkNotNull(isDownloading);
                    // Tapping an item that is already downloading, or the one whose id equals
                    // selectedId, does nothing.
                    if (!isDownloading && !Intrinsics.areEqual(data.get_id(), adapter.selectedId)) {
                        adapter.downloadPending = true;
                        data.setDownloading(true);
                        int pos = this.position;
                        // The row is refreshed before the listener runs, so the item is redrawn
                        // with its downloading flag.
                        adapter.notifyItemChanged(pos);
                        adapter.listener.invoke(data, Integer.valueOf(pos));
                    }
                }
                return unit;
            }
            case 6: {
                Intrinsics.checkNotNullParameter((View) view, "it");
                com.selrabex.fotoaikeyboard.diyfonts.FontListAdapter adapter = (com.selrabex.fotoaikeyboard.diyfonts.FontListAdapter) this.receiver;
                // Follows the effect branch, guarded by the adapter's downloading flag, which is
                // set here and not cleared in this handler.
                if (!adapter.downloading) {
                    FontResponse.FontModel data = (FontResponse.FontModel) this.payload;
                    Boolean isDownloading = data.isDownloading();
                    Intrinsics.checkNotNull(isDownloading);
                    if (!isDownloading) {
                        String id = data.get_id();
                        String str = adapter.selectedFontId;
                        // selectedFontId must be non-null whenever a font that is not downloading
                        // is tapped, or checkNotNull throws; tapping the font whose id matches it
                        // is ignored.
                        Intrinsics.checkNotNull(str);
                        if (!Intrinsics.areEqual(id, str)) {
                            adapter.downloading = true;
                            data.setDownloading(true);
                            int pos = this.position;
                            adapter.notifyItemChanged(pos);
                            adapter.onItemClick.invoke(data, Integer.valueOf(pos));
                        }
                    }
                }
                return unit;
            }
            case 7: {
                Intrinsics.checkNotNullParameter((View) view, "it");
                CategoryAdapter adapter = (CategoryAdapter) this.receiver;
                if (!adapter.busy) {
                    KeysResponse.Categories.Data data = (KeysResponse.Categories.Data) this.payload;
                    Boolean isDownloading = data.isDownloading();
                    boolean flag = true;
                    // Unlike the other download branches, a null isDownloading counts as not
                    // downloading instead of throwing.
                    if (!Intrinsics.areEqual(isDownloading, Boolean.TRUE)) {
                        // flag stays true when the id matches the selected one, so tapping the
                        // selected category again is ignored; for example, id "a" with selectedId
                        // "a" keeps flag true and skips the block.
                        if (!Intrinsics.areEqual(data.getId(), adapter.selectedId)) {
                            flag = false;
                        }
                        if (!flag) {
                            // busy is set before the refresh and callback, so further taps on any
                            // row of this adapter are dropped.
                            adapter.busy = true;
                            data.setDownloading(Boolean.TRUE);
                            int pos = this.position;
                            adapter.notifyItemChanged(pos);
                            adapter.clickListener.invoke(data, Integer.valueOf(pos));
                        }
                    }
                }
                return unit;
            }
            case 8: {
                Intrinsics.checkNotNullParameter((View) view, "it");
                LensAdapter adapter = (LensAdapter) this.receiver;
                // Mirrors the effect branch for lenses: a null isDownloading throws, and the
                // adapter-wide downloadPending flag blocks further taps once a download starts.
                if (!adapter.downloadPending) {
                    LensResponse.LensModel data = (LensResponse.LensModel) this.payload;
                    Boolean isDownloading = data.isDownloading();
                    Intrinsics.checkNotNull(isDownloading);
                    if (!isDownloading && !Intrinsics.areEqual(data.get_id(), adapter.selectedId)) {
                        adapter.downloadPending = true;
                        data.setDownloading(true);
                        int pos = this.position;
                        adapter.notifyItemChanged(pos);
                        adapter.listener.invoke(data, Integer.valueOf(pos));
                    }
                }
                return unit;
            }
            case 9: {
                Intrinsics.checkNotNullParameter((View) view, "it");
                SoundAdapter adapter = (SoundAdapter) this.receiver;
                // Same sequence for sounds, except that the id is compared with selectedTheme;
                // tapping the item whose id equals it does nothing.
                if (!adapter.downloading) {
                    SoundResponse.SoundModel data = (SoundResponse.SoundModel) this.payload;
                    Boolean isDownloading = data.isDownloading();
                    Intrinsics.checkNotNull(isDownloading);
                    if (!isDownloading && !Intrinsics.areEqual(data.get_id(), adapter.selectedTheme)) {
                        adapter.downloading = true;
                        data.setDownloading(true);
                        int pos = this.position;
                        adapter.notifyItemChanged(pos);
                        adapter.onBindPosition.invoke(data, Integer.valueOf(pos));
                    }
                }
                return unit;
            }
            // This branch and the next pass (position, item) straight to the adapter's callback
            // with no busy guard, so every tap reaches it.
            case 11: {
                Intrinsics.checkNotNullParameter((View) view, "it");
                ((FontListAdapter) this.receiver).clickListener.invoke(Integer.valueOf(this.position), (ItemInstaFont) this.payload);
                return unit;
            }
            case 12: {
                Intrinsics.checkNotNullParameter((View) view, "it");
                ((FontStyleAdapter) this.receiver).onFontClick.invoke(Integer.valueOf(this.position), (ItemInstaFont) this.payload);
                return unit;
            }
            case 13: {
                Intrinsics.checkNotNullParameter((View) view, "it");
                MultiItemAdapter adapter = (MultiItemAdapter) this.receiver;
                ThemeSavedCallback onClick = (ThemeSavedCallback) adapter.secondarySource;
                Object data = this.payload;
                int pos = this.position;
                // The callback receives the item, then the new position, then the previous
                // selection; this branch leaves selectedPosition unchanged, so updating it is up
                // to the callback.
                Integer previousSelectedPosition = adapter.selectedPosition;
                onClick.invoke((CustomThemeEntity) data, Integer.valueOf(pos), previousSelectedPosition);
                return unit;
            }
            case 14: {
                Intrinsics.checkNotNullParameter((View) view, "it");
                PaywallAdapter adapter = (PaywallAdapter) this.receiver;
                ActionDispatcher onClick = (ActionDispatcher) adapter.listener;
                Object data = this.payload;
                int pos = this.position;
                Integer previousSelectedPosition = adapter.selectedPosition;
                // Arguments are item, previous position, new position; selectedPosition is updated
                // only after the callback, so the callback still reads the old value from the
                // adapter.
                onClick.invoke((SavedThemeEntity) data, previousSelectedPosition, Integer.valueOf(pos));
                adapter.selectedPosition = pos;
                return unit;
            }
            case 15: {
                Intrinsics.checkNotNullParameter((View) view, "it");
                MultiItemAdapter adapter = (MultiItemAdapter) this.receiver;
                Function3 onClick = (Function3) adapter.secondarySource;
                Object data = this.payload;
                int pos = this.position;
                Integer previousSelectedPosition = adapter.selectedPosition;
                // Same argument order as the saved-theme branch, with a plain Function3 taken from
                // secondarySource.
                onClick.invoke((DownloadedThemeEntity) data, previousSelectedPosition, Integer.valueOf(pos));
                adapter.selectedPosition = pos;
                return unit;
            }
            case 17: {
                Intrinsics.checkNotNullParameter((View) view, "it");
                MultiItemAdapter adapter = (MultiItemAdapter) this.receiver;
                // The old row is refreshed before the position changes and the new row after it,
                // so both rows rebind against the new selection; tapping the selected row again
                // refreshes it twice.
                int previous = adapter.selectedPosition;
                adapter.notifyItemChanged(previous);
                adapter.selectedPosition = this.position;
                adapter.notifyItemChanged(this.position);
                ((Function2) adapter.tertiarySource).invoke(Integer.valueOf(this.position), (AspectRatio) this.payload);
                return unit;
            }
            case 18: {
                Intrinsics.checkNotNullParameter((View) view, "it");
                FontAdapter adapter = (FontAdapter) this.receiver;
                Integer pos = this.position;
                ItemInstaFont data = (ItemInstaFont) this.payload;
                // Passes the boxed position and the font item to the listener with no guard.
                adapter.listener.invoke(pos, data);
                return unit;
            }
            case 19: {
                Intrinsics.checkNotNullParameter((View) view, "it");
                StickerAdapter adapter = (StickerAdapter) this.receiver;
                Function2 onPreviewClick = adapter.listener;
                // When no preview listener is set, the tap is ignored.
                if (onPreviewClick != null) {
                    onPreviewClick.invoke(Integer.valueOf(this.position),
                            (ItemEmojiStickerDetailsResponse.Data.Preview) this.payload);
                }
                return unit;
            }
            case 20: {
                Intrinsics.checkNotNullParameter((View) view, "it");
                KbLanguageDataModel language = (KbLanguageDataModel) this.receiver;
                int pos = this.position;
                MultiViewAdapter adapter = (MultiViewAdapter) this.payload;
                // Tapping a selected language tries to deselect it; tapping an unselected one
                // always selects it.
                if (language.isSelected()) {
                    ArrayList<KbLanguageDataModel> arrayList = new ArrayList<>();
                    // Only KbLanguageDataModel entries in adapter.secondary are counted; elements
                    // of other types are skipped by the instanceof filter.
                    for (Object next : (ArrayList) adapter.secondary) {
                        if (next instanceof KbLanguageDataModel) {
                            arrayList.add((KbLanguageDataModel) next);
                        }
                    }
                    ArrayList arrayList2 = new ArrayList();
                    for (Object next2 : arrayList) {
                        if (((KbLanguageDataModel) next2).isSelected()) {
                            arrayList2.add(next2);
                        }
                    }
                    // Deselecting is only allowed while another language stays selected
                    if (IntComparisons.lessThan(1, arrayList2.size())) {
                        // The flag is cleared before the owner callback and the row refresh, so
                        // both see the deselected state.
                        language.setSelected(false);
                        ((LanguageItemClickHandler) adapter.getOwner()).invoke(Integer.valueOf(pos), language);
                        adapter.notifyItemChanged(pos);
                    } else {
                        // When the count check fails, the selection is left unchanged and a
                        // SwitchRunnable with mode 0 runs on the host's UI thread; the host must
                        // be an AppCompatActivity.
                        com.selrabex.fotoaikeyboard.language6.SwitchRunnable warning = new com.selrabex.fotoaikeyboard.language6.SwitchRunnable(adapter, 0);
                        ((AppCompatActivity) adapter.host).runOnUiThread(warning);
                    }
                } else {
                    // Selecting sets the flag here, then notifies the owner and redraws the row.
                    language.setSelected(true);
                    ((LanguageItemClickHandler) adapter.getOwner()).invoke(Integer.valueOf(pos), language);
                    adapter.notifyItemChanged(pos);
                }
                return unit;
            }
            case 21: {
                Intrinsics.checkNotNullParameter((View) view, "it");
                KbLanguageDataModel language = (KbLanguageDataModel) this.receiver;
                // Only languages not yet added respond; they are marked both selected and added
                // before the callback, so a second tap on the same row does nothing.
                if (!language.isAdded()) {
                    language.setSelected(true);
                    language.setAdded(true);
                    int pos = this.position;
                    MultiTypeAdapter adapter = (MultiTypeAdapter) this.payload;
                    ((LanguageItemClickHandler) adapter.getOnItemClick()).invoke(Integer.valueOf(pos), language);
                }
                return unit;
            }
            // Handles opcodes 10 and 16 and any other unlisted value. It counts selected languages
            // in adapter.items as branch 20 does, but never changes the selected flag itself and
            // leaves that to onLanguageClick.
            default: {
                Intrinsics.checkNotNullParameter((View) view, "it");
                KbLanguageDataModel language = (KbLanguageDataModel) this.receiver;
                int pos = this.position;
                LanguageListAdapter adapter = (LanguageListAdapter) this.payload;
                if (language.isSelected()) {
                    ArrayList<KbLanguageDataModel> arrayList = new ArrayList<>();
                    for (Object next : adapter.items) {
                        if (next instanceof KbLanguageDataModel) {
                            arrayList.add((KbLanguageDataModel) next);
                        }
                    }
                    ArrayList arrayList2 = new ArrayList();
                    for (Object next2 : arrayList) {
                        if (((KbLanguageDataModel) next2).isSelected()) {
                            arrayList2.add(next2);
                        }
                    }
                    // Deselecting is only allowed while another language stays selected
                    if (IntComparisons.lessThan(1, arrayList2.size())) {
                        adapter.onLanguageClick.invoke(Integer.valueOf(pos), language);
                    } else {
                        // A blocked deselection runs SwitchRunnable with mode 1 on the adapter's
                        // activity instead of calling onLanguageClick.
                        com.selrabex.fotoaikeyboard.language6.SwitchRunnable warning = new com.selrabex.fotoaikeyboard.language6.SwitchRunnable(adapter, 1);
                        adapter.activity.runOnUiThread(warning);
                    }
                } else {
                    // Selecting an unselected language needs no count check.
                    adapter.onLanguageClick.invoke(Integer.valueOf(pos), language);
                }
                return unit;
            }
        }
    }
}
