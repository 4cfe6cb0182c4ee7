/*
 * Binds the dialog_apply_wallpaper layout. inflate builds the view tree with no parent, so layout
 * attributes on the root are not applied against a container. The constructor looks up tv_appling
 * once, and getRoot returns the inflated root.
 */
package emoji.keyboard.fonts.stickers.gif.keyboard.moji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

public final class DialogApplyWallpaperBinding implements ViewBinding {
    private final View root;
    public final TextView tvAppling;

    private DialogApplyWallpaperBinding(View root) {
        this.root = root;
        tvAppling = root.findViewById(R.id.tv_appling);
    }

    public static DialogApplyWallpaperBinding inflate(LayoutInflater inflater) {
        return new DialogApplyWallpaperBinding(inflater.inflate(R.layout.dialog_apply_wallpaper, null, false));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
