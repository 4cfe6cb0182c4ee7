package com.selrabex.fotoaikeyboard.lambdas;

import androidx.room.RoomDatabase;

import com.selrabex.fotoaikeyboard.callbacks.BaseBinder;

import kotlin.jvm.functions.Function0;

/** Lazy initializer of a binder's shared statement: its query compiled on the binder's database. */
public final class InitializerLambda implements Function0 {
    public final BaseBinder binder;
    public final int kind;

    public InitializerLambda(BaseBinder binder, int kind) {
        this.binder = binder;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return ((RoomDatabase) this.binder.owner).compileStatement(this.binder.queryKey());
    }
}
