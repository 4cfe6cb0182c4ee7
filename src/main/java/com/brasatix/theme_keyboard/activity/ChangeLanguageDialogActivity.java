/*
 * Shows a single-choice language picker as a themed activity and saves the chosen keyboard
 * language. The picker is usually started through start(), whose serializable ThemeExtra selects
 * the window style in applyTheme() before onCreate inflates anything. onCreate checks the running
 * tasks to decide whether the screen was reached from HomeActivity, then fills and shows the
 * dialog from the shared Utils.activeLanguages list. Each item tap writes language preferences at
 * once through PrefsHelper and the "indicFlag" preference file, then asks the running LatineIME
 * service to reload. Confirm and dismiss only close the screen, and dismissing also raises the
 * keyboard again.
 */
package com.brasatix.theme_keyboard.activity;

import android.app.ActivityManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.brasatix.theme_keyboard.events.EventKeys;
import com.brasatix.theme_keyboard.locale.LocaleContextWrapper;
import com.brasatix.theme_keyboard.prefs.PrefKeys;
import com.brasatix.theme_keyboard.prefs.PrefsHelper;
import com.brasatix.theme_keyboard.R;
import com.brasatix.theme_keyboard.service.LatineIME;
import com.brasatix.theme_keyboard.analytics.AnalyticsLogger;
import com.brasatix.theme_keyboard.utility.Utils;

import java.io.Serializable;
import java.util.List;

import org.json.JSONArray;

public class ChangeLanguageDialogActivity extends AppCompatActivity {
    /**
     * Set once in onCreate: true unless this app's task has HomeActivity as its base activity. It
     * decides whether "More Languages" opens the list in a fresh, cleared task.
     */
    public boolean openedOutsideHome = false;

    /**
     * The ThemeExtra is stored under its class's canonical name, which is the same key
     * applyTheme() reads back. The third argument is matched as a regular expression against this
     * app's package name, and null counts as this app.
     */
    public static void start(final Context context, final ThemeExtra themeExtra, final String str) {
        Intent intent = new Intent(context, ChangeLanguageDialogActivity.class);
        intent.putExtra(ThemeExtra.class.getCanonicalName(), themeExtra);
        // Callers from other packages start a fresh task (NEW_TASK | CLEAR_TASK)
        if (str == null || str.matches(context.getPackageName())) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        context.startActivity(intent);
    }


    /**
     * Writes only the name into the "indicFlag" file. saveIndicFlag() also writes this key and
     * resets it to "English", so whichever runs last wins. Errors are printed and otherwise
     * ignored.
     */
    public final void saveIndicName(Context context, String str) {
        try {
            SharedPreferences.Editor edit = context.getSharedPreferences("indicFlag", Context.MODE_PRIVATE).edit();
            edit.putString("indic_lang_name", str);
            edit.apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * If the extra is missing, getMode() throws on the null ThemeExtra; a null mode also throws in
     * the switch. Both cases are caught and fall back to the dialog theme.
     */
    public final void applyTheme() {
        final ThemeExtra themeExtra = (ThemeExtra) this.getIntent().getSerializableExtra(ThemeExtra.class.getCanonicalName());
        try {
            switch (themeExtra.getMode()) {
                case DIALOG:
                    this.setTheme(R.style.dialog_theme);
                    break;
                case DIALOG_NO_TOOLBAR:
                    this.setTheme(R.style.dialog_no_toolbar_theme);
                    break;
                case NORMAL:
                    this.setTheme(R.style.normal_theme);
                    break;
                case NORMAL_NO_TOOLBAR:
                    this.setTheme(R.style.normal_no_toolbar_theme);
                    break;
            }
        } catch (Exception e) {
            this.setTheme(R.style.dialog_theme);
        }
    }

    public void showKeyboard() {
        ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(2, 1);
    }


    @Override
    public void attachBaseContext(final Context context) {
        super.attachBaseContext(LocaleContextWrapper.wrap(context));
    }

    @Override
    public void onCreate(android.os.Bundle bundle) {
        // The theme has to be set before super.onCreate, because the style is applied when the
        // window and its views are created.
        this.applyTheme();
        super.onCreate(bundle);
        List<ActivityManager.RunningTaskInfo> runningTasks = ((ActivityManager) getSystemService("activity")).getRunningTasks(Integer.MAX_VALUE);
        // Later matches overwrite earlier ones, so the last task in the list that holds this
        // package wins. If none matches, str stays empty and openedOutsideHome becomes true.
        String str = "";

        // Find the base activity of this app's task to know whether we were opened from HomeActivity
        for (int i = 0; i < runningTasks.size(); i++) {
            if (runningTasks.get(i).baseActivity.toString().contains(getPackageName())) {
                str = runningTasks.get(i).baseActivity.toString();
            }
        }
        this.openedOutsideHome = !str.contains("HomeActivity");
        this.checkLanguages();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * The home language list is reloaded only when it is empty, so the dialog is built after the
     * shared lists have been filled.
     */
    public final void checkLanguages() {
        if (HomeActivity.sharedItems.size() <= 0) {
            LanguageListActivity.loadHomeLanguages();
        }
        this.showLanguageDialog(this);
    }

    public void showLanguageDialog(final Context context) {
        // The preselected row is the saved language's position in the active list. When nothing is
        // saved or the name is no longer listed, the first row is checked.
        int index = Utils.activeLanguages.indexOf(PrefsHelper.getString(context, PrefKeys.selectedLanguage, ""));
        if (index == -1) {
            index = 0;
        }
        // The "More Languages" entry is not shown as a choice. The same list then backs the array,
        // so a tapped row index also indexes Utils.activeLanguages in onItemSelected.
        Utils.activeLanguages.remove("More Languages");
        CharSequence[] charSequenceArr = Utils.activeLanguages.toArray(new CharSequence[0]);

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.choose_language);
        builder.setPositiveButton(R.string.confirm, (di, w) -> ChangeLanguageDialogActivity.this.onPositiveClick(di, w));
        builder.setOnDismissListener(dialogInterface -> ChangeLanguageDialogActivity.this.onDismissed(dialogInterface));
        builder.setNegativeButton(R.string.more_languages, (di, w) -> ChangeLanguageDialogActivity.this.onNegativeClick(context, di, w));
        // A tap applies the language at once. The confirm button does not re-save anything; it
        // only closes the dialog.
        builder.setSingleChoiceItems(charSequenceArr, index,  (di, w) -> ChangeLanguageDialogActivity.this.onItemSelected(context, di, w));

        // Showing a dialog on an activity that is already finishing would fail, so the dialog is
        // skipped in that case.
        if (!isFinishing()) {
            builder.show();
        }
    }

    /**
     * The dismiss here also fires onDismissed, so confirming both finishes the activity and raises
     * the keyboard.
     */
    public final void onPositiveClick(DialogInterface dialogInterface, int i) {
        if (dialogInterface != null) {
            dialogInterface.dismiss();
            finish();
        }
    }

    /**
     * This runs for every way the dialog closes, including the button paths and back or outside
     * taps. Each of them therefore ends in finish() and a keyboard toggle.
     */
    public final void onDismissed(DialogInterface dialogInterface) {
        if (dialogInterface != null) {
            dialogInterface.dismiss();
            finish();
            showKeyboard();
        }
    }

    /**
     * The screen finishes before LanguageListActivity starts. When the picker was not opened from
     * HomeActivity, the list gets a cleared new task instead of joining the current back stack.
     */
    public final void onNegativeClick(final Context context, final DialogInterface dialogInterface, final int n) {
        if (dialogInterface != null) {
            dialogInterface.dismiss();

            finish();
            AnalyticsLogger.logEvent("keyboard","click", EventKeys.moreLanguages);

            Intent intent = new Intent(context, LanguageListActivity.class);
            if (openedOutsideHome) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            }
            startActivity(intent);
        }
    }

    /**
     * This handles a row tap in three cases: a "More Languages" entry, names containing "English",
     * and all others, where "Indic" in the name selects the Indic path. Every failure is printed
     * and swallowed, so a bad entry leaves earlier preference writes in place.
     */
    public final void onItemSelected(final Context context, final DialogInterface dialogInterface, final int n) {
        try {
            final String s = Utils.activeLanguages.get(n);
            try {
                if (s.contains("More Languages")) {
                    final Intent intent = new Intent(context, LanguageListActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                    return;
                }
                try {
                    Utils.languageCache.clear();
                    // The position is set to the tapped row first. The non-Indic branch replaces
                    // it with the home-list index, and the Indic branch replaces it with 0.
                    Utils.selectedLanguagePosition = n;
                    if (s.contains("English")) {
                        try {
                            if (HomeActivity.sharedItems == null) {
                                LanguageListActivity.loadHomeLanguages();
                            }
                            PrefsHelper.putString(context, PrefKeys.languageDisplayName, "English (UK)");
                            PrefsHelper.putString(context, PrefKeys.languageName, "English");
                            PrefsHelper.putBoolean(context, PrefKeys.isIndicLanguage, false);
                            PrefsHelper.putString(context, PrefKeys.selectedLanguage, s);
                            // The index comes from the home language list, not from the dialog
                            // row. It is -1 if the name is not found there.
                            Utils.selectedLanguageIndex = HomeActivity.sharedItems.indexOf(s);
                            PrefsHelper.putInt(context, PrefKeys.languageIndex, Utils.selectedLanguageIndex);
                            saveIndicName(context, "English");
                            saveIndicFlag(context, 0);
                        } catch (Exception e3) {
                            e3.printStackTrace();
                        }
                    } else {
                        try {
                            if (!s.contains("Indic")) {
                                try {
                                    this.saveIndicFlag(context, 0);
                                    PrefsHelper.putBoolean(context, PrefKeys.isIndicLanguage, false);
                                    if (HomeActivity.sharedItems.size() <= 0) {
                                        LanguageListActivity.loadHomeLanguages();
                                    }
                                    // Both the position and the index take the home-list index of
                                    // the name, so they are equal here. Both are -1 when the name
                                    // is missing from HomeActivity.sharedItems.
                                    Utils.selectedLanguagePosition = HomeActivity.sharedItems.indexOf(s);
                                    Utils.selectedLanguageIndex = HomeActivity.sharedItems.indexOf(s);
                                    PrefsHelper.putInt(context, PrefKeys.languageIndex, Utils.selectedLanguageIndex);
                                    PrefsHelper.putString(context, PrefKeys.languageDisplayName, s);
                                    PrefsHelper.putString(context, PrefKeys.selectedLanguage, s);
                                } catch (Exception e4) {
                                    e4.printStackTrace();
                                }
                            } else {
                                // Indic entries reset the index and position to 0 and save the
                                // whole active list as JSON. The stored language name and display
                                // name are taken from the bracketed part of the entry.
                                try {
                                    Utils.selectedLanguageIndex = 0;
                                    PrefsHelper.putInt(context, PrefKeys.languageIndex, Utils.selectedLanguageIndex);
                                    Utils.selectedLanguagePosition = 0;
                                    Utils.indicPosition = 0;
                                    PrefsHelper.putString(context, PrefKeys.languageListJson, new JSONArray(Utils.activeLanguages).toString());
                                    PrefsHelper.putInt(context, PrefKeys.keyboardLanguageIndex, 0);
                                    PrefsHelper.putInt(context, PrefKeys.keyboardLanguagePosition, 0);
                                    PrefsHelper.putString(context, PrefKeys.keyboardLanguageName, "English");
                                    PrefsHelper.putInt(context, PrefKeys.indicKeyboardIndex, 0);

                                    try {
                                        // Store the position of the matching Indic language
                                        int position = 0;
                                        // The flag stores the entry's position in
                                        // Utils.indicLanguages, compared without case. Duplicates
                                        // leave the last match; no match leaves the old flag
                                        // untouched. saveIndicFlag also resets the saved name to
                                        // "English", so it must run before saveIndicName below.
                                        for (String str2 : Utils.indicLanguages) {
                                            if (str2.equalsIgnoreCase(s)) {
                                                this.saveIndicFlag(context, position);
                                            }
                                            position++;
                                        }
                                    } catch (Exception e9) {
                                        e9.printStackTrace();
                                    }

                                    try {
                                        // The language name is given in brackets, e.g. "Indic (Hindi)"
                                        if (s.contains("(")) {
                                            // Example: for "Indic (Tamil)", "(" is at 6 and ")" is
                                            // at 12. substring(7, 12) gives "Tamil", and the
                                            // display name becomes "Tamil - Indic". Without a ")",
                                            // substring throws, so selectedLanguage is not saved
                                            // either.
                                            final int indexOf = s.indexOf("(");
                                            final int indexOf2 = s.indexOf(")");
                                            PrefsHelper.putString(context, PrefKeys.languageName, s.substring(indexOf + 1, indexOf2));
                                            PrefsHelper.putString(context, PrefKeys.languageDisplayName, s.substring(indexOf + 1, indexOf2) + " - Indic");
                                            saveIndicName(context, s.substring(indexOf + 1, indexOf2));
                                            PrefsHelper.putBoolean(context, PrefKeys.isIndicLanguage, true);
                                        }
                                        PrefsHelper.putString(context, PrefKeys.selectedLanguage, s);
                                    } catch (Exception e6) {
                                        e6.printStackTrace();
                                    }
                                } catch (Exception e5) {
                                    e5.printStackTrace();
                                }
                            }
                        } catch (Exception e7) {
                            e7.printStackTrace();
                        }
                    }
                    // These writes run after every non-"More Languages" path and replace the
                    // keyboard values written in the Indic branch. The service reload that follows
                    // throws if no LatineIME is running; that error is caught below.
                    PrefsHelper.putInt(context, PrefKeys.keyboardLanguageIndex, Utils.selectedLanguageIndex);
                    PrefsHelper.putInt(context, PrefKeys.keyboardLanguagePosition, Utils.selectedLanguagePosition);
                    PrefsHelper.putString(context, PrefKeys.keyboardLanguageName, Utils.currentLanguageName);
                    ((LatineIME) LatineIME.currentService).reloadLanguage();
                } catch (Exception e8) {
                    e8.printStackTrace();
                }
            } catch (Exception e9) {
                e9.printStackTrace();
            }
        } catch (Exception e10) {
            e10.printStackTrace();
        }
    }

    /**
     * Writes the flag and always resets the stored name to "English" in the same edit. Callers
     * that want a different name must call saveIndicName afterwards.
     */
    public void saveIndicFlag(Context context, int flag) {
        try {
            SharedPreferences.Editor editor = context.getSharedPreferences("indicFlag", Context.MODE_PRIVATE).edit();
            editor.putInt("indic_lang_flg", flag);
            editor.putString("indic_lang_name", "English");
            editor.apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Serializable, so it can travel as an intent extra from start() to applyTheme().
     */
    public static final class ThemeExtra implements Serializable {
        public final ThemeMode mode;

        public ThemeExtra(final ThemeMode mode) {
            this.mode = mode;
        }

        public ThemeMode getMode() {
            return this.mode;
        }

        public enum ThemeMode {
            DIALOG, DIALOG_NO_TOOLBAR, NORMAL, NORMAL_NO_TOOLBAR;

            /**
             * Returns a new array on each call, so callers may change it freely.
             */
            public static ThemeMode[] all() {
                return new ThemeMode[]{DIALOG, DIALOG_NO_TOOLBAR, NORMAL, NORMAL_NO_TOOLBAR};
            }
        }
    }
}
