/*
 * Keeps the process-wide list of enabled keyboard subtypes and the selected index, held in an
 * AdContext that every list method locks on. initialize must run first. It fills the locale
 * display-name table once and rebuilds the list from the enabled-subtypes preference. If nothing
 * usable is stored, it falls back to a single English subtype. Later calls add, select, remove and
 * query entries by InputSubtype equality. The list is persisted after adds and removals, and the
 * keyboard service's input state is reset when the selected subtype changes.
 */
package com.selrabex.fotoaikeyboard.language;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.inputmethod.InputMethodManager;

import com.selrabex.emojikeyboard.keyboardBase.latin.LatinIME;
import com.selrabex.emojikeyboard.presentation.setting.keyboardLanguage.latestFlow.EKKeyboardLanguageActivity;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.state.SwitchComparator;
import androidx.core.content.ContextCompat;
import com.selrabex.fotoaikeyboard.config.AppConfig;
import com.selrabex.fotoaikeyboard.download2.PreferenceStore;
import com.selrabex.fotoaikeyboard.drawing.TextHelper;
import com.selrabex.fotoaikeyboard.binding5.EmojiPanelController;
import com.selrabex.fotoaikeyboard.settings.KeyboardPreferences;
import com.selrabex.fotoaikeyboard.action2.AdContext;
import com.selrabex.fotoaikeyboard.continuation.DialogCallbacks;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.TreeSet;

public final class SubtypeManager implements com.selrabex.fotoaikeyboard.locale.LocaleManager {
    /**
     * Single shared instance; the static methods work on it.
     */
    public static final SubtypeManager instance = new SubtypeManager();
    public InputMethodManager inputMethodManager;
    /**
     * This is null until initialize runs, so the synchronized blocks below would throw
     * NullPointerException if they were reached earlier.
     */
    public AdContext subtypeState;

    public static void initialize(Context context) {
        SubtypeManager subtypeManager = instance;
        // inputMethodManager doubles as the initialized flag: once it is set, later calls return
        // without reading the preferences again.
        if (subtypeManager.inputMethodManager == null) {
            subtypeManager.inputMethodManager = (InputMethodManager) context.getSystemService("input_method");
            // The display-name table is shared static state; it is filled under its lock and at
            // most once, as guarded by the loaded flag.
            synchronized (com.selrabex.fotoaikeyboard.util6.DisplayNameFormatter.lock) {
                if (!com.selrabex.fotoaikeyboard.util6.DisplayNameFormatter.loaded) {
                    Resources resources = context.getResources();
                    com.selrabex.fotoaikeyboard.util6.DisplayNameFormatter.resources = resources;
                    String[] localesWithSpecialNames = resources.getStringArray(R.array.locale_displayed_in_root_locale);
                    int length = localesWithSpecialNames.length;
                    int i2 = 0;
                    while (i2 < length) {
                        String localeWithSpecialName = localesWithSpecialNames[i2];
                        // Each listed locale maps to the id of string/locale_name_in_root_locale_
                        // followed by that locale; getIdentifier gives 0 when no such resource
                        // exists.
                        int identifier = resources.getIdentifier(TextHelper.concatTwo("string/locale_name_in_root_locale_", localeWithSpecialName), null, com.selrabex.fotoaikeyboard.util6.DisplayNameFormatter.PACKAGE_NAME);
                        com.selrabex.fotoaikeyboard.util6.DisplayNameFormatter.localeNameResIds.put(localeWithSpecialName, Integer.valueOf(identifier));
                        i2++;
                    }
                    com.selrabex.fotoaikeyboard.util6.DisplayNameFormatter.loaded = true;
                }
            }
            AdContext localeAndSubtypeState = new AdContext(16, '\0');
            KeyboardPreferences keyboardPreferences = KeyboardPreferences.INSTANCE;
            LinkedHashMap linkedHashMap = PreferenceStore.cache;
            String str = (String) PreferenceStore.getCached("", ContextCompat.getString(context, R.string.pref_key_enabled_subtypes));
            Resources resources2 = context.getResources();
            List arrayList;
            if (TextUtils.isEmpty(str)) {
                arrayList = new ArrayList();
            } else {
                // Stored entries are separated by ';', each made of two ':'-separated parts.
                String[] entries = str.split(";");
                ArrayList arrayList2 = new ArrayList(entries.length);
                for (String entry : entries) {
                    String[] parts = entry.split(":");
                    // An entry without exactly two parts, such as "en_US" or "a:b:c", is reported
                    // and skipped, and loading goes on.
                    if (parts.length != 2) {
                        Intrinsics.checkNotNullParameter("Unknown subtype specified: " + entry + " in " + str, "msg");
                        // If no AppConfig exists yet, one is created with empty fields, so the
                        // reporter always receives an instance.
                        if (AppConfig.instance == null) {
                            AppConfig appConfig = new AppConfig();
                            appConfig.appName = "";
                            appConfig.packageName = "";
                            appConfig.appKey = "";
                            appConfig.routes = new HashMap();
                            AppConfig.instance = appConfig;
                        }
                        com.selrabex.fotoaikeyboard.logging.ErrorReporter.report(AppConfig.instance);
                    } else {
                        ArrayList parsed = (ArrayList) new DialogCallbacks(parts[0], resources2, parts[1]).parse();
                        InputSubtype inputSubtype;
                        // Only the first subtype the parser returns is kept; an empty result drops
                        // the entry without a report.
                        if (parsed.isEmpty()) {
                            inputSubtype = null;
                        } else {
                            inputSubtype = (InputSubtype) parsed.get(0);
                        }
                        if (inputSubtype != null) {
                            arrayList2.add(inputSubtype);
                        }
                    }
                }
                arrayList = arrayList2;
            }
            String countryCode = com.facebook.appevents.OyIbF7L6XB.OooOo00(context);
            if (arrayList.isEmpty()) {
                String localeCode = "en_US";
                Resources resources3 = context.getResources();
                ArrayList arrayList3 = new ArrayList();
                // A country code of "in", in any letter case, selects en_IN; any other code, or
                // one without text, keeps en_US.
                if (com.facebook.appevents.AppEventsHelper.hasText(countryCode) && countryCode.toLowerCase(Locale.getDefault()).equals("in")) {
                    localeCode = "en_IN";
                }
                arrayList3.add(com.selrabex.fotoaikeyboard.util6.LocaleSupport.createSubtype(localeCode, resources3));
                localeAndSubtypeState.subtypes = arrayList3;
            } else {
                localeAndSubtypeState.subtypes = arrayList;
            }
            // The first entry starts out selected, whether it was read from preferences or
            // defaulted.
            localeAndSubtypeState.selectedIndex = 0;
            subtypeManager.subtypeState = localeAndSubtypeState;
        }
    }

    @Override
    public void init(Context context) {
        initialize(context);
    }

    public static void checkInitialized() {
        if (instance.inputMethodManager == null) {
            // Only a missing inputMethodManager is checked here, not subtypeState.
            throw new RuntimeException("OooOO0".concat(" is used before initialization"));
        }
    }

    public static void openLanguageSettings(LatinIME imeLocal) {
        try {
            Intent intent = new Intent(imeLocal, (Class<?>) EKKeyboardLanguageActivity.class);
            // FLAG_ACTIVITY_NEW_TASK is required because the activity is started from the service
            // rather than from an activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("is_from_keyboard_or_app", "keyboard");
            imeLocal.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final boolean addSubtype(InputSubtype inputSubtype) {
        boolean z;
        synchronized (this.subtypeState) {
            z = true;
            // Presence is judged by locale and mode only, so an equal entry with a different name
            // counts as present; the method then returns true without saving.
            if (!((ArrayList) this.subtypeState.subtypes).contains(inputSubtype)) {
                if (((ArrayList) this.subtypeState.subtypes).add(inputSubtype)) {
                    // Only a real addition is persisted.
                    this.subtypeState.persist();
                } else {
                    z = false;
                }
            }
        }
        return z;
    }

    public final void selectSubtype(InputSubtype inputSubtype) {
        synchronized (this.subtypeState) {
            // Selecting the current subtype, or one that is not in the list, changes nothing.
            if (!this.subtypeState.currentSubtype().equals(inputSubtype)) {
                int size = ((ArrayList) this.subtypeState.subtypes).size();
                for (int i = 0; i < size; i++) {
                    if (((ArrayList) this.subtypeState.subtypes).get(i).equals(inputSubtype)) {
                        if (this.subtypeState.selectedIndex != i) {
                            this.subtypeState.selectedIndex = i;
                            // refreshSelection runs only for a nonzero index; moving back to index
                            // 0 skips it.
                            if (i != 0) {
                                this.subtypeState.refreshSelection();
                            }
                            LatinIME latinIME = (LatinIME) this.subtypeState.ime;
                            if (latinIME != null) {
                                EmojiPanelController panelController = latinIME.keyboardInputController;
                                // Before the keyboard is refreshed, the controller's enabled flag
                                // is cleared and its sorted words are emptied; removeSubtype does
                                // the same reset.
                                panelController.settingsStore.enabled = false;
                                panelController.sortedWords.clear();
                                latinIME.refreshKeyboardState();
                            }
                        }
                        return;
                    }
                }
            }
        }
    }

    public final AbstractSet getSubtypes(boolean z) {
        AbstractSet treeSet;
        synchronized (this.subtypeState) {
            if (z) {
                // The sorted set orders and deduplicates entries through the SwitchComparator, and
                // the hash set does so by locale and mode. Both are new copies, so callers can use
                // them outside the lock.
                treeSet = new TreeSet(new SwitchComparator(11));
            } else {
                treeSet = new HashSet();
            }
            treeSet.addAll((ArrayList) this.subtypeState.subtypes);
        }
        return treeSet;
    }

    // A layout added from the language settings becomes the current one.
    public final void enableSubtype(InputSubtype inputSubtype) {
        // This only selects: a subtype that is not already in the list is not added here.
        selectSubtype(inputSubtype);
    }

    // The enabled subtypes of one locale, as the language settings remove them.
    public final HashSet getSubtypes(String locale) {
        return findSubtypesByLocale(locale);
    }

    // The enabled subtypes, as the layout settings read them.
    public final AbstractSet getEnabledSubtypes(boolean z) {
        return getSubtypes(z);
    }

    public final boolean removeSubtype(InputSubtype inputSubtype) {
        synchronized (this.subtypeState) {
            // The last remaining subtype is never removed, so the list cannot become empty. False
            // is returned even when the argument is not that entry.
            if (((ArrayList) this.subtypeState.subtypes).size() == 1) {
                return false;
            }
            int indexOf = ((ArrayList) this.subtypeState.subtypes).indexOf(inputSubtype);
            // A subtype that is not in the list leaves everything unchanged, but true is still
            // returned.
            if (indexOf >= 0) {
                boolean z = false;
                if (this.subtypeState.selectedIndex == indexOf) {
                    this.subtypeState.selectedIndex = 0;
                    z = true;
                } else {
                    AdContext aDContext = this.subtypeState;
                    int i = aDContext.selectedIndex;
                    // Entries after the removed one shift down, so the selection follows its
                    // subtype. With [A, B, C] and C selected at 2, removing B leaves C selected at
                    // 1.
                    if (i > indexOf) {
                        aDContext.selectedIndex = i - 1;
                    }
                }
                ((ArrayList) this.subtypeState.subtypes).remove(indexOf);
                this.subtypeState.persist();
                // The keyboard is reset only when the removed subtype was the selected one,
                // because the selection has then fallen back to index 0.
                if (z) {
                    LatinIME latinIME = (LatinIME) this.subtypeState.ime;
                    if (latinIME != null) {
                        EmojiPanelController panelController = latinIME.keyboardInputController;
                        panelController.settingsStore.enabled = false;
                        panelController.sortedWords.clear();
                        latinIME.refreshKeyboardState();
                    }
                }
            }
            return true;
        }
    }

    public final HashSet findSubtypesByLocale(String locale) {
        HashSet hashSet;
        synchronized (this.subtypeState) {
            hashSet = new HashSet();
            for (InputSubtype inputSubtype : (ArrayList<InputSubtype>) this.subtypeState.subtypes) {
                // Locales must match exactly, so a lookup for "en" does not find "en_US".
                if (inputSubtype.locale.equals(locale)) {
                    hashSet.add(inputSubtype);
                }
            }
        }
        return hashSet;
    }
}
