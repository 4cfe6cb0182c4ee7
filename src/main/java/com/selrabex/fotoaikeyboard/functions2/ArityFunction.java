package com.selrabex.fotoaikeyboard.functions2;

import com.selrabex.fotoaikeyboard.core.FunctionMarker;

public interface ArityFunction extends FunctionMarker {
    /**
     * Reports how many arguments this function accepts.
     */
    int getArity();
}
