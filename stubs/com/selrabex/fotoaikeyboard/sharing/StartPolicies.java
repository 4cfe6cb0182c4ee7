// Stand-in for kotlinx.coroutines' sharing start policies as the copied sharing in api2.AiImageGenerator reads them:
// the public SharingStarted values.
package com.selrabex.fotoaikeyboard.sharing;

import kotlinx.coroutines.flow.SharingStarted;

public final class StartPolicies {
    public static final SharingStarted EAGER = SharingStarted.Companion.getEagerly();
    public static final SharingStarted LAZY = SharingStarted.Companion.getLazily();

    private StartPolicies() {
    }
}
