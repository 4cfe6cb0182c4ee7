/*
 * Holds the MainTabsBinding plus mutable state for a language list screen (dialog, sizes,
 * selection, adapters, view model and row colors), and serves as a LifecycleOwner for it. Apart
 * from binding and lifecycleOwner every field is public and writable by callers. Only items is set
 * in the constructor.
 */
package com.selrabex.fotoaikeyboard.ads;

import android.app.Dialog;
import android.view.ContextThemeWrapper;

import com.selrabex.fotoaikeyboard.binding.MainTabsBinding;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.keyboardlanguage.LanguageViewModel;
import com.selrabex.fotoaikeyboard.language.SubtypeManager;
import com.selrabex.fotoaikeyboard.language3.LanguageAdapter;
import androidx.lifecycle.Lifecycle;

import java.util.ArrayList;

/**
 * Lifecycle is delegated to the Lifecycle given at construction. The holder has no lifecycle
 * state of its own.
 */
public final class ScreenBindingHolder implements androidx.lifecycle.LifecycleOwner {
    public final MainTabsBinding binding;
    public ContextThemeWrapper context;
    public int count;
    public Dialog dialog;
    public boolean flag;
    public int heightPx;
    /**
     * Starts as an empty raw ArrayList, so it is non-null unless a caller reassigns it.
     */
    public ArrayList items;
    /**
     * Holds the Lifecycle passed to the constructor; getLifecycle returns this same object.
     */
    public final Lifecycle lifecycleOwner;
    public SubtypeManager adapter = null;
    public LanguageAdapter presenter = null;
    public int position = 0;
    public int state = 0;
    public LanguageViewModel viewModel = null;
    public int widthPx = 0;
    /** Colors of the language list rows (LanguageAdapter's text, selected, icon and row background). */
    public int textColor;
    public int selectedColor;
    public int iconColor;
    /**
     * Boxed, unlike the other three colors, so it starts as null rather than 0.
     */
    public Integer backgroundColor;

    /**
     * The Lifecycle parameter is null-checked under the name lifecycleOwner, so a failure message
     * reports that name.
     */
    public ScreenBindingHolder(MainTabsBinding binding, Lifecycle adSlotInfo) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(adSlotInfo, "lifecycleOwner");
        this.binding = binding;
        this.lifecycleOwner = adSlotInfo;
        this.items = new ArrayList();
    }

    @Override
    public final Lifecycle getLifecycle() {
        return this.lifecycleOwner;
    }
}
