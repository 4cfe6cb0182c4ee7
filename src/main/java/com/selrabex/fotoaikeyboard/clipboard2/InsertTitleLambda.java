package com.selrabex.fotoaikeyboard.clipboard2;

import com.selrabex.fotoaikeyboard.clipboard.ClipboardViewModel;
import kotlinx.coroutines.CoroutineScope;

/**
 * Job that stores the panel title as a clip and then reloads the list.
 */
public final class InsertTitleLambda extends com.selrabex.fotoaikeyboard.oO0OOo0.OyIbF7L6XB
        implements kotlin.jvm.functions.Function2 {
    public final ClipboardPanel panel;

    public InsertTitleLambda(ClipboardPanel clipboardPanel, com.selrabex.fotoaikeyboard.oO0OOOO.DxDJysLV5r continuation) {
        super(2, continuation);
        this.panel = clipboardPanel;
    }

    @Override
    public final com.selrabex.fotoaikeyboard.oO0OOOO.DxDJysLV5r create(Object obj,
            com.selrabex.fotoaikeyboard.oO0OOOO.DxDJysLV5r completion) {
        return new InsertTitleLambda(this.panel, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        InsertTitleLambda insertTitleLambda = (InsertTitleLambda) create((CoroutineScope) obj, (com.selrabex.fotoaikeyboard.oO0OOOO.DxDJysLV5r) obj2);
        com.selrabex.fotoaikeyboard.oO0OO0Oo.OooOo00 unit = com.selrabex.fotoaikeyboard.oO0OO0Oo.OooOo00.HISPj7KHQ7;
        insertTitleLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        com.selrabex.fotoaikeyboard.oO0OOOo.HISPj7KHQ7 coroutineSingletons = com.selrabex.fotoaikeyboard.oO0OOOo.HISPj7KHQ7.COROUTINE_SUSPENDED;
        com.selrabex.fotoaikeyboard.util.OyIbF7L6XB.OooOooo(obj);
        ClipboardViewModel clipboardViewModel = this.panel.presenter;
        if (clipboardViewModel != null) {
            // Flag 0 is the value that the items observer titles as recents.
            clipboardViewModel.insertClip(0, 0, String.valueOf(this.panel.title));
        }
        ClipboardViewModel clipboardViewModel2 = this.panel.presenter;
        if (clipboardViewModel2 != null) {
            // The reload comes after the insert so that the new entry can show up.
            clipboardViewModel2.loadClips();
        }
        return com.selrabex.fotoaikeyboard.oO0OO0Oo.OooOo00.HISPj7KHQ7;
    }
}
