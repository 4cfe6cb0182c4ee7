package com.selrabex.fotoaikeyboard.ipc;

import android.os.IBinder;

/**
 * Converter interface to parse binder to interface.
 */
public interface BinderConverter {

    /**
     * Converts the binder to an interface.
     *
     * @param binder The binder needs to be convert to an interface.
     * @return an interface object that has been converted from the binder.
     */
    Object toInterface(IBinder binder);

}
