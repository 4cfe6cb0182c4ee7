package com.selrabex.fotoaikeyboard.event;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Set;

/** Stand-in for the Five ad SDK's viewability hub: it keeps the ad's views weakly; no ad fills, so none is measured. */
public final class AdEventHub {
    public final int kind;
    public final ArrayList<WeakReference> viewRefs = new ArrayList<>();

    public AdEventHub(int kind) {
        this.kind = kind;
    }

    public void collectViews(Set views) {
        for (WeakReference ref : viewRefs) {
            Object view = ref.get();
            if (view != null) {
                views.add(view);
            }
        }
    }
}
