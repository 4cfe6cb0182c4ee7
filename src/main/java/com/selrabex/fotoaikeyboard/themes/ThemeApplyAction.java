/*
 * Runs one of two theme actions for a custom-themes screen when called as a Kotlin Function0, with
 * the mode set at construction picking which one. Mode 1 applies a theme. It loads the theme's
 * data.json, points the portrait and landscape drawable paths into the theme folder, and stores
 * the model as JSON in PreferenceStore. It then opens EKTestKeyboardActivity, closes the dialog
 * and refreshes the fragment's list. Mode 0 passes the fragment, both strings and the dialog to
 * PurchaseSyncLauncher.launchSync. Both branches return Unit.
 */
package com.selrabex.fotoaikeyboard.themes;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;

import com.facebook.appevents.ResourceUtils;
import com.facebook.appevents.OyIbF7L6XB;
import com.selrabex.diy.presentation.diy.ui.EKTestKeyboardActivity;
import com.selrabex.emojikeyboard.keyboardBase.keyboard.model.ThemeInfoModel;
import com.selrabex.fotoaikeyboard.callbacks.MultiTaskCallable;
import com.selrabex.fotoaikeyboard.callbacks6.ActionDispatcher;
import com.selrabex.fotoaikeyboard.coroutine3.PurchaseSyncLauncher;
import kotlin.jvm.functions.Function0;
import com.google.gson.Gson;
import com.selrabex.fotoaikeyboard.shared2.KeyboardHelper;
import kotlin.Unit;
import com.selrabex.fotoaikeyboard.download2.PreferenceStore;
import com.selrabex.fotoaikeyboard.ui.AppUtils;
import com.selrabex.fotoaikeyboard.ui.RemoteConfigUtils;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import java.util.LinkedHashMap;

public final class ThemeApplyAction implements Function0 {
    public final AlertDialog dialog;
    public final CustomThemesFragment fragment;
    public final String firstArg;
    public final String secondArg;
    /**
     * Selects the branch in invoke: 0 runs the delete path, and any other value applies the theme.
     */
    public final int mode;

    // Mode 1 reads firstArg as the theme folder path and secondArg as the theme name;
    // mode 0 hands both on to the delete task in the same order.
    public ThemeApplyAction(CustomThemesFragment customThemesFragment, String firstArg, String secondArg, AlertDialog alertDialog, int i) {
        this.mode = i;
        this.fragment = customThemesFragment;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.dialog = alertDialog;
    }

    @Override // com.selrabex.fotoaikeyboard.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                CustomThemesFragment customThemesFragment = this.fragment;
                // The dialog goes only to the ActionDispatcher (code 4) and not to the
                // MultiTaskCallable (code 9), and this branch neither dismisses it nor refreshes
                // the adapter itself.
                PurchaseSyncLauncher.launchSync(new MultiTaskCallable(customThemesFragment, this.firstArg, this.secondArg, 9), new ActionDispatcher(4, customThemesFragment, this.dialog));
                return unit;
            default:
                CustomThemesFragment customThemesFragment2 = this.fragment;
                customThemesFragment2.getClass();
                // The model is used on the next lines without a check, so this branch expects
                // data.json directly under the folder to be readable into a model.
                ThemeInfoModel readThemeInfo = KeyboardHelper.readThemeInfo(this.firstArg + "/data.json");
                StringBuilder sb = new StringBuilder();
                String themePath = this.firstArg;
                sb.append(themePath);
                sb.append("/key/drawable/");
                // Example: firstArg "/files/themes/sky" gives "/files/themes/sky/key/drawable/"
                // here and "/files/themes/sky/key/drawable-land/" below, and both keep the
                // trailing slash.
                readThemeInfo.setTheme_path(sb.toString());
                readThemeInfo.setLand_theme_path(themePath + "/key/drawable-land/");
                LinkedHashMap cache = PreferenceStore.cache;
                String prefKey = ResourceUtils.getString(R.string.pref_key_theme_model, RemoteConfigUtils.ensureContext(customThemesFragment2.getContext()));
                // Stores the whole model, including both rewritten paths, under the key from
                // R.string.pref_key_theme_model; put takes the JSON value first and the key
                // second.
                PreferenceStore.put(new Gson().toJson(readThemeInfo), prefKey);
                OyIbF7L6XB.OoooO00(RemoteConfigUtils.ensureContext(customThemesFragment2.getContext()), this.secondArg);
                // The test activity starts only while the fragment is active and attached, but the
                // dismissal and refresh below run either way.
                if (AppUtils.isFragmentActive(customThemesFragment2)) {
                    Context activity = customThemesFragment2.getActivity();
                    if (activity != null) {
                        activity.startActivity(new Intent(activity, EKTestKeyboardActivity.class), null);
                    }
                }
                AlertDialog alertDialog = this.dialog;
                if (alertDialog.isShowing()) {
                    alertDialog.dismiss();
                }
                customThemesFragment2.refreshAdapter();
                return unit;
        }
    }
}
