package com.selrabex.fotoaikeyboard.observers;

import java.util.Set;

/** Told which of the observed states changed. */
public interface SetChangeObserver {
    void onChanged(Set changed);
}
