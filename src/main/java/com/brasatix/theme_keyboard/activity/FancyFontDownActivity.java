/*
 * Shows a list of downloadable fancy fonts fetched from the server and lets the user download each
 * font's text file into local storage. onCreate binds views, creates the shared model list,
 * attaches the adapter and starts FancyFontListLoader, which POSTs the stored version, parses the
 * JSON reply into FancyFontModel entries and refreshes the adapter. downloadFont runs a per-item
 * AsyncTask that saves the font file, decodes each line with decodeUnicodeEscapes and appends the
 * lines and a preview string to the static lists in FancyFont. After a successful download those
 * lists are persisted to preferences and the model is marked offline, so a second tap only shows a
 * toast.
 */
package com.brasatix.theme_keyboard.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.balysv.materialripple.MaterialRippleLayout;
import com.brasatix.theme_keyboard.cg.FancyFontAdapter;
import com.brasatix.theme_keyboard.prefs.PrefKeys;
import com.brasatix.theme_keyboard.prefs.PrefsHelper;
import com.brasatix.theme_keyboard.constants.PathConstants;
import com.brasatix.theme_keyboard.constants.AnalyticsKeys;
import com.brasatix.theme_keyboard.model.FancyFont;
import com.brasatix.theme_keyboard.model.FancyFontModel;
import com.brasatix.theme_keyboard.oh.ListSerializer;
import com.brasatix.theme_keyboard.R;
import com.brasatix.theme_keyboard.locale.LocaleContextWrapper;

import cz.msebera.android.httpclient.HttpEntity;
import cz.msebera.android.httpclient.client.entity.UrlEncodedFormEntity;
import cz.msebera.android.httpclient.client.methods.HttpPost;
import cz.msebera.android.httpclient.impl.client.DefaultHttpClient;
import cz.msebera.android.httpclient.message.BasicNameValuePair;
import cz.msebera.android.httpclient.params.HttpConnectionParams;
import cz.msebera.android.httpclient.params.HttpParams;
import cz.msebera.android.httpclient.util.EntityUtils;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FancyFontDownActivity extends Activity {
    /**
     * Points at the live activity; set in initState and cleared in onDestroy only if it still
     * refers to this object.
     */
    public static FancyFontDownActivity instance;

    // Preview text for each downloadable font, indexed by its position in the list
    public static String[] fontPreviews;

    public MaterialRippleLayout backButton;

    public ListView fontListView;

    public FancyFontAdapter fontAdapter;

    /**
     * Raw list holding FancyFontModel items; the list loader appends to it and downloadFont reads
     * it by the tapped position.
     */
    public ArrayList fontModels;

    /**
     * Text shown while the font list request is running; FancyFontListLoader makes it visible
     * before the request and hides it afterwards.
     */
    public TextView loaderView;

    /**
     * Local folder for downloaded font files; each download's onPreExecute assigns it before
     * doInBackground reads it.
     */
    public File fontDir;

    static {
        String[] strArr = {"\u04aa\u042f\u0414\u046f\u04b0\u04b0 \u0492\u04e9\u048bt.",
                "j\u0446ll\u0457\u0451\u0438 f\u043e\u0438\u0442.", "\u10e5\u10aei\u10d4\u10c4f\u10e2\u10b6\u10a0.",
                "t\u03c3\u03c3\u03b7 \u0192\u03c3\u03b7t.",
                "\ud83c\udde7 \ud83c\uddee \ud83c\uddec \ud83c\uddeb \ud83c\uddf4 \ud83c\uddf3 \ud83c\uddf9.",
                "\u2669\u1e73\u2135! \u1e1f\u273a\u2135\u0442.", "\u2128\u03b5\u044f\u00f8 \u1e1f\u00f8\u03b7\u22a5.",
                "\u054f\u03f2\u027e\u0251\u0539 \u0192\u0585\u0572\u0535.",
                "\u03c2\u042f\u2211\u2206\u3115\u311a\uff93\u25ca\u0438\u026c.",
                "d\u0308o\u0308t\u0308t\u0308e\u0308d\u0308 f\u0308o\u0308n\u0308t\u0308.",
                "b\u0305\u0332a\u0305\u0332r\u0305\u0332s\u0305\u0332 f\u0305\u0332o\u0305\u0332n\u0305\u0332t\u0305\u0332.",
                "\u029f\u0131\u1e6d\u1e6d\u029f\u0454 \u0262\u044f\u0467\u1e45\u0500 \u0493\u020f\u1e45\u1e6d.",
                "m\u032bu\u032bs\u032bt\u032ba\u032bc\u032bh\u032be\u032b f\u032bo\u032bn\u032bt\u032b.",
                "p\u0303\u0330s\u0303\u0330k\u0303\u0330i\u0303\u0330  f\u0303\u0330o\u0303\u0330n\u0303\u0330t\u0303\u0330.",
                "|b\u0305\u0332||o\u0305\u0332||x\u0305\u0332||e\u0305\u0332||d\u0305\u0332| |f\u0305\u0332||o\u0305\u0332||n\u0305\u0332||t\u0305\u0332|.",
                "w\u0302\u032co\u0302\u032co\u0302\u032cp\u0302\u032cp\u0302\u032cp\u0302\u032c f\u0302\u032co\u0302\u032cn\u0302\u032ct\u0302\u032c.",
                "s\u031et\u031ea\u031en\u031ed\u031ey\u031e f\u031eo\u031en\u031et\u031e.",
                "c\u033d\u0353r\u033d\u0353o\u033d\u0353s\u033d\u0353s\u033d\u0353e\u033d\u0353d\u033d\u0353 f\u033d\u0353o\u033d\u0353n\u033d\u0353t\u033d\u0353.",
                "p\u0306o\u0306\u032fp\u0306 s\u0306\u032ft\u0306\u032fa\u0306\u032fn\u0306\u032fd\u0306\u032f f\u0306\u032fo\u0306\u032fn\u0306\u032ft\u0306\u032f.",
                "t\u03b1tt\u03c3\u03c3 \u0192\u03c3\u03b7t.", "f\u028a\u03b7\u043a\u0457\u212e\u212e f\u25ce\u03b7\u2020.",
                "\u03c9\u053b!\u2135\u043a\u1e67 \u1e1f\u273a\u2135\u0442.",
                "\u044a\u0433\ufee8\u09e8\u09e8\u10e7 \u0562\u0585\u057c\u0567."};
        // Entries are paired with list positions: downloadFont adds fontPreviews[position] to
        // FancyFont.FancyFontList, so a list position past the array's end throws inside the
        // download task and makes it report failure.
        fontPreviews = strArr;
    }

    /**
     * Static accessors let the anonymous download task read and assign the fontDir field of the
     * enclosing activity.
     */
    public static File getFontDir(FancyFontDownActivity activity) {
        return activity.fontDir;
    }

    public static void setFontDir(FancyFontDownActivity activity, File dir) {
        activity.fontDir = dir;
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // The base context handed to the superclass is the one returned by
        // LocaleContextWrapper.wrap rather than the original one.
        super.attachBaseContext(LocaleContextWrapper.wrap(newBase));
    }

    /**
     * Applied to every line of a downloaded font file before it is stored in FancyFont.stringarr.
     */
    public static String unescapeText(String textword) {
        return decodeUnicodeEscapes(textword);
    }

    /**
     * Must run before setupListeners and setupAdapter, which dereference the views assigned here.
     */
    public final void bindViews() {
        this.fontListView = (ListView) findViewById(R.id.fancy_font_list);
        this.loaderView = (TextView) findViewById(R.id.list_view_loader);
        this.backButton = (MaterialRippleLayout) findViewById(R.id.fancy_font_back);
    }

    public final void loadFontList() {
        try {
            // The request URL is the server_url string resource followed by the
            // FANCY_FONT_LIST_URL path; any exception thrown while starting the task is swallowed,
            // leaving the list empty.
            new FancyFontListLoader().execute(new String[]{getString(R.string.server_url) + AnalyticsKeys.FANCY_FONT_LIST_URL});
        } catch (Exception ignored) {
        }
    }

    public final void initState() {
        // Creates fontModels before setupAdapter hands it to the adapter, so the adapter and the
        // loader work on the same list object.
        instance = this;
        this.fontModels = new ArrayList();
    }

    // Decodes backslash-u hex escapes and the tab, carriage return, newline and form feed escapes
    public static String decodeUnicodeEscapes(String str) {
        int length = str.length();
        StringBuffer stringBuffer = new StringBuffer(length);
        int i = 0;
        while (i < length) {
            int next = i + 1;
            char charAt = str.charAt(i);
            if (charAt == '\\') {
                // Skips past both the backslash and the escape letter; next still indexes the
                // letter read below.
                i += 2;
                char escaped = str.charAt(next);
                if (escaped == 'u') {
                    int value = 0;
                    for (int digit = 0; digit < 4; digit++) {
                        char hex = str.charAt(i);
                        i++;
                        switch (hex) {
                            case '0':
                            case '1':
                            case '2':
                            case '3':
                            case '4':
                            case '5':
                            case '6':
                            case '7':
                            case '8':
                            case '9':
                                value = (value << 4) + hex - '0';
                                break;
                            case 'A':
                            case 'B':
                            case 'C':
                            case 'D':
                            case 'E':
                            case 'F':
                                value = (value << 4) + 10 + hex - 'A';
                                break;
                            case 'a':
                            case 'b':
                            case 'c':
                            case 'd':
                            case 'e':
                            case 'f':
                                value = (value << 4) + 10 + hex - 'a';
                                break;
                            default:
                                // Any character outside 0-9, A-F and a-f in the four digit
                                // positions aborts the whole decode.
                                throw new IllegalArgumentException("Malformed   \\uxxxx   encoding.");
                        }
                    }
                    stringBuffer.append((char) value);
                } else {
                    // Letters other than t, r, n and f are appended unchanged, so "\\" yields a
                    // single backslash and "\q" yields 'q'.
                    if (escaped == 't') {
                        escaped = '\t';
                    } else if (escaped == 'r') {
                        escaped = '\r';
                    } else if (escaped == 'n') {
                        escaped = '\n';
                    } else if (escaped == 'f') {
                        escaped = '\f';
                    }
                    stringBuffer.append(escaped);
                }
            } else {
                stringBuffer.append(charAt);
                i = next;
            }
        }
        return stringBuffer.toString();
    }

    /**
     * Compares canonical paths so that ".." segments and symbolic links are resolved first.
     * Appending the separator keeps a sibling such as ".../Fancy_FontX/a.txt" from matching the
     * folder ".../Fancy_Font". Any IOException while resolving counts as outside.
     */
    private static boolean isInsideDir(File dir, File file) {
        try {
            String base = dir.getCanonicalPath();
            return file.getCanonicalPath().startsWith(base + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    public final void onBackClick(View view) {
        finish();
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the screen on while downloads run; onDestroy clears the same flag.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_fancy_font_down);
        bindViews();
        initState();
        setupListeners();
        setupAdapter();
        // Started last so that the views, the model list and the adapter all exist before the
        // loader's callbacks use them.
        loadFontList();
    }

    public final void setupListeners() {
        this.backButton.setOnClickListener(view -> onBackClick(view));
    }

    public final void setupAdapter() {
        this.fontAdapter = new FancyFontAdapter(this, this.fontModels);
        this.fontListView.setAdapter(this.fontAdapter);
    }

    @Override
    public void onDestroy() {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Leaves instance alone if a newer FancyFontDownActivity has already replaced it.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    public void downloadFont(int position) {
        // mkdir creates only the last path segment, so APP_DIR's parent must already exist for
        // this call to succeed.
        if (!new File(PathConstants.APP_DIR).exists()) {
            new File(PathConstants.APP_DIR).mkdir();
        }
        final FancyFontModel fontModel = (FancyFontModel) this.fontModels.get(position);
        // Models already marked offline are not fetched again; onPostExecute sets this flag after
        // a successful download.
        if (!fontModel.isOffline) {
            new AsyncTask<Integer, Integer, Boolean>() {

                // Decoded lines of the downloaded file; the array starts with 54 slots and grows
                // one slot per extra line, so a shorter file leaves trailing null entries.
                String[] fontLines;

                // Created only when the target file does not exist yet, so onPostExecute checks it
                // for null before dismissing.
                ProgressDialog progressDialog;

                // Target path is the font folder plus the model's fileName with ".txt" appended.
                File fontFile;

                @Override
                protected void onPreExecute() {
                    this.fontLines = new String[54];
                    // The folder path is APP_DIR with "Fancy_Font" appended directly, with no
                    // separator added in between.
                    FancyFontDownActivity.setFontDir(FancyFontDownActivity.this, new File(PathConstants.APP_DIR + "Fancy_Font"));
                    if (!FancyFontDownActivity.getFontDir(FancyFontDownActivity.this).exists()) {
                        FancyFontDownActivity.getFontDir(FancyFontDownActivity.this).mkdir();
                    }
                    File file = FancyFontDownActivity.getFontDir(FancyFontDownActivity.this);
                    StringBuilder sb = new StringBuilder();
                    sb.append(file);
                    sb.append("/");
                    sb.append(fontModel.fileName);
                    sb.append(".txt");
                    this.fontFile = new File(sb.toString());
                    if (!this.fontFile.exists()) {
                        // A dialog is not shown for a finishing activity because its window may no
                        // longer be valid.
                        if (!FancyFontDownActivity.this.isFinishing()) {
                            this.progressDialog = new ProgressDialog(FancyFontDownActivity.this);
                            this.progressDialog.setTitle(R.string.downloading_title);
                            this.progressDialog.setMessage(FancyFontDownActivity.this.getString(R.string.downloading_message));
                            this.progressDialog.show();
                        }
                    }
                    super.onPreExecute();
                }

                @Override
                protected Boolean doInBackground(Integer... positions) {
                    // Refuses to write when the file name, after resolution, would put the file
                    // outside the font folder.
                    if (!FancyFontDownActivity.isInsideDir(FancyFontDownActivity.getFontDir(FancyFontDownActivity.this), this.fontFile)) {
                        return Boolean.FALSE;
                    }
                    // An existing copy is deleted and downloaded again, even though the progress
                    // dialog was skipped for it.
                    if (this.fontFile.exists()) {
                        this.fontFile.delete();
                    }
                    InputStream inputStream = null;
                    HttpURLConnection httpURLConnection = null;
                    OutputStream fileOutputStream = null;
                    try {
                        httpURLConnection = (HttpURLConnection) new URL(fontModel.getFont_file()).openConnection();
                        // Requesting the identity encoding keeps the body uncompressed, so
                        // getContentLength matches the bytes actually read.
                        httpURLConnection.setRequestProperty("Accept-Encoding", "identity");
                        httpURLConnection.connect();
                        // Any status other than 200, including redirects, ends the task as a
                        // failure without creating the file.
                        if (httpURLConnection.getResponseCode() != 200) {
                            httpURLConnection.disconnect();
                            return Boolean.FALSE;
                        }
                        int contentLength = httpURLConnection.getContentLength();
                        inputStream = httpURLConnection.getInputStream();
                        fileOutputStream = new FileOutputStream(this.fontFile, false);
                        byte[] buffer = new byte[4096];
                        // A copy of the body is kept in memory so the lines can be decoded after
                        // the download without reading the file back.
                        ByteArrayOutputStream contentBuffer = new ByteArrayOutputStream();
                        long total = 0;
                        int lineIndex = 0;
                        while (true) {
                            int read = inputStream.read(buffer);
                            if (read == -1) {
                                break;
                            } else if (isCancelled()) {
                                try {
                                    inputStream.close();
                                } catch (IOException closeError) {
                                    return Boolean.FALSE;
                                }
                                httpURLConnection.disconnect();
                                return Boolean.FALSE;
                            } else {
                                total += (long) read;
                                if (contentLength > 0) {
                                    // Progress is a percentage of the declared length; for example
                                    // 4096 bytes of an 8000-byte body gives 409600 / 8000 = 51. No
                                    // progress is published when the server sends no length.
                                    publishProgress(new Integer[]{(int) ((100L * total) / contentLength)});
                                }
                                fileOutputStream.write(buffer, 0, read);
                                contentBuffer.write(buffer, 0, read);
                            }
                        }
                        // Decodes the buffered bytes with the platform default charset and splits
                        // them into lines.
                        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(contentBuffer.toByteArray())));
                        while (true) {
                            String readLine = bufferedReader.readLine();
                            if (readLine == null) {
                                break;
                            }
                            if (lineIndex >= this.fontLines.length) {
                                // Grows the array by exactly one slot for each line beyond its
                                // current size.
                                this.fontLines = Arrays.copyOf(this.fontLines, lineIndex + 1);
                            }
                            this.fontLines[lineIndex] = FancyFontDownActivity.unescapeText(readLine);
                            lineIndex++;
                        }
                        ArrayList<String> arrayList = FancyFont.FancyFontList;
                        // Inserts the preview before the list's final element so that element
                        // stays last; the preview and the line array are appended together so the
                        // two lists stay parallel.
                        arrayList.add(arrayList.size() - 1, FancyFontDownActivity.fontPreviews[position]);
                        FancyFont.stringarr.add(this.fontLines);
                        try {
                            inputStream.close();
                        } catch (IOException closeError) {
                            return Boolean.FALSE;
                        }
                        httpURLConnection.disconnect();
                        return Boolean.TRUE;
                    } catch (MalformedURLException malformedError) {
                        if (inputStream != null) {
                            try {
                                inputStream.close();
                            } catch (IOException closeError) {
                                return Boolean.FALSE;
                            }
                        }
                        if (httpURLConnection != null) {
                            httpURLConnection.disconnect();
                        }
                        return Boolean.FALSE;
                    } catch (IOException ioError) {
                        if (inputStream != null) {
                            try {
                                inputStream.close();
                            } catch (IOException closeError) {
                                return Boolean.FALSE;
                            }
                        }
                        if (httpURLConnection != null) {
                            httpURLConnection.disconnect();
                        }
                        return Boolean.FALSE;
                    } catch (Exception error) {
                        if (inputStream != null) {
                            try {
                                inputStream.close();
                            } catch (IOException closeError) {
                                return Boolean.FALSE;
                            }
                        }
                        if (httpURLConnection != null) {
                            httpURLConnection.disconnect();
                        }
                        return Boolean.FALSE;
                    } catch (Throwable th) {
                        if (inputStream != null) {
                            try {
                                inputStream.close();
                            } catch (IOException closeError) {
                                return Boolean.FALSE;
                            }
                        }
                        if (httpURLConnection != null) {
                            httpURLConnection.disconnect();
                        }
                        throw th;
                    } finally {
                        if (fileOutputStream != null) {
                            try {
                                fileOutputStream.close();
                            } catch (IOException closeError) {
                            }
                        }
                    }
                }

                @Override
                protected void onProgressUpdate(Integer... numArr) {
                    // Progress values are published but nothing displays them beyond the
                    // superclass call.
                    super.onProgressUpdate(numArr);
                }

                @Override
                protected void onPostExecute(Boolean bool) {
                    try {
                        // The dialog is dismissed only while the activity is still alive; errors
                        // from dismissing are printed and ignored.
                        if (!FancyFontDownActivity.this.isFinishing() && this.progressDialog != null && this.progressDialog.isShowing()) {
                            this.progressDialog.dismiss();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // The model flag and the stored preferences change only on success, so a
                    // failed download can be retried.
                    if (bool.booleanValue()) {
                        ((FancyFontModel) FancyFontDownActivity.this.fontModels.get(position)).isOffline = true;
                        try {
                            // Persists all downloaded fonts together: the line arrays as a
                            // serialized list and the preview names as a JSON array, both read
                            // from the shared static lists in FancyFont.
                            PrefsHelper.setPref(FancyFontDownActivity.this, PrefKeys.FANCY_FONT_ARRAYS, ListSerializer.serialize(FancyFont.stringarr));
                            PrefsHelper.setPref(FancyFontDownActivity.this, PrefKeys.FANCY_FONT_NAMES, new JSONArray(FancyFont.FancyFontList).toString());
                        } catch (IOException e2) {
                            e2.printStackTrace();
                        }
                        FancyFontDownActivity.this.fontAdapter.notifyDataSetChanged();
                    }
                    super.onPostExecute(bool);
                }
            }.execute(new Integer[]{Integer.valueOf(position)});
        } else {
            // Already-downloaded fonts only get a long toast.
            Toast.makeText(getApplicationContext(), R.string.already_downloaded, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Fetches the list of available fonts and adds one model per JSON entry to fontModels.
     */
    public class FancyFontListLoader extends AsyncTask<String, Void, String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            FancyFontDownActivity.this.loaderView.setVisibility(View.VISIBLE);
        }

        @Override
        protected String doInBackground(String... strArr) {
            try {
                DefaultHttpClient defaultHttpClient = new DefaultHttpClient();
                HttpPost httpPost = new HttpPost(strArr[0]);
                HttpParams params = defaultHttpClient.getParams();
                // Both the socket read and the connection attempt give up after 5000 milliseconds,
                // which ends in the null result below.
                HttpConnectionParams.setSoTimeout(params, 5000);
                HttpConnectionParams.setConnectionTimeout(params, 5000);
                ArrayList arrayList = new ArrayList();
                StringBuilder sb = new StringBuilder();
                sb.append("");
                // Sends the version stored in preferences as the "version" form field; the
                // empty-string prefix turns whatever getPref returns into text.
                sb.append(PrefsHelper.getPref(FancyFontDownActivity.this, PrefKeys.VERSION));
                arrayList.add(new BasicNameValuePair("version", sb.toString()));
                httpPost.setEntity(new UrlEncodedFormEntity(arrayList));
                HttpEntity entity = defaultHttpClient.execute(httpPost).getEntity();
                if (entity != null) {
                    // The body is trimmed so that the comparison with the server error text and
                    // the JSON parsing see no surrounding whitespace.
                    return EntityUtils.toString(entity).trim();
                }
                return null;
            } catch (IOException ignored) {
                return null;
            }
        }

        @Override
        protected void onPostExecute(String str) {
            super.onPostExecute(str);
            if (str != null) {
                try {
                    // matches treats the text as a regular expression over the whole body, so only
                    // a reply made of exactly this server message is skipped.
                    if (!str.matches("The page cannot be displayed because an internal server error has occurred.")) {
                        JSONArray jSONArray = new JSONObject(str).getJSONArray("fancy_font_list");
                        for (int i = 0; i < jSONArray.length(); i++) {
                            JSONObject jSONObject = jSONArray.getJSONObject(i);
                            String string = jSONObject.getString("name");
                            String string2 = jSONObject.getString("fontFile");
                            // The stored download URL is the FANCY_FONT_FILE_URL prefix followed
                            // by the entry's fontFile value.
                            FancyFontDownActivity.this.fontModels.add(new FancyFontModel(string, AnalyticsKeys.FANCY_FONT_FILE_URL + string2, false));
                        }
                        FancyFontDownActivity.this.fontAdapter.notifyDataSetChanged();
                    }
                } catch (JSONException ignored) {
                }
            }
            // The loader text is hidden on every outcome, including a null or unparsable reply.
            FancyFontDownActivity.this.loaderView.setVisibility(View.GONE);
        }
    }
}
