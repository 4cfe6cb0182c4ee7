/*
 * Holds one static ComponentFactory, built with argument 20, shared by all users.
 */
package com.selrabex.fotoaikeyboard.keyboardpanel;

import com.selrabex.fotoaikeyboard.utility.ComponentFactory;

public interface PoolHolder {
    public static final ComponentFactory objectPool = new ComponentFactory(20);
}
