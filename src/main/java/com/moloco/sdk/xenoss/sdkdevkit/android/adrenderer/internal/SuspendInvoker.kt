/*
 * Invokes lifecycle on the loader and returns its result untyped as Any?.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal

private suspend fun TimedMraidLoader.invokeLifecycle(): Any? = lifecycle()
