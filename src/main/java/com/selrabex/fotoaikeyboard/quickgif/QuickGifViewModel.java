package com.selrabex.fotoaikeyboard.quickgif;

import androidx.lifecycle.ViewModel;

/**
 * The quick-GIF panel's view model as the Koin module defines it; it holds no state of its own.
 */
public final class QuickGifViewModel extends ViewModel {
}
