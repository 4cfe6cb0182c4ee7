/*
 * Wraps a callback and a list into a no-argument Kotlin function, so the callback can be handed
 * the list later wherever a Function0 is expected. invoke passes the same list on each call and
 * returns Unit.
 */
package com.selrabex.fotoaikeyboard.instafont;

import com.selrabex.fotoaikeyboard.fontdetail.FontDetailHandler;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import java.util.ArrayList;

public final class FontDetailAction implements Function0 {
    public final int kind;
    public final FontDetailHandler callback;
    public final ArrayList items;

    public FontDetailAction(FontDetailHandler callback, ArrayList items, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.items = items;
    }

    @Override // com.selrabex.fotoaikeyboard.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        FontDetailHandler fontDetailCallback = this.callback;
        ArrayList arrayList = this.items;
        // Both branches make the same call, so kind does not change the outcome.
        switch (i) {
            case 0:
                fontDetailCallback.invoke(arrayList);
                return unit;
            default:
                fontDetailCallback.invoke(arrayList);
                return unit;
        }
    }
}
