/*
 * Builds a new pack updater object on every get call, choosing between two kinds by the selector
 * fixed at construction. Both branches resolve the PackStore eagerly from the primary provider and
 * wrap the factory in a LazyValue, so that dependency is produced only when the updater first asks
 * for it. The branches differ in which remaining providers are wrapped lazily and which are
 * resolved immediately, and in the argument order each updater constructor expects. Each
 * provider's result is cast to a concrete type, so a provider returning another type fails with a
 * ClassCastException.
 */
package com.selrabex.fotoaikeyboard.assetpack;

import com.selrabex.fotoaikeyboard.common.InstanceProvider;
import com.selrabex.fotoaikeyboard.app.log.ValueProvider;
import com.selrabex.fotoaikeyboard.deferred.LazyValue;

public final class DeferredProviderFactory implements ValueProvider {

    /**
     * 0 builds a PackStateUpdater; any other value builds a PackSessionUpdater.
     */
    public final int selector;

    public final InstanceProvider primaryProvider;
    public final InstanceProvider secondaryProvider;
    public final InstanceProvider thirdProvider;
    public final InstanceProvider fourthProvider;

    /**
     * Never called directly here; both branches defer it behind a LazyValue.
     */
    public final DeferredSupplier factory;

    public DeferredProviderFactory(InstanceProvider primaryProvider, DeferredSupplier factory, InstanceProvider secondaryProvider, InstanceProvider thirdProvider, InstanceProvider fourthProvider, int selector) {
        this.selector = selector;

        this.primaryProvider = primaryProvider;
        this.factory = factory;

        this.secondaryProvider = secondaryProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
    }

    @Override
    public final Object get() {
        switch (selector) {
            case 0: {
                PackStore packStore = (PackStore) primaryProvider.get();
                InstanceProvider packPathProvider = new InstanceProvider(new LazyValue(factory));
                // In this branch the secondary provider is deferred, whereas the default branch
                // resolves it at once as a PackExecutor.
                InstanceProvider extractionExecutor = new InstanceProvider(new LazyValue(secondaryProvider));
                ProgressTracker progressTracker = (ProgressTracker) thirdProvider.get();
                return new PackStateUpdater(packStore, packPathProvider, extractionExecutor, progressTracker, (PackDispatcher) fourthProvider.get());
            }

            default: {
                PackStore packStore = (PackStore) primaryProvider.get();
                InstanceProvider packPathProvider = new InstanceProvider(new LazyValue(factory));
                PackExecutor extractionExecutor = (PackExecutor) secondaryProvider.get();
                // Here it is the third provider that is deferred, and the fourth supplies the
                // ProgressTracker.
                InstanceProvider deferredThird = new InstanceProvider(new LazyValue(thirdProvider));
                ProgressTracker progressTracker = (ProgressTracker) fourthProvider.get();
                return new PackSessionUpdater(packStore, packPathProvider, extractionExecutor, deferredThird, progressTracker);
            }
        }
    }
}
