package com.selrabex.fotoaikeyboard.storage;

/** Stand-in for the Five ad SDK's storage holder: it keeps the file store it is given. */
public final class StorageHolder {
    public Object fileStore;
}
