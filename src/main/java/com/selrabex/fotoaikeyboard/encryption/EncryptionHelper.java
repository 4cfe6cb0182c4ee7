package com.selrabex.fotoaikeyboard.encryption;

/** The one shared helper that token encoding makes sure of before it runs. */
public final class EncryptionHelper {
    public static EncryptionHelper instance;
}
