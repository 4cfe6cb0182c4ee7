package com.selrabex.fotoaikeyboard.construction;

import com.google.gson.internal.ObjectConstructor;

/**
 * Makes the instances a JSON reader fills (Gson's object constructor).
 */
public interface ResultSupplier extends ObjectConstructor<Object> {
}
