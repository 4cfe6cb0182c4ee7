/*
 * Shows a full-width search bar pinned to the top of the screen, with a placeholder panel that
 * gives way to a WebView once a page loads. Both search controls build the same search URL from
 * the percent-encoded input. loadUrl shows the page only when Utils reports a network, and shows a
 * toast otherwise. Each load raises a cancelable progress dialog, which the FilteringWebViewClient
 * subclass dismisses when the page finishes or fails. The static Utils.isBrowserSearchOpen flag
 * and activeInstance record whether this screen is open: lifecycle methods set and clear them, and
 * each close path clears the flag before finishing.
 */
package com.brasatix.theme_keyboard.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.balysv.materialripple.MaterialRippleLayout;
import com.brasatix.theme_keyboard.locale.LocaleContextWrapper;
import com.brasatix.theme_keyboard.R;
import com.brasatix.theme_keyboard.utility.Utils;
import com.brasatix.theme_keyboard.web.FilteringWebViewClient;

public class BrowserSearchActivity extends Activity {

    public ImageView backButton;
    public ImageView forwardButton;
    public ImageView searchButton;
    public ImageView reloadButton;
    public ImageView exitButton;
    /**
     * placeholderLayout and webContainer are always toggled together with opposite visibility.
     */
    public RelativeLayout placeholderLayout;
    public LinearLayout webContainer;
    public MaterialRippleLayout closeLayout;
    public MaterialRippleLayout reloadLayout;
    public MaterialRippleLayout forwardLayout;
    public MaterialRippleLayout clearLayout;
    public MaterialRippleLayout searchLayout;
    public MaterialRippleLayout dismissLayout;
    public ImageView closeSearchButton;
    public EditText searchInput;
    public WebView webView;
    /**
     * Created once in onCreate and reused for every load; showLoading and hideLoading swallow any
     * exception it throws.
     */
    public ProgressDialog loadingDialog;

    /**
     * Set in configureWindow and cleared in the finishing branch of onBackPressed and in onDestroy.
     */
    public static Activity activeInstance;

    public final void onSearchLayoutClick(View view) {
        // Uri.encode percent-escapes the query, so "red cat" becomes red%20cat and characters such
        // as & cannot split the q parameter.
        loadUrl("https://www.google.co.in/search?hl=en&ie=UTF-8&q=" + Uri.encode(searchInput.getText().toString()));
    }

    public final void onSearchIconClick(View view) {
        // Builds the same URL as onSearchLayoutClick, so the ripple layout and the icon both run
        // the search.
        loadUrl("https://www.google.co.in/search?hl=en&ie=UTF-8&q=" + Uri.encode(searchInput.getText().toString()));
    }

    @Override
    public void attachBaseContext(Context baseContext) {
        super.attachBaseContext(LocaleContextWrapper.wrap(baseContext));
    }

    @Override
    public void onBackPressed() {
        // Back first walks the WebView history; only when there is none does it clear the open
        // state, hide the keyboard and finish.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            Utils.isBrowserSearchOpen = false;
            activeInstance = null;
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(searchInput.getWindowToken(), 0);
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_browser_search);
        // configureWindow touches only the window and static state, so it can run before the views
        // are bound.
        configureWindow();
        bindViews();
        setupListeners();
        showPlaceholder();
        createProgressDialog();
    }

    public final void configureWindow() {
        // ALWAYS_VISIBLE requests the keyboard whenever the window gains focus, so the search
        // field is ready for typing.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.TOP;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        // The flag is set here and again in onResume. onPause clears it.
        Utils.isBrowserSearchOpen = true;
        activeInstance = this;
    }

    public final void bindViews() {
        backButton = findViewById(R.id.iv_browser_back);
        forwardButton = findViewById(R.id.iv_browser_forward);
        searchButton = findViewById(R.id.ivSearch);
        reloadButton = findViewById(R.id.iv_browser_reload);
        exitButton = findViewById(R.id.iv_browser_close);
        placeholderLayout = findViewById(R.id.rl_search_placeholder);
        webContainer = findViewById(R.id.ll_web_container);
        closeLayout = findViewById(R.id.mrl_browser_close);
        reloadLayout = findViewById(R.id.mrl_browser_reload);
        forwardLayout = findViewById(R.id.mrl_browser_forward);
        // The back ripple view is held in clearLayout and wired to onClearClick.
        clearLayout = findViewById(R.id.mrl_browser_back);
        searchLayout = findViewById(R.id.mrl_search);
        dismissLayout = findViewById(R.id.mrl_dismiss);
        closeSearchButton = findViewById(R.id.iv_dismiss);
        searchInput = findViewById(R.id.et_search);
        webView = findViewById(R.id.web_view);
    }

    public final void setupListeners() {
        backButton.setOnClickListener(this::onBackArrowClick);
        clearLayout.setOnClickListener(this::onClearClick);
        forwardButton.setOnClickListener(this::onForwardClick);
        forwardLayout.setOnClickListener(this::onForwardLayoutClick);
        reloadButton.setOnClickListener(this::onReloadClick);
        reloadLayout.setOnClickListener(this::onReloadLayoutClick);
        exitButton.setOnClickListener(this::onCloseLayoutClick);
        closeLayout.setOnClickListener(this::onCloseRippleClick);
        searchLayout.setOnClickListener(this::onSearchLayoutClick);
        searchButton.setOnClickListener(this::onSearchIconClick);
        dismissLayout.setOnClickListener(this::onDismissClick);
        closeSearchButton.setOnClickListener(this::onCloseIconClick);
        // The anonymous subclass keeps FilteringWebViewClient's own handling through the super
        // calls, and adds dismissal of the loading dialog on finish or error.
        webView.setWebViewClient(new FilteringWebViewClient(getApplicationContext()) {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                hideLoading();
            }
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                hideLoading();
            }
        });
    }

    public final void showPlaceholder() {
        placeholderLayout.setVisibility(View.VISIBLE);
        webContainer.setVisibility(View.GONE);
    }

    public final void createProgressDialog() {
        loadingDialog = new ProgressDialog(this, AlertDialog.THEME_DEVICE_DEFAULT_LIGHT);
        loadingDialog.setMessage(getString(R.string.loading));
        // Cancelable, so the back key can dismiss the dialog while the page keeps loading.
        loadingDialog.setCancelable(true);
    }

    public void showLoading() {
        try {
            loadingDialog.show();
        } catch (Exception e) {
        }
    }

    public void hideLoading() {
        try {
            // The isShowing guard lets this run on every finish or error callback, including
            // repeated ones, when no dialog is on screen.
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        } catch (Exception e) {
        }
    }

    public void loadUrl(String url) {
        // Without a network the toast appears and the current view is left unchanged.
        if (Utils.isNetworkAvailable(getApplicationContext())) {
            webView.setVisibility(View.VISIBLE);
            showLoading();
            webView.getSettings().setLoadsImagesAutomatically(true);
            // These settings persist on the WebView, so reapplying them on every load has no
            // further effect.
            webView.getSettings().setJavaScriptEnabled(true);
            webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
            webView.loadUrl(url);
            placeholderLayout.setVisibility(View.GONE);
            webContainer.setVisibility(View.VISIBLE);
        } else {
            Toast.makeText(getApplicationContext(), R.string.no_internet, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    @Override
    public void onStop() {
        // Browsing state is kept while the screen is stopped.
        super.onStop();
    }

    /**
     * With no history left, the web view is reset and the placeholder returns; after clearHistory,
     * the next system back press finishes the activity.
     */
    public final void onBackArrowClick(View view) {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            placeholderLayout.setVisibility(View.VISIBLE);
            webContainer.setVisibility(View.GONE);
            webView.clearCache(true);
            webView.clearHistory();
            webView.setVisibility(View.GONE);
        }
    }

    /**
     * Same behaviour as onBackArrowClick, bound to the surrounding ripple view.
     */
    public final void onClearClick(View view) {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            placeholderLayout.setVisibility(View.VISIBLE);
            webContainer.setVisibility(View.GONE);
            webView.clearCache(true);
            webView.clearHistory();
            webView.setVisibility(View.GONE);
        }
    }

    public final void onDismissClick(View view) {
        Utils.isBrowserSearchOpen = false;
        finish();
        InputMethodManager manager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // finish only schedules the close, so the window still exists when the keyboard toggle
        // runs.
        manager.toggleSoftInput(2, 0);
    }

    public final void onCloseIconClick(View view) {
        Utils.isBrowserSearchOpen = false;
        finish();
        InputMethodManager manager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        manager.toggleSoftInput(2, 0);
    }

    public final void onForwardClick(View view) {
        if (webView.canGoForward()) {
            webView.goForward();
        }
    }

    public final void onForwardLayoutClick(View view) {
        if (webView.canGoForward()) {
            webView.goForward();
        }
    }

    public final void onReloadClick(View view) {
        try {
            // Reloading goes through loadUrl, so it repeats the network check and shows the
            // loading dialog instead of calling WebView.reload.
            loadUrl(webView.getUrl());
        } catch (Exception e) {
        }
    }

    public final void onReloadLayoutClick(View view) {
        try {
            loadUrl(webView.getUrl());
        } catch (Exception e) {
        }
    }

    public final void onCloseLayoutClick(View view) {
        Utils.isBrowserSearchOpen = false;
        finish();
        InputMethodManager manager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        manager.toggleSoftInput(2, 0);
    }

    public final void onCloseRippleClick(View view) {
        Utils.isBrowserSearchOpen = false;
        finish();
        InputMethodManager manager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        manager.toggleSoftInput(2, 0);
    }

    @Override
    public void onDestroy() {
        Utils.isBrowserSearchOpen = false;
        // Cleared only if it still points here, so destroying an older instance does not erase a
        // newer one that set itself in configureWindow.
        if (activeInstance == this) {
            activeInstance = null;
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // The flag is false while paused and set true again in onResume, so it tracks whether the
        // screen is in the foreground, not whether it exists.
        Utils.isBrowserSearchOpen = false;
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        Utils.isBrowserSearchOpen = true;
    }
}
