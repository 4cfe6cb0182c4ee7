/*
 * Calls Compose Material's compiled Text composable through reflection, so the caller passes the
 * Composer and the changed and default masks itself. The Method is found once, on first use, and
 * text only reorders its arguments into the order the compiled method takes.
 */
package com.selrabex.fotoaikeyboard.material

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import java.lang.reflect.Method

/**
 * Material's Text in its compiled form (changed and default masks). Its JVM name is mangled, so it
 * is looked up once by its shape: the String overload without minLines.
 */
object Texts {
    /**
     * The lookup runs on first access and the Method is then reused. first throws
     * NoSuchElementException if no public method has the name prefix, 20 parameters and a leading
     * String.
     */
    private val textMethod: Method by lazy {
        Class.forName("androidx.compose.material.TextKt").methods.first {
            it.name.startsWith("Text-") && it.parameterTypes.size == 20 && it.parameterTypes[0] == String::class.java
        }
    }

    fun text(
        overflow: Int, maxLines: Int, changed: Int, changed1: Int, defaults: Int,
        color: Long, fontSize: Long, letterSpacing: Long, lineHeight: Long, composer: Composer,
        textAlign: TextAlign?, fontStyle: FontStyle?, modifier: Modifier?, fontWeight: FontWeight?,
        fontFamily: FontFamily?, textDecoration: TextDecoration?, style: TextStyle?,
        onTextLayout: Function1<*, *>?, text: String, softWrap: Boolean,
    ) {
        // The method is static, so the receiver is null. Arguments follow the compiled order, text
        // first and the three masks last, not this function's order.
        textMethod.invoke(
            null, text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing,
            textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, onTextLayout, style,
            composer, changed, changed1, defaults,
        )
    }
}
