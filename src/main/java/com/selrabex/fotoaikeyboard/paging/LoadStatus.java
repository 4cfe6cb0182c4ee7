package com.selrabex.fotoaikeyboard.paging;

import androidx.paging.LoadState;

/** The paging load states that the state collector sets by name. */
public final class LoadStatus {
    public static final LoadState LOADING = LoadState.Loading.INSTANCE;
}
