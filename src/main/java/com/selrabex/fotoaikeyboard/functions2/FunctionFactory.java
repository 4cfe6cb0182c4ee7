package com.selrabex.fotoaikeyboard.functions2;

import com.selrabex.fotoaikeyboard.core.FunctionMarker;

public interface FunctionFactory {
	/**
	 * Implementations decide whether each call returns a new or a shared marker.
	 */
	FunctionMarker create();
}
