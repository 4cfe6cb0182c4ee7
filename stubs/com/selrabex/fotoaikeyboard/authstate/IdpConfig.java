package com.selrabex.fotoaikeyboard.authstate;

/** Replacement for Firebase Auth's identity-provider sign-in settings, which its relocated sign-in code reads; sign-in always fails, so nothing of it is read. */
public final class IdpConfig {
}
