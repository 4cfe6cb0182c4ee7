/*
 * Hand-written data binding for the wallpaper options layout that looks up the set-wallpaper,
 * download, share and cancel buttons by id once, in the constructor. It declares no variables or
 * observed fields, so setVariable rejects every id, executeBindings does nothing and no binding is
 * ever pending.
 */
package com.brasatix.theme_keyboard.tj;

import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brasatix.theme_keyboard.R;

public class WallpaperOptionsBinding extends ViewDataBinding {
    public final Button setWallpaperButton, downloadButton, shareButton, cancelButton;

    public WallpaperOptionsBinding(DataBindingComponent component, View root) {
        // Declares zero observable local fields to the base class.
        super(component, root, 0);
        setWallpaperButton = root.findViewById(R.id.set_wallpaper_button);
        downloadButton = root.findViewById(R.id.download_button);
        shareButton = root.findViewById(R.id.share_button);
        cancelButton = root.findViewById(R.id.cancel_button);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
