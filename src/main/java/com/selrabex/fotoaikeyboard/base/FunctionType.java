package com.selrabex.fotoaikeyboard.base;

import kotlin.Function;

// A function that an observer wrapper hands back as its delegate (see dialog.IndexedObserver)
public interface FunctionType extends Function {
}
