/*
 * Lists the languages a speech recognizer reports as supported and filters them by typed text.
 * `onCreate` sends an ordered `ACTION_GET_LANGUAGE_DETAILS` broadcast to the recognizer package.
 * Its result receiver fills `languageNames` with the raw tags and builds a parallel `locales`
 * array by splitting each tag on '-'. It then creates the static `languageAdapter` with the saved
 * selection. Each edit of the search field calls `filterLanguages` and pushes the matching tags
 * into the adapter. Until the result arrives, `locales` and the adapter are null, so filtering is
 * skipped.
 */
package com.brasatix.theme_keyboard.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.appcompat.widget.SearchView;

import com.balysv.materialripple.MaterialRippleLayout;
import com.brasatix.theme_keyboard.adapter.LanguageListAdapter;
import com.brasatix.theme_keyboard.prefs.PrefsHelper;
import com.brasatix.theme_keyboard.constants.AppConstants;
import com.brasatix.theme_keyboard.R;
import com.brasatix.theme_keyboard.locale.LocaleContextWrapper;

import java.util.ArrayList;
import java.util.Locale;

public class VoiceTypingLangsListActivity extends Activity implements SearchView.OnQueryTextListener {

    /**
     * Raw language tags from the recognizer; index i here corresponds to `locales[i]`.
     * `filteredLanguages` is what the adapter shows and is often the very same list object.
     */
    public ArrayList languageNames = new ArrayList();
    public ArrayList filteredLanguages = new ArrayList();
    /**
     * Null until the broadcast result is handled; an entry stays null for a tag with more than
     * three '-' parts.
     */
    public Locale[] locales;
    /**
     * Static, so it is shared by every instance; it is reset to null in `onCreate` and
     * `onDestroy`, and all updates check it for null first.
     */
    public static LanguageListAdapter languageAdapter;

    // Declaring Your View and Variables

    public ListView listView;
    public EditText searchField;
    /**
     * Tag read from the "lang_pos" preference (default "en-IN") and passed to the adapter as the
     * current choice.
     */
    public String SelectedLanguage;
    /**
     * Scratch value used only inside the tag-parsing loop of the result receiver.
     */
    public Locale currentLocale;

    /**
     * Both the back image and its ripple wrapper get this listener, so either one behaves like the
     * system back key.
     */
    public class BackClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            onBackPressed();
        }
    }

    /**
     * Clearing the field fires `afterTextChanged` with empty text, which restores the full list.
     */
    public class ClearClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            searchField.getText().clear();
        }
    }

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleContextWrapper.wrap(newBase));
    }


    @Override
    public void onBackPressed() {
        // `super.onBackPressed` is not called; `finishAffinity` closes this activity and those
        // below it in the task with the same affinity, after asking for the soft keyboard to be
        // visible.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        finishAffinity();
        ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(2, 0);
    }

    /**
     * Walks `languageNames` by index and relies on `locales` having the same length. Null locales
     * are skipped. A tag is kept if its language name, shown in that language, contains the text,
     * or else if its display name in the default locale does; the else-if adds each tag at most
     * once. Example: "deu" keeps "de-DE" through "Deutsch", and with an English default locale
     * "german" keeps it through "German (Germany)".
     */
    public ArrayList filterLanguages(String filterText) {
        ArrayList tempList = new ArrayList();
        for (int i = 0; i < languageNames.size(); i++) {
            if (locales[i] == null) {
                continue;
            }
            if (locales[i].getDisplayLanguage(locales[i]).toLowerCase().contains(filterText.toLowerCase())) {
                tempList.add(languageNames.get(i));
            } else if (locales[i].getDisplayName().toLowerCase().contains(filterText.toLowerCase())) {
                tempList.add(languageNames.get(i));
            }
        }
        return tempList;
    }


    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning false leaves submission to the SearchView's own handling.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String s) {
        // The length test and `matches("")` both detect empty text; a null `locales` means no
        // results yet, so the full (possibly still empty) list is shown.
        if (s.length() <= 0 || s.matches("") || locales == null) {
            filteredLanguages = languageNames;
        } else {
            filteredLanguages = filterLanguages(s.toLowerCase());
        }
        if (languageAdapter != null) {
            languageAdapter.setItems(filteredLanguages);
            languageAdapter.notifyDataSetChanged();
        }

        return true;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Clears any adapter left by an earlier instance, so text typed before this instance's
        // result arrives updates nothing.
        languageAdapter = null;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        setContentView(R.layout.activity_voice_typing_langs_list);

        // The request is only built here; it is sent at the end of `onCreate`, once the views and
        // listeners exist.
        Intent intent = new Intent(RecognizerIntent.ACTION_GET_LANGUAGE_DETAILS);
        intent.setPackage("com.google.android.googlequicksearchbox");
        this.listView = (ListView) findViewById(R.id.language_list);

        ImageView imgBtnGoBack = (ImageView) findViewById(R.id.back_button);
        MaterialRippleLayout imgBtnGoBackLy = (MaterialRippleLayout) findViewById(R.id.back_button_layout);

        ImageView imgBtnClear = (ImageView) findViewById(R.id.clear_button);
        MaterialRippleLayout imgBtnClearLy = (MaterialRippleLayout) findViewById(R.id.clear_button_layout);

        imgBtnGoBackLy.setOnClickListener(new BackClickListener());
        imgBtnGoBack.setOnClickListener(new BackClickListener());

        // Starts empty; the list is filled only by the broadcast result receiver.
        filteredLanguages = new ArrayList();
        // Initialize with empty data set.

        searchField = (EditText) findViewById(R.id.search_field);
        searchField.setTypeface(AppConstants.APP_TYPEFACE);
        searchField.setTextSize(18);

        searchField.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {

                if (s.length() <= 0 || s.toString().matches("") || locales == null) {
                    filteredLanguages = languageNames;
                } else {
                    filteredLanguages = filterLanguages(s.toString().toLowerCase());
                }
                if (languageAdapter != null) {
                    languageAdapter.setItems(filteredLanguages);
                    languageAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
        imgBtnClear.setOnClickListener(new ClearClickListener());
        imgBtnClearLy.setOnClickListener(new ClearClickListener());
        // Read before the broadcast is sent because the result receiver uses it to build the
        // adapter.
        SelectedLanguage = PrefsHelper.getString(this, "lang_pos", "en-IN");
        // Ordered broadcast with a final result receiver, no permission, the main-thread handler
        // (null scheduler), initial code 1234, and no initial data or extras; the receiver reads
        // the extras left by the receivers that handled it.
        sendOrderedBroadcast(intent, null, new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // With `true`, `getResultExtras` returns an empty Bundle rather than null; a
                // missing key leaves the list empty.
                Bundle results = getResultExtras(true);
                if (results != null && results.containsKey("android.speech.extra.SUPPORTED_LANGUAGES")) {
                    languageNames = results.getStringArrayList("android.speech.extra.SUPPORTED_LANGUAGES");

                    filteredLanguages = languageNames;
                    // `locales` is rebuilt here to match the new `languageNames` size, which keeps
                    // index i aligned in `filterLanguages`.
                    locales = new Locale[languageNames.size()];
                    for (int i = 0; i < languageNames.size(); i++) {
                        // Examples: "en" gives Locale("en"); "en-IN" gives Locale("en","IN");
                        // "cmn-Hans-CN" gives Locale("cmn-Hans","CN"), with the first two parts
                        // kept as the language string. Four or more parts leave the entry null.
                        String[] splits = ((String) languageNames.get(i)).split("-");
                        currentLocale = null;
                        if (splits.length == 1) {
                            currentLocale = new Locale("" + splits[0]);
                        } else if (splits.length == 2) {
                            currentLocale = new Locale("" + splits[0], "" + splits[1]);
                        } else if (splits.length == 3) {
                            currentLocale = new Locale(splits[0] + "-" + splits[1], "" + splits[2]);
                        }
                        locales[i] = currentLocale;
                    }
                    String str2 = "";
                    for (int i2 = 0; i2 < filteredLanguages.size(); i2++) {
                        if (SelectedLanguage.matches((String) filteredLanguages.get(i2))) {
                            str2 = locales[i2].getDisplayName();
                        }
                        if (str2.equals("")) {
                            str2 = "en-IN";
                        }
                    }
                    // At this point `filteredLanguages` is the same list as `languageNames`; once
                    // assigned, the static field lets the text watcher filter from now on.
                    languageAdapter = new LanguageListAdapter(VoiceTypingLangsListActivity.this, filteredLanguages, SelectedLanguage);
                    listView.setAdapter(languageAdapter);
                }
            }
        }, null, 1234, null, null);
    }

    @Override
    public void onDestroy() {
        // Drops the static reference to the adapter, which was built with this activity as its
        // context.
        languageAdapter = null;
        super.onDestroy();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Clears focus so the search field is not focused each time the screen returns.
        searchField.clearFocus();
    }
}
