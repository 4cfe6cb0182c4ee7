package com.selrabex.fotoaikeyboard.holders;

import androidx.compose.runtime.Composer;

/**
 * Stand-in for the ad renderer's progress overlay content (Moloco's ad renderer is not rebuilt):
 * it draws nothing, so the overlay shows only its container.
 */
public final class AppHolder {

    public static void progressContent(boolean visible, Object progress, Object modifier, long color, Composer composer,
            int changed) {
    }
}
