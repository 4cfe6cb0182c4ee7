/*
 * test casts the stored delegate by kind, to ModuleLambda for 0 and to ItemFilter otherwise, then
 * unboxes its result. The delegate must therefore match the kind and return a Boolean.
 */
package com.selrabex.fotoaikeyboard.feedback;

import com.selrabex.common.utilities.feedback.presentation.feedback.view.activity.FeedBackActivity;
import com.selrabex.fotoaikeyboard.filters.ItemFilter;
import kotlin.jvm.functions.Function1;
import com.selrabex.fotoaikeyboard.action2.ModuleLambda;

import java.util.function.Predicate;

/** Adapts a boolean-returning function to a Predicate. */
public final class FeedbackPredicate implements Predicate {
    public final int kind;
    public final Function1 delegate;

    public FeedbackPredicate(int i, Function1 function1) {
        this.kind = i;
        this.delegate = function1;
    }

    @Override
    public final boolean test(Object obj) {
        Function1 function1 = this.delegate;
        switch (kind) {
            case 0:
                int i = FeedBackActivity.INIT_FLAG;
                // A null result would throw NullPointerException when it is unboxed.
                return ((Boolean) ((ModuleLambda) function1).invoke(obj)).booleanValue();
            default:
                return ((Boolean) ((ItemFilter) function1).invoke(obj)).booleanValue();
        }
    }
}
