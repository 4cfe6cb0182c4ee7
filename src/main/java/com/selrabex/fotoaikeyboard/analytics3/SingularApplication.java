/*
 * Extends BaseService with a public Application reference and a zero flag constant. It builds a
 * class logger when it loads and declares no methods.
 */
package com.selrabex.fotoaikeyboard.analytics3;

import android.app.Application;

import com.selrabex.fotoaikeyboard.base.BaseService;
import com.selrabex.fotoaikeyboard.logging.Logger2;

public final class SingularApplication extends BaseService {
    public static final int defaultFlags;
    public Application application;

    static {
        defaultFlags = 0;
        new Logger2(SingularApplication.class.getSimpleName());
    }
}
