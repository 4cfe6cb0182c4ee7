package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model;

/**
 * One resource of a companion or icon: a static file (OooOoO0), HTML markup (OooOo0o) or an iframe
 * address (OooOo).
 */
public abstract class OooOoO {

    /**
     * The text of an HTML or iframe resource.
     */
    public static final class Text {
        public final String HISPj7KHQ7;

        public Text(String text) {
            this.HISPj7KHQ7 = text;
        }
    }
}
