/*
 * Bundles the callbacks of the app-language screen into one Function1, with the action code fixed
 * at construction choosing the branch each invoke takes. Codes 0 to 3 handle, in turn, the
 * back-press callback, a click forwarded to the back-press dispatcher, a click that confirms the
 * choice, and the arrival of the language list; any other code, such as the 4 handed to
 * MultiViewAdapter, treats its argument as a language code and relabels the screen. The list
 * branch fills the activity's layoutManager, selectedLanguageHolder and RecyclerView on the first
 * delivery and only refreshes the adapter's items on later ones.
 */
package com.selrabex.fotoaikeyboard.language2;

import com.selrabex.fotoaikeyboard.callbacks7.ChangeListenerLambda;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.appevents.ResourceUtils;
import com.facebook.appevents.AppEventsHelper;
import com.facebook.appevents.OyIbF7L6XB;
import com.selrabex.emojikeyboard.presentation.setting.appLanguage.LanguageActivity;
import com.selrabex.emojikeyboard.presentation.setting.appLanguage.LanguageModel;
import com.selrabex.fotoaikeyboard.adapter.MultiViewAdapter;
import androidx.activity.OnBackPressedCallback;
import com.selrabex.fotoaikeyboard.autointerstitial.AutoIntAdController;
import com.selrabex.fotoaikeyboard.callbacks11.CoroutineLauncher;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import com.selrabex.fotoaikeyboard.collections.ListUtils;
import com.selrabex.fotoaikeyboard.coroutine3.PurchaseSyncLauncher;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import com.selrabex.fotoaikeyboard.offer.OfferComparator;
import com.google.gson.Gson;
import com.selrabex.fotoaikeyboard.settings.ActionRunner;
import com.selrabex.fotoaikeyboard.themereel.ThemeReelBinding;
import com.selrabex.fotoaikeyboard.ui.AppUtils;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public final class LanguageClickHandler implements Function1, ChangeListenerLambda {
    /**
     * Selects the branch in invoke; every value other than 0 to 3 takes the default branch.
     */
    public final int action;
    public final LanguageActivity activity;

    public LanguageClickHandler(LanguageActivity languageActivity, int i) {
        this.action = i;
        this.activity = languageActivity;
    }

    @Override // com.selrabex.fotoaikeyboard.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        LanguageActivity languageActivity = this.activity;
        switch (this.action) {
            case 0: {
                OnBackPressedCallback onBackPressedCallback = (OnBackPressedCallback) obj;
                int i = LanguageActivity.stableFlag;
                Intrinsics.checkNotNullParameter(onBackPressedCallback, "$this$addCallback");
                // From the splash flow a back press confirms with true and shows no interstitial;
                // otherwise the auto interstitial is shown with ActionRunner(activity, 8) as its
                // callback.
                if (languageActivity.isFromSplash()) {
                    languageActivity.onLanguageConfirmed(true);
                } else {
                    ActionRunner actionRunner = new ActionRunner(languageActivity, 8);
                    Gson companion = AutoIntAdController.Companion;
                    AutoIntAdController.showAutoInterstitial(languageActivity, R.string.activity_setting_app_language, true, actionRunner);
                }
                return unit;
            }
            case 1: {
                View view = (View) obj;
                int i = LanguageActivity.stableFlag;
                Intrinsics.checkNotNullParameter(view, "it");
                // Routing the click through the dispatcher gives it the same handling as a system
                // back press, including any registered back-press callback.
                languageActivity.getOnBackPressedDispatcher().onBackPressed();
                return unit;
            }
            case 2: {
                View view = (View) obj;
                int i = LanguageActivity.stableFlag;
                Intrinsics.checkNotNullParameter(view, "it");
                // Unlike the splash back press, this path passes false to onLanguageConfirmed.
                languageActivity.onLanguageConfirmed(false);
                return unit;
            }
            case 3: {
                ArrayList list = (ArrayList) obj;
                int i = LanguageActivity.stableFlag;
                // A null list is ignored and leaves the screen unchanged.
                if (list != null) {
                    String selectedCode;
                    try {
                        // The resolved code is the saved app language if some entry has exactly
                        // that code, else the default_app_language string; any exception while
                        // reading or matching also falls back. A saved "fr" with entries "en" and
                        // "fr" stays "fr", while a saved "de" becomes the default.
                        selectedCode = AppUtils.INSTANCE.getLanguageCode(languageActivity);
                        // keep the saved language only if it is in the list
                        boolean found = false;
                        Iterator iterator = list.iterator();
                        while (iterator.hasNext()) {
                            if (Intrinsics.areEqual(((LanguageModel) iterator.next()).getLanguageCode(), selectedCode)) {
                                found = true;
                                break;
                            }
                        }
                        if (!found) {
                            selectedCode = null;
                        }
                        if (selectedCode == null) {
                            selectedCode = ResourceUtils.getString(R.string.default_app_language, languageActivity);
                        }
                    } catch (Exception e) {
                        selectedCode = ResourceUtils.getString(R.string.default_app_language, languageActivity);
                    }
                    // The list is reordered by OfferComparator keyed on selectedCode only when
                    // OyIbF7L6XB.OooOo0 fails AppEventsHelper.hasText and selectedCode passes it.
                    if (!AppEventsHelper.hasText(OyIbF7L6XB.OooOo0(languageActivity)) && AppEventsHelper.hasText(selectedCode)) {
                        // The sorted result is copied into a new ArrayList, which replaces list
                        // for the rest of this branch, including what the scroll coroutine
                        // receives.
                        Collection collection = (Collection) ListUtils.sorted(new OfferComparator(selectedCode, 3), list);
                        list = new ArrayList<>(collection);
                    }
                    ArrayList languages;
                    // From the splash flow a system-default entry is prepended only when the saved
                    // app language matches an entry: id -1, an empty string, the
                    // settings_system_default label, that entry's translated name and the code.
                    // With 5 entries this yields 6 rows, the system default first; with no match
                    // the list is used as is.
                    if (languageActivity.isFromSplash()) {
                        String appLanguageCode = AppUtils.INSTANCE.getLanguageCode(languageActivity);
                        LanguageModel appLanguage = null;
                        for (Object item : list) {
                            if (Intrinsics.areEqual(((LanguageModel) item).getLanguageCode(), appLanguageCode)) {
                                appLanguage = (LanguageModel) item;
                                break;
                            }
                        }
                        if (appLanguage != null) {
                            languages = CollectionsKt.arrayListOf(new LanguageModel[]{new LanguageModel(-1, "",
                                    languageActivity.getString(R.string.settings_system_default),
                                    appLanguage.getLanguageTranslatedName(), appLanguageCode, EmptyList.INSTANCE)});
                            languages.addAll(list);
                        } else {
                            languages = list;
                        }
                    } else {
                        languages = list;
                    }
                    // A null adapter marks the first delivery; later deliveries reuse the stored
                    // adapter.
                    MultiViewAdapter adapter = languageActivity.selectedLanguageHolder;
                    if (adapter == null) {
                        LanguageModel currentLanguage = null;
                        // The preselected row is the entry whose code equals OyIbF7L6XB.OooOo0,
                        // and only outside the splash flow; from splash nothing is preselected.
                        if (!languageActivity.isFromSplash()) {
                            for (Object item : languages) {
                                if (Intrinsics.areEqual(((LanguageModel) item).getLanguageCode(), OyIbF7L6XB.OooOo0(languageActivity))) {
                                    currentLanguage = (LanguageModel) item;
                                    break;
                                }
                            }
                        }
                        // Orientation 1 is LinearLayoutManager.VERTICAL and the layout is not
                        // reversed.
                        languageActivity.layoutManager = new LinearLayoutManager(languageActivity, 1, false);
                        // The adapter receives a handler with action 4, so its callbacks run the
                        // default branch below with a language code.
                        languageActivity.selectedLanguageHolder = new MultiViewAdapter(languageActivity, languages, currentLanguage,
                                new LanguageClickHandler(languageActivity, 4));
                        ThemeReelBinding binding = languageActivity.binding;
                        // A null binding skips attaching, but the adapter is still stored, so
                        // later deliveries take the refresh path and do not attach it.
                        if (binding != null) {
                            ((RecyclerView) binding.recyclerView).setLayoutManager(languageActivity.layoutManager);
                        }
                        ThemeReelBinding binding2 = languageActivity.binding;
                        if (binding2 != null) {
                            ((RecyclerView) binding2.recyclerView).setAdapter(languageActivity.selectedLanguageHolder);
                        }
                        // The scroll coroutine is launched on PurchaseSyncLauncher.scope only on
                        // the first delivery, and it receives list and selectedCode rather than
                        // languages.
                        CoroutineLauncher.launch(PurchaseSyncLauncher.scope, null, null,
                                new LanguageScrollCoroutine(list, selectedCode, languageActivity, null), 3);
                    } else {
                        // Refreshes replace items wholesale and redraw every row; the preselection
                        // and the scroll from the first delivery are not redone.
                        adapter.items = languages;
                        adapter.notifyDataSetChanged();
                    }
                }
                return unit;
            }
            default: {
                // Every action besides 0 to 3 lands here, so the String cast applies to all of
                // them.
                String languageCode = (String) obj;
                int i = LanguageActivity.stableFlag;
                Intrinsics.checkNotNullParameter(languageCode, "languageCode");
                ThemeReelBinding binding = languageActivity.binding;
                // Both labels are looked up for the given code rather than the current app locale,
                // so the done button and title show text in the language just passed in; with no
                // binding nothing changes.
                if (binding != null) {
                    String doneText = ResourceUtils.getStringForLanguage(languageActivity, languageCode, R.string.done);
                    ((AppCompatTextView) binding.doneButton).setText(doneText);
                    String titleText = ResourceUtils.getStringForLanguage(languageActivity, languageCode, R.string.select_app_language);
                    ((AppCompatTextView) binding.titleText).setText(titleText);
                }
                return unit;
            }
        }
    }
}
