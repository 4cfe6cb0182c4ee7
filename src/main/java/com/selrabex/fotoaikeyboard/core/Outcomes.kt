/*
 * Lets Java cast any value to a Kotlin Result and read its failure.
 */
@file:JvmName("Outcomes")
package com.selrabex.fotoaikeyboard.core

@Suppress("UNCHECKED_CAST")
@JvmName("value")
fun value(r: Any): Result<Any?> = r as Result<Any?>

@JvmName("exceptionOrNull")
fun exceptionOrNull(v: Result<Any?>): Throwable? = v.exceptionOrNull()
