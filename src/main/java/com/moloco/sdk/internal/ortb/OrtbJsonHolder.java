package com.moloco.sdk.internal.ortb;

import com.selrabex.fotoaikeyboard.core.LazyHolder;
import com.selrabex.fotoaikeyboard.lazy.AppHolder;

public abstract class OrtbJsonHolder {
   /**
    * The parser is created on first access, not when the class loads.
    */
   public static final LazyHolder jsonFormat = AppHolder.lazy(OrtbParserFactory.INSTANCE);
}
