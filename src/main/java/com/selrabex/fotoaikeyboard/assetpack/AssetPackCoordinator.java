/*
 * Sets an asset-pack state's active flag under the state's own lock. When activation finds no
 * callback registered, it hands a background task to an executor taken from the provider.
 */
package com.selrabex.fotoaikeyboard.assetpack;

import android.os.Handler;
import android.os.Looper;

import com.selrabex.fotoaikeyboard.app.log.AppLogger;
import com.selrabex.fotoaikeyboard.app.log.ValueProvider;

import java.util.concurrent.Executor;

public final class AssetPackCoordinator {
	public static final AppLogger LOG = new AppLogger("AssetPackManager");

	public final PackStore store;

	public final ValueProvider logger;

	public final PackState state;

	public final ValueProvider executorProvider;

	public AssetPackCoordinator(final PackStore store, final ValueProvider logger, final PackState state,
								final ValueProvider executorProvider) {
		new Handler(Looper.getMainLooper());
		this.store = store;
		this.logger = logger;
		this.state = state;
		this.executorProvider = executorProvider;
	}

	// region ------------------------- Lifecycle Management -------------------------

	public final void setActive(final boolean active) {
		final PackState state = this.state;
		final boolean hadCallback;
		// Reads whether a callback was registered before the flag changes, so the decision below
		// reflects the state from before this call.
		synchronized (state) {
			hadCallback = state.callback != null;
		}
		synchronized (state) {
			state.active = active;
			// Runs under the same lock as the flag write, so it sees the new value.
			state.update();
		}

		// Start background work when becoming active without a registered callback
		if (active && !hadCallback) {
			((Executor) this.executorProvider.get()).execute(new com.facebook.ads.eyd3OXAZgV(this, 23));
		}
	}

	// endregion
}
