package com.selrabex.fotoaikeyboard.insets;

import androidx.core.view.WindowInsetsCompat;

/** The state behind a set of window insets. */
public final class InsetsImpl {
    public final WindowInsetsCompat insets;

    public InsetsImpl(WindowInsetsCompat insets) {
        this.insets = insets;
    }

    public boolean isConsumed() {
        return insets.isConsumed();
    }
}
