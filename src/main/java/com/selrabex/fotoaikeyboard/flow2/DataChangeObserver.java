/*
 * Sends every adapter data change to one handler, changed, which acts only for kind 3, where the
 * owning TabLayoutMediator rebuilds its tabs. For kind 0 the owner is the adapter itself, and only
 * an insertion does anything.
 */
package com.selrabex.fotoaikeyboard.flow2;

import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.fotoaikeyboard.tabs.TabLayoutMediator;

/*
 * One adapter observer for two owners; the kind selects which body runs. Kind 0 lets a paged
 * adapter restore its state once its first items arrive, kind 3 rebuilds a mediator's tabs on any change.
 */
public final class DataChangeObserver extends RecyclerView.AdapterDataObserver {
    public final Object owner;
    public final int kind;

    public DataChangeObserver(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onChanged() {
        changed();
    }

    @Override
    public final void onItemRangeChanged(int positionStart, int itemCount) {
        changed();
    }

    @Override
    public final void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
        changed();
    }

    @Override
    public final void onItemRangeInserted(int positionStart, int itemCount) {
        // Kind 0 acts once: on the first insertion it raises PREVENT to ALLOW so the adapter may
        // restore its saved state, then unregisters itself, so later changes reach it no more.
        if (this.kind == 0) {
            RecyclerView.Adapter adapter = (RecyclerView.Adapter) this.owner;
            // Any other restoration policy is left as it is.
            if (adapter.getStateRestorationPolicy() == RecyclerView.Adapter.StateRestorationPolicy.PREVENT) {
                adapter.setStateRestorationPolicy(RecyclerView.Adapter.StateRestorationPolicy.ALLOW);
            }
            adapter.unregisterAdapterDataObserver(this);
            return;
        }
        changed();
    }

    @Override
    public final void onItemRangeRemoved(int positionStart, int itemCount) {
        changed();
    }

    @Override
    public final void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        changed();
    }

    /**
     * Kinds other than 3 ignore the change; owner is cast only here, so a kind 3 owner must be a
     * TabLayoutMediator.
     */
    private void changed() {
        if (this.kind == 3) {
            ((TabLayoutMediator) this.owner).populateTabs();
        }
    }
}
