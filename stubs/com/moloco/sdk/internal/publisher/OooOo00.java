// Stand-in for the Moloco SDK: a bid's ad markup handed to the renderer; no ad is rendered.
package com.moloco.sdk.internal.publisher;

public final class OooOo00 {
    public final String markup;

    public OooOo00(String markup) {
        this.markup = markup;
    }
}
