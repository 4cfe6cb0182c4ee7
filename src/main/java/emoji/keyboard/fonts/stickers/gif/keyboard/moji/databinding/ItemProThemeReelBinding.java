/*
 * Wraps an already inflated reel row and finds its views once in the constructor. bind casts the
 * given view to ConstraintLayout, so a root of any other type throws ClassCastException.
 */
package emoji.keyboard.fonts.stickers.gif.keyboard.moji.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

/**
 * One row of ProThemeReelAdapter. The blurred background is also read as imageView and textView by
 * the loaders that set its bitmap.
 */
public final class ItemProThemeReelBinding implements ViewBinding {
    private final ConstraintLayout root;
    public final AppCompatImageView ivBackgroundBlur;
    public final AppCompatImageView imageView;
    public final AppCompatImageView textView;
    public final RecyclerView ivTheme;
    public final View rlDownload;
    public final FrameLayout adFrameContainer;

    private ItemProThemeReelBinding(ConstraintLayout root) {
        this.root = root;
        ivBackgroundBlur = root.findViewById(R.id.ivBackgroundBlur);
        // These are not separate views: imageView and textView hold the very same object as
        // ivBackgroundBlur. If the layout lacks that id, all three fields are null together.
        imageView = ivBackgroundBlur;
        textView = ivBackgroundBlur;
        ivTheme = root.findViewById(R.id.ivTheme);
        // rlDownload is typed as a plain View, so callers can use only View methods on it without
        // casting.
        rlDownload = root.findViewById(R.id.rlDownload);
        adFrameContainer = root.findViewById(R.id.adFrameContainer);
    }

    public static ItemProThemeReelBinding bind(View root) {
        return new ItemProThemeReelBinding((ConstraintLayout) root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
