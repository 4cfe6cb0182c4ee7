package com.selrabex.fotoaikeyboard.helpers;

import com.selrabex.fotoaikeyboard.logging.Logger2;

/**
 * Holds singletons for dependencies references, like {@link Logger2} and
 * {@link MediaHelper} having
 * process life-cycle.
 *
 */
public final class ServiceHolder {
    /**
     * Created once when the class loads and shared by the whole process.
     */
    public static final MediaHelper adapter = new MediaHelper();
    public static final Logger2 pool = new Logger2(22);
}
