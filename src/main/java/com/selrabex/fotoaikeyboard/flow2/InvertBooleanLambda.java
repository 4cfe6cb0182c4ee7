/*
 * Wraps a suspend function of one Boolean that returns its negation without suspending: create
 * stores the argument in Z$0, and invokeSuspend flips it.
 */
package com.selrabex.fotoaikeyboard.flow2;

public final class InvertBooleanLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements com.selrabex.fotoaikeyboard.functions.Function2 {
    public boolean Z$0;

    @Override
    public final com.selrabex.fotoaikeyboard.coroutines.Continuation create(java.lang.Object obj, com.selrabex.fotoaikeyboard.coroutines.Continuation continuation) {
        InvertBooleanLambda invertBooleanLambda = new InvertBooleanLambda(2, continuation);
        invertBooleanLambda.Z$0 = ((java.lang.Boolean) obj).booleanValue();
        return invertBooleanLambda;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object obj, java.lang.Object obj2) {
        java.lang.Boolean bool = (java.lang.Boolean) obj;
        bool.booleanValue();
        return ((InvertBooleanLambda) create(bool, (com.selrabex.fotoaikeyboard.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        return java.lang.Boolean.valueOf(!this.Z$0);
    }

    public InvertBooleanLambda(int i, com.selrabex.fotoaikeyboard.coroutines.Continuation continuation) {
        super(i, continuation);
    }
}
