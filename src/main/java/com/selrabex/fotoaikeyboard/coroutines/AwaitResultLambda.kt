package com.selrabex.fotoaikeyboard.coroutines

import com.selrabex.fotoaikeyboard.mediation2.MediationUtils

/** Awaits the source's pending request and returns its unwrapped result. */
suspend fun <T> AwaitSource<out T>.awaitResult(): T = MediationUtils.fetchResponse(request()).result()
