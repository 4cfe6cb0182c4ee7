package com.selrabex.fotoaikeyboard.executor;

import com.bumptech.glide.util.Executors;

import java.util.concurrent.Executor;

/** The image loader's executor that hands load results to the main thread. */
public final class ImageDefaults {
    public static final Executor MAIN_EXECUTOR = Executors.mainThreadExecutor();
}
