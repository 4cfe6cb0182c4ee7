/*
 * Builds a view model for a ViewModelProvider. The kind fixed at construction chooses the model,
 * and the stored source object is cast to that model's constructor argument. Only kind 0 checks
 * the requested class; the other kinds return their model for any class.
 */
package com.selrabex.fotoaikeyboard.support;

import com.selrabex.common.utilities.base.room.RoomAppSingleton;
import com.selrabex.emojikeyboard.MyApp;
import com.selrabex.fotoaikeyboard.clipboard.ClipboardViewModel;
import com.selrabex.fotoaikeyboard.gifsearch.GifSearchRepository;
import com.selrabex.fotoaikeyboard.gifsearch.GifSearchViewModel;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.instafont.InstaFontManager;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

// Creates one of several view models, chosen by kind, from the given source.
public final class AppViewModelFactory implements ViewModelProvider.Factory {
    /**
     * 0 builds the clipboard model, 1 the GIF search model, and any other value InstaFontManager.
     */
    public final int kind;

    /**
     * Handed to the chosen constructor after a cast, so a source of the wrong type throws
     * ClassCastException in create. The no-argument constructor leaves it null.
     */
    public Object source;

    public AppViewModelFactory() {
        this.kind = 0;
    }

    @Override
    public final ViewModel create(Class modelClass) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(modelClass, "modelClass");
                // Accepts ClipboardViewModel or any supertype of it, such as ViewModel itself; any
                // other class throws.
                if (modelClass.isAssignableFrom(ClipboardViewModel.class)) {
                    return new ClipboardViewModel((MyApp) this.source);
                }
                throw new IllegalArgumentException("Unknown ViewModel class");
            case 1:
                Intrinsics.checkNotNullParameter(modelClass, "modelClass");
                // Has no class check, so the GIF model is returned whatever class was requested.
                return new GifSearchViewModel((GifSearchRepository) this.source);
            default:
                Intrinsics.checkNotNullParameter(modelClass, "modelClass");
                return new InstaFontManager((RoomAppSingleton) this.source);
        }
    }

    public AppViewModelFactory(Object obj, int i) {
        this.kind = i;
        this.source = obj;
    }
}
