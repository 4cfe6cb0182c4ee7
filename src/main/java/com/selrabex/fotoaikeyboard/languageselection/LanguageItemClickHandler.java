/*
 * Kotlin two-argument callback that takes a list position and a KbLanguageDataModel and serves as
 * the click handler for the language screen's adapters: LanguageScreenHandler gives kind 0 to the
 * added-languages adapter, kind 1 to the available-languages adapter and kind 2 to the combined
 * language list adapter. Each path logs a click event under the keyboard-language screen name,
 * with an action, the translated name and the locale code, and then changes the activity's
 * language state. Toggling or applying a language is launched as a coroutine on the shared IO
 * scope, so invoke returns before that work finishes.
 */
package com.selrabex.fotoaikeyboard.languageselection;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.appevents.ResourceUtils;
import com.selrabex.emojikeyboard.presentation.setting.keyboardLanguage.helpers.KbLanguageDataModel;
import com.selrabex.emojikeyboard.presentation.setting.keyboardLanguage.latestFlow.EKKeyboardLanguageActivity;
import com.selrabex.fotoaikeyboard.analytics.EventLogger;
import com.selrabex.fotoaikeyboard.callbacks11.CoroutineLauncher;
import kotlin.Pair;
import kotlin.Unit;
import com.selrabex.fotoaikeyboard.coroutine3.PurchaseSyncLauncher;
import com.selrabex.fotoaikeyboard.drawing.TextHelper;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.language5.LocaleUtils;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import java.util.ArrayList;
import java.util.Iterator;

public final class LanguageItemClickHandler implements Function2 {
    public final int kind;
    public final EKKeyboardLanguageActivity activity;

    public LanguageItemClickHandler(EKKeyboardLanguageActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object position, Object item) {
        EKKeyboardLanguageActivity activity = this.activity;
        switch (this.kind) {
            case 0: {
                KbLanguageDataModel model = (KbLanguageDataModel) item;
                // Added-list click: a model that is both added and selected is logged as a select
                // and applied along with an icon loaded from its locale code; any other state is
                // logged as an unselect and passed to updateLanguage.
                if (model.isAdded() && model.isSelected()) {
                    String eventName = TextHelper.concat(ResourceUtils.getString(R.string.screen_keyboard_language, activity), "_", ResourceUtils.getString(R.string.event_key_click, activity));
                    // A null translated name or locale code is logged as an empty string, so the
                    // event always carries all three parameters.
                    EventLogger.logEvent(ResourceUtils.buildEventParams(activity, new Pair(Integer.valueOf(R.string.event_key_action), ResourceUtils.getString(R.string.event_key_select, activity)), new Pair(Integer.valueOf(R.string.event_key_name), model.getLanguageTranslatedName() == null ? "" : model.getLanguageTranslatedName()), new Pair(Integer.valueOf(R.string.event_key_id), model.getLanguageLocalCode() == null ? "" : model.getLanguageLocalCode())), eventName);
                    activity.applyLanguage(model, LocaleUtils.loadLanguageIcon(activity, model.getLanguageLocalCode()));
                } else {
                    String eventName = TextHelper.concat(ResourceUtils.getString(R.string.screen_keyboard_language, activity), "_", ResourceUtils.getString(R.string.event_key_click, activity));
                    EventLogger.logEvent(ResourceUtils.buildEventParams(activity, new Pair(Integer.valueOf(R.string.event_key_action), ResourceUtils.getString(R.string.event_key_unselect, activity)), new Pair(Integer.valueOf(R.string.event_key_name), model.getLanguageTranslatedName() == null ? "" : model.getLanguageTranslatedName()), new Pair(Integer.valueOf(R.string.event_key_id), model.getLanguageLocalCode() == null ? "" : model.getLanguageLocalCode())), eventName);
                    activity.updateLanguage(model);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // Available-list click: it is always logged as a select, whatever the model's
                // flags are.
                int index = ((Integer) position).intValue();
                KbLanguageDataModel model = (KbLanguageDataModel) item;
                String eventName = TextHelper.concat(ResourceUtils.getString(R.string.screen_keyboard_language, activity), "_", ResourceUtils.getString(R.string.event_key_click, activity));
                EventLogger.logEvent(ResourceUtils.buildEventParams(activity, new Pair(Integer.valueOf(R.string.event_key_action), ResourceUtils.getString(R.string.event_key_select, activity)), new Pair(Integer.valueOf(R.string.event_key_name), model.getLanguageTranslatedName() == null ? "" : model.getLanguageTranslatedName()), new Pair(Integer.valueOf(R.string.event_key_id), model.getLanguageLocalCode() == null ? "" : model.getLanguageLocalCode())), eventName);
                // The lambda ignores the scope argument and passes the continuation straight to
                // toggleLanguage, together with the model and its position.
                CoroutineLauncher.launch(PurchaseSyncLauncher.ioScope, null, null, (Function2) (scope, c) -> ToggleLanguageActionKt.toggleLanguage(activity, model, index, (kotlin.coroutines.Continuation) c), 3);
                return Unit.INSTANCE;
            }
            default: {
                int index = ((Integer) position).intValue();
                KbLanguageDataModel model = (KbLanguageDataModel) item;
                // Combined-list click toggles the selection. A selected model becomes added but
                // unselected, and an unselected one becomes added and selected.
                if (model.isSelected()) {
                    String eventName = TextHelper.concat(ResourceUtils.getString(R.string.screen_keyboard_language, activity), "_", ResourceUtils.getString(R.string.event_key_click, activity));
                    EventLogger.logEvent(ResourceUtils.buildEventParams(activity, new Pair(Integer.valueOf(R.string.event_key_action), ResourceUtils.getString(R.string.event_key_unselect, activity)), new Pair(Integer.valueOf(R.string.event_key_name), model.getLanguageTranslatedName() == null ? "" : model.getLanguageTranslatedName()), new Pair(Integer.valueOf(R.string.event_key_id), model.getLanguageLocalCode() == null ? "" : model.getLanguageLocalCode())), eventName);
                    model.setAdded(true);
                    model.setSelected(false);
                    ArrayList addedList = activity.addedLanguages;
                    // Find the added entry with the same locale code
                    Object match = null;
                    // Header entries in addedLanguages are plain strings, so the instanceof check
                    // skips them, and Intrinsics.areEqual lets two null locale codes match. For
                    // example, with [header, en, fr] and fr clicked, match is the fr entry.
                    Iterator it = addedList.iterator();
                    while (it.hasNext()) {
                        Object next = it.next();
                        if ((next instanceof KbLanguageDataModel) && Intrinsics.areEqual(((KbLanguageDataModel) next).getLanguageLocalCode(), model.getLanguageLocalCode())) {
                            match = next;
                            break;
                        }
                    }
                    // When no added entry shares the code, the model's flags have still been
                    // changed, but addedLanguages and updateLanguage are left untouched.
                    if (match != null) {
                        // indexOf finds the first entry equal to match, and that slot is replaced
                        // by the clicked model instance; in the example that is index 2.
                        addedList.set(addedList.indexOf(match), model);
                        activity.updateLanguage(model);
                    }
                } else {
                    String eventName = TextHelper.concat(ResourceUtils.getString(R.string.screen_keyboard_language, activity), "_", ResourceUtils.getString(R.string.event_key_click, activity));
                    EventLogger.logEvent(ResourceUtils.buildEventParams(activity, new Pair(Integer.valueOf(R.string.event_key_action), ResourceUtils.getString(R.string.event_key_select, activity)), new Pair(Integer.valueOf(R.string.event_key_name), model.getLanguageTranslatedName() == null ? "" : model.getLanguageTranslatedName()), new Pair(Integer.valueOf(R.string.event_key_id), model.getLanguageLocalCode() == null ? "" : model.getLanguageLocalCode())), eventName);
                    model.setAdded(true);
                    model.setSelected(true);
                    ArrayList addedList = activity.addedLanguages;
                    // Replace the entry with the same locale code, or append the model
                    Object match = null;
                    Iterator it = addedList.iterator();
                    while (it.hasNext()) {
                        Object next = it.next();
                        if ((next instanceof KbLanguageDataModel) && Intrinsics.areEqual(((KbLanguageDataModel) next).getLanguageLocalCode(), model.getLanguageLocalCode())) {
                            match = next;
                            break;
                        }
                    }
                    // A newly selected language either replaces the entry with the same code or is
                    // appended at the end of the list, after any header.
                    if (match != null) {
                        addedList.set(addedList.indexOf(match), model);
                    } else {
                        addedList.add(model);
                    }
                    // applyLanguage runs asynchronously on the IO scope; addedLanguages has
                    // already been updated by the time it is launched.
                    CoroutineLauncher.launch(PurchaseSyncLauncher.ioScope, null, null, (Function2) (scope, c) -> ApplyLanguageActionKt.applyLanguage(activity, model, (kotlin.coroutines.Continuation) c), 3);
                }
                // Only the combined list adapter is refreshed, and only at the clicked position.
                // That adapter is null until LanguageScreenHandler creates it, and while it is
                // null nothing is redrawn.
                RecyclerView.Adapter adapter = activity.languageListAdapter;
                if (adapter != null) {
                    adapter.notifyItemChanged(index);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
