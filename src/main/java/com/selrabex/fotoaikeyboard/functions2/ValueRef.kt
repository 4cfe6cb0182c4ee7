/*
 * A shorter name for Kotlin's mutable single-value box of a nullable object.
 */
package com.selrabex.fotoaikeyboard.functions2

typealias ValueRef = kotlin.jvm.internal.Ref.ObjectRef<Any?>
