package com.selrabex.emojikeyboard.presentation.setting.keyboardLanguage.latestFlow;

import android.app.Dialog;
import android.os.Bundle;

import android.os.IBinder;

import androidx.activity.OnBackPressedDispatcherKt;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.emojikeyboard.presentation.setting.keyboardLanguage.helpers.KbLanguageDataModel;
import com.selrabex.fotoaikeyboard.ads.AdViewModelFactory;
import com.selrabex.fotoaikeyboard.callbacks11.CoroutineLauncher;
import com.selrabex.fotoaikeyboard.keyboardlanguage.LanguageViewModel;
import com.selrabex.fotoaikeyboard.language.InputSubtype;
import com.selrabex.fotoaikeyboard.language.SubtypeManager;
import com.selrabex.fotoaikeyboard.bindings.LanguageDialogBinding;
import com.selrabex.fotoaikeyboard.language4.LanguageManager;
import com.selrabex.fotoaikeyboard.language5.LocaleUtils;
import com.selrabex.fotoaikeyboard.dialog.IndexedObserver;
import com.selrabex.fotoaikeyboard.languageselection.LanguageBackClickListener;
import com.selrabex.fotoaikeyboard.languageselection.LanguageScreenHandler;
import com.selrabex.fotoaikeyboard.languagevm.LoadLanguagesTaskKt;
import com.selrabex.fotoaikeyboard.shared.PanelUpdater;
import com.selrabex.fotoaikeyboard.themereel.ThemeReelBinding;

import java.util.ArrayList;
import java.util.List;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

/**
 * Keyboard languages: the added languages and the ones to add, with search and subtypes. Its
 * adapters, view model, subtype manager and the languageselection actions join when the not-yet
 * cycle compiles.
 */
// Moves onto BaseActivity when the not-yet cycle compiles.
public final class EKKeyboardLanguageActivity extends AppCompatActivity {
    public static final int INIT_MARKER = 0;
    public static final int KEYBOARD_LANGUAGE_KEY = 0;
    public static final int defaultIndex = 0;
    public static final int languageRequestCode = 0;

    public boolean isSearchOpen;
    public final ArrayList<KbLanguageDataModel> allLanguages = new ArrayList<>();
    public final ArrayList<KbLanguageDataModel> addedLanguages = new ArrayList<>();
    public final ArrayList<KbLanguageDataModel> availableLanguages = new ArrayList<>();
    public LinearLayoutManager layoutManager;
    public RecyclerView.Adapter addedLanguagesAdapter;
    public RecyclerView.Adapter availableLanguagesAdapter;
    public RecyclerView.Adapter languageListAdapter;
    public RecyclerView.Adapter subtypeAdapter;
    public RecyclerView.Adapter adapter;
    public RecyclerView.Adapter latestAdapter;
    public Dialog languageDialog;
    public RecyclerView.Adapter mergedAdapter;
    public ThemeReelBinding binding;
    public LanguageViewModel kbLanguageMaker;
    public SubtypeManager subtypeManager;
    /** The adapters take the screen itself under these names. */
    public final EKKeyboardLanguageActivity hostActivity = this;
    public final EKKeyboardLanguageActivity currentActivity = this;
    /** The languages whose subtype was added on this screen (selectedModels is the same list). */
    public final ArrayList<KbLanguageDataModel> items = new ArrayList<>();
    public final ArrayList<KbLanguageDataModel> selectedModels = items;
    public boolean languageEnabled = true;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        binding = ThemeReelBinding.inflateKeyboardLanguage(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.imgBack.setOnClickListener(new LanguageBackClickListener(this, 0));
        kbLanguageMaker = new ViewModelProvider(this, new AdViewModelFactory()).get(LanguageViewModel.class);
        kbLanguageMaker.getLanguageState().observe(this, new IndexedObserver(9, new LanguageScreenHandler(this, 3)));
        OnBackPressedDispatcherKt.addCallback(getOnBackPressedDispatcher(), this, true, new LanguageScreenHandler(this, 1));
        SubtypeManager.initialize(this);
        subtypeManager = SubtypeManager.instance;
        // The keyboard menu's language panel loads the same list; here split into added and available.
        CoroutineLauncher.launch(kbLanguageMaker, null, null, LoadLanguagesTaskKt.LoadLanguagesTask(kbLanguageMaker, this, false), 3);
    }

    public static void setLanguageEnabled(EKKeyboardLanguageActivity activity, boolean enabled) {
        activity.languageEnabled = enabled;
    }

    /** An added and selected language tapped again becomes the keyboard's current subtype. */
    public final void applyLanguage(KbLanguageDataModel model, InputSubtype subtype) {
        if (subtypeManager != null && subtype != null) {
            subtypeManager.addSubtype(subtype);
            subtypeManager.selectSubtype(subtype);
        }
        refreshLists();
    }

    /** Called once the repository holds the language: its subtype is added and made current. */
    public final void selectLanguage(KbLanguageDataModel model, InputSubtype subtype) {
        addSubtype(model, subtype);
        applyLanguage(model, subtype);
    }

    public final void addSubtype(KbLanguageDataModel model, InputSubtype subtype) {
        if (subtypeManager != null && subtype != null) {
            subtypeManager.addSubtype(subtype);
        }
    }

    /** Saves a language's new selection: a selected one is stored and its subtype added, an unselected one's subtype removed. */
    public final void updateLanguage(KbLanguageDataModel model) {
        InputSubtype subtype = LocaleUtils.loadLanguageIcon(this, model.getLanguageLocalCode());
        if (model.isSelected()) {
            LanguageManager.addLanguage(model);
            addSubtype(model, subtype);
            if (!selectedModels.contains(model)) {
                selectedModels.add(model);
            }
        } else {
            if (subtypeManager != null && subtype != null) {
                subtypeManager.removeSubtype(subtype);
            }
            selectedModels.remove(model);
        }
        refreshLists();
    }

    /** The subtypes (layouts) of one language, in a dialog; PanelUpdater fills its list. */
    public final void showSubtypeDialog(int position, KbLanguageDataModel model, IBinder token, List subtypes) {
        if (languageDialog != null && languageDialog.isShowing()) {
            languageDialog.dismiss();
        }
        LanguageDialogBinding dialogBinding = LanguageDialogBinding.inflate(getLayoutInflater());
        Dialog dialog = new Dialog(this, R.style.applicationDialog);
        dialog.setContentView(dialogBinding.root);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        languageDialog = dialog;
        new PanelUpdater(position, 3, this, model, subtypes).invoke(Boolean.TRUE, dialogBinding);
        dialog.show();
    }

    private void refreshLists() {
        if (mergedAdapter != null) {
            mergedAdapter.notifyDataSetChanged();
        }
    }

    public final void closeSearch() {
        isSearchOpen = false;
    }

    @Override
    protected void onDestroy() {
        if (languageDialog != null && languageDialog.isShowing()) {
            languageDialog.dismiss();
        }
        languageDialog = null;
        super.onDestroy();
    }
}
