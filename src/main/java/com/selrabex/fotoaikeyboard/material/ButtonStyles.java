package com.selrabex.fotoaikeyboard.material;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material.ButtonDefaults;

public final class ButtonStyles {
    public static final PaddingValues padding = ButtonDefaults.INSTANCE.getContentPadding();
    public static final PaddingValues contentPadding = ButtonDefaults.INSTANCE.getContentPadding();
}
