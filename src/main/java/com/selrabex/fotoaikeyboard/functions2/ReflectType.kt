package com.selrabex.fotoaikeyboard.functions2

import kotlin.reflect.KClass
import kotlin.reflect.KClassifier
import kotlin.reflect.KType
import kotlin.reflect.KTypeProjection

/** A type built from its classifier and arguments, printed the way Kotlin writes it. */
class ReflectType(
    override val classifier: KClassifier,
    override val arguments: List<KTypeProjection>,
    override val isMarkedNullable: Boolean
) : KType {
    override val annotations: List<Annotation> get() = emptyList()

    // With convertPrimitiveToWrapper, a primitive class prints as its wrapper (int as java.lang.Integer).
    fun asString(convertPrimitiveToWrapper: Boolean): String {
        val kClass = classifier as? KClass<*>
        val name = when {
            kClass == null -> classifier.toString()
            convertPrimitiveToWrapper && kClass.java.isPrimitive -> kClass.javaObjectType.name
            else -> kClass.java.name
        }
        val args = if (arguments.isEmpty()) "" else arguments.joinToString(", ", "<", ">")
        return name + args + if (isMarkedNullable) "?" else ""
    }

    override fun toString(): String = asString(false)
}
