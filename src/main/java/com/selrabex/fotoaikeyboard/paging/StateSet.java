package com.selrabex.fotoaikeyboard.paging;

import androidx.paging.LoadState;
import androidx.paging.LoadStates;

/** Paging's refresh/prepend/append state triple: the idle set and a copy with some slots replaced. */
public final class StateSet {
    public static final LoadStates IDLE = LoadStates.Companion.getIDLE();

    /** Each set bit of mask (1 refresh, 2 prepend, 4 append) keeps that slot of states. */
    public static LoadStates copyWith(LoadStates states, LoadState refresh, LoadState prepend, LoadState append, int mask) {
        return states.copy((mask & 1) != 0 ? states.getRefresh() : refresh,
                (mask & 2) != 0 ? states.getPrepend() : prepend,
                (mask & 4) != 0 ? states.getAppend() : append);
    }
}
