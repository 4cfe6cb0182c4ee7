/*
 * Draw callback for a modifier that lays a path over its content: the path, the two long values
 * and the DrawStyle fixed at construction are handed to DrawScopes.drawPath each time it draws.
 */
package com.selrabex.fotoaikeyboard.coroutine;

import com.selrabex.fotoaikeyboard.drawing.DrawScopes;
import androidx.compose.ui.graphics.drawscope.DrawStyle;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.graphics.Path;
import kotlin.Unit;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;

/** Draws the content, then the path on top of it. */
public final class DrawWithContentLambda extends Lambda implements Function1 {
    public final Path path;
    public final long startColor;
    public final long endColor;
    public final DrawStyle brush;

    public DrawWithContentLambda(Path path, long j, long j2, DrawStyle drawStyle) {
        super(1);
        this.path = path;
        this.startColor = j;
        this.endColor = j2;
        this.brush = drawStyle;
    }

    @Override
    public final Object invoke(Object obj) {
        ContentDrawScope scope = (ContentDrawScope) obj;
        Intrinsics.checkNotNullParameter(scope, "$this$onDrawWithContent");
        // The content is drawn first so the path is painted over it; swapping these two calls
        // would hide the path under the content.
        scope.drawContent();
        DrawScopes.drawPath(scope, this.path, this.startColor, this.endColor, 0.0f, this.brush, 104);
        return Unit.INSTANCE;
    }
}
