/*
 * Packs several unrelated two-argument callbacks into one class: the caseIndex given at
 * construction picks the branch that invoke runs, and arg1 and arg2 hold the objects that branch
 * captured. Each branch casts its captured objects and call arguments to fixed types without
 * checking, so a caller must pair the index with matching objects or a ClassCastException follows.
 * The View overload lets one instance act as a sticker-click listener, and the Object overload
 * lets it be passed wherever a Kotlin Function2 is expected. Branches 2 and 3 return null; the
 * others return Unit.
 */
package com.selrabex.fotoaikeyboard.download2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.appevents.AppEventsHelper;
import com.selrabex.common.utilities.base.di.apiModels.ThemeResponse;
import com.selrabex.common.utilities.base.room.db_entities.DownloadedThemeEntity;
import com.selrabex.emojikeyboard.activity.MainScreenActivity;
import com.selrabex.emojikeyboard.keyboardBase.latin.LatinIME;
import com.selrabex.emojikeyboard.keyboardBase.latin.inputlogic.StickerSuggestionsModel;
import com.selrabex.emojikeyboard.presentation.theme_reel.EKThemeReelActivity;
import com.selrabex.fotoaikeyboard.binding5.EmojiPanelController;
import com.selrabex.fotoaikeyboard.callbacks11.CoroutineLauncher;
import com.selrabex.fotoaikeyboard.coroutine3.PurchaseSyncLauncher;
import kotlin.coroutines.CoroutineContext.Element;
import kotlin.coroutines.CoroutineContext;
import com.selrabex.fotoaikeyboard.di2.ModuleDefinitions;
import com.selrabex.fotoaikeyboard.filecleanup.ModuleScope;
import kotlin.Unit;
import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import com.selrabex.fotoaikeyboard.paths.PathJoiner;
import com.selrabex.fotoaikeyboard.common.StickerSuggestionClick;
import com.selrabex.fotoaikeyboard.suggestion.SuggestionCallback;
import com.selrabex.fotoaikeyboard.text.StringUtils;
import com.selrabex.fotoaikeyboard.themereel2.DownloadedThemeCoroutine;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.LinkedHashMap;

public final class CallbackWrapper implements Function2, SuggestionCallback, StickerSuggestionClick {
    /**
     * Values 0 to 4 select their own branch; any other value falls to the default branch, which
     * fills a CoroutineContext array.
     */
    public final int caseIndex;
    public final Object arg1;
    public final Object arg2;

    public CallbackWrapper(int i, Object obj, Object obj2) {
        this.caseIndex = i;
        this.arg1 = obj;
        this.arg2 = obj2;
    }

    /** A tapped sticker suggestion (case 3): the same as invoke(view, suggestion). */
    @Override
    public final void invoke(View view, Object suggestion) {
        invoke((Object) view, suggestion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        boolean z = false;
        Unit unit = Unit.INSTANCE;
        Object obj3 = this.arg1;
        Object obj4 = this.arg2;
        switch (this.caseIndex) {
            case 0: {
                String str = (String) obj;
                String str2 = (String) obj2;
                Intrinsics.checkNotNullParameter(str, "eventName");
                Intrinsics.checkNotNullParameter(str2, "prefKey");
                LinkedHashMap linkedHashMap = PreferenceStore.cache;
                // The flag is stored as true under prefKey before anything is reported, so it is
                // saved even if the scaling or the report call below throws.
                PreferenceStore.put(Boolean.TRUE, str2);
                BigDecimal divisor = BigDecimal.TEN.pow(6);
                RoundingMode roundingMode = RoundingMode.HALF_UP;
                // arg1 is scaled down by 10^6 to six decimal places with HALF_UP, and
                // toPlainString avoids exponent notation: 1234567 gives "1.234567" and 500 gives
                // "0.000500". arg2 then receives the event name and this string.
                String plainString = ((BigDecimal) obj3).divide(divisor, 6, roundingMode).toPlainString();
                Intrinsics.checkNotNullExpressionValue(plainString, "toPlainString(...)");
                ((ModuleDefinitions) obj4).invoke(str, plainString);
                return unit;
            }
            case 1: {
                String str = (String) obj;
                boolean booleanValue = (Boolean) obj2;
                int i = MainScreenActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(str, "redirectionValue");
                // Navigation happens only when the redirect value passes AppEventsHelper.hasText. The
                // callback still gets true whenever the flag is set, with or without navigation.
                if (AppEventsHelper.hasText(str)) {
                    ((MainScreenActivity) obj3).navigateFragmentAccordingToRedirect(str);
                }
                if (booleanValue) {
                    ((Function1) obj4).invoke(Boolean.TRUE);
                }
                return unit;
            }
            case 2: {
                ModuleScope downloadRequest = (ModuleScope) obj;
                File file = (File) obj2;
                LatinIME latinIME = (LatinIME) obj3;
                // The language download is marked finished before the word files are configured
                // from the string in arg2; the request and downloaded file passed in are not read
                // here.
                latinIME.languageDownloading = false;
                latinIME.configureWordFiles((String) obj4);
                return null;
            }
            case 3: {
                View view = (View) obj;
                StickerSuggestionsModel stickerSuggestionsModel = (StickerSuggestionsModel) obj2;
                EmojiPanelController emojiPanelController = (EmojiPanelController) obj3;
                emojiPanelController.getClass();
                // The sticker is committed from its path first, so the check below sees
                // stickerAdapter.items as they stand after the commit returns: the suggestion row
                // is hidden when that list is empty and shown otherwise.
                emojiPanelController.commitImage(stickerSuggestionsModel.getPath(), view);
                boolean isEmpty = emojiPanelController.stickerAdapter.items.isEmpty();
                View recyclerView = (RecyclerView) obj4;
                if (isEmpty) {
                    recyclerView.setVisibility(View.GONE);
                } else {
                    recyclerView.setVisibility(View.VISIBLE);
                }
                return null;
            }
            case 4: {
                ModuleScope downloadRequest = (ModuleScope) obj;
                File file = (File) obj2;
                int i = EKThemeReelActivity.CLASS_INIT;
                Intrinsics.checkNotNullParameter(downloadRequest, "<unused var>");
                Intrinsics.checkNotNullParameter(file, "file");
                EKThemeReelActivity activity = (EKThemeReelActivity) obj3;
                activity.updateDownloadState(true);
                String name = file.getName();
                Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
                String baseName = StringUtils.stripExtension(name);
                // The theme folder is the base name after its first dash, searched from index 0:
                // "12-galaxy" gives "galaxy", and "a-b-c" gives "b-c". If indexOfChar returns -1
                // when there is no dash, the +1 makes the substring start at 0 and keep the whole
                // base name.
                String themeFolder = baseName.substring(StringUtils.indexOfChar(baseName, '-', 0, 6) + 1);
                Intrinsics.checkNotNullExpressionValue(themeFolder, "substring(...)");
                ThemeResponse.Data data = (ThemeResponse.Data) obj4;
                File parentFile;
                Boolean premium;
                // Id, name and user download count pass through textOrDefault with "", "" and "0"
                // as defaults, and a null premium flag counts as false. The stored path joins the
                // zip's parent directory, File.separator and the theme folder, so a zip in
                // /x/themes with folder galaxy maps to /x/themes/galaxy.
                DownloadedThemeEntity entity = new DownloadedThemeEntity(
                        AppEventsHelper.textOrDefault(String.valueOf(data.getId()), ""),
                        AppEventsHelper.textOrDefault(data.getName(), ""),
                        PathJoiner.join((parentFile = file.getParentFile()) != null ? parentFile.getAbsolutePath() : null,
                                File.separator, themeFolder),
                        themeFolder, false,
                        AppEventsHelper.textOrDefault(data.getUserDownload(), "0"),
                        (premium = data.isPremium()) != null ? premium.booleanValue() : z);
                // Saving is handed to DownloadedThemeCoroutine on the IO scope rather than done
                // inline; this branch returns Unit without waiting for it.
                CoroutineLauncher.launch(PurchaseSyncLauncher.ioScope, null, null,
                        new DownloadedThemeCoroutine(activity, entity, data, null), 3);
                return unit;
            }
            default: {
                Unit unused = (Unit) obj;
                Element element = (Element) obj2;
                Intrinsics.checkNotNullParameter(unused, "<unused var>");
                Intrinsics.checkNotNullParameter(element, "element");
                // Works as a step for folding a coroutine context: the IntRef in arg2 is read and
                // then incremented, so elements fill arg1's array in order from slot 0 (the first
                // call writes slot 0 and leaves the counter at 1). The array must have room for
                // every element folded, or the write throws ArrayIndexOutOfBoundsException.
                int index = ((IntRef) obj4).element++;
                ((CoroutineContext[]) obj3)[index] = element;
                return unit;
            }
        }
    }
}
