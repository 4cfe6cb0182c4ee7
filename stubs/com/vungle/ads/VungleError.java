// Stand-in for the Vungle SDK: ads never fill.
package com.vungle.ads;

public class VungleError extends Exception {
    public VungleError(String message) {
        super(message);
    }
}
