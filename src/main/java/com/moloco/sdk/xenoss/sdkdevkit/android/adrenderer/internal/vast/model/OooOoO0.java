package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model;

/**
 * A static resource: the file's address and whether it is an image or a script.
 */
public final class OooOoO0 extends OooOoO {
    public final Static HISPj7KHQ7;

    public OooOoO0(Static resource) {
        this.HISPj7KHQ7 = resource;
    }

    public static final class Static {
        public final String HISPj7KHQ7;
        public final CreativeType Wja3o2vx62;

        public Static(String uri, CreativeType type) {
            this.HISPj7KHQ7 = uri;
            this.Wja3o2vx62 = type;
        }
    }
}
