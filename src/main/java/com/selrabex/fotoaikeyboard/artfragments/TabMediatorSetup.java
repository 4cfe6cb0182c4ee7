/*
 * Coroutine body that links a tab strip to a pager once the category list is ready. The binding's
 * constraintSelected view is used as the TabLayout and its tvButton view as the ViewPager2, with
 * tabs built by a category strategy over the given list. Each run makes and attaches a new
 * mediator.
 */
package com.selrabex.fotoaikeyboard.artfragments;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.selrabex.fotoaikeyboard.binding.ItemDiyComponentsBinding;
import com.selrabex.fotoaikeyboard.functions.Function2;
import com.selrabex.fotoaikeyboard.tabs.TabLayoutMediator;
import com.selrabex.fotoaikeyboard.tabstrategy.CategoryTabStrategy;

import java.util.ArrayList;

public final class TabMediatorSetup extends SuspendLambda implements Function2 {
    /**
     * Handed unchanged to the tab strategy, which builds the tabs from it.
     */
    public final ArrayList categories;
    /**
     * Despite its name this holds a view binding, not a fragment.
     */
    public final ItemDiyComponentsBinding fragment;

    public TabMediatorSetup(ItemDiyComponentsBinding itemDiyComponentsBinding, ArrayList arrayList, Continuation continuation2) {
        super(2, continuation2);
        this.fragment = itemDiyComponentsBinding;
        this.categories = arrayList;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        // The scope argument is ignored, and the binding and category list are carried into the
        // new instance.
        return new TabMediatorSetup(this.fragment, this.categories, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // There is no suspension point, so the mediator is attached before this call returns.
        return ((TabMediatorSetup) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        // The casts throw ClassCastException if those binding views are not a TabLayout and a
        // ViewPager2.
        new TabLayoutMediator((TabLayout) this.fragment.constraintSelected, (ViewPager2) this.fragment.tvButton, true, new CategoryTabStrategy(this.categories)).attach();
        return Unit.INSTANCE;
    }
}
