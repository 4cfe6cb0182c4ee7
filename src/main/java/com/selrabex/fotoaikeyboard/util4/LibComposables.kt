/*
 * Three composables built directly on Compose primitives. AnimatedClickable draws a Material
 * Surface that acts as a button and lays its content out in a centred Row inside contentPadding.
 * StyledTextComposable and SelectionChip emit vector-graphics nodes through ComposeNode with
 * VectorApplier. They therefore work only where the current applier is a VectorApplier, as inside
 * a vector image's content, and fail under any other applier. Each update block uses set, which
 * writes a property only when its value differs from the previous composition's.
 */
package com.selrabex.fotoaikeyboard.util4

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ButtonElevation
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposeNode
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.GroupComponent
import androidx.compose.ui.graphics.vector.PathComponent
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.graphics.vector.VectorApplier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

// Compose library code under project names, split off CommonKt unchanged: Material's Button
// (AnimatedClickable, which nothing calls) and the vector Group/Path nodes (StyledTextComposable,
// named only by the library copy drawing/ShapeContent; SelectionChip). They need the Compose
// compiler plugin, which the build does not run.

@Composable
fun AnimatedClickable(
    message: () -> Unit,
    alpha: Modifier = Modifier,
    animatedAlpha: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    elevation: ButtonElevation? = ButtonDefaults.elevation(
        defaultElevation = 2.dp,
        pressedElevation = 8.dp,
        disabledElevation = 0.dp,
        hoveredElevation = 4.dp,
        focusedElevation = 4.dp
    ),
    shape: Shape,
    border: BorderStroke? = null,
    colors: ButtonColors,
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
    content: @Composable RowScope.() -> Unit
) {
    // animatedAlpha acts as the enabled flag throughout: colors, click handling and elevation.
    val contentColor by colors.contentColor(animatedAlpha)
    // Surface handles clicks, shape, border and shadow. A null elevation leaves it flat at 0.dp,
    // otherwise the shadow follows the enabled flag and interaction state. contentColor is passed
    // at full opacity so its alpha can be supplied separately below.
    Surface(
        onClick = message,
        modifier = alpha.semantics { role = Role.Button },
        enabled = animatedAlpha,
        shape = shape,
        color = colors.backgroundColor(animatedAlpha).value,
        contentColor = contentColor.copy(alpha = 1f),
        border = border,
        elevation = elevation?.elevation(animatedAlpha, interactionSource)?.value ?: 0.dp,
        interactionSource = interactionSource
    ) {
        // The alpha removed from contentColor comes back as LocalContentAlpha, so text and icons
        // in content still draw at that alpha.
        CompositionLocalProvider(LocalContentAlpha provides contentColor.alpha) {
            // Padding sits inside the Surface, and content is centred both ways with RowScope as
            // its receiver.
            Row(
                Modifier.padding(contentPadding),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
                content = content
            )
        }
    }
}

/**
 * Parameters map in order to the group's name, rotation, pivotX, pivotY, scaleX, scaleY,
 * translationX, translationY and clip path, whatever their names suggest.
 */
@Composable
fun StyledTextComposable(
    text: String,
    originalShadowDx: Float,
    originalShadowDy: Float,
    originalShadowRadius: Float,
    originalShadowColor: Float,
    originalStrokeWidth: Float,
    originalStrokeColor: Float,
    originalTextSize: Float,
    shaderColors: List<PathNode>,
    applyStyle: @Composable () -> Unit,
) {
    // The GroupComponent is created once for this node, and later recompositions reassign only
    // changed values. The path nodes in shaderColors become the group's clip path, for example to
    // cut its children to a shape.
    ComposeNode<GroupComponent, VectorApplier>(
        factory = { GroupComponent() },
        update = {
            set(text) { this.name = it }
            set(originalShadowDx) { this.rotation = it }
            set(originalShadowDy) { this.pivotX = it }
            set(originalShadowRadius) { this.pivotY = it }
            set(originalShadowColor) { this.scaleX = it }
            set(originalStrokeWidth) { this.scaleY = it }
            set(originalStrokeColor) { this.translationX = it }
            set(originalTextSize) { this.translationY = it }
            set(shaderColors) { this.clipPathData = it }
        }
    ) {
        // Vector nodes emitted by applyStyle become children of this group, in emission order.
        applyStyle()
    }
}

/**
 * Emits one PathComponent leaf with no children. A null colorOn or colorOff means no fill or no
 * stroke. x and y trim the path as fractions of its length, shifted by customPadding: x=0 and y=1
 * draw the whole path, and y=0.5 draws its first half.
 */
@Composable
fun SelectionChip(
    shapes: List<PathNode>,
    one: PathFillType,
    str: String,
    colorOn: Brush?,
    contentPadingH: Float,
    colorOff: Brush?,
    borders: Float,
    ellipSize: Float,
    widthBorderOn: StrokeCap,
    widthBorderOff: StrokeJoin,
    sizeFont: Float,
    x: Float,
    y: Float,
    customPadding: Float,
) {
    // widthBorderOn sets strokeLineCap and widthBorderOff sets strokeLineJoin. Every other
    // parameter feeds the path property set beside it.
    ComposeNode<PathComponent, VectorApplier>(
        factory = { PathComponent() },
        update = {
            set(str) { this.name = it }
            set(shapes) { this.pathData = it }
            set(one) { this.pathFillType = it }
            set(colorOn) { this.fill = it }
            set(contentPadingH) { this.fillAlpha = it }
            set(colorOff) { this.stroke = it }
            set(borders) { this.strokeAlpha = it }
            set(ellipSize) { this.strokeLineWidth = it }
            set(widthBorderOff) { this.strokeLineJoin = it }
            set(widthBorderOn) { this.strokeLineCap = it }
            set(sizeFont) { this.strokeLineMiter = it }
            set(x) { this.trimPathStart = it }
            set(y) { this.trimPathEnd = it }
            set(customPadding) { this.trimPathOffset = it }
        }
    )
}
