/*
 * Implements two three-argument suspend lambdas, chosen by $r8$classId. Kind 0 picks the better of
 * two RankedHint values for a HintPlacement; any other kind tests an OooOOo value against an item
 * drawn from an OooO0o0 selector and a Boolean flag. invoke copies the receiver into a fresh
 * instance that holds the two arguments in L$0 and L$1, then runs that instance's invokeSuspend at
 * once with Unit. Neither case suspends, and the receiver itself is left unchanged.
 */
package com.selrabex.fotoaikeyboard.flow2;

public final class ComparisonLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements com.selrabex.fotoaikeyboard.functions.Function3 {
    public Object L$1;
    public Object L$0;
    public final int $r8$classId;
    /**
     * $selector must match $r8$classId: a HintPlacement for kind 0 and an OooO0o0 for other kinds,
     * or the casts in invoke and invokeSuspend fail.
     */
    public final Object $selector;

    public ComparisonLambda(Object obj, com.selrabex.fotoaikeyboard.coroutines.Continuation continuation, int i) {
        super(3, continuation);
        this.$r8$classId = i;
        this.$selector = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.$r8$classId) {
            case 0:
                RankedHint previous = (RankedHint) obj;
                RankedHint current = (RankedHint) obj2;
                ComparisonLambda comparisonLambda = new ComparisonLambda((HintPlacement) this.$selector, (com.selrabex.fotoaikeyboard.coroutines.Continuation) obj3, 0);
                comparisonLambda.L$0 = previous;
                comparisonLambda.L$1 = current;
                return comparisonLambda.invokeSuspend(kotlin.Unit.INSTANCE);
            default:
                com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.OooOOo ad = (com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.OooOOo) obj;
                Boolean bool = (Boolean) obj2;
                ComparisonLambda comparisonLambda2 = new ComparisonLambda((com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.OooO0o0) this.$selector, (com.selrabex.fotoaikeyboard.coroutines.Continuation) obj3, 1);
                comparisonLambda2.L$0 = ad;
                comparisonLambda2.L$1 = bool;
                return comparisonLambda2.invokeSuspend(kotlin.Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        boolean z = false;
        Object obj2 = this.$selector;
        switch (this.$r8$classId) {
            case 0:
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                // throwOnFailure rethrows if the lambda is resumed with a failed Result; invoke
                // always passes Unit.
                kotlin.ResultKt.throwOnFailure(obj);
                RankedHint previous = (RankedHint) this.L$0;
                RankedHint current = (RankedHint) this.L$1;
                HintPlacement hintPlacement = (HintPlacement) obj2;
                // A null hint throws here, before any comparison.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(current, "<this>");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(previous, "previous");
                int i = current.rank;
                int i2 = previous.rank;
                // A higher rank wins outright and a lower rank keeps previous; only a tie goes to
                // HintPriority.isPreferred. Example: previous.rank 2 and current.rank 3 returns
                // current, ranks 3 and 2 return previous, and equal ranks return current only when
                // isPreferred says so.
                if (i > i2) {
                    z = true;
                } else if (i >= i2) {
                    z = HintPriority.isPreferred(current.hint, previous.hint, hintPlacement);
                }
                return z ? current : previous;
            default:
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons2 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.OooOOo ad = (com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.OooOOo) this.L$0;
                Boolean bool = (Boolean) this.L$1;
                // Gives true only when ad is non-null, equals the item ListUtils.pickItem takes
                // from the selector's OooOOOo, and the flag is not TRUE. A null flag counts as not
                // TRUE. In every other case z, which is still false, is returned.
                return ad != null
                        && ad.equals(com.selrabex.fotoaikeyboard.collections.ListUtils.pickItem(((com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.OooO0o0) obj2).OooOOOo))
                        && !kotlin.jvm.internal.Intrinsics.areEqual(bool, Boolean.TRUE) ? true : z;
        }
    }
}
