package com.selrabex.fotoaikeyboard.callbacks;

/** Stand-in for the Five ad SDK's callback registry: no ad fills, so no callback is kept. */
public final class AdCallbackRegistry {
}
