/*
 * Handles clicks on the two buttons of a theme's options dialog, and the constructor used fixes
 * which behaviour runs. Mode 0 applies the theme: once its checks pass, it shows an interstitial
 * through AutoIntAdController and hands over a mode-1 ThemeApplyAction as the callback. Mode 1
 * deletes: it closes the options dialog and opens a confirmation dialog whose confirm button runs
 * a mode-0 ThemeApplyAction. The fragment, dialog and two theme strings are fixed at construction
 * and shared by both paths.
 */
package com.selrabex.fotoaikeyboard.themes;

import android.app.AlertDialog;
import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import com.facebook.appevents.OyIbF7L6XB;
import com.selrabex.fotoaikeyboard.alertoffer.ConfirmDialogBinding;
import com.selrabex.fotoaikeyboard.autointerstitial.AutoIntAdController;
import com.selrabex.fotoaikeyboard.callbacks6.DialogDismissHandler;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.toast.ToastHelper;
import com.selrabex.fotoaikeyboard.instafont.MenuClickDispatcher;
import com.google.gson.Gson;
import kotlin.Unit;
import com.selrabex.fotoaikeyboard.ui.RemoteConfigUtils;
import com.selrabex.fotoaikeyboard.views.ViewUtils;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import java.io.File;

public final class ThemeDialogAction implements Function1 {
    public final int mode;
    public final CustomThemesFragment fragment;
    public final AlertDialog dialog;
    public final String themePath;
    public final String themeName;

    @Override // com.selrabex.fotoaikeyboard.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                CustomThemesFragment customThemesFragment = this.fragment;
                // Nothing happens unless three things hold: the fragment is visible, the theme
                // name differs (ignoring case) from the string OyIbF7L6XB.OooO0oo returns for the
                // context, and data.json exists in the theme folder. For example, a click on a
                // theme whose name equals that string does nothing.
                if (customThemesFragment.isVisible()) {
                    Context ensureContext = RemoteConfigUtils.ensureContext(customThemesFragment.getContext());
                    String name = this.themeName;
                    if (!name.equalsIgnoreCase(OyIbF7L6XB.OooO0oo(ensureContext))) {
                        String path = this.themePath;
                        File dataFile = ToastHelper.resolveFile(path + "/data.json");
                        if (dataFile != null && dataFile.exists()) {
                            Gson jsonParser = AutoIntAdController.jsonParser;
                            // ThemeApplyAction in mode 1 takes the path first and the name second,
                            // matching its apply branch.
                            AutoIntAdController.showAutoInt(customThemesFragment.requireActivity(), R.string.my_theme_frag, false, new ThemeApplyAction(customThemesFragment, path, name, this.dialog, 1));
                        }
                    }
                }
                return unit;
            default:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                // The options dialog is closed before the confirmation opens, yet it is still
                // handed to the ThemeApplyAction below.
                AlertDialog alertDialog = this.dialog;
                if (alertDialog.isShowing()) {
                    alertDialog.dismiss();
                }
                String nameToDelete = this.themeName;
                String pathToDelete = this.themePath;
                CustomThemesFragment customThemesFragment2 = this.fragment;
                // Unlike the apply path, the name goes in as firstArg and the path as secondArg,
                // and mode 0 forwards them in that order.
                ThemeApplyAction themeApplyAction = new ThemeApplyAction(customThemesFragment2, nameToDelete, pathToDelete, alertDialog, 0);
                LayoutInflater inflater = LayoutInflater.from(RemoteConfigUtils.ensureContext(customThemesFragment2.getContext()));
                ConfirmDialogBinding confirmDialogBinding = ConfirmDialogBinding.inflate(inflater);
                AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(RemoteConfigUtils.ensureContext(customThemesFragment2.getContext()), R.style.platformDialogTheme));
                builder.setView(confirmDialogBinding.root);
                AlertDialog create = builder.create();
                create.setCancelable(true);
                create.setCanceledOnTouchOutside(true);
                Window window = create.getWindow();
                // The transparent window background leaves only the inflated layout's own
                // background visible; getWindow can return null, hence the guard.
                if (window != null) {
                    window.setBackgroundDrawableResource(android.R.color.transparent);
                }
                create.show();
                String string = RemoteConfigUtils.ensureContext(customThemesFragment2.getContext()).getString(R.string.del_des);
                confirmDialogBinding.descriptionText.setText(string);
                // The cancel button gets a DialogDismissHandler (code 2) bound to the new dialog.
                // The confirm button gets a MenuClickDispatcher (code 9) holding the new dialog
                // and the delete action.
                ViewUtils.setOnSingleClick(confirmDialogBinding.cancelButton, new DialogDismissHandler(create, 2));
                ViewUtils.setOnSingleClick(confirmDialogBinding.confirmButton, new MenuClickDispatcher(9, create, themeApplyAction));
                return unit;
        }
    }

    /**
     * Argument order picks the mode: a fragment-first call gives mode 0 (apply), and the
     * dialog-first overload below gives mode 1 (delete).
     */
    public ThemeDialogAction(CustomThemesFragment customThemesFragment, String themeName, String themePath, AlertDialog alertDialog) {
        this.mode = 0;
        this.fragment = customThemesFragment;
        this.themeName = themeName;
        this.themePath = themePath;
        this.dialog = alertDialog;
    }

    public ThemeDialogAction(AlertDialog alertDialog, CustomThemesFragment customThemesFragment, String themeName, String themePath) {
        this.mode = 1;
        this.dialog = alertDialog;
        this.fragment = customThemesFragment;
        this.themeName = themeName;
        this.themePath = themePath;
    }
}
