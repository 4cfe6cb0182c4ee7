/*
 * Builds an AdContext from the parent collector's context and a coroutine scope, and keeps it with
 * the parent. A null scope or parent fails the Kotlin null checks first.
 */
package com.selrabex.fotoaikeyboard.flow2;

import com.selrabex.fotoaikeyboard.cache.AdContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class PagingContext {
    public final PagingCollector parent;
    public final AdContext cache;

    public PagingContext(CoroutineScope scopeHolder, PagingCollector pagingCollector) {
        Intrinsics.checkNotNullParameter(scopeHolder, "scope");
        Intrinsics.checkNotNullParameter(pagingCollector, "parent");
        this.parent = pagingCollector;
        this.cache = new AdContext(pagingCollector.context, scopeHolder);
    }
}
