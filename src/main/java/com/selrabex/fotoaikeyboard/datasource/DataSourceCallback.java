package com.selrabex.fotoaikeyboard.datasource;

import com.bumptech.glide.load.DataSource;

/** Told where loaded image data came from: whether it may be kept, and when it is ready. */
public interface DataSourceCallback {
    boolean canHandle(DataSource dataSource);

    void onDataReady(DataSource dataSource, boolean isSuccess);
}
