/*
 * Two thin wrappers: typeInfo builds Ktor's TypeInfo, passing reifiedType first as typeInfoImpl
 * expects, and clip adds Compose's clip with shape onto a modifier chain.
 */
package com.selrabex.fotoaikeyboard.support

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import io.ktor.util.reflect.TypeInfo
import io.ktor.util.reflect.typeInfoImpl
import java.lang.reflect.Type
import kotlin.reflect.KClass
import kotlin.reflect.KType

// Ktor's body type description and Compose's clip, as MiscUtils calls them.
object CommonOps {
    @JvmStatic
    fun typeInfo(kClass: KClass<*>, kType: KType?, reifiedType: Type): TypeInfo = typeInfoImpl(reifiedType, kClass, kType)

    /**
     * Returns a new chain and leaves modifier itself as it was.
     */
    @JvmStatic
    fun clip(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)
}
