package com.selrabex.fotoaikeyboard.loader;

/** Loads one value off the caller's thread; a failure is thrown. */
public interface ValueLoader {
    Object load() throws Exception;
}
