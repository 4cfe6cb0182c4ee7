/*
 * Serves three two-argument callbacks, chosen by kind. Kinds 0 and 1 receive a Compose Composer
 * and build, inside a replaceable group, either the text part or the bordered surface of an
 * AdLayout. They return null when the flag is set or the style is missing. Kind 2 wraps another
 * delay function for HTTP retries and, when the flag is set, raises its result to at least the
 * server's Retry-After value.
 */
package com.moloco.sdk.internal;

import androidx.compose.ui.Alignment;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import com.selrabex.fotoaikeyboard.graphics.ColorValue;
import io.ktor.http.HttpHeaders;
import io.ktor.client.statement.HttpResponse;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.layout.PaddingValuesImpl;
import com.selrabex.fotoaikeyboard.lambdas.ComposableLambdas;
import com.selrabex.fotoaikeyboard.util.AppUtils;
import io.ktor.http.Headers;
import kotlin.text.StringsKt;
import com.selrabex.fotoaikeyboard.plugins.RetryDelayContext;
import com.moloco.sdk.internal.ortb.model.AdLayout;
import com.moloco.sdk.internal.ortb.model.BorderStyle;
import com.moloco.sdk.internal.ortb.model.TextStyle;

import java.util.List;

public final class AdComposeLambda extends Lambda implements Function2 {
    /**
     * Holds the AdLayout for kinds 0 and 1, or the wrapped delay function for kind 2.
     */
    public final Object delegate;
    /**
     * For kinds 0 and 1, true suppresses rendering. For kind 2, true turns on the Retry-After
     * check.
     */
    public final boolean useRetryAfter;
    public final int kind;

    public AdComposeLambda(boolean z, AdLayout adLayout, int i) {
        super(2);
        this.kind = i;
        this.useRetryAfter = z;
        this.delegate = adLayout;
    }

    public AdComposeLambda(boolean z, Function2 function2) {
        super(2);
        this.kind = 2;
        this.useRetryAfter = z;
        this.delegate = (Lambda) function2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is read as a number before the switch. Only the kind 2 branch uses
        // it, passing it on to the wrapped function.
        int intValue = ((Number) obj2).intValue();
        boolean z = this.useRetryAfter;
        Object obj3 = this.delegate;
        // Kinds 0 and 1 render parts of an ad layout; kind 2 computes a retry delay.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                // Start and end calls must stay paired on every path. That is why the outer group
                // is closed after the if, whether or not any content was built.
                composer.startReplaceableGroup(-937155833);
                Object obj4 = null;
                TextStyle textStyle;
                // Nothing is built when rendering is suppressed or the layout has no text style,
                // and null is then returned.
                if (!z && (textStyle = ((AdLayout) obj3).textStyle) != null) {
                    Alignment contentAlignment = AdRenderUtils.toContentAlignment(textStyle.horizontalAlign, textStyle.verticalAlign);
                    float f = textStyle.fontSize;
                    // The font size is reused as equal padding on all four sides. For example, a
                    // size of 12 gives 12 on each side.
                    PaddingValuesImpl padding = new PaddingValuesImpl(f, f, f, f);
                    ColorValue color = textStyle.backgroundColor;
                    // Without a background color, the fixed subtitle color from AdPartRenderer is
                    // used instead.
                    long j = color != null ? color.value : AdPartRenderer.SUBTITLE_COLOR;
                    composer.startReplaceableGroup(-1689381278);
                    // The nested group is opened and closed only on this branch, so the composable
                    // lambda gets its own group slot.
                    obj4 = ComposableLambdas.composableLambda(composer, 1780811600, new AdPartContentLambda(contentAlignment, padding, textStyle.fontName, textStyle.text, textStyle.textColor, j));
                    composer.endReplaceableGroup();
                }
                composer.endReplaceableGroup();
                return obj4;
            case 1:
                Composer composer2 = (Composer) obj;
                composer2.startReplaceableGroup(-590534265);
                Object obj5 = null;
                BorderStyle borderStyle;
                // Follows the same pattern as kind 0, but for the border style: its padding value
                // fills all four sides and its color is passed to the surface.
                if (!z && (borderStyle = ((AdLayout) obj3).borderStyle) != null) {
                    Alignment contentAlignment2 = AdRenderUtils.toContentAlignment(borderStyle.horizontalAlign, borderStyle.verticalAlign);
                    float f2 = borderStyle.padding;
                    PaddingValuesImpl padding2 = new PaddingValuesImpl(f2, f2, f2, f2);
                    long j2 = borderStyle.color;
                    obj5 = AppUtils.AdSurface(contentAlignment2, padding2, j2, composer2, 0);
                }
                composer2.endReplaceableGroup();
                return obj5;
            default:
                RetryDelayContext context = (RetryDelayContext) obj;
                int intValue2 = intValue;
                Intrinsics.checkNotNullParameter(context, "$this$null");
                // The wrapped function gives the base delay in milliseconds from the context and
                // the attempt value.
                Lambda block = (Lambda) obj3;
                Long retryAfterMillis = null;
                if (z) {
                    // The server's Retry-After header is given in seconds and raises the delay.
                    HttpResponse response = context.response;
                    if (response != null) {
                        Headers headers = response.getHeaders();
                        if (headers != null) {
                            List list = HttpHeaders.INSTANCE.getUnsafeHeadersList();
                            String str = headers.get("Retry-After");
                            if (str != null) {
                                // A header that is not a whole number, such as an HTTP date,
                                // leaves retryAfterMillis null, so only the base delay counts.
                                Long seconds = StringsKt.toLongOrNull(str);
                                if (seconds != null) {
                                    retryAfterMillis = Long.valueOf(seconds.longValue() * 1000);
                                }
                            }
                        }
                    }
                    // Worked example: a base delay of 2000 and a Retry-After of 5 give max(2000,
                    // 5000) = 5000. Without a usable header, the fallback of 0 leaves 2000
                    // unchanged.
                    return Long.valueOf(Math.max(((Number) ((Function2) block).invoke(context, Integer.valueOf(intValue2))).longValue(), retryAfterMillis != null ? retryAfterMillis.longValue() : 0L));
                }
                // With the flag off, the header is never consulted and the base delay is returned
                // as it is.
                return Long.valueOf(((Number) ((Function2) block).invoke(context, Integer.valueOf(intValue2))).longValue());
        }
    }
}
