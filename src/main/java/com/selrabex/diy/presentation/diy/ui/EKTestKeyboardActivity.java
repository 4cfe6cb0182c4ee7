package com.selrabex.diy.presentation.diy.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.GridLayoutManager;

import com.selrabex.common.utilities.feedback.presentation.feedback.view.activity.FeedBackActivity;
import com.selrabex.fotoaikeyboard.alertoffer.MultiLayoutBinding;
import com.selrabex.fotoaikeyboard.binding.ItemDiyComponentsBinding;
import com.selrabex.fotoaikeyboard.binding2.ListLayoutBinding;
import com.selrabex.fotoaikeyboard.dialog.IndexedObserver;
import com.selrabex.fotoaikeyboard.callbacks4.ActivityUiTask;
import com.selrabex.fotoaikeyboard.dialog3.RatingDialog;
import com.selrabex.fotoaikeyboard.fonts.FontLoadCallback;
import com.selrabex.fotoaikeyboard.instafont.FontDataStore;
import com.selrabex.fotoaikeyboard.theme.ThemeAdapter;
import com.selrabex.fotoaikeyboard.theme2.ThemesViewModel;
import com.selrabex.fotoaikeyboard.views.ViewUtils;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Reflection;
import org.koin.core.context.GlobalContext;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

/**
 * Try the keyboard: a field that takes focus with the soft keyboard open. key_is_open_from names the screen that
 * opened it (the DIY editor after a save), key_mode the mode it is tried in. Back closes it with RESULT_OK.
 */
// Moves onto BaseActivity, with its binding, rating dialog and theme lookup, when the cycle compiles.
public final class EKTestKeyboardActivity extends AppCompatActivity implements com.selrabex.fotoaikeyboard.dialog3.RatingDialogCallback {
    public static final int DEFAULT_FLAG = 0;
    public static final int DEFAULT_ID = 0;
    public static final int DEFAULT_INT = 0;
    public static final int INIT_VALUE = 0;
    public static final int REQUEST_CODE = 0;
    public static final int sessionCount = 0;

    public EKTestKeyboardActivity hostActivity;
    // The tasks reach the screen as a context under these names too.
    public EKTestKeyboardActivity activity;
    public EKTestKeyboardActivity mContext;
    public EKTestKeyboardActivity activityContext;
    public String fontId = "";
    public FontLoadCallback fontListener;
    public int totalPages;
    public GridLayoutManager gridLayoutManager;
    public ActivityResultLauncher<Intent> themeLauncher;
    public Handler handler;
    public String storedValue = "";
    public String mode = "";
    public String themeName = "";
    public String currentFontId = "";
    public boolean isPermissionRequestPending;
    public TextView titleView;
    public AppCompatEditText testField;
    public EKTestKeyboardActivity context;
    /** The theme and font lists (ListLayoutBinding kind 0: fifthView the list, secondView the empty view, sixthView the shimmer). */
    public ListLayoutBinding binding;
    /** The test field's binding. */
    public ListLayoutBinding listBinding;
    public ThemeAdapter themeAdapter;
    public ThemesViewModel viewModel;
    public List fontList = new ArrayList();
    /** The font list's adapter; a tapped font is applied (SwitchCallback 9), a loaded page fills it (SpawnRunnable 17). */
    public com.selrabex.fotoaikeyboard.instafont2.FontAdapter fontAdapter;
    /** The rating dialog that uiTask shows 3 s after it is made (ActivityCommandTask). */
    public RatingDialog dialog;
    public ActivityUiTask uiTask;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.hostActivity = this;
        this.activity = this;
        this.mContext = this;
        this.activityContext = this;
        this.context = this;
        this.uiTask = new ActivityUiTask(this, 2);
        this.currentFontId = FontDataStore.getFancyFontId(this);
        this.handler = new Handler(Looper.getMainLooper());
        binding = ListLayoutBinding.inflate(getLayoutInflater());
        listBinding = binding;
        setContentView(binding.getRoot());
        // The theme detail screen's result (TestKeyboardResultCallback 0).
        themeLauncher = registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(), new com.selrabex.fotoaikeyboard.callbacks4.TestKeyboardResultCallback(this, 0));
        ItemDiyComponentsBinding header = (ItemDiyComponentsBinding) binding.extraHolder;
        titleView = (TextView) header.tvHeaderTitle;
        testField = (AppCompatEditText) ((MultiLayoutBinding) binding.dataHolder).secondaryView;
        fontAdapter = new com.selrabex.fotoaikeyboard.instafont2.FontAdapter(this, new com.selrabex.fotoaikeyboard.callbacks.SwitchCallback(this, 9));
        // A tapped font (fontId), once looked up, becomes the keyboard's fancy font with its type (MultiTaskCallable 6).
        fontListener = (name, type, data) -> new com.selrabex.fotoaikeyboard.callbacks.MultiTaskCallable(getApplication(), this, type, 6).invoke();
        Intent intent = getIntent();
        if (intent != null) {
            String from = intent.getStringExtra(getString(R.string.key_is_open_from));
            storedValue = from != null ? from : "";
            String keyMode = intent.getStringExtra("key_mode");
            mode = keyMode != null ? keyMode : "";
        }
        ((View) header.imBack).setOnClickListener(v -> getOnBackPressedDispatcher().onBackPressed());
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                setResult(RESULT_OK);
                finish();
            }
        });
        showTitle(getString(R.string.test_keyboard));
        showTestMode();
        // The tried theme's name heads the screen (TestKeyboardTask: the applied theme's id among the saved and downloaded themes).
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                (scope, continuation) -> new com.selrabex.fotoaikeyboard.callbacks4.TestKeyboardTask(this, com.facebook.appevents.OyIbF7L6XB.OooO0oo(this)).run(continuation));
        // Trying a theme (no font or sticker mode): the first category's themes under the field (TestKeyboardActivityCallback 0, 4, 5); a tapped one opens its reel.
        if (mode.isEmpty()) {
            ThemesViewModel themes = getViewModel();
            themes.categoryLiveData.observe(this, new IndexedObserver(25, new com.selrabex.fotoaikeyboard.callbacks4.TestKeyboardActivityCallback(this, 0)));
            themes.themeLiveData.observe(this, new IndexedObserver(25, new com.selrabex.fotoaikeyboard.callbacks4.TestKeyboardActivityCallback(this, 4)));
            themes.dataState.observe(this, new IndexedObserver(25, new com.selrabex.fotoaikeyboard.callbacks4.TestKeyboardActivityCallback(this, 5)));
            themes.fetchCategories(this, new com.selrabex.fotoaikeyboard.theme2.FetchThemeCategories(themes, this, null));
        }
    }

    /** The test field takes focus with the soft keyboard open. */
    public final void showTestMode() {
        testField.requestFocus();
        handler.post(() -> ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).showSoftInput(testField, InputMethodManager.SHOW_IMPLICIT));
    }

    public final void setTitleText(String title) {
        showTitle(title);
    }

    /** The rating dialog's answer below five stars. */
    public final void openFeedback() {
        startActivity(new Intent(this, FeedBackActivity.class));
    }

    public final void showTitle(String title) {
        titleView.setText(title);
    }

    /** The saved DIY themes and the downloaded themes, where TestKeyboardTask looks up the tested theme's name. */
    public final com.selrabex.fotoaikeyboard.player.wrapper.AnalyticsHolder getAnalytics() {
        return com.selrabex.common.utilities.base.room.RoomAppSingleton.getInstance(this).sixthDao();
    }

    public final com.selrabex.fotoaikeyboard.player.wrapper.DownloadedThemeDaoImpl getThemeDao() {
        return com.selrabex.common.utilities.base.room.RoomAppSingleton.getInstance(this).downloadedThemeDao();
    }

    public final ThemesViewModel getViewModel() {
        if (viewModel == null) {
            viewModel = (ThemesViewModel) GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope()
                    .get(Reflection.getOrCreateKotlinClass(ThemesViewModel.class), null, null);
        }
        return viewModel;
    }

    /** The lists' loading shimmer goes away once a page or an error has come. */
    public final void stopLoading() {
        if (binding != null && binding.sixthView != null) {
            ViewUtils.hide(binding.sixthView);
        }
    }

    public final void hideProgress() { stopLoading(); }

    /** The keyboard is set up: the loading goes and the test field takes the keyboard. */
    public final void onKeyboardReady() {
        stopLoading();
        showTestMode();
    }

    /** The font picked here is the stored fancy font; leaving keeps it. */
    public final void saveState() {
        if (currentFontId != null && !currentFontId.isEmpty()) {
            FontDataStore.saveFancyFontId(this, currentFontId);
        }
    }

    /** Redraws the lists, so the applied theme or font shows as selected. */
    public final void refreshList() {
        if (themeAdapter != null) {
            themeAdapter.notifyDataSetChanged();
        }
        if (binding != null && binding.fifthView instanceof androidx.recyclerview.widget.RecyclerView) {
            androidx.recyclerview.widget.RecyclerView.Adapter adapter = ((androidx.recyclerview.widget.RecyclerView) binding.fifthView).getAdapter();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    /** Back from a theme's detail with a theme applied: the list shows it, and the keyboard is tried again. */
    public final void onReturnFromDetail() {
        refreshList();
        showTestMode();
    }

    /** The stored font id may have changed on the font's detail screen. */
    public final void reloadFontData() {
        currentFontId = FontDataStore.getFancyFontId(this);
        fontId = currentFontId;
        refreshList();
    }
}
