package com.selrabex.fotoaikeyboard.data;

import com.selrabex.fotoaikeyboard.dispatch.Dispatcher;

/** Reads items from its data source and reports them through its dispatcher. */
public final class Repository {
    public final DataSource dataSource;
    public final Dispatcher dispatcher;

    public Repository(DataSource dataSource, Dispatcher dispatcher) {
        this.dataSource = dataSource;
        this.dispatcher = dispatcher;
    }
}
