/*
 * Zero-argument callbacks bound to one ViewUpdateHolder, where kind picks the action. Kind 0
 * reruns the update under read observation, kind 1 saves the view hierarchy state, and kinds 2, 3
 * and any other run the release, reset and update blocks on the holder's typed view. Every kind
 * except 1 returns Unit; kind 1 returns the saved state.
 */
package com.selrabex.fotoaikeyboard.viewinterop;

import android.os.Parcelable;
import android.util.SparseArray;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TypedViewAction extends Lambda implements Function0 {
    public final int kind;
    public final ViewUpdateHolder holder;

    public TypedViewAction(ViewUpdateHolder viewUpdateHolder, int i) {
        super(0);
        this.kind = i;
        this.holder = viewUpdateHolder;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                MeasureSpecs measureSpecs = this.holder;
                // Nothing runs unless hasUpdate is set; otherwise the update function is handed to
                // observer.observeReads together with this holder and its updateScope.
                if (measureSpecs.hasUpdate) {
                    Function0 update = measureSpecs.getUpdate();
                    measureSpecs.observer.observeReads(measureSpecs, measureSpecs.updateScope, update);
                }
                return Unit.INSTANCE;
            case 1:
                // A fresh SparseArray is filled by saveHierarchyState and returned as the
                // callback's result.
                SparseArray<Parcelable> sparseArray = new SparseArray<>();
                this.holder.getTypedView().saveHierarchyState(sparseArray);
                return sparseArray;
            case 2:
                ViewUpdateHolder viewUpdateHolder = this.holder;
                View typedView = viewUpdateHolder.getTypedView();
                viewUpdateHolder.getReleaseBlock().invoke(typedView);
                // afterRelease runs only after the release block has been applied to the view.
                ViewUpdateHolder.afterRelease(viewUpdateHolder);
                return Unit.INSTANCE;
            case 3:
                ViewUpdateHolder viewUpdateHolder2 = this.holder;
                View typedView2 = viewUpdateHolder2.getTypedView();
                viewUpdateHolder2.getResetBlock().invoke(typedView2);
                return Unit.INSTANCE;
            default:
                ViewUpdateHolder viewUpdateHolder3 = this.holder;
                View typedView3 = viewUpdateHolder3.getTypedView();
                viewUpdateHolder3.getUpdateBlock().invoke(typedView3);
                return Unit.INSTANCE;
        }
    }
}
