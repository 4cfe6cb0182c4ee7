/*
 * Inserts kaomoji into the editor linked to an AdvanceKamojiManager through a two-argument
 * callback whose mode is fixed at construction. Mode 0 receives a tapped category's index and
 * data. A category with no variants is committed as text and added to a saved recent list. A
 * category with variants cycles through them, and each chosen string goes to a new mode-1
 * instance, which writes it at the cursor through the manager's InputConnection. The cycling
 * depends on state kept in the manager's AdvanceKamojiCache: selectedIndex, loaded and each
 * category's textSelectedPosition.
 */
package com.selrabex.fotoaikeyboard.interaction;

import android.content.Context;
import android.view.inputmethod.ExtractedText;
import android.view.inputmethod.ExtractedTextRequest;
import android.view.inputmethod.InputConnection;

import com.facebook.appevents.ResourceUtils;
import com.selrabex.emoji.advancedkamoji.AdvanceKamojiCache;
import com.selrabex.emoji.advancedkamoji.AdvanceKamojiManager;
import com.selrabex.emoji.advancedkamoji.AdvanceKamojiResponse;
import com.selrabex.fotoaikeyboard.drawing.TextHelper;
import com.brasatix.theme_keyboard.helpers.ContextHelper;
import com.selrabex.fotoaikeyboard.download2.PreferenceStore;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.Gson;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import com.selrabex.fotoaikeyboard.text.StringUtils2;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

public final class KaomojiSelectAction implements Function2 {
    /**
     * 0 selects the category-tap branch of invoke; any other value selects the text-insertion
     * branch, which mode 0 reaches by building a new instance.
     */
    public final int mode;
    public final AdvanceKamojiManager manager;

    public KaomojiSelectAction(AdvanceKamojiManager advanceKamojiManager, int i) {
        this.mode = i;
        this.manager = advanceKamojiManager;
    }

    // mode 0: a category item was tapped; any other mode: the given text goes into the editor
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.mode;
        AdvanceKamojiManager advanceKamojiManager = this.manager;
        switch (i) {
            case 0:
                // obj is the tapped category's position and obj2 is its data; the position is read
                // only in the branch for categories that have variants.
                int intValue = ((Integer) obj).intValue();
                AdvanceKamojiResponse.AdvanceKamojiResponseModel.AdvanceKamojiMainModel.CategoryData categoryData = (AdvanceKamojiResponse.AdvanceKamojiResponseModel.AdvanceKamojiMainModel.CategoryData) obj2;
                Intrinsics.checkNotNullParameter(categoryData, "itemData");
                Collection category_data2 = categoryData.getCategory_data();
                AdvanceKamojiResponse.AdvanceKamojiResponseModel.AdvanceKamojiMainModel.CategoryData advanceKamoji = null;
                // A category without sub-data is treated as a single kaomoji whose title is the
                // text to insert.
                if (category_data2 == null || category_data2.isEmpty()) {
                    InputConnection inputConnection = advanceKamojiManager.inputConnection;
                    if (inputConnection != null) {
                        // Without a connection nothing is typed, but the recent list below is
                        // still updated.
                        inputConnection.commitText(categoryData.getTitle(), 1);
                    }
                    // If the title is already in the recent list, the list is left untouched, so a
                    // repeated kaomoji keeps its old place rather than moving to the front.
                    for (Object next : advanceKamojiManager.recentKamojis) {
                        if (StringUtils2.areEqual(((AdvanceKamojiResponse.AdvanceKamojiResponseModel.AdvanceKamojiMainModel.CategoryData) next).getTitle(), categoryData.getTitle(), false)) {
                            advanceKamoji = (AdvanceKamojiResponse.AdvanceKamojiResponseModel.AdvanceKamojiMainModel.CategoryData) next;
                            break;
                        }
                    }
                    if (advanceKamoji == null) {
                        String title = categoryData.getTitle();
                        // A null title is never recorded, so nothing is added or saved.
                        if (title != null) {
                            advanceKamojiManager.recentKamojis.add(0, new AdvanceKamojiResponse.AdvanceKamojiResponseModel.AdvanceKamojiMainModel.CategoryData(null, title, -1, false, 0, -1));
                            // Keep at most 20 recent entries
                            if (advanceKamojiManager.recentKamojis.size() > 20) {
                                // Removing from the end drops the oldest entries; for example, 21
                                // entries give one removal, leaving the 20 newest.
                                int size = advanceKamojiManager.recentKamojis.size() - 20;
                                for (int i2 = 0; i2 < size; i2++) {
                                    ArrayList<AdvanceKamojiResponse.AdvanceKamojiResponseModel.AdvanceKamojiMainModel.CategoryData> arrayList = advanceKamojiManager.recentKamojis;
                                    arrayList.remove(CollectionsKt.getLastIndex(arrayList));
                                }
                            }
                            ArrayList<AdvanceKamojiResponse.AdvanceKamojiResponseModel.AdvanceKamojiMainModel.CategoryData> arrayList2 = advanceKamojiManager.recentKamojis;
                            // The whole list is stored as JSON under the recent-kaomoji preference
                            // key, and this happens only when an entry was added.
                            PreferenceStore.put(new Gson().toJson(arrayList2), ResourceUtils.getString(R.string.pref_key_recent_advance_kaomoji, advanceKamojiManager.context));
                        }
                    }
                } else {
                    AdvanceKamojiCache advanceKamojiCache = advanceKamojiManager.viewModel;
                    KaomojiSelectAction kaomojiSelectAction = new KaomojiSelectAction(advanceKamojiManager, 1);
                    Objects.requireNonNull(advanceKamojiCache);
                    Context context = advanceKamojiManager.context;
                    Intrinsics.checkNotNullParameter(context, "mContext");
                    // An out-of-range index does nothing and leaves selectedIndex and all
                    // positions unchanged.
                    if (intValue >= 0 && intValue < AdvanceKamojiCache.extractCategoryData(advanceKamojiCache).size()) {
                        // Switching categories marks the new one selected, clears loaded, and
                        // resets the previous category's position to -1, so a later return to it
                        // starts again at variant 0.
                        if (advanceKamojiCache.selectedIndex != intValue) {
                            AdvanceKamojiCache.extractCategoryData(advanceKamojiCache).get(intValue).setItemSelected(true);
                            advanceKamojiCache.loaded = false;
                            if (advanceKamojiCache.selectedIndex != -1) {
                                AdvanceKamojiCache.extractCategoryData(advanceKamojiCache).get(advanceKamojiCache.selectedIndex).setItemSelected(false);
                                AdvanceKamojiCache.extractCategoryData(advanceKamojiCache).get(advanceKamojiCache.selectedIndex).setTextSelectedPosition(-1);
                            }
                        }
                        // Every fourth step through a category's variants inserts the share text instead
                        if (!advanceKamojiCache.loaded && AdvanceKamojiCache.extractCategoryData(advanceKamojiCache).get(intValue).getTextSelectedPosition() != 0 && AdvanceKamojiCache.extractCategoryData(advanceKamojiCache).get(intValue).getTextSelectedPosition() % 4 == 0) {
                            advanceKamojiCache.loaded = true;
                            // The share text joins two string resources with the app's package
                            // name; the mode-1 branch ignores the second argument.
                            kaomojiSelectAction.invoke(String.valueOf(TextHelper.concatThree(ContextHelper.getString(context, R.string.setting_share_now), ContextHelper.getString(context, R.string.setting_share_link), context.getPackageName())), Integer.valueOf(advanceKamojiCache.selectedIndex));
                        } else {
                            int textSelectedPosition = AdvanceKamojiCache.extractCategoryData(advanceKamojiCache).get(intValue).getTextSelectedPosition();
                            ArrayList<AdvanceKamojiResponse.AdvanceKamojiResponseModel.AdvanceKamojiMainModel.CategoryData.SubCategoryData> category_data3 = AdvanceKamojiCache.extractCategoryData(advanceKamojiCache).get(intValue).getCategory_data();
                            Intrinsics.checkNotNull(category_data3);
                            // Advance one position, wrapping to 0 after the last variant.
                            if (textSelectedPosition < category_data3.size() - 1) {
                                AdvanceKamojiCache.extractCategoryData(advanceKamojiCache).get(intValue).setTextSelectedPosition(AdvanceKamojiCache.extractCategoryData(advanceKamojiCache).get(intValue).getTextSelectedPosition() + 1);
                            } else {
                                AdvanceKamojiCache.extractCategoryData(advanceKamojiCache).get(intValue).setTextSelectedPosition(0);
                            }
                            // Clearing loaded lets the share check fire again when the position
                            // next reaches a multiple of four.
                            advanceKamojiCache.loaded = false;
                            ArrayList<AdvanceKamojiResponse.AdvanceKamojiResponseModel.AdvanceKamojiMainModel.CategoryData.SubCategoryData> category_data4 = AdvanceKamojiCache.extractCategoryData(advanceKamojiCache).get(intValue).getCategory_data();
                            AdvanceKamojiResponse.AdvanceKamojiResponseModel.AdvanceKamojiMainModel.CategoryData.SubCategoryData subCategoryData = category_data4 != null ? category_data4.get(AdvanceKamojiCache.extractCategoryData(advanceKamojiCache).get(intValue).getTextSelectedPosition()) : null;
                            Intrinsics.checkNotNull(subCategoryData);
                            kaomojiSelectAction.invoke(String.valueOf(subCategoryData.getTitle()), Integer.valueOf(advanceKamojiCache.selectedIndex));
                        }
                        // Set last, so the comparisons above still see the previously selected
                        // category.
                        advanceKamojiCache.selectedIndex = intValue;
                    }
                }
                return Unit.INSTANCE;
            default:
                // The Integer second argument is unboxed but not otherwise used.
                String str = (String) obj;
                ((Integer) obj2).intValue();
                Intrinsics.checkNotNullParameter(str, "text");
                InputConnection inputConnection2 = advanceKamojiManager.inputConnection;
                CharSequence afterString = null;
                // When the editor exposes its extracted text, the full text length bounds the
                // before and after requests, so the length of the text before the cursor equals
                // the cursor offset.
                if ((inputConnection2 != null ? inputConnection2.getExtractedText(new ExtractedTextRequest(), 0) : null) != null) {
                    InputConnection inputConnection3 = advanceKamojiManager.inputConnection;
                    ExtractedText extractedText;
                    CharSequence text;
                    if (inputConnection3 != null && (extractedText = inputConnection3.getExtractedText(new ExtractedTextRequest(), 0)) != null) {
                        text = extractedText.text;
                    } else {
                        text = null;
                    }
                    if (text != null) {
                        InputConnection inputConnection4 = advanceKamojiManager.inputConnection;
                        CharSequence beforeString = inputConnection4 != null ? inputConnection4.getTextBeforeCursor(text.length(), 0) : null;
                        InputConnection inputConnection5 = advanceKamojiManager.inputConnection;
                        if (inputConnection5 != null) {
                            afterString = inputConnection5.getTextAfterCursor(text.length(), 0);
                        }
                        if (afterString != null) {
                            InputConnection inputConnection6 = advanceKamojiManager.inputConnection;
                            if (inputConnection6 != null) {
                                int length = afterString.length();
                                Intrinsics.checkNotNull(beforeString);
                                // An empty composing region is placed at the cursor, so the
                                // setComposingText call below writes new text there instead of
                                // replacing existing characters.
                                inputConnection6.setComposingRegion(beforeString.length(), beforeString.length());
                            }
                        }
                        InputConnection inputConnection7 = advanceKamojiManager.inputConnection;
                        if (inputConnection7 != null) {
                            // The second argument is the new cursor position passed to the editor,
                            // here the full text length.
                            inputConnection7.setComposingText(str, text.length());
                        }
                    }
                }
                InputConnection inputConnection8 = advanceKamojiManager.inputConnection;
                if (inputConnection8 != null) {
                    // commitText replaces any composing text with str, so the string composed
                    // above lands in the editor once. When no extracted text was available, the
                    // string is simply inserted at the cursor.
                    inputConnection8.commitText(str, 1);
                }
                return Unit.INSTANCE;
        }
    }
}
