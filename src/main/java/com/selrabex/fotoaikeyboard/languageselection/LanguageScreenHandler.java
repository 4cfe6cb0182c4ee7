/*
 * Kotlin one-argument callback that takes several roles on the language screen, chosen by kind: 0
 * wraps a boolean in a DeferredCallback for ConfigRepository, 1 handles back, 2 opens keyboard
 * setup, and any other kind takes a map of added and available languages and rebuilds the screen.
 * The rebuild refills the activity's addedLanguages, availableLanguages and allLanguages lists. It
 * creates the layout manager and adapters once, each wired to a LanguageItemClickHandler of
 * matching kind, and attaches a ConcatAdapter of the added and available adapters to the recycler
 * view. A kind 0 instance is installed as the combined adapter's selectionCache.
 */
package com.selrabex.fotoaikeyboard.languageselection;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.appevents.ResourceUtils;
import com.selrabex.emojikeyboard.presentation.setting.keyboardLanguage.helpers.KbLanguageDataModel;
import com.selrabex.emojikeyboard.presentation.setting.keyboardLanguage.latestFlow.EKKeyboardLanguageActivity;
import com.selrabex.fotoaikeyboard.adapter.MultiTypeAdapter;
import com.selrabex.fotoaikeyboard.adapter.MultiViewAdapter;
import com.selrabex.fotoaikeyboard.analytics.EventLogger;
import com.selrabex.fotoaikeyboard.appinit.DeferredCallback;
import com.selrabex.fotoaikeyboard.autointerstitial.AutoIntAdController;
import kotlin.collections.CollectionsKt;
import com.selrabex.fotoaikeyboard.comparators.SortComparator;
import kotlin.Pair;
import kotlin.Unit;
import com.selrabex.fotoaikeyboard.themereel.ThemeReelBinding;
import com.selrabex.fotoaikeyboard.download2.ConfigRepository;
import kotlin.jvm.functions.Function1;
import com.selrabex.fotoaikeyboard.language.SubtypeManager;
import com.selrabex.fotoaikeyboard.language6.LanguageListAdapter;
import androidx.recyclerview.widget.ConcatAdapter;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public final class LanguageScreenHandler implements Function1 {
    public final int kind;
    public final EKKeyboardLanguageActivity activity;

    public LanguageScreenHandler(EKKeyboardLanguageActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object arg) {
        EKKeyboardLanguageActivity activity = this.activity;
        switch (this.kind) {
            case 0: {
                // The argument must be a Boolean; a null or any other type fails at the cast or
                // the unboxing.
                boolean booleanValue = ((Boolean) arg).booleanValue();
                ConfigRepository.execute(new DeferredCallback(4, activity, booleanValue));
                return Unit.INSTANCE;
            }
            case 1: {
                // Back first closes an open search. Only when search is closed is the back event
                // logged and an ad shown, with LanguageFinishAction kind 1 passed as the callback
                // that finishes the activity.
                if (activity.isSearchOpen) {
                    activity.closeSearch();
                } else {
                    String screenName = ResourceUtils.getString(R.string.screen_keyboard_language, activity);
                    EventLogger.logEvent(ResourceUtils.buildEventParams(activity, new Pair(Integer.valueOf(R.string.event_key_action), ResourceUtils.getString(R.string.event_key_back, activity))), screenName);
                    AutoIntAdController.showAd(activity, R.string.activity_keyboard_language, true, new LanguageFinishAction(activity, 1));
                }
                return Unit.INSTANCE;
            }
            case 2: {
                EventLogger.openKeyboardSetup(activity, true);
                return Unit.INSTANCE;
            }
            default: {
                HashMap hashMap = (HashMap) arg;
                // A null map leaves the lists, adapters and recycler view as they were.
                if (hashMap != null) {
                    // The lists are cleared in place rather than replaced, so anything holding
                    // these same ArrayList instances sees the new contents.
                    activity.addedLanguages.clear();
                    ArrayList availableList = activity.availableLanguages;
                    availableList.clear();
                    ArrayList allList = activity.allLanguages;
                    allList.clear();
                    ArrayList addedFromMap = (ArrayList) hashMap.get(ResourceUtils.getString(R.string.const_added_language, activity));
                    // A missing key is treated as an empty list, so that section gets neither a
                    // header nor items.
                    if (addedFromMap == null) {
                        addedFromMap = new ArrayList();
                    }
                    ArrayList availableFromMap = (ArrayList) hashMap.get(ResourceUtils.getString(R.string.const_available_languages, activity));
                    if (availableFromMap == null) {
                        availableFromMap = new ArrayList();
                    }
                    ArrayList addedList = activity.addedLanguages;
                    if (!addedFromMap.isEmpty()) {
                        // Each non-empty section starts with its header string followed by its
                        // models, so these lists mix String and KbLanguageDataModel. For example,
                        // added [en] and available [fr, de] give [addedHeader, en] and
                        // [availableHeader, fr, de].
                        addedList.add(ResourceUtils.getString(R.string.added_language, activity));
                        ArrayList addedItems = (ArrayList) hashMap.get(ResourceUtils.getString(R.string.const_added_language, activity));
                        if (addedItems == null) {
                            addedItems = new ArrayList();
                        }
                        addedList.addAll(addedItems);
                    }
                    if (!availableFromMap.isEmpty()) {
                        availableList.add(ResourceUtils.getString(R.string.available_languages, activity));
                        ArrayList availableItems = (ArrayList) hashMap.get(ResourceUtils.getString(R.string.const_available_languages, activity));
                        if (availableItems == null) {
                            availableItems = new ArrayList();
                        }
                        availableList.addAll(availableItems);
                    }
                    allList.clear();
                    // Collect only language models, skipping the section headers
                    ArrayList addedModels = new ArrayList();
                    // allLanguages receives only the models, added ones first and then available
                    // ones; the example above gives [en, fr, de] before sorting.
                    Iterator it = addedList.iterator();
                    while (it.hasNext()) {
                        Object next = it.next();
                        if (next instanceof KbLanguageDataModel) {
                            addedModels.add(next);
                        }
                    }
                    allList.addAll(addedModels);
                    ArrayList availableModels = new ArrayList();
                    Iterator it2 = availableList.iterator();
                    while (it2.hasNext()) {
                        Object next2 = it2.next();
                        if (next2 instanceof KbLanguageDataModel) {
                            availableModels.add(next2);
                        }
                    }
                    allList.addAll(availableModels);
                    // Sorting is skipped for zero or one element, where the order cannot change.
                    if (allList.size() > 1) {
                        CollectionsKt.sortWith(allList, new SortComparator(19));
                    }
                    // The layout manager and adapters are created only while null, so a later map
                    // reuses them and only the list contents change.
                    if (activity.layoutManager == null) {
                        // Vertical orientation, not reversed.
                        activity.layoutManager = new LinearLayoutManager(activity, 1, false);
                    }
                    if (activity.addedLanguagesAdapter == null) {
                        // Without a subtypeManager no added adapter is created, and the concat
                        // below then holds only the available adapter.
                        SubtypeManager subtypeManager = activity.subtypeManager;
                        if (subtypeManager != null) {
                            activity.addedLanguagesAdapter = new MultiViewAdapter(activity, subtypeManager, addedList, new LanguageItemClickHandler(activity, 0));
                        }
                    }
                    if (activity.availableLanguagesAdapter == null) {
                        activity.availableLanguagesAdapter = new MultiTypeAdapter(activity, availableList, new LanguageItemClickHandler(activity, 1));
                    }
                    if (activity.languageListAdapter == null) {
                        SubtypeManager subtypeManager = activity.subtypeManager;
                        if (subtypeManager != null) {
                            // The combined adapter receives hostActivity, allLanguages and the
                            // kind 2 click handler; it is stored on the activity but is not
                            // attached to the recycler view here.
                            LanguageListAdapter languageListAdapter = new LanguageListAdapter(activity.hostActivity, allList, subtypeManager, new LanguageItemClickHandler(activity, 2));
                            activity.languageListAdapter = languageListAdapter;
                            languageListAdapter.selectionCache = new LanguageScreenHandler(activity, 0);
                        }
                    }
                    // A new ConcatAdapter is built for every map, placing the added section above
                    // the available section.
                    RecyclerView.Adapter[] adapters = activity.addedLanguagesAdapter != null ? new RecyclerView.Adapter[]{activity.addedLanguagesAdapter, activity.availableLanguagesAdapter} : new RecyclerView.Adapter[]{activity.availableLanguagesAdapter};
                    activity.mergedAdapter = new ConcatAdapter(adapters);
                    ThemeReelBinding binding = activity.binding;
                    // With no binding, the adapters are still stored on the activity but nothing
                    // is shown.
                    if (binding != null) {
                        RecyclerView recyclerView = (RecyclerView) binding.recyclerView;
                        recyclerView.setLayoutManager(activity.layoutManager);
                        recyclerView.setAdapter(activity.mergedAdapter);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
