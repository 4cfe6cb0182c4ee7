/*
 * Holds one shared default dispatcher, DispatcherType.DEFAULT, which AbstractDiyTask.getDispatcher
 * returns.
 */
package com.selrabex.fotoaikeyboard.callbacks;

import com.selrabex.fotoaikeyboard.runtime.DispatcherType;

public abstract class DispatcherHolder {
    public static final DispatcherType defaultDispatcher = DispatcherType.DEFAULT;

}
