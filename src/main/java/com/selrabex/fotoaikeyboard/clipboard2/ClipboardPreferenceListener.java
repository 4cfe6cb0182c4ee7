/*
 * Reacts to every shared-preference change by re-reading the cached "isChecked" flag, which
 * defaults to true, and adjusting the clipboard panel's list. When the flag is on, it hides
 * toggleLayout and gives the recycler view a TouchDispatcher around ModuleLambda variant 6. When
 * it is off, it shows the list and uses variant 5 instead. The changed key and the preferences
 * passed in are not read, so any preference write reruns this. The panel's binding must already be
 * set, or it throws.
 */
package com.selrabex.fotoaikeyboard.clipboard2;

import android.content.SharedPreferences;
import android.view.View;

import com.selrabex.fotoaikeyboard.databinding.KeyboardSettingsBinding;
import com.selrabex.fotoaikeyboard.download2.PreferenceStore;
import com.selrabex.fotoaikeyboard.views.ViewUtils;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.action2.ModuleLambda;
import com.selrabex.fotoaikeyboard.listeners.TouchDispatcher;
import com.selrabex.fotoaikeyboard.ui.ViewUtilsKt;

import java.util.LinkedHashMap;

public final class ClipboardPreferenceListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final ClipboardPanel panel;

    public ClipboardPreferenceListener(ClipboardPanel panel) {
        this.panel = panel;
    }

    @Override // android.content.SharedPreferences.OnSharedPreferenceChangeListener
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String str) {
        LinkedHashMap cache = PreferenceStore.cache;
        if (((Boolean) PreferenceStore.getCached(Boolean.TRUE, "isChecked")).booleanValue()) {
            KeyboardSettingsBinding viewBinding = this.panel.binding;
            if (viewBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewStubLayoutBinding");
                throw null;
            }
            ViewUtils.hide(viewBinding.toggleLayout);
            KeyboardSettingsBinding viewBinding2 = this.panel.binding;
            if (viewBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewStubLayoutBinding");
                throw null;
            }
            ModuleLambda touchAction = new ModuleLambda(6);
            View view = viewBinding2.recyclerView;
            int touchMode = ViewUtilsKt.ZERO;
            // Setting a new touch listener replaces the previous one, so only the variant from the
            // latest change handles touches.
            view.setOnTouchListener(new TouchDispatcher(touchAction, 2));
            return;
        }
        KeyboardSettingsBinding viewBinding3 = this.panel.binding;
        if (viewBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewStubLayoutBinding");
            throw null;
        }
        // The off branch leaves toggleLayout as it was; only the on branch hides it.
        ViewUtils.show(viewBinding3.recyclerView);
        KeyboardSettingsBinding viewBinding4 = this.panel.binding;
        if (viewBinding4 != null) {
            ModuleLambda touchAction = new ModuleLambda(5);
            View view = viewBinding4.recyclerView;
            int touchMode = ViewUtilsKt.ZERO;
            view.setOnTouchListener(new TouchDispatcher(touchAction, 2));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("viewStubLayoutBinding");
            throw null;
        }
    }
}
