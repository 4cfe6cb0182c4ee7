/*
 * Serializable, mutable holder for a single Class reference, null until set.
 */
package com.selrabex.fotoaikeyboard.reflect;

import java.io.Serializable;

public final class ClassHolder implements Serializable {

    public Class<?> clazz;

}
