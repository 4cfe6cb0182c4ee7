/*
 * Kotlin Function1 click callback that applies a theme from a dialog. It always dismisses the
 * dialog first. It then goes on only if the fragment is visible, the theme id differs
 * case-insensitively from what OyIbF7L6XB.OooO0oo returns for the context, and the theme folder
 * holds a data.json file. In that case it asks AutoIntAdController.showAutoInt to run a
 * StickerApplyTask for that folder and id.
 */
package com.selrabex.fotoaikeyboard.themes;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import java.io.File;

/**
 * Click handler for theme apply button
 */
public final class ThemeApplyClickHandler implements kotlin.jvm.functions.Function1 {
    public final AlertDialog dialog;
    public final MyThemesFragment fragment;
    public final String themeId;
    public final String themePath;
    public final boolean isCustomTheme;

    public ThemeApplyClickHandler(AlertDialog dialog, MyThemesFragment fragment, String themeId, String themePath, boolean isCustomTheme) {
        this.dialog = dialog;
        this.fragment = fragment;
        this.themeId = themeId;
        this.themePath = themePath;
        this.isCustomTheme = isCustomTheme;
    }

    @Override
    public final Object invoke(Object obj) {
        View it = (View) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        AlertDialog shownDialog = this.dialog;
        if (shownDialog.isShowing()) {
            shownDialog.dismiss();
        }
        MyThemesFragment themesFragment = this.fragment;
        // If the fragment is not visible, the click only dismisses the dialog.
        if (themesFragment.isVisible()) {
            Context ensureContext = com.selrabex.fotoaikeyboard.ui.RemoteConfigUtils.ensureContext(themesFragment.getContext());
            String selectedThemeId = this.themeId;
            // An id that matches this value, in any letter case, ends the click with no further
            // work.
            if (!selectedThemeId.equalsIgnoreCase(com.facebook.appevents.OyIbF7L6XB.OooO0oo(ensureContext))) {
                String drawingPath = this.themePath;
                // The path is joined with a slash, so a themePath of "/files/t1" leads to a check
                // of "/files/t1/data.json".
                String dataJsonPath = drawingPath + "/data.json";
                File dataFile = com.selrabex.fotoaikeyboard.toast.ToastHelper.getFile(dataJsonPath);
                // A null result from getFile and a file that does not exist both skip applying.
                if (dataFile != null && dataFile.exists()) {
                    com.google.gson.Gson intAdHelper = com.selrabex.fotoaikeyboard.autointerstitial.AutoIntAdController.interstitialHelper;
                    // The apply work is handed over as a StickerApplyTask carrying the folder, the
                    // id, the custom flag and the dialog, along with the string resource
                    // my_theme_frag and false.
                    com.selrabex.fotoaikeyboard.autointerstitial.AutoIntAdController.showAutoInt(themesFragment.requireActivity(), R.string.my_theme_frag, false, new com.selrabex.fotoaikeyboard.app.StickerApplyTask(themesFragment, drawingPath, selectedThemeId, this.isCustomTheme, shownDialog, 2));
                }
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
