package com.selrabex.fotoaikeyboard.callbacks5;

import android.content.Intent;

import com.selrabex.fotoaikeyboard.core.Unit;
import com.selrabex.fotoaikeyboard.functions.Function1;
import com.selrabex.fotoaikeyboard.functions2.DefinitionBase;
import com.selrabex.fotoaikeyboard.functions2.Intrinsics;

/**
 * Shared instance for launch calls that add nothing to the Intent. It only rejects a null Intent.
 */
public final class EmptyIntentLambda extends DefinitionBase implements Function1 {
    public static final EmptyIntentLambda INSTANCE = new EmptyIntentLambda(1);

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((Intent) obj, "$this$null");
        return Unit.INSTANCE;
    }

    public EmptyIntentLambda(int arity) {
        super(arity);
    }
}
