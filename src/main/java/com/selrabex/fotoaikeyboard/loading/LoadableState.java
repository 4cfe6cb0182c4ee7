package com.selrabex.fotoaikeyboard.loading;

import androidx.viewbinding.ViewBinding;
import com.selrabex.fotoaikeyboard.callbacks4.LoadState;
import com.selrabex.fotoaikeyboard.dialog.BaseAdFragment;

public abstract class LoadableState<T extends ViewBinding> extends BaseAdFragment {
    public LoadState loadState = LoadState.NOT_CALLED;

    public abstract boolean isLoaded();

    public abstract void onLoad();

    /**
     * Does nothing while a load is running or when the last load succeeded and isLoaded() still
     * holds. Otherwise it starts a new load after NOT_CALLED, ERROR, or a LOADED state whose data
     * has gone.
     */
    /**
     * The profile pager's page refresh (PageSelectedHandler): a load unless one runs or its data is there. The pager
     * selects a page before it attaches it; a page not yet attached loads when it is resumed.
     */
    public final void refresh() {
        if (isAdded()) {
            load();
        }
    }

    // The pager resumes only the page it shows, so a page loads once it is shown.
    @Override
    public void onResume() {
        super.onResume();
        load();
    }

    public final void load() {
        LoadState loadState = this.loadState;
        LoadState loadState2 = LoadState.LOADING;
        if (loadState == loadState2) {
            return;
        }
        if (loadState != LoadState.LOADED || !isLoaded()) {
            LoadState loadState3 = this.loadState;
            if (loadState3 == LoadState.NOT_CALLED || loadState3 == LoadState.ERROR || (loadState3 == LoadState.LOADED && !isLoaded())) {
                // Set before onLoad() so that a nested or repeated load() returns early.
                this.loadState = loadState2;
                onLoad();
            }
        }
    }

    /** The pager's name for load() (TabUpdateRunnable, on a page change). */
    public final void reload() {
        load();
    }
}
