/*
 * Shows the device's phone contacts in a list sized to fit above the keyboard, with a search box
 * that filters the list, and sends text to a target app. onCreate reads the caller's package and
 * keyboard height from the extras, binds the views and listeners, sizes the list, and starts
 * ContactLoadTask. That task shows a progress dialog, reads and de-duplicates phone rows in the
 * background, then sorts them and binds a ContactAdapter. The static instance and
 * Utils.isContactScreenOpen are set while the screen is open; back, share to a direct target and
 * onStop clear them.
 */
package com.brasatix.theme_keyboard.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.brasatix.theme_keyboard.adapter.ContactAdapter;
import com.brasatix.theme_keyboard.locale.LocaleContextWrapper;
import com.brasatix.theme_keyboard.model.ContactModel;
import com.brasatix.theme_keyboard.R;
import com.brasatix.theme_keyboard.utility.Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ContactDataActivity extends Activity {
    /**
     * Points at the live screen from readIntentExtras until back, stop or a direct share sets it
     * to null.
     */
    public static ContactDataActivity instance;
    public ContactAdapter adapter;
    public List contacts;
    public RelativeLayout contentLayout;
    public RelativeLayout headerLayout;
    public ListView listView;
    /**
     * "none" means no caller package was passed in, and share() then only shows a toast.
     */
    public String packageName = "none";
    /**
     * Height of the caller's keyboard in pixels, used by setListLayout. It stays 0 when the extra
     * is missing.
     */
    public int keyboardHeight = 0;
    public EditText searchEditText;
    public ImageButton backButton;
    public int screenHeight;

    public final void initViews() {
        backButton = (ImageButton) findViewById(R.id.back_button);
        contentLayout = (RelativeLayout) findViewById(R.id.contact_list_layout);
        headerLayout = (RelativeLayout) findViewById(R.id.search_header_layout);
        contacts = new ArrayList();
        listView = (ListView) findViewById(R.id.contact_list);
        searchEditText = (EditText) findViewById(R.id.search_edit_text);
    }

    /**
     * The contacts list must already exist (initViews creates it), since the task adds rows to it
     * from the background thread.
     */
    public final void loadContacts() {
        ContactLoadTask asyncTaskContact = new ContactLoadTask();
        asyncTaskContact.execute("run");
    }


    /**
     * A missing extras bundle throws on getExtras(); the exception is swallowed, so the defaults
     * "none" and 0 remain.
     */
    public final void readIntentExtras() {
        instance = this;
        Utils.isContactScreenOpen = true;
        try {
            packageName = getIntent().getExtras().getString("pkgName", "none");
            keyboardHeight = getIntent().getExtras().getInt("kbdHeight", 0);
        } catch (Exception e2) {
        }
        screenHeight = getResources().getDisplayMetrics().heightPixels;
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        android.view.WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.gravity = Gravity.TOP;
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
    }

    public final void onBackClicked(View view) {
        onBackPressed();
    }

    public final void setListeners() {
        backButton.setOnClickListener(view -> onBackClicked(view));
        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(final Editable editable) {
            }

            @Override
            public void beforeTextChanged(final CharSequence charSequence, final int start, final int before, final int count) {
            }

            // The adapter is only created after loading finds at least one contact. Typing
            // earlier, or with no contacts, throws on the null adapter, and the exception is
            // caught.
            @Override
            public void onTextChanged(final CharSequence charSequence, final int start, final int before, final int count) {
                try {
                    adapter.getFilter().filter(charSequence.toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * Example: with screenHeight 2000 px, keyboardHeight 800 px and dpToPx returning 420 for 140
     * dp, the list is 2000 - (800 + 420) = 780 px tall and sits below the search header.
     */
    public final void setListLayout() {
        // List fills the space left above the keyboard
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-1, screenHeight - (keyboardHeight + Utils.dpToPx(getApplicationContext(), 140.0f)));
        layoutParams.addRule(3, headerLayout.getId());
        contentLayout.setLayoutParams(layoutParams);
    }

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleContextWrapper.wrap(newBase));
    }


    /**
     * Known direct or chat targets get a SEND intent sent straight to that package, and this
     * screen closes first. Any other named package gets a chooser, and this screen stays open.
     */
    public void share(String message) {
        if (!packageName.equals("none")) {
            if (Utils.directSharePackages.contains(packageName) || Utils.chatSharePackages.contains(packageName)) {
                Utils.isContactScreenOpen = false;
                instance = null;
                finish();
                Intent intent = new Intent();
                intent.setAction("android.intent.action.SEND");
                intent.setType("text/plain");
                intent.putExtra("android.intent.extra.SUBJECT", "");
                intent.putExtra("android.intent.extra.TEXT", message);
                intent.setPackage(packageName);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                return;
            }
            Intent intent2 = new Intent("android.intent.action.SEND");
            intent2.setType("text/plain");
            intent2.putExtra("android.intent.extra.SUBJECT", "");
            intent2.putExtra("android.intent.extra.TEXT", message);
            intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(Intent.createChooser(intent2, "Share ContactModel"));
            return;
        }
        Toast.makeText(getApplicationContext(), R.string.no_share_target, Toast.LENGTH_LONG).show();
    }

    /**
     * Clearing the shared flag and the instance here covers both the back button and onStop.
     * Hiding the keyboard uses the search field's window token, so initViews must have run.
     */
    @Override
    public void onBackPressed() {
        Utils.isContactScreenOpen = false;
        instance = null;
        ((InputMethodManager) getSystemService("input_method")).hideSoftInputFromWindow(searchEditText.getWindowToken(), 0);
        finish();
    }

    /**
     * The order matters: the layout must be set before findViewById, extras must be read before
     * setListLayout uses the heights, and initViews must create the list before loadContacts fills
     * it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_contact_data);
        readIntentExtras();
        initViews();
        setListeners();
        setListLayout();
        loadContacts();
    }

    /**
     * Leaving the screen in any way, such as switching apps, closes it through the same cleanup as
     * back.
     */
    @Override
    public void onStop() {
        onBackPressed();
        super.onStop();
    }

    /**
     * Compares lower-cased names, so "alice" and "Bob" sort as alice, Bob.
     */
    public static class NameComparator implements Comparator<ContactModel> {
        @Override
        public int compare(ContactModel c1, ContactModel c2) {
            return c1.getName().toLowerCase().compareTo(c2.getName().toLowerCase());
        }
    }

    public class ContactLoadTask extends AsyncTask<String, Void, String> {
        public ProgressDialog progressDialog;

        /**
         * Each phone row becomes a ContactModel with a trimmed name, a cleaned number and the
         * row's integer type. A row is added only if no earlier entry has the same name and
         * number.
         */
        public String loadContactRows(String... strings) {
            try {
                Cursor query = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, null, null, null);
                rows:
                while (query.moveToNext()) {
                    String string = query.getString(query.getColumnIndex("display_name"));
                    // Brackets, hyphens and spaces are removed, so "(555) 123-4567" becomes
                    // "5551234567".
                    String replaceAll = query.getString(query.getColumnIndex("data1")).replaceAll("\\(", "").replaceAll("\\)", "").replaceAll("\\-", "").replaceAll("\\ ", "");
                    int anInt = query.getInt(query.getColumnIndex("data2"));
                    ContactModel contactModel = new ContactModel(string.trim(), replaceAll.trim(), anInt);
                    // Skip entries already listed with the same name and number
                    for (ContactModel existing : (List<ContactModel>) contacts) {
                        if (existing.getName().equals(string) && existing.getNumber().equals(replaceAll)) {
                            continue rows;
                        }
                    }
                    contacts.add(contactModel);
                }
                query.close();
            } catch (Exception e) {
                // Any failure drops every row read so far, so showContacts reports that no
                // contacts were found instead of showing a partial list.
                contacts.clear();
            }
            return "Executed";
        }

        /**
         * Runs on the UI thread after loading. The progress dialog is dismissed only while the
         * activity is still alive.
         */
        public void showContacts(String str) {
            try {
                if (progressDialog != null && progressDialog.isShowing() && !isFinishing()) {
                    progressDialog.dismiss();
                }
            } catch (Exception e5) {
            }

            try {
                // Sorting happens here, after all rows are loaded, and the adapter gets the same
                // list object.
                if (contacts.size() >= 1) {
                    Collections.sort(contacts, new NameComparator());
                    adapter = new ContactAdapter(getApplicationContext(), contacts);
                    listView.setAdapter(adapter);
                } else {
                    Toast.makeText(getApplicationContext(), R.string.no_contacts_found, Toast.LENGTH_LONG).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public void updateProgress(Void... objectArr) {
        }

        @Override
        public String doInBackground(String... strings) {
            return loadContactRows(strings);
        }

        @Override
        public void onPostExecute(String str) {
            showContacts(str);
        }

        @Override
        public void onPreExecute() {
            // The dialog cannot be cancelled, so it stays until showContacts dismisses it.
            progressDialog = new ProgressDialog(ContactDataActivity.this, 5);
            progressDialog.setMessage(ContactDataActivity.this.getString(R.string.loading_contacts));
            progressDialog.setIndeterminate(false);
            progressDialog.setCancelable(false);
            try {
                if (!ContactDataActivity.this.isFinishing()) {
                    progressDialog.show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onProgressUpdate(Void... values) {
            updateProgress(values);
        }
    }
}
