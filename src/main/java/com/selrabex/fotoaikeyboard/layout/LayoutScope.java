package com.selrabex.fotoaikeyboard.layout;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;

/** The scope a Box hands its content. */
public final class LayoutScope {
    public static final BoxScope INSTANCE = BoxScopeInstance.INSTANCE;
}
