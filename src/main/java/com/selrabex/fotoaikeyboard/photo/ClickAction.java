/*
 * Turns a CategoryAdapter and an index into a Kotlin no-argument callback that hands a ButtonType
 * to the adapter's panelController; CategoryAdapter makes one with index 0 for its gallery button
 * and one with index 1 for its camera button.
 */
package com.selrabex.fotoaikeyboard.photo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClickAction implements Function0 {
    public final int index;
    public final CategoryAdapter gallery;
    public ClickAction(CategoryAdapter gallery, int i) {
        this.index = i;
        this.gallery =gallery;
    }
    // Index 0 opens the gallery, any other index the camera
    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
                gallery.panelController.invoke(ButtonType.GALLERY);
                break;
            default:
                gallery.panelController.invoke(ButtonType.CAMERA);
                break;
        }
        // Returns Unit because Function0 needs a result for Kotlin callers.
        return Unit.INSTANCE;
    }
}
