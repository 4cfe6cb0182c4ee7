/*
 * Mutable boolean holder that stays false until code sets enabled.
 */
package com.selrabex.fotoaikeyboard.assetpack;

public final class SessionFlag {
    public boolean enabled;

    public SessionFlag() {
    }
}
