// Stand-in for kotlinx.serialization's non-public element-classifier lambda under its shrunk name, which
// di2.ModuleDefinitions' copied serializer-cache lambdas hand in: the classifier of the first type argument.
package com.selrabex.fotoaikeyboard.oO0o0Oo;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClassifier;
import kotlin.reflect.KType;

public final class cWbN6pumKk implements Function0<KClassifier> {
    private final List<? extends KType> types;
    public final int kind;

    public cWbN6pumKk(List<? extends KType> types, int kind) {
        this.types = types;
        this.kind = kind;
    }

    @Override
    public KClassifier invoke() {
        return types.get(0).getClassifier();
    }
}
