/*
 * Serializable singleton marker; readResolve returns INSTANCE, so deserializing yields the shared
 * object rather than another instance.
 */
package com.selrabex.fotoaikeyboard.functions2;

import java.io.ObjectStreamException;
import java.io.Serializable;

public final class NoValue implements Serializable {

	public static final NoValue INSTANCE = new NoValue();

	private Object readResolve() throws ObjectStreamException {
		return INSTANCE;
	}
}
