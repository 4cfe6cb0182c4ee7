/*
 * Render state identified only by a WebView id; equality, hashing and the text form all derive
 * from that single int.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render;

import com.selrabex.fotoaikeyboard.drawing.TextHelper;

public final class HtmlState extends RenderState {
    public final int webViewId;

    public HtmlState(int webViewId) {
        this.webViewId = webViewId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // instanceof also rejects null, so equals(null) returns false.
        if (!(other instanceof HtmlState)) {
            return false;
        }

        HtmlState otherState = (HtmlState) other;
        return this.webViewId == otherState.webViewId;
    }

    @Override
    public final int hashCode() {
        // Consistent with equals: two states with the same id, for example 7, produce the same
        // hash.
        return Integer.hashCode(this.webViewId);
    }

    @Override
    public final String toString() {
        StringBuilder result = new StringBuilder("Html(webViewId=");
        return TextHelper.appendIntChar(result, webViewId, ')');
    }
}
