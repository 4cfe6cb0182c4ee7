package com.selrabex.fotoaikeyboard.storage;

/** A handle on a stored file that the media helper keeps and refreshes once a cache load is registered. */
public interface FileHandle {
}
